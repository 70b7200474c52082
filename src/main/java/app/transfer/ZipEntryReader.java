/*
 * Plain mutable holder with no methods: public fields for a signature, sizes, lengths, method,
 * flag and name, plus a 4096-byte buffer allocated per instance.
 */
package app.transfer;

import aa.ByteOrderReader;

import java.util.Arrays;

public final class ZipEntryReader {

    public int bytesBuffered;

    public long signature;

    public long compressedSize;

    public int fileNameLength;

    public int headerLength;

    public int compressionMethod;

    public boolean notFileHeader;

    public String fileName;

    public byte[] buffer = new byte[4096];

    public r1_2Holder.Placeholder unused;
}
