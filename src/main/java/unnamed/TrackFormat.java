/*
 * The format of a chunk's track; nothing is read from it.
 */
package unnamed;

public final class TrackFormat {
}
