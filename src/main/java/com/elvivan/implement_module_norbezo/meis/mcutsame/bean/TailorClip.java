package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

/**
 * The media shown in the trimming strip: its file, the longest span that may be chosen and the
 * span of the file the strip covers (microseconds).
 */
public class TailorClip {
    private final String filePath;
    private final long limitLength;
    private final long trimIn;
    private final long trimOut;

    public TailorClip(String filePath, long limitLength, long trimIn, long trimOut) {
        this.filePath = filePath;
        this.limitLength = limitLength;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getLimitLength() {
        return limitLength;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }
}
