/*
 * Holds the CAF header values; writeHeader fills it and writes the fields in its own order, not in
 * declaration order.
 */
package com.veltatix.cafconvertor.cafencoder;

public class CafHeader {
    String fileType;
    int version;
    int headerSize;
    String codec;
    int reserved;
    int width;
    int height;
    int primaryMode;
    int primaryQuality;
    int secondaryMode;
    int secondaryQuality;
    int frameCount;
    int channels;
    int compressLevel;

    long dataSize;

}
