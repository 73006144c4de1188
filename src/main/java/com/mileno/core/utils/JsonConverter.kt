/*
 * Gson-based extensions. The fromJson variants parse a string into a list, a generic Type or a
 * class. They return null for null or empty input, and print and swallow any parse error as null.
 * toJson turns null into an empty string.
 */
package com.mileno.core.utils

import com.google.gson.GsonBuilder
import java.lang.reflect.Type

inline fun <reified T> String?.fromJson(clazz: Class<Array<T>>): List<T>?  = if (this == null || length <= 0) null else try {
  val builder = GsonBuilder().create()
  val arr = builder.fromJson(this,clazz)
  arr.asList()
}catch (e:Exception){
  e.printStackTrace()
  null
}

inline fun <reified T> String?.fromJson(type: Type): T?  = if (this == null || length <= 0) null else try {
  val builder = GsonBuilder().create()
  builder.fromJson(this,type)
}catch (e:Exception){
  e.printStackTrace()
  null
}

inline fun <reified T> String?.fromJson_2(clazz: Class<T>): T?  = if (this == null || length <= 0) null else try {
  val builder = GsonBuilder().create()
  builder.fromJson(this,clazz)
}catch (e:Exception){
  e.printStackTrace()
  null
}

fun Any?.toJson() : String{
  if(this == null) return ""
  val builder = GsonBuilder().create()
  return builder.toJson(this) ?: ""
}
