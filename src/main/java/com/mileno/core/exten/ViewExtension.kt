/*
 * View helpers for click throttling, a last-click timestamp kept as a view tag, and GIF loading
 * through Coil. singleClick reads and updates that timestamp, so the Java-named accessors share
 * the same state.
 */
package com.mileno.core.exten

import android.os.Build
import android.view.View
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.mileno.base.R

fun <T : View> T.singleClick(time: Long = 600, block: (T) -> Unit) {
  setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View) {
      // With time 600 and the last accepted click at 1000, a click at 1500 is dropped, while one
      // at 1601 runs block and becomes the new mark.
      val currentTime = System.currentTimeMillis()
      val lastClickTime = this@singleClick.lastClickTime
      // Ignore clicks that arrive within `time` milliseconds of the last accepted one
      if (currentTime - lastClickTime > time) {
        this@singleClick.lastClickTime = currentTime
        block(this@singleClick)
      }
    }
  })
}

var <T : View> T.lastClickTime: Long
  get() {
    val t: Any? = getTag(R.id.triggerLastTimeKey)
    // A missing or non-Long tag reads as 0, so the first click on a view passes.
    return if (t != null && t is Long) t else 0
  }
  set(value) {
    setTag(R.id.triggerLastTimeKey, value)
  }

fun ImageView.loadGif(data: Any){
  val imageLoader = ImageLoader.Builder(this.context)
    .components {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        add(ImageDecoderDecoder.Factory())
      } else {
        add(GifDecoder.Factory())
      }
    }
    .build()

  val request = ImageRequest.Builder(this.context)
    .data(data)
    .target(this)
    .build()
  imageLoader.enqueue(request)
}

@JvmName("lastClickTimeOf")
fun View.getLastClickTime(): Long = lastClickTime

@JvmName("updateLastClickTime")
fun View.setLastClickTime(time: Long) {
  lastClickTime = time
}
