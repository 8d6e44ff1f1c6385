/*
 * Immutable pairing of a Level with one line of text, the value that LogCallback.onLog receives.
 */
package com.mobile.ffmpeg;

public class LogMessage {
    private final Level level;
    private final String text;

    public LogMessage(Level level, String text) {
        this.level = level;
        this.text = text;
    }

    public Level getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
