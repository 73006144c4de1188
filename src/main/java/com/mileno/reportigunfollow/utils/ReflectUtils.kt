package com.mileno.reportigunfollow.utils

import com.mileno.core.utils.Logger
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectUtils {
    private const val TAG = "ReflectUtils"

    /**
     * Calls target's method of that name and parameter types, declared on its class or any
     * superclass, whatever its visibility. Returns the method's result, or null when there is no
     * such method or the call fails (the failure is logged, not thrown).
     */
    fun invoke(target: Any, methodName: String, args: Array<Any?>? = null, vararg parameterTypes: Class<*>): Any? {
        val method = findMethod(target.javaClass, methodName, *parameterTypes)
        if (method == null) {
            Logger.e(TAG, "No method $methodName(${parameterTypes.joinToString { it.simpleName }}) on ${target.javaClass.name}")
            return null
        }
        return try {
            method.isAccessible = true
            method.invoke(target, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            Logger.e(TAG, "$methodName threw ${e.targetException}")
            null
        } catch (e: Exception) {
            Logger.e(TAG, "$methodName could not be called: $e")
            null
        }
    }

    private fun findMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        var current: Class<*>? = clazz
        while (current != null) {
            try {
                return current.getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                current = current.superclass
            }
        }
        return null
    }
}
