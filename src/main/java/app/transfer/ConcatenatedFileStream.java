/*
 * Presents a sequence of files as one continuous InputStream, opening each file only after the
 * previous one is exhausted. advance closes the current stream and opens the next, leaving current
 * null once the enumeration is empty. Both read methods treat a null current as end of data.
 */
package app.transfer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * An input stream that reads the content of files sequentially.
 */
public final class ConcatenatedFileStream extends InputStream {
    public final Enumeration<File> files;
    public InputStream current;

    public ConcatenatedFileStream(Enumeration<File> files) throws IOException {
        this.files = files;
        // The first file is opened eagerly, so a missing first file throws from the constructor.
        advance();
    }

    public final void advance() throws IOException {
        if (current != null) {
            current.close();
        }
        current = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
    }

    @Override
    public final int read() throws IOException {
        while (current != null) {
            int result = current.read();
            // End of one file moves on to the next instead of ending the stream, so empty files
            // are passed over.
            if (result != -1) {
                return result;
            }
            advance();
        }
        return -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (current == null) {
            return -1;
        }
        Objects.requireNonNull(b);
        // These checks run only after the null test, so a finished stream returns -1 even for bad
        // arguments.
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }
        do {
            int result = current.read(b, off, len);
            // Returns after one underlying read, so a call never spans two files and may return
            // fewer than len bytes.
            if (result > 0) {
                return result;
            }
            advance();
        } while (current != null);
        return -1;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // Nulling current makes any later read return -1 instead of touching a closed stream.
        if (current != null) {
            current.close();
            current = null;
        }
    }
}
