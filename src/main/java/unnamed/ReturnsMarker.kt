/*
 * Experimental contracts DSL effect that adds no members to SimpleEffect.
 */
package unnamed

@SinceKotlin("1.3")
@ContractsDsl
@ExperimentalContracts
public interface ReturnsMarker : SimpleEffect
