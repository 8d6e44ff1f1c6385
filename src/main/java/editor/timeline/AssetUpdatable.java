/*
 * Describes an asset record with identity, naming, ordering, grouping and display fields that can
 * be duplicated and refreshed from another instance.
 */
package editor.timeline;

/**
 * 这个能更新的资产
 */
public interface AssetUpdatable {
    /**
     * 得到的名字
     * @return 字符串
     */
    String getName();
    int getPriority();
    void setId(String id);
    void setType(int newType);
    void setScale(float scale);
    float getWeight();
    void setName(String name);
    String getId();
    void setPriority(int newPriority);
    /**
     * Returns another AssetUpdatable; how far it shares state with this one depends on the
     * implementing class.
     */
    AssetUpdatable copy();
    String getCategory();
    void setData(Object newData);
    void setNote(String note);
    /**
     * Takes another instance of the same interface as the source of the new values.
     */
    void update(AssetUpdatable assetUpdatable);

    int getType();
    String getSummary();
    String getGroup();


    Object getTag();
    void setIconPath(String newIconPath);

    String getTitle();
    int getIndex();
    String getKey();
    void setDisplayName(String displayName);
    void setDescription(String description);
    boolean isLocked();
    void setSubtitle(String newSubtitle);

    void setColorIndex(int colorIndex);
}
