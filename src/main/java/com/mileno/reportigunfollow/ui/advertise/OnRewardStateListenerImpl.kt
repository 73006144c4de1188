/*
 * No-op base for OnRewardStateListener, so subclasses override only the reward callbacks they
 * need.
 */
package com.mileno.reportigunfollow.ui.advertise

import com.mileno.reportigunfollow.data.VipStarter

abstract class OnRewardStateListenerImpl : OnRewardStateListener {
    override fun onOpen(source: VipStarter) {
    }

    override fun onClose(source: VipStarter) {
    }

    override fun onComplete(source: VipStarter) {
    }
}
