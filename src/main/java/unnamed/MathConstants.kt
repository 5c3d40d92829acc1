package unnamed

import kotlin.math.ln
import kotlin.math.sqrt

/**
 * 数学常量
 */
object MathConstants {
    /**
     * Natural logarithm of 2.
     */
    @JvmField
       val LN2 = ln(2.0)

    /**
     * Epsilon used in double math.
     */
    @JvmField
    val epsilon = Math.ulp(1.0)

    /**
     * Square root of [epsilon].
     */
    @JvmField
    val taylor_2_bound = sqrt(epsilon)

    /**
     * Square root of [taylor_2_bound].
     */
    @JvmField
    val taylor_n_bound = sqrt(taylor_2_bound)

    /**
     * Reciprocal of [taylor_2_bound].
     */
    @JvmField
    val upper_taylor_2_bound = 1 / taylor_2_bound

    /**
     * Reciprocal of [taylor_n_bound].
     */
    @JvmField
    val upper_taylor_n_bound = 1 / taylor_n_bound
}
