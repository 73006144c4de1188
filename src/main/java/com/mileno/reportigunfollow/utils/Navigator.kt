package com.mileno.reportigunfollow.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mileno.core.utils.Logger
import com.mileno.core.utils.globalContext
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.data.VipStarter
import com.mileno.reportigunfollow.stack.Stack
import com.mileno.reportigunfollow.ui.advertise.OnRewardStateListener
import com.mileno.reportigunfollow.ui.advertise.OnRewardStateListenerImpl
import com.mileno.reportigunfollow.ui.advertise.RewardAdMgr
import com.mileno.reportigunfollow.utils.media.MediaFile
import java.io.File

/**
 * Screen changes that leave the current page: the VIP gate, the browser, Instagram and mail.
 */
object Navigator {
    private const val TAG = "Navigator"
    private const val INSTAGRAM_PACKAGE = "com.instagram.android"
    private const val INSTAGRAM_WEB = "https://www.instagram.com/"

    /**
     * The argument key BillingFragment and RewardFragment read the starter from.
     */
    private const val KEY_STARTER = "starter"

    /**
     * The TrackerFileProvider authority; the manifest must declare the same.
     */
    private fun fileProviderAuthority(context: Context) = "${context.packageName}.fileprovider"

    /**
     * RewardAdMgr holds its listener only through a weak reference, so the gate keeps it here.
     */
    private var mRewardListener: OnRewardStateListener? = null

    /**
     * The VIP gate. A VIP user gets the feature at once: onReward runs now. Anyone else is sent to
     * the billing page with the starter; onReward then runs only after a rewarded video for that
     * starter has opened and completed (RewardAdMgr), once, and only while the fragment is still
     * added. A purchase made there does not run it; the user taps again as a VIP.
     */
    fun navigationVip(fragment: Fragment, starter: VipStarter?, onReward: (() -> Unit)? = null) {
        if (UserUtils.isVip()) {
            onReward?.invoke()
            return
        }
        mRewardListener = if (starter != null && onReward != null) VipRewardListener(fragment, starter, onReward) else null
        RewardAdMgr.instance.setOnRewardStateListener(mRewardListener)
        NavHostFragment.findNavController(fragment).navigate(
            R.id.billing_fragment,
            if (starter != null) bundleOf(KEY_STARTER to starter) else null
        )
    }

    fun navigationUrl(url: String) {
        start(currentContext(), Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the Instagram app, on the user's profile when a name is given; without the app, the
     * same page on the web.
     */
    fun navigationIns(userName: String? = null) {
        val context = currentContext()
        val appIntent = if (userName.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(INSTAGRAM_PACKAGE)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse("${INSTAGRAM_WEB}_u/${Uri.encode(userName)}"))
                .setPackage(INSTAGRAM_PACKAGE)
        }
        if (appIntent != null && start(context, appIntent)) return
        val webUrl = if (userName.isNullOrEmpty()) INSTAGRAM_WEB else "$INSTAGRAM_WEB${Uri.encode(userName)}/"
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
    }

    /**
     * Shares a downloaded image or video to Instagram through TrackerFileProvider; without the
     * app, through the system share sheet.
     */
    fun shareMediaIns(context: Context, file: File) {
        val uri = try {
            FileProvider.getUriForFile(context, fileProviderAuthority(context), file)
        } catch (e: IllegalArgumentException) {
            Logger.e(TAG, "shareMediaIns: ${file.absolutePath} is not shareable, ${e.message}")
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = if (MediaFile.isVideoFileType(file.absolutePath)) "video/*" else "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage(INSTAGRAM_PACKAGE)
        }
        if (start(context, intent)) return
        intent.setPackage(null)
        start(context, Intent.createChooser(intent, null))
    }

    /**
     * Opens a mail app with the app's name as the subject.
     */
    fun sendMail(context: Context) {
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "$appName Feedback")
        start(context, intent)
    }

    private fun currentContext(): Context = Stack.instance.topActivity ?: globalContext()

    /**
     * false when no app handles the intent.
     */
    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.e(TAG, "No activity for $intent")
            false
        }
    }

    /**
     * BillingFragment also calls onComplete without any ad when no reward ad is due; only a
     * completion that follows an opened ad for this starter counts.
     */
    private class VipRewardListener(
        val fragment: Fragment,
        val starter: VipStarter,
        val onReward: () -> Unit
    ) : OnRewardStateListenerImpl() {
        private var opened = false

        override fun onOpen(source: VipStarter) {
            if (source == starter) opened = true
        }

        override fun onComplete(source: VipStarter) {
            if (source != starter || !opened) return
            opened = false
            mRewardListener = null
            RewardAdMgr.instance.setOnRewardStateListener(null)
            if (fragment.isAdded) onReward()
        }
    }
}
