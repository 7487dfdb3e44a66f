/*
 * Precondition checks: checkArgument throws IllegalArgumentException and checkState
 * IllegalStateException when the condition is false.
 */
package unnamed;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
