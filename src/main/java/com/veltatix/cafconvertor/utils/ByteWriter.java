/*
 * Writes bytes and little-endian numbers to a file through its FileChannel, at the channel's
 * current position (CafEncoder moves that position between header, frames and frame index).
 */
package com.veltatix.cafconvertor.utils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * putInt and putLong share the one number buffer, so calls on one writer must not overlap across
 * threads.
 */
public class ByteWriter {
    private final RandomAccessFile file;
    private final FileChannel channel;
    /**
     * Little-endian, so putInt(1) writes the bytes 01 00 00 00.
     */
    private final ByteBuffer number = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    public ByteWriter(String path) throws IOException {
        // Mode "rw" creates a missing file and does not truncate an existing one, so old bytes
        // past the last write remain.
        file = new RandomAccessFile(path, "rw");
        channel = file.getChannel();
    }

    public FileChannel getChannel() {
        return channel;
    }

    public void write(byte[] bytes) throws IOException {
        write(ByteBuffer.wrap(bytes));
    }

    public void putInt(int value) throws IOException {
        number.clear();
        // flip sets the limit to the 4 bytes just put, so only they are written.
        number.putInt(value).flip();
        write(number);
    }

    public void putLong(long value) throws IOException {
        number.clear();
        number.putLong(value).flip();
        write(number);
    }

    private void write(ByteBuffer buffer) throws IOException {
        // FileChannel.write may write fewer bytes than remain, so it loops until the buffer is
        // empty.
        while (buffer.hasRemaining()) {
            channel.write(buffer);
        }
    }

    public void flush() throws IOException {
        // force(false) asks for the content to reach storage without also forcing metadata.
        channel.force(false);
    }

    public void close() throws IOException {
        // Closing the RandomAccessFile also closes the channel it handed out.
        file.close();
    }
}
