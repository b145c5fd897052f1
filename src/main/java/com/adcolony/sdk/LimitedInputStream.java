/*
 * Wraps a FileInputStream as a window onto part of the file. The constructor skips offset bytes,
 * then every read, skip and available call is capped by remaining, which counts down and reports
 * end of stream once it reaches zero.
 */
package com.adcolony.sdk;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public int remaining;

    public LimitedInputStream(FileInputStream in, int offset, int limit) throws IOException {
        stream = in;
        // skip may move fewer bytes than asked, so the loop repeats until the whole offset is
        // consumed.
        while (offset > 0)
            offset -= in.skip(offset);
        remaining = limit;
    }

    public final int available() throws IOException {
        int in = stream.available();
        return in <= remaining ? in : remaining;
    }

    public final void close() throws IOException {
        stream.close();
    }

    public final int read() throws IOException {
        if (remaining == 0)
            return -1;
        remaining--;
        return stream.read();
    }

    public final long skip(long n) throws IOException {
        int i = (int) n;
        if (i <= 0)
            return 0;
        if (i > remaining)
            i = remaining;
        remaining -= i;
        int skipped = i;
        // Uses the same repeat-until-done skipping as the constructor; the returned count is the
        // capped amount, e.g. skip(100) with 40 remaining returns 40 and leaves 0.
        while (i > 0 )
            i -= stream.skip(i);
        return skipped;
    }

    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    public final int read(byte[] b, int offset, int length) throws IOException {
        if (remaining == 0)
            return -1;
        // Shrinking length keeps the underlying read inside the window, and remaining drops only
        // by the bytes actually read.
        if (length > remaining)
            length = remaining;
        int in = stream.read(b, offset, length);
        if (in == -1)
            return -1;
        remaining -= in;
        return in;
    }
}
