/*
 * Helpers for money-style numbers: parsing that falls back to defaults instead of throwing,
 * division into two-decimal or integer strings, exact float subtraction and a four-digit random
 * code.
 */
package com.ht.httg.ext

import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.random.Random

fun orDefault(value: Double?, def: Double = 0.0): Double = value ?: def
fun toDoubleSafe(ext: String?): Double {
    return try {
        if (ext.isNullOrEmpty()) {
            0.0
        } else {
            // Rounds to two decimals through divideToFixedString(1), e.g. 3.456 to 3.46;
            // DecimalFormat uses the locale's decimal separator, so a comma is turned back into a
            // point before parsing.
            ext.divideToFixedString(1).replace(',', '.').toDouble()
        }
    } catch (e: Exception) {
        0.0
    }
}

fun String?.divideToFixedString(ext: Int = 100): String {
    return try {
        if (this.isNullOrEmpty()) {
            "0.00"
        } else {
            // The sign is split off and put back in front of the formatted quotient, e.g. -250
            // with ext 100 gives -2.50.
            if (this.contains("-")) {
                "-"+(this.replace("-","").toDouble() / ext.toDouble()).formatMoney()
            }else{
                (this.toDouble() / ext.toDouble()).formatMoney()}
        }
    } catch (e: Exception) {
        "0.00"
    }
}

fun toIntSafe(ext: String?, def: Int = 0): Int {
    return try {
        ext?.toInt() ?: def
    } catch (e: Exception) {
        def
    }
}

fun String?.divideToIntString(ext: Int = 100): String {
    return try {
        if (this.isNullOrEmpty()) {
            "0"
        } else {
            // Integer division truncates: 250 gives 2 and -250 gives -2, while a decimal input or
            // ext 0 throws and yields 0.
            if (this.contains("-")) {
                "-"+(this.replace("-","").toInt() / ext.toInt())
            }else{
                (this.toInt() / ext.toInt()).toString()}
        }
    } catch (e: Exception) {
        "0"
    }
}

fun toLongSafe(ext: String?, def: Long = System.currentTimeMillis() / 1000): Long {
    return try {
        ext?.toLong() ?: def
    } catch (e: Exception) {
        def
    }
}

fun Double.formatMoney(): String = DecimalFormat("0.00").format(this)

fun randomCode(): String {
    var code = ""
    // Four digits, each 0 to 9, so leading zeros occur, as in 0427.
    for (i in 0..3) {
        val random = Random.nextInt(10)
        code += random.toString()
    }
    return code
}
fun subtractFloats(minu: Float, sub: Float): Float {
    return try {
        // Going through toString makes BigDecimal use the short decimal form, so 0.3f minus 0.1f
        // is computed as 0.3 - 0.1 = 0.2; NaN or infinity fail to parse and give 0.
        val bigMinu = BigDecimal(minu.toString())
        val bigSub = BigDecimal(sub.toString())
        return bigMinu.subtract(bigSub).toFloat()
    } catch (e: Exception) {
        0.0f
    }
}

@JvmName("toIntSafeExt")
fun String?.toIntSafe(def: Int = 0): Int = toIntSafe(this, def)

@JvmName("toLongSafeExt")
fun String?.toLongSafe(def: Long = System.currentTimeMillis() / 1000): Long = toLongSafe(this, def)

fun String?.parseDoubleOrNull(): Double? = this?.trim()?.toDoubleOrNull()

fun Double?.doubleOrDefault(def: Double = 0.0): Double = this ?: def

fun String?.toDoubleOrZero(): Double = parseDoubleOrNull() ?: 0.0

fun String?.toSafeDouble(): Double = toDoubleOrZero()

fun String?.priceOrDefault(def: Double = 0.0): Double = parseDoubleOrNull() ?: def
