/*
 * Per-source reward tally stored as JSON; @Keep preserves the class through code shrinking.
 */
package com.mileno.reportigunfollow.ui.advertise

import androidx.annotation.Keep

@Keep
data class RewardCount(var rewardTimestamp: Long = 0, var count: Int = 0)
