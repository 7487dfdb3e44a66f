/*
 * Drives ExtractorLoadTask over an in-memory source and an extractor that reads three bytes per
 * call. It checks a full load, a load that fails and is run again, and loads ended by cancelLoad
 * or by a seek request.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ExtractorLoadTaskTest {
    /**
     * Every task here loads the range from position 2, so the bytes expected are 2 to 11.
     */
    private static final byte[] DATA = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    // Serves DATA, failing once when a read starts at failAt.
    private static final class ArraySource implements StreamSource {
        /**
         * Records the start position of each open, so a test can see where a load resumed.
         */
        final List<Long> opened = new ArrayList<>();
        int closes;
        int position;
        int failAt = -1;

        @Override
        public long open(StreamRange range) {
            this.opened.add(range.position);
            this.position = (int) range.position;
            // Reports the bytes left from the range's position and ignores the range's own length.
            return DATA.length - this.position;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (this.position == this.failAt) {
                // Reset before throwing, so that the retry can read past this point.
                this.failAt = -1;
                throw new IOException("dropped");
            }
            if (this.position == DATA.length) {
                return -1;
            }
            int count = Math.min(length, DATA.length - this.position);
            System.arraycopy(DATA, this.position, buffer, offset, count);
            this.position += count;
            return count;
        }

        @Override
        public void close() {
            this.closes++;
        }
    }

    // Reads three bytes a call and stops at the end, or answers answer when it is set.
    private static final class Extractor implements StreamExtractor {
        final ByteArrayOutputStream read = new ByteArrayOutputStream();
        int inits;
        /**
         * An answer of 0 tells the task to go on, and a test sets 1 to ask for a seek.
         */
        int answer = 0;

        @Override
        public void init(ChunkOutputProvider output) {
            this.inits++;
        }

        @Override
        public int read(StreamInput input, PositionHolder seekPosition) throws IOException {
            byte[] buffer = new byte[3];
            int count = input.read(buffer, 0, 3);
            // When the source answers -1, the extractor answers -1 too, and that stops the load.
            if (count < 0) {
                return -1;
            }
            this.read.write(buffer, 0, count);
            return this.answer;
        }
    }

    private static ExtractorLoadTask task(ArraySource source, Extractor extractor) {
        ExtractorLoadTask task = new ExtractorLoadTask(source, new StreamRange(2, DATA.length - 2), new TrackFormat(), 0, null, new ChunkReader(extractor));
        // An empty provider is enough, because this extractor ignores the output it is bound to.
        task.output = new ChunkOutputProvider() {};
        return task;
    }

    @Test
    public void streamsTheWholeRangeInOneLoad() throws IOException {
        ArraySource source = new ArraySource();
        Extractor extractor = new Extractor();
        ExtractorLoadTask task = task(source, extractor);
        task.load();
        assertArrayEquals(Arrays.copyOfRange(DATA, 2, DATA.length), extractor.read.toByteArray());
        // loadPosition counts the bytes loaded from the range start, which is 10 here.
        assertEquals(DATA.length - 2, task.loadPosition);
        assertEquals(1, source.closes);
    }

    @Test
    public void failedLoadResumesWhereItStopped() throws IOException {
        ArraySource source = new ArraySource();
        // Reads cover 2 to 4, then 5 to 7, and then the read at 8 throws, so 6 bytes are loaded
        // when the IOException escapes.
        source.failAt = 8;
        Extractor extractor = new Extractor();
        ExtractorLoadTask task = task(source, extractor);
        assertThrows(IOException.class, task::load);
        assertEquals(6, task.loadPosition);
        // The source is closed even though the load failed.
        assertEquals(1, source.closes);

        task.load();
        // The second load opens at 2 + 6 = 8, so no byte is read twice, and the extractor is not
        // bound again.
        assertEquals(Arrays.asList(2L, 8L), source.opened);
        assertArrayEquals(Arrays.copyOfRange(DATA, 2, DATA.length), extractor.read.toByteArray());
        assertEquals(1, extractor.inits);
        assertEquals(2, source.closes);
    }

    @Test
    public void cancelAndSeekRequestEndTheLoad() throws IOException {
        ArraySource source = new ArraySource();
        Extractor extractor = new Extractor();
        ExtractorLoadTask cancelled = task(source, extractor);
        // Cancelling before load means the extractor reads nothing, yet the source is still closed
        // once.
        cancelled.cancelLoad();
        cancelled.load();
        assertEquals(0, extractor.read.size());
        assertEquals(1, source.closes);

        // With an answer of 1 the extractor asks for a seek, and the test expects an
        // IllegalStateException. The source is shared with the cancelled load, so its close count
        // reaches 2.
        extractor.answer = 1;
        assertThrows(IllegalStateException.class, task(source, extractor)::load);
        assertEquals(2, source.closes);
    }
}
