/*
 * Private UInt conversions per numeric type that delegate to the standard toUInt; Byte, Short and
 * Long pass through Int, and Float passes through Double.
 */
package unnamed

import kotlin.toUInt as stdToUInt

@SinceKotlin("1.5")
private inline fun Byte.toUInt(): UInt = toInt().stdToUInt()

@SinceKotlin("1.5")
private inline fun Double.toUInt(): UInt = stdToUInt()

@SinceKotlin("1.5")
private inline fun Float.toUInt(): UInt = toDouble().stdToUInt()

@SinceKotlin("1.5")
private inline fun Int.toUInt(): UInt = stdToUInt()

@SinceKotlin("1.5")
private inline fun Long.toUInt(): UInt = toInt().stdToUInt()

@SinceKotlin("1.5")
private inline fun Short.toUInt(): UInt = toInt().stdToUInt()
