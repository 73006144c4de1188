/*
 * Records which Activities and Fragments are alive, using lifecycle callbacks registered by
 * initialize, and answers process and foreground questions through ActivityManager. An Activity is
 * added when it is resumed and removed when it is destroyed. A Fragment is added when it is
 * resumed and removed when its view is destroyed. A count of started Activities drives the single
 * OnBackForeChangeListener.
 */
package com.mileno.reportigunfollow.stack

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.mileno.core.utils.globalContext

class Stack private constructor() : IStack {
    private var mListener: OnBackForeChangeListener? = null
    /**
     * Used as an ordered set, and the values are always 0. Putting a key that already exists keeps
     * its position, so an Activity that is resumed again does not move.
     */
    private val mActivities = LinkedHashMap<Activity, Int>()
    private val mFragments = LinkedHashMap<Fragment, Int>()

    override fun initialize(app: Application) {
        registerActivityLifecycleCallbacks(app)
    }

    override val isForeground: Boolean
        get() {
            val context: Context = globalContext()
            val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the entry named after the package counts, and only IMPORTANCE_FOREGROUND
            // returns true. If no entry matches, the result is false.
            for (process: RunningAppProcessInfo in activityManager.runningAppProcesses) {
                if (process.processName == context.packageName) {
                    return process.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                }
            }
            return false
        }

    override val isMainProcess: Boolean
        get() = globalContext().packageName == processName

    override val processName: String?
        get() {
            val manager: ActivityManager = globalContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val process = manager.runningAppProcesses
            if (process == null) {
                return null
            } else {
                // Gives null when no entry has this pid. isMainProcess compares this name with the
                // package name.
                return process.firstOrNull { it.pid == Process.myPid() && it.processName != null }?.processName
            }
        }

    fun count(): Int = mActivities.size

    override fun getActivities(): List<Activity> {
        val activities = mActivities.keys
        // Returns a copy, so callers may finish activities while iterating, and later changes to
        // the map do not affect it.
        return ArrayList(activities)
    }

    override fun getFragments(): List<Fragment> {
        val fragments = mFragments.keys
        return ArrayList(fragments)
    }

    override val topActivity: Activity?
        get() {
            // After A and then B are resumed, the top is B, and it stays B if A is resumed again
            // while B is still alive.
            return getActivities().lastOrNull()
        }

    override fun getTopFragment(): Fragment? {
        return getFragments().lastOrNull()
    }

    override fun <A : Activity> getActivity(clazz: Class<A>): List<A> {
        val activities: MutableList<A> = ArrayList()
        for (activity in getActivities()) {
            // Matches the exact class, so instances of subclasses are skipped, and the cast holds
            // because the class equals clazz.
            if (activity.javaClass == clazz) {
                activities.add(activity as A)
            }
        }
        return activities
    }

    override fun <F : Fragment> getFragment(clazz: Class<F>): List<F> {
        val fragments: MutableList<F> = ArrayList()
        for (fragment in getFragments()) {
            if (fragment.javaClass == clazz) {
                fragments.add(fragment as F)
            }
        }
        return fragments
    }

    override fun <A : Activity> isLaunched(clazz: Class<A>): Boolean {
        for (activity in getActivity(clazz)) {
            // Instances that are already finishing don't count, while isAdded counts every tracked
            // Fragment.
            if (!activity.isFinishing) {
                return true
            }
        }
        return false
    }

    override fun <F : Fragment> isAdded(clazz: Class<F>) = getFragment(clazz).isNotEmpty()

    override fun finish(clazz: Class<out Activity>) {
        for (activity in getActivities()) {
            // finish only starts teardown, and the entry leaves the map later, in
            // onActivityDestroyed.
            if (activity.javaClass == clazz && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun finishAll() {
        for (activity in getActivities()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun setOnBackForeChangeListener(listener: OnBackForeChangeListener) {
        mListener = listener
    }

    private fun registerActivityLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
            // Counts started Activities minus stopped ones. Going from A to B runs B's onStart
            // (count 2) before A's onStop (count 1), so background is reported only when the count
            // reaches 0.
            private var mActivityStartCount = 0

            // Passing true also tracks fragments nested inside this Activity's fragments.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, true)
            }

            override fun onActivityStarted(activity: Activity) {
                if (++mActivityStartCount == 1) {
                    mListener?.onChanged(true)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                mActivities[activity] = 0
            }

            override fun onActivityStopped(activity: Activity) {
                if (--mActivityStartCount == 0) {
                    mListener?.onChanged(false)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                (activity as? FragmentActivity)?.supportFragmentManager?.
                unregisterFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks)
                // Stopped Activities stay listed until they are destroyed.
                mActivities.remove(activity)
            }
        })
    }

    /**
     * Fragment生命周期
     */
    private val mFragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                mFragments[f] = 0
            }

            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                mFragments.remove(f)
            }
        }

    companion object {
        /**
         * The private constructor together with a synchronized lazy makes this the single
         * instance.
         */
        val instance: IStack by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Stack()
        }
    }
}
