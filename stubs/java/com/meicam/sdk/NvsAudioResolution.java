/*
 * Stand-in for the Meishe video engine's NvsAudioResolution (com.meicam.sdk), which no registry
 * serves: the sound format of a timeline.
 */
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
}
