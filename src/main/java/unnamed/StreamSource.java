/*
 * A source of bytes that the caller hands in. open returns how many bytes the range has from its
 * position on, or -1 when that is unknown; read returns how many bytes it put in the buffer, or
 * -1 at the end; close ends the current opening.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource extends Closeable {
    long open(StreamRange range) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;
}
