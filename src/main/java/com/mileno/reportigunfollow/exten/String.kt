/*
 * Text helpers that rewrite or add spans on styled text, style the first occurrence of a
 * substring, build click spans, pull numbers out of strings, trim decimals and hash strings with
 * MD5. replaceSpans and addSpans share one pattern. They take a snapshot of every span on the
 * receiver, ask the block what to do with each one, and apply the answer to the Spannable they
 * return, reading each span's range and flags from the receiver.
 */
package com.mileno.reportigunfollow.exten

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import java.security.MessageDigest
import java.util.regex.Pattern

fun Spanned.replaceSpans(block: (index: Int, span: Any) -> Any?): Spannable {
    // A receiver that is already Spannable is changed in place and returned. Any other receiver is
    // copied into a new SpannableString with its spans, and the copy is changed instead.
    return (this as? Spannable ?: SpannableString(this)).apply {
        // getSpans returns an array, so adding and removing spans in the loop does not change what
        // is visited. The index is the position in that array.
        getSpans(0, this@replaceSpans.length, Any::class.java).forEachIndexed { index, oldSpan ->
            val span = block.invoke(index, oldSpan)
            when {
                // Returning null or the same span leaves it in place. A different span takes over
                // the old one's start, end and flags before the old one is removed.
                span != null && span != oldSpan -> {
                    // The new span is set before the old one is removed because the start, end and
                    // flags are read from the old span, and a removed span has none.
                    setSpan(
                        span,
                        this@replaceSpans.getSpanStart(oldSpan),
                        this@replaceSpans.getSpanEnd(oldSpan),
                        this@replaceSpans.getSpanFlags(oldSpan)
                    )
                    removeSpan(oldSpan)
                }
                else -> Unit
            }
        }
    }
}

fun Spanned.addSpans(block: (index: Int, span: Any) -> List<Any>?): Spannable {
    return (this as? Spannable ?: SpannableString(this)).apply {
        // The index passed to the block is the span's position in this snapshot, the same as in
        // replaceSpans.
        getSpans(0, this@addSpans.length, Any::class.java).forEachIndexed { index, oldSpan ->
            val spans = block.invoke(index, oldSpan).takeIf { it.isNullOrEmpty().not() }
            when {
                // New spans are added over the original's range with its flags, and the original
                // is kept. A null or empty list adds nothing.
                spans != null -> {
                    spans.forEach {
                        setSpan(
                            it,
                            this@addSpans.getSpanStart(oldSpan),
                            this@addSpans.getSpanEnd(oldSpan),
                            this@addSpans.getSpanFlags(oldSpan)
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}

fun Spannable.setSpans(text: String, vararg spans: Any) {
    // Only the first occurrence is styled, and no match does nothing. With INCLUSIVE_EXCLUSIVE,
    // text inserted at the start grows the span and text inserted at the end does not.
    toString().indexOf(text).takeIf { it >= 0 }?.apply {
        // Every span in the vararg gets the same range, so several styles can be stacked on one
        // occurrence.
        spans.forEach {
            setSpan(
                it, this,
                this + text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * crossinline is needed because onclick is called from inside the anonymous object.
 */
inline fun clickableSpan(crossinline onclick: () -> Unit): ClickableSpan {
    // Each call builds a new span object, so one span instance is never shared between texts.
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            onclick()
        }

        /**
         * Without a super call, the default link color and underline are not applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.color
        }
    }
}

/**
 * All numeric runs are joined before parsing: "a1.5b2" gives 1.52, "v1.2.3" gives 1.23. "1.2 and
 * 1.5" joins to "1.21.5", which fails to parse and gives 0.
 */
fun String.splitNumber(): Float {
    var count: Float
    try {
        // The fraction group matches only when digits follow the dot, so "5." contributes just
        // "5".
        val regEx = "(\\d+(\\.\\d+)?)"
        val p = Pattern.compile(regEx)
        val m = p.matcher(this)
        val builder = StringBuilder()
        while (m.find()) {
            builder.append(m.group())
        }
        // With no digits at all the result is 0, so "abc" and "0" cannot be told apart.
        if (TextUtils.isEmpty(builder)) {
            return 0f
        }
        count = builder.toString().toFloat()
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed parse prints the stack trace and gives 0, as an empty match does.
        return 0f
    }
    return count
}

/**
 * Only the first occurrence is removed. If it is missing, the string is returned unchanged.
 */
fun String.remove(re:String):String{
    return indexOf(re).let { if (it>=0) this.removeRange(it,it + re.length).toString() else this }
}

fun String.removeZeroDecimal():String{
    // The dot check keeps integers such as "100" intact. Otherwise trailing zeros go, then a bare
    // trailing dot: "12.500" gives "12.5", "3.00" gives "3".
    return if (this.contains( ".")) {
        // The lazy 0+? still removes every trailing zero because the $ anchor makes the match
        // reach the end of the string.
        replace("0+?$".toRegex(), "")
            .replace("[.]$".toRegex(), "")
    } else this
}


/**
 * Returns 32 lowercase hex characters from the UTF-8 bytes. Each byte is masked to 0–255 and
 * padded to two digits (0x0a gives "0a").
 */
fun String.convertMd5(): String {
    val buffer = StringBuffer()
    try {
        val digest = MessageDigest.getInstance("MD5")
        digest.reset()
        digest.update(this.toByteArray())
        val bits  = digest.digest()
        for (b in bits) {
            if (Integer.toHexString(0xFF and b.toInt()).length == 1) {
                buffer.append("0").append(Integer.toHexString(0xFF and b.toInt()))
            } else {
                buffer.append(Integer.toHexString(0xFF and b.toInt()))
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    // If the digest cannot be obtained, the exception is printed and an empty string is returned
    // instead of 32 hex characters.
    return buffer.toString()
}
