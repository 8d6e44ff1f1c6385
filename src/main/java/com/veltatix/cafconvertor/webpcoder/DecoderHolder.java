/*
 * Static slot shared with the decoder activity; readers skip work while null.
 */
package com.veltatix.cafconvertor.webpcoder;

//--as a holder of the decoder.
//--the static variable decoder will be held in static area method and all variable instance can access it.
public class DecoderHolder {
    public static NvsDecoder decoder;
}
