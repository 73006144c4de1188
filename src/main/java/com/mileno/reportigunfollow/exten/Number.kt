/*
 * Formats counts as K, M or B strings and does arithmetic by turning each operand's toString into
 * a BigDecimal, so each operation runs on the printed decimal digits before the result is
 * converted back to Float. A Float keeps only about seven significant digits, so long results are
 * rounded again on return. The file also draws random integers in a range, takes a float's
 * fractional part, and formats numbers with DecimalFormat or a fixed BigDecimal scale.
 */
package com.mileno.reportigunfollow.exten

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Random

/**
 * Integer division truncates: 25_000 gives "25K", 12_345_678 gives "12M", and 3_500_000_000 gives
 * "3B".
 */
fun Number.formatCount(): String {
    val count = this.toLong()
    return when {
        count >= (1000 * 1000 * 1000).toLong() -> "${count.div((1000 * 1000 * 1000))}B"
        count >= 1000 * 1000 -> "${count.div(1000 * 1000)}M"
        count >= 1000 -> "${count.div(1000)}K"
        else -> "$count"
    }
}


/**
 * Going through toString does decimal arithmetic on the printed values, so 0.1f.add(0.2f) gives
 * 0.3f.
 */
fun Float.add(other: Number): Float {
    val b1 = BigDecimal(this.toString())
    val b2 = BigDecimal(other.toString())
    return b1.add(b2).toFloat()
}

fun Float.sub(other: Number?): Float {
    // A null operand yields 0, not this value.
    if (other==null) return 0f
    val b1 = BigDecimal(this.toString())
    val b2 = BigDecimal(other.toString())
    return b1.subtract(b2).toFloat()
}

fun Number.multi(other: Number): Float {
    val b1 = BigDecimal(this.toString())
    val b2 = BigDecimal(other.toString())
    return b1.multiply(b2).toFloat()
}

/**
 * With the default scale 0 the result is a whole number rounded HALF_UP: 7.divide(2) gives 4.0. A
 * zero divisor throws ArithmeticException.
 */
fun Number.divide(other: Number, scale: Int = 0, mode: RoundingMode = RoundingMode.HALF_UP): Float {
    val b1 = BigDecimal(this.toString())
    val b2 = BigDecimal(other.toString())
    return b1.divide(b2, scale, mode).toFloat()
}

/**
 * BigDecimal.remainder keeps the sign of the dividend: (-7).remain(3) gives -1.0, and 7.remain(-3)
 * gives 1.0.
 */
fun Number.remain(other: Number): Float {
    val bigDecimal = BigDecimal(this.toString())
    return (bigDecimal.remainder(BigDecimal(other.toString()))).toFloat()
}

/**
 * Both ends are inclusive, and max must be at least min or nextInt throws: randomInt(3, 5) returns
 * 3, 4 or 5.
 */
fun randomInt(min: Int, max: Int):Int{
    return Random().nextInt(max.minus(min).plus(1)).plus(min)
}
/**
 * Returns the printed digits after the point, so leading zeros are lost: 1.25f gives 25, 1.05f
 * gives 5.
 */
fun Float.decimal():Int{
    // A whole float such as 2f prints as "2.0", so the part after the dot is "0" and the result is
    // 0.
    val result = "\\.".toRegex().split(this.toString(), 0)
    if (result.size>1){
        return  result[1].toInt()
    }
    return 0
}

/**
 * The sign is kept: -1.5f gives -0.5f.
 */
fun Float.decimalValue():Float{
    return this.sub(this.toInt())
}

/**
 * The default pattern groups thousands and keeps at most two fraction digits: 1234567.5f gives
 * "1,234,567.5". The separators follow the default locale.
 */
fun Float.format(pattern:String = "###,###.##"):String{
    return DecimalFormat(pattern).format(this)
}
/**
 * The result is a string, so trailing zeros stay: 1.setScale(2) gives "1.00", and
 * 2.345.setScale(2) gives "2.35" with HALF_UP.
 */
fun Number.setScale(scale: Int = 0, mode: RoundingMode = RoundingMode.HALF_UP):String{
    return BigDecimal(this.toString()).setScale(scale,mode).toString()
}
