/*
 * Parses a GIF's header and frame table with Glide's served gifdecoder; valid tells whether the
 * data is a GIF with at least one frame.
 */
package com.veltatix.cafconvertor.gifdecoder;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

public class GifHeaderParser {
    public boolean valid;
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public GifHeader parseHeader() {
        GifHeader header = new GifHeader(new com.bumptech.glide.gifdecoder.GifHeaderParser().setData(data).parseHeader());
        valid = header.parsed.getStatus() == GifDecoder.STATUS_OK && header.parsed.getNumFrames() > 0;
        if (valid) {
            StandardGifDecoder decoder = new StandardGifDecoder(new GifFrameDecoder.Provider(null));
            decoder.setData(header.parsed, data);
            header.loopCount = decoder.getNetscapeLoopCount();
        }
        return header;
    }
}
