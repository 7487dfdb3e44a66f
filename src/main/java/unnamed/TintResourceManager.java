/*
 * The one shared loader of drawables, made on first getInstance. It keeps the hooks installed on
 * it (set under its lock) and offers the default tint mode and the filter that a tint colour and
 * mode make.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintResourceManager {
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
    public static TintResourceManager instance;
    public DrawableHooks hooks;

    public static synchronized TintResourceManager getInstance() {
        if (instance == null) {
            instance = new TintResourceManager();
        }
        return instance;
    }

    public static PorterDuffColorFilter createTintFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
