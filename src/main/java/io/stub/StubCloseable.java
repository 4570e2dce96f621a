/*
 * Closeable whose close() always throws NullPointerException, because throwing a null reference
 * raises one.
 */
package io.stub;

import java.io.Closeable;
import java.io.IOException;

public class StubCloseable implements Closeable {
    @Override
    public void close() throws IOException {
        throw null;
    }
}
