/*
 * Callbacks for a rewarded video's open, close and completion, each carrying the requesting
 * VipStarter.
 */
package com.mileno.reportigunfollow.ui.advertise

import com.mileno.reportigunfollow.data.VipStarter

interface OnRewardStateListener {

    fun onOpen(source: VipStarter)
    fun onClose(source: VipStarter)
    fun onComplete(source: VipStarter)
}
