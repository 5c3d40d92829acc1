/*
 * Final holder class carrying Kotlin metadata for two file facades; it inherits
 * StandardSynchronizedKt, and its private constructor blocks outside instantiation.
 */
package unnamed;

@KotlinMetadata(
        d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"},
        k = 4,
        mv = {1, 6, 0},
        xi = 49
)
public final class StandardKt extends StandardSynchronizedKt {
    private StandardKt() {
    }
}
