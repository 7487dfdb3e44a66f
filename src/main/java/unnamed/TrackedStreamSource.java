/*
 * The source that a chunk holds: it wraps the caller's source and forwards every call to it.
 */
package unnamed;

import java.io.IOException;

public final class TrackedStreamSource implements StreamSource {
    public final StreamSource upstream;

    public TrackedStreamSource(StreamSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long open(StreamRange range) throws IOException {
        return this.upstream.open(range);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.upstream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }
}
