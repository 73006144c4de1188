/*
 * Sets a user's avatar on an ImageView from either a bundled drawable or an image loaded by Coil.
 * When the icon string parses as an integer, the user's name is looked up in the fixed name list
 * and the drawable at the same position is used. Any other icon goes to Coil as an asynchronous
 * request. The object-level function only forwards to the ImageView extension.
 */
package com.mileno.reportigunfollow.exten

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.mileno.reportigunfollow.R

object AvatarLoader {
    /**
     * Paired by position with fakeIconList (12 entries each), so reordering or resizing one list
     * breaks the name-to-face mapping.
     */
    val fakeNameList = listOf("Arlene McCoy", "Courtney Henry", "Dianne Russell", "Darlene Robertson",
        "Floyd Miles", "Ronald Richards",
        "Cody Fisher", "Marvin McKinney", "Darrell Steward", "Brooklyn Simmons", "Jenny Wilson",
        "Guy Hawkins")
    val fakeIconList = listOf(R.drawable.ic_user_face_01, R.drawable.ic_user_face_02, R.drawable.ic_user_face_03, R.drawable.ic_user_face_04,
        R.drawable.ic_user_face_05, R.drawable.ic_user_face_06,                        R.drawable.ic_user_face_07, R.drawable.ic_user_face_08, R.drawable.ic_user_face_09, R.drawable.ic_user_face_10,
        R.drawable.ic_user_face_11, R.drawable.ic_user_face_12)

    /**
     * The extension also compiles to a loadAvatar(ImageView, String, String) method on this
     * object, so this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("loadAvatarInto")
    fun loadAvatar(view: ImageView, icon: String?, name: String?) = view.loadAvatar(icon, name)

    fun ImageView.loadAvatar(icon: String?, name: String?) {
        // A numeric icon marks a placeholder user whose avatar is picked by name
        icon?.toIntOrNull()?.let {
            // A null or unknown name gives -1, which getOrNull turns into null and so
            // ic_user_null; "Guy Hawkins" gives 11, so ic_user_face_12.
            val index = fakeNameList.indexOfFirst { fakeName ->
                fakeName == name
            }
            this.setImageResource(fakeIconList.getOrNull(index) ?: R.drawable.ic_user_null)
        } ?: run {
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(this.context)
                .data(icon)
                .target(this)
                .apply {
                    // The placeholder shows while the request runs, and the same image replaces it
                    // if loading fails.
                    placeholder(R.drawable.ic_user_null)
                    error(R.drawable.ic_user_null)
                }.build()
            loader.enqueue(request)
        }
    }
}
