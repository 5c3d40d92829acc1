/*
 * Cannot be instantiated from outside, and adds nothing to URangesKt___URangesKt.
 */
package unnamed

public class UnsignedRangesKt private constructor() : URangesKt___URangesKt()
