/*
 * Base of the controllers that turn a window's light system bars on and off; it keeps the int it
 * is built with.
 */
package unnamed;

public abstract class WindowControllerBase {
    public final int kind;

    public WindowControllerBase(int kind) {
        this.kind = kind;
    }

    public abstract void setLightNavigationBars(boolean light);

    public abstract void setLightStatusBars(boolean light);
}
