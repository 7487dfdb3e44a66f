/*
 * Tells whether mutate() may safely be called on a drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableSupport {
    // mutate() gives a drawable its own copy of its constant state, so it is safe only where that
    // state exists; a container or wrapper has none when any drawable it holds lacks one.
    public static boolean canMutate(Drawable drawable) {
        return drawable.getConstantState() != null;
    }
}
