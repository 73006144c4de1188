package com.mileno.reportigunfollow.ui.billing.viewmodel

import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.controller.FirebaseRemoter
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.ui.base.BaseRepository
import com.mileno.reportigunfollow.utils.ConstUtils

class BillingRepository : BaseRepository() {

    /**
     * These four lists are parallel: entry i of each describes the same banner, so add, remove or
     * reorder them together.
     */
    private val mBillingImgs = listOf(
        R.drawable.ic_vip_full_analysis_of_you_account,
        R.drawable.ic_vip_block_me,
        R.drawable.ic_vip_unlimited_refresh,
        R.drawable.ic_vip_lost_followers,
        R.drawable.ic_vip_admirer_me,
        R.drawable.ic_vip_story,
        R.drawable.ic_vip_repost_post
    )

    private val mBillingTitles = listOf(
        "Full analysis of your account",
        "Who Block Me",
        "Profile Viewers",
        "Multiple account",
        "Secrect admirers",
        "Story interactions",
        "Repost",
    )

    private val mBillingMsgs = listOf(
        "Use all the additional features of the App",
        "Find out Who Block you",
        "Find out who interacted with your profile",
        "Track 5 accounts to obtain valuable detailed insights",
        "Find out who is not following you,but is active on your profile",
        "Track your story Viewers",
        "Repost and save all photos and videos",
    )

    //对应上面的list
    private val mVipStarters = listOf(
        VipStarter.SETTING_VIP,
        VipStarter.WHO_BLOCK_ME,
        VipStarter.PROFILE_VIEWERS,
        VipStarter.AND_COUNT,
        VipStarter.WHO_ADMIRES_ME,
        VipStarter.ALL_VIEWERS,
        VipStarter.REPOST
    )

    /**
     * mVipStarters is indexed directly, so it needs at least as many entries as mBillingImgs or
     * this throws; a missing title or message only becomes null.
     */
    fun getBillingBannerModels(): List<BillingBannerModel> {
        val list = mutableListOf<BillingBannerModel>()
        mBillingImgs.forEachIndexed { index, image ->
            list.add(
                BillingBannerModel(
                    imgRes = image,
                    title = mBillingTitles.getOrNull(index),
                    message = mBillingMsgs.getOrNull(index),
                    vipStarter = mVipStarters[index]
                )
            )
        }

        val employeeList = list.toMutableList()

        val lastEnterTime = ConstUtils.getAnalysisHomeLastTime()
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, which is four hours and fits in Int. Inside that
        // window the count-down banner is put first.
        if (System.currentTimeMillis() - lastEnterTime < 4 * 60 * 60 * 1000) {
            employeeList.add(0,
                BillingBannerModel(
                    imgRes = R.drawable.ic_vip_clock_number,
                    title = "Don't wait anymore",
                    message = "Unlimited Refresh，Analyze your account anytime",
                    BillingBannerType.COUNT_DOWN,
                    vipStarter = VipStarter.START_ANALYSIS
                )
            )
        }

        // 如果是审核状态，则将 REPOST 的 banner 过滤掉
        if (FirebaseRemoter.isAuditState) {
            // Runs after the insertion, so the REPOST banner is dropped from the final list
            // whatever its position.
            employeeList.removeAll { it.vipStarter == VipStarter.REPOST }
        }
        return employeeList
    }

    fun getProductModels(): List<ProductModel> {
        val productModels = mutableListOf<ProductModel>()
        return productModels
    }

}
