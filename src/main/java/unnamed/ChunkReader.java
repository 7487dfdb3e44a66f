/*
 * Wraps the caller's extractor for a chunk load. init binds the output to it; every read is handed
 * the one shared positionHolder, and onLoadFinished ends an attempt by clearing the position an
 * extractor may have left there, so no later attempt sees it.
 */
package unnamed;

public final class ChunkReader {
    public static final PositionHolder positionHolder = new PositionHolder();
    public final StreamExtractor delegate;

    public ChunkReader(StreamExtractor delegate) {
        this.delegate = delegate;
    }

    // The times are those of the chunk; the extractor takes only the output.
    public final void init(ChunkOutputProvider output, long startTimeUs, long endTimeUs) {
        this.delegate.init(output);
    }

    public final void onLoadFinished() {
        positionHolder.position = 0;
    }
}
