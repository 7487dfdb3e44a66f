/*
 * Equality that takes nulls: two nulls are equal, and null equals nothing else.
 */
package unnamed;

public final class ObjectHelpers {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
