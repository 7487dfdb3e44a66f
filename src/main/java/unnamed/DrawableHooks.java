/*
 * The hooks that DrawableManager installs on the shared TintResourceManager.
 */
package unnamed;

public final class DrawableHooks {
}
