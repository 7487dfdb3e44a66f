/*
 * The caller's extractor. init binds it to where its output goes; read consumes some of the input
 * and answers 0 to go on, 1 to ask for a seek to seekPosition, and anything else to stop.
 */
package unnamed;

import java.io.IOException;

public interface StreamExtractor {
    void init(ChunkOutputProvider output);

    int read(StreamInput input, PositionHolder seekPosition) throws IOException;
}
