/*
 * Holds a lazily created singleton that forwards drawable loading to a TintResourceManager after
 * installing DrawableHooks on it, plus a static helper that applies a tint list and mode for a
 * given state set. ensureInitialized must run before instance is used.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

public final class DrawableManager {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public TintResourceManager resourceManager;
    public static DrawableManager instance;

    public static void applySupportTint(Drawable drawable, TintSpec tint, int[] states) {
        PorterDuff.Mode defaultMode = TintResourceManager.defaultTintMode;
        if (DrawableSupport.canMutate(drawable)) {
            // When mutate returns a different object, the input is left untinted and only a debug
            // line is logged.
            if (drawable.mutate() != drawable) {
                Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
                return;
            }
        }
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList tintList = tint.hasTintList ? tint.tintList : null;
            // Without its own mode the tint uses TintResourceManager's default; a mode with no
            // tint list gives a null filter, which removes any existing filter.
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : defaultMode;
            // The colour comes from the tint list for the given states, with 0 when no state
            // matches.
            drawable.setColorFilter(tintList != null && mode != null ? TintResourceManager.createTintFilter(tintList.getColorForState(states, 0), mode) : null);
        } else {
            drawable.clearColorFilter();
        }
    }

    public static synchronized void ensureInitialized() {
        if (instance == null) {
            DrawableManager manager = new DrawableManager();
            instance = manager;
            manager.resourceManager = TintResourceManager.getInstance();
            TintResourceManager resourceManager = manager.resourceManager;
            synchronized (resourceManager) {
                resourceManager.hooks = new DrawableHooks();
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.resourceManager.getDrawable(context, resId);
    }
}
