package app.ui.tab;

/**
 * 提供选中内容真实边界的回调
 */
public interface ContentAwareIndicator extends TabIndicator {

    /**
     * @return 选中内容的左边界（内容真实内容，非布局大小区域）
     */
    int getContentLeft();

    /**
     * @return 选中内容的上边界（内容真实内容，非布局大小区域）
     */
    int getContentTop();

    /**
     * @return 选中内容的右边界（内容真实内容，非布局大小区域）
     */
    int getContentRight();

    /**
     * @return 选中内容的下边界（内容真实内容，非布局大小区域）
     */
    int getContentBottom();
}
