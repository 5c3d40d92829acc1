package unnamed

import kotlin.contracts.Effect
import kotlin.contracts.ExperimentalContracts

/**
 * Describes the possibility to apply a calls-in-place effect.
 */
@SinceKotlin("1.3")
@ContractsDsl
@ExperimentalContracts
public interface CallsInPlace : Effect
