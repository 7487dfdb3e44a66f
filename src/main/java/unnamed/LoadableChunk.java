/*
 * A loadable chunk of media: what it is read from and which range, its type, track format,
 * selection reason and data, and the times it spans. The caller's source is wrapped so that the
 * chunk holds its own. load runs on a loader thread and cancelLoad may be called from another.
 */
package unnamed;

import java.io.IOException;

public abstract class LoadableChunk {
    public final TrackedStreamSource source;
    public final StreamRange range;
    public final int type;
    public final TrackFormat format;
    public final int reason;
    public final Object data;
    public final long startTimeUs;
    public final long endTimeUs;

    public LoadableChunk(StreamSource source, StreamRange range, int type, TrackFormat format, int reason, Object data, long startTimeUs, long endTimeUs) {
        this.source = new TrackedStreamSource(source);
        this.range = range;
        this.type = type;
        this.format = format;
        this.reason = reason;
        this.data = data;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public abstract void load() throws IOException;

    public abstract void cancelLoad();
}
