/*
 * A chunk load that streams a range through an extractor and can resume where an earlier attempt
 * stopped. loadPosition counts bytes already consumed, output must be set before the first load,
 * and cancelLoad may be called from another thread.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorLoadTask extends LoadableChunk {
    public ChunkOutputProvider output;
    public long loadPosition;
    public volatile boolean cancelled;
    public final ChunkReader extractor;

    public ExtractorLoadTask(StreamSource source, StreamRange range, TrackFormat format, int reason, Object data, ChunkReader extractor) {
        super(source, range, 2, format, reason, data, -9223372036854775807L, -9223372036854775807L);
        this.extractor = extractor;
    }

    @Override // unnamed.LoadableChunk
    public final void load() throws IOException {
        // Only the first attempt initializes the extractor; a resumed load keeps the state it
        // built so far.
        if (this.loadPosition == 0) {
            this.extractor.init(this.output, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            // Opening at the saved offset skips bytes already parsed.
            StreamRange subRange = this.range.withOffset(this.loadPosition);
            TrackedStreamSource source = this.source;
            StreamInput input = new StreamInput(source, subRange.position, source.open(subRange));
            try {
                // Keep reading while the extractor asks to continue and the load is not cancelled.
                while (!this.cancelled) {
                    int result = this.extractor.delegate.read(input, ChunkReader.positionHolder);
                    // The reader must never return 1 here; 0 means keep reading and any other
                    // value ends the loop.
                    Checks.checkState(result != 1);
                    if (result != 0) {
                        break;
                    }
                }
            } finally {
                // Saved even when reading throws, so a retry resumes: with range position 1000 and
                // input at 1500, loadPosition becomes 500.
                this.loadPosition = input.position - this.range.position;
                this.extractor.onLoadFinished();
            }
        } finally {
            IoUtils.closeQuietly(this.source);
        }
    }

    @Override // unnamed.LoadableChunk
    public final void cancelLoad() {
        this.cancelled = true;
    }
}
