/*
 * Gives every repost option callback an empty default body, so implementers override only the
 * actions they handle.
 */
package com.mileno.reportigunfollow.ui.repost

interface DefaultOnRepostOptionsListener : RepostOptionsPopup.OnRepostOptionsListener {

    override fun reshare() {}

    override fun copyCaption() {}

    override fun copyHashtags() {}

    override fun shareLink() {}

    override fun openInstagram() {}

}
