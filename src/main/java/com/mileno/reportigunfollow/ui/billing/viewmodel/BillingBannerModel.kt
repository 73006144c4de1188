/*
 * Holds one VIP page banner: its image, optional title and message, its banner type, and the
 * VipStarter it stands for.
 */
package com.mileno.reportigunfollow.ui.billing.viewmodel

import com.mileno.reportigunfollow.data.VipStarter

data class BillingBannerModel(val imgRes: Int,
                              val title: String? = "",
                              val message: String? = "",
                              val type: BillingBannerType = BillingBannerType.NORMAL,
                              val vipStarter: VipStarter,)
