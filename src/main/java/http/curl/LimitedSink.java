package http.curl;

import fr.a0_2;
import fr.d0_2;
import fr.f_2;

import java.io.IOException;
import java.util.Objects;

public class LimitedSink implements a0_2 {
    public final f_2 delegate;
    public long remaining;

    public LimitedSink(f_2 limited, long limit) {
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
    public void e(f_2 source, long byteCount) throws IOException {
        long toWrite = remaining > 0 ? Math.min(remaining, byteCount) : 0;
        if (remaining <= 0) return;
        delegate.e(source, toWrite);
        remaining -= toWrite;
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public d0_2 timeout() {
        return d0_2.d_3;
    }
}
