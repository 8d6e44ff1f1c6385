/*
 * Stand-in for the Meishe video engine's NvsTimelineVideoFx (com.meicam.sdk), which no registry
 * serves: an effect over a span of the timeline holding named parameters. The plain engine keeps
 * the parameters and draws no effect.
 */
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

public class NvsTimelineVideoFx {
    private final String name;
    private final long inPoint;
    private final long outPoint;
    private final Map<String, Object> params = new HashMap<>();

    NvsTimelineVideoFx(String name, long inPoint, long duration) {
        this.name = name;
        this.inPoint = inPoint;
        this.outPoint = inPoint + duration;
    }

    public String getBuiltinTimelineVideoFxName() {
        return name;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public void setStringVal(String key, String value) {
        params.put(key, value);
    }

    public void setBooleanVal(String key, boolean value) {
        params.put(key, value);
    }

    public void setFloatVal(String key, double value) {
        params.put(key, value);
    }

    public Object getParam(String key) {
        return params.get(key);
    }
}
