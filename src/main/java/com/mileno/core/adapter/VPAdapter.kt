/*
 * Feeds a ViewPager a replaceable list of fragments with optional titles. It also records, by
 * position, the fragment instances the pager has actually created, so callers can reach them
 * through getFragment.
 */
package com.mileno.core.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VPAdapter(fm: FragmentManager, behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT): FragmentPagerAdapter(fm, behavior) {
    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only live pages. A
     * position that is not currently instantiated returns null.
     */
    private val fragments: SparseArray<Fragment> = SparseArray<Fragment>()
    private var mDatas: List<Fragment>? = null
    private var mTitles: List<String>? = null

    fun setNewData(list: List<Fragment>?, titles: List<String>? = null) {
        mDatas = list
        mTitles = titles
        notifyDataSetChanged()
    }

    fun getFragment(position: Int): Fragment? {
        return fragments[position]
    }

    override fun getItem(position: Int): Fragment {
        // Needs setNewData to have supplied a non-null list; getCount reports 0 while the list is
        // null.
        return mDatas!![position]
    }

    override fun getCount(): Int {
        return mDatas?.size?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles?.let {
            // Titles are optional and may be shorter than the fragment list; positions beyond the
            // titles get no title.
            return@let if (position >= it.size) null else it[position]
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position)
        if (obj is Fragment) fragments.put(position, obj)
        return obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        fragments.remove(position)
    }
}
