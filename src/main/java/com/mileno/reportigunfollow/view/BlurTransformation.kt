package com.mileno.reportigunfollow.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt

/**
 * Coil transformation that blurs the image. The bitmap is first shrunk by sampling (2f gives half
 * width and height), then blurred with radius measured in pixels of the shrunk bitmap; larger values
 * of either give a stronger blur. The blur is three box-blur passes, which together approximate a
 * Gaussian with sigma about 0.4 * radius.
 */
class BlurTransformation(
    context: Context,
    private val radius: Float,
    private val sampling: Float
) : Transformation {

    init {
        require(radius >= 0f) { "radius must be >= 0" }
        require(sampling > 0f) { "sampling must be > 0" }
    }

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = (input.width / sampling).toInt().coerceAtLeast(1)
        val height = (input.height / sampling).toInt().coerceAtLeast(1)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(output).apply {
            scale(width.toFloat() / input.width, height.toFloat() / input.height)
            drawBitmap(input, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        }
        // Three passes of box radius r have a variance of r * (r + 1), so r = 0.4 * radius keeps
        // sigma near 0.4 * radius.
        val boxRadius = (radius * 0.4f).roundToInt()
        if (boxRadius < 1) return output
        val pixels = IntArray(width * height)
        val buffer = IntArray(width * height)
        output.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            // Each pass blurs rows and writes them transposed, so two passes cover both directions
            // and leave the pixels in their original orientation.
            blurRowsTransposed(pixels, buffer, width, height, boxRadius)
            blurRowsTransposed(buffer, pixels, height, width, boxRadius)
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /**
     * Box-blurs each row of src (w by h) per ARGB channel, repeating the edge pixels, and writes
     * row y as column y of dst (h by w).
     */
    private fun blurRowsTransposed(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int) {
        val div = 2 * r + 1
        for (y in 0 until h) {
            val row = y * w
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            for (i in -r..r) {
                val p = src[row + i.coerceIn(0, w - 1)]
                a += p ushr 24
                red += (p shr 16) and 0xff
                green += (p shr 8) and 0xff
                blue += p and 0xff
            }
            for (x in 0 until w) {
                dst[x * h + y] = ((a / div) shl 24) or ((red / div) shl 16) or ((green / div) shl 8) or (blue / div)
                val pIn = src[row + (x + r + 1).coerceAtMost(w - 1)]
                val pOut = src[row + (x - r).coerceAtLeast(0)]
                a += (pIn ushr 24) - (pOut ushr 24)
                red += ((pIn shr 16) and 0xff) - ((pOut shr 16) and 0xff)
                green += ((pIn shr 8) and 0xff) - ((pOut shr 8) and 0xff)
                blue += (pIn and 0xff) - (pOut and 0xff)
            }
        }
    }
}
