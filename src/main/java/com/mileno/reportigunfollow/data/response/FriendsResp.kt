/*
 * tray may be null; each TrayItem wraps one user as a Followinger.
 */
package com.mileno.reportigunfollow.data.response

import androidx.annotation.Keep

/**
 * The reels tray: one entry for each friend with a story.
 */
@Keep
data class FriendsResp(
    val tray: List<TrayItem>?
) {
    @Keep
    data class TrayItem(
        val user: Followinger
    )
}
