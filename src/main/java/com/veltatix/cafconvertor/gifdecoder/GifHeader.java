/*
 * Header of a GIF as GifDecoder reads it: the header parsed by Glide's served gifdecoder, plus the
 * NETSCAPE loop count (0 = forever, -1 = no loop block).
 */
package com.veltatix.cafconvertor.gifdecoder;

public class GifHeader {
    final com.bumptech.glide.gifdecoder.GifHeader parsed;
    public int loopCount = com.bumptech.glide.gifdecoder.GifHeader.NETSCAPE_LOOP_COUNT_DOES_NOT_EXIST;

    GifHeader(com.bumptech.glide.gifdecoder.GifHeader parsed) {
        this.parsed = parsed;
    }

    public int getFrameCount() {
        return parsed.getNumFrames();
    }
}
