/*
 * Holds one animation effect's in and out times and resource path as a plain mutable bean; fields
 * start at zero or null and nothing checks their values.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

//动画特效数据模型
public class AnimationData {
    //入点时间
    private long inPoint;
    //出点时间
    private long outPoint;
    //该特效资源路径
    private String packageFxPath;

    private String packageName;

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public void setPackageFxPath(String packageFxPath) {
        this.packageFxPath = packageFxPath;
    }

    public long getInPoint() {
        return inPoint;
    }

    public String getPackageFxPath() {
        return packageFxPath;
    }

    /**
     * Setters can run in any order, since nothing requires inPoint to stay below outPoint.
     */
    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    @Override
    public String toString() {
        // Labels use an m prefix that the fields lack, so logs show mInPoint rather than inPoint.
        return "AnimationData{" +
                "mInPoint=" + inPoint +
                ", mOutPoint=" + outPoint +
                ", mPackageFxPath='" + packageFxPath + '\'' +
                '}';
    }
}
