/*
 * Marks a banner as either the count-down banner or an ordinary feature banner.
 */
package com.mileno.reportigunfollow.ui.billing.viewmodel

enum class BillingBannerType {
    COUNT_DOWN, NORMAL
}
