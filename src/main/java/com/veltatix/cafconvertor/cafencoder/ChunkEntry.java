/*
 * One frame index entry: its byte offset in the file, its compressed size, and flags, which
 * addFrame sets to 0.
 */
package com.veltatix.cafconvertor.cafencoder;

public class ChunkEntry {

    long offset = 0;
    int  size = 0;
    int  flags = 0;

}
