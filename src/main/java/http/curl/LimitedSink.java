/*
 * An Okio sink that forwards writes into a Buffer until a byte budget set at construction runs
 * out, which CurlLogger uses for a capped copy of a request body. close and flush go straight to
 * the Buffer, and there is no timeout.
 */
package http.curl;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;
import java.util.Objects;

public class LimitedSink implements Sink {
    public final Buffer delegate;
    /**
     * Counts down with each write; e.g. a limit of 10 with two 6-byte writes passes 6, then 4,
     * then nothing.
     */
    public long remaining;

    public LimitedSink(Buffer limited, long limit) {
        Objects.requireNonNull(limited, "limited can not be null");
        if (limit <= 0) {
            throw new IllegalArgumentException("limit has to be grater than 0");
        }
        delegate = limited;
        remaining = limit;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    // passes on at most the remaining limit; bytes beyond it are dropped
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        long toWrite = remaining > 0 ? Math.min(remaining, byteCount) : 0;
        if (remaining <= 0) return;
        delegate.write(source, toWrite);
        remaining -= toWrite;
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
