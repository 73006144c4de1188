/*
 * Converts a post shortcode to its numeric media id by reading the shortcode as a base-64 number,
 * one digit per character. The sum is kept in a BigInteger, so long codes never overflow.
 */
package com.mileno.reportigunfollow.view

import java.math.BigInteger

object InstagramUtils {

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

    /**
     * Turns a post shortcode (the CODE in instagram.com/p/CODE/) into its numeric media id: the
     * shortcode is the id written in base 64 with Instagram's URL-safe alphabet, e.g. "B" is 1 and
     * "BA" is 64. Returns null for an empty code or one with a character outside that alphabet.
     */
    fun getMediaId(shortcode: String): String? {
        if (shortcode.isEmpty()) return null
        var id = BigInteger.ZERO
        val base = BigInteger.valueOf(64)
        for (c in shortcode) {
            val digit = ALPHABET.indexOf(c)
            if (digit < 0) return null
            // Each character shifts the value up by one base-64 digit and adds its own; for "BB",
            // 1 becomes 1 * 64 + 1 = 65.
            id = id.multiply(base).add(BigInteger.valueOf(digit.toLong()))
        }
        return id.toString()
    }
}
