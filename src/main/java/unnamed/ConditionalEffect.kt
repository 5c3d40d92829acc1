/*
 * Marks an experimental contracts-DSL effect type extending Effect.
 */
package unnamed

import kotlin.contracts.Effect
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
@ContractsDsl @SinceKotlin("1.3")
public interface ConditionalEffect : Effect
