/*
 * Short string keys for numbers: the number written in base 36.
 */
package unnamed;

public final class NumberKeys {
    public static String keyFor(int number) {
        return Integer.toString(number, 36);
    }
}
