/*
 * Builds the main tab screen: a view pager holding the analysis, story insight and friend story
 * pages, plus the repost page when the remote audit flag is off. initView fills the adapter, then
 * initTabLayout attaches the tabs to the pager and gives each tab a custom icon-and-title view
 * chosen by position. A listener switches the title font between bold and regular as the selection
 * changes. The page fragments are fields, so the same instances are reused when the view is
 * recreated.
 */
package com.mileno.reportigunfollow.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.mileno.core.adapter.VPAdapter
import com.mileno.core.base.BaseFragment
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.controller.FirebaseRemoter
import com.mileno.reportigunfollow.databinding.FragmentMainBinding
import com.mileno.reportigunfollow.exten.inflateBinding
import com.mileno.reportigunfollow.ui.home.HomeFragment
import com.mileno.reportigunfollow.ui.repost.RepostFragment
import com.mileno.reportigunfollow.ui.story.FriendStoryFragment
import com.mileno.reportigunfollow.ui.story.StoryInsightFragment
import com.google.android.material.tabs.TabLayout

class MainFragment : BaseFragment<FragmentMainBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_main

    val mHomeFragment = HomeFragment()
    val mStoryFragment = StoryInsightFragment()
    val mFriendStoryFragment = FriendStoryFragment()
    val mRepostFragment = RepostFragment()
    /**
     * Page order here must match the index order of tabIcons and tabTitles, because tabs get their
     * icon and title by position.
     */
    val mFragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            mHomeFragment,
            mStoryFragment,
            mFriendStoryFragment,
        )
    }
    val mAdapter: VPAdapter by lazy { VPAdapter(childFragmentManager) }

    override fun initView() {
        // Read once here, giving three or four pages; a later flag change does not rebuild the
        // tabs. initView runs again whenever the view is recreated (back from another screen), so
        // the page is added only once.
        if (!FirebaseRemoter.isAuditState && mRepostFragment !in mFragments) {
            mFragments.add(mRepostFragment)
        }
        mBinding.viewPager.setScrollEnabled(false)
        mAdapter.setNewData(mFragments)
        mBinding.viewPager.adapter = mAdapter
        // With at most four pages, a limit of three keeps every page created no matter which tab
        // is showing.
        mBinding.viewPager.offscreenPageLimit = 3

        initTabLayout()
    }

    fun initTabLayout() {
        // Creates one tab per adapter page; the custom views are attached afterward.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // If there are more tabs than entries, getOrNull gives icon resource 0 and a null title
        // instead of throwing.
        val tabIcons = listOf(
            R.drawable.selector_nav_analysis,
            R.drawable.selector_nav_story,
            R.drawable.selector_nav_friend,
            R.drawable.selector_nav_repost
        )
        val tabTitles = listOf(
            "Analysis",
            "My Story",
            "Friend Story",
            "Repost"
        )
        for (index in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(index)
            // Tabs that already carry a custom view are skipped, so a repeated call does not
            // inflate a second view.
            if (tab?.customView != null) continue
            val view = inflateBinding(R.layout.item_tab_main)
            view?.findViewById<ImageView>(R.id.tab_iv)?.setImageResource(tabIcons.getOrNull(index) ?: 0)
            view?.findViewById<TextView>(R.id.tab_tv)?.text = tabTitles.getOrNull(index)
            tab?.customView = view
            // Sets the starting font, since the listener below only fires on later selection
            // changes.
            setTabView(tab)
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabView(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabView(tab)
            }

            // Reselecting does not change the selected state, so the font stays as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * A null tab, or a tab with no title view, is left unchanged.
     */
    fun setTabView(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.let { tv ->
            tv.typeface = ResourcesCompat.getFont(
                mContext, if (tab.isSelected) R.font.montserrat_bold_w7
                else R.font.montserrat_regular_w4
            )
        }
    }

}
