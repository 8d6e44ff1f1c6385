package app.ui.tab;

/**
 * 选中当前tab的回调
 */
public interface TabIndicator {

    /**
     * tab选项的事件回调
     */
    void onTabSelected(int index, int prevIndex);

    /**
     * 重新选择index标签时调用
     */
    void onTabReselected(int index, int prevIndex);

    /**
     * 选中标签切换中
     *
     * @param index         index标签的索引
     * @param nextIndex     下一个索引选项
     * @param positionOffset 偏移位置
     */
    void onTabPositionChanged(int index, int nextIndex, float positionOffset, boolean rtl);

    /**
     * 标签页滑动时调用
     *
     * @param index            index标签的索引
     * @param nextIndex       下一个索引选项
     * @param positionOffset   偏移位置
     */
    void onTabScrolled(int index, int nextIndex, float positionOffset, boolean rtl);
}
