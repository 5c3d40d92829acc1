/*
 * Holds no members, and the private constructor blocks instantiation from outside the class.
 */
package unnamed;

@cp2(d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"}, k = 4, mv = {1,
		6, 0}, xi = 49)
public final class CollectionGroupingKt extends it2 {
	private CollectionGroupingKt() {
	}
}
