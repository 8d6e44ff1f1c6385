package app.ui.tab;

import java.util.List;

import app.ui.tabdata.TabItem;

/**
 * ViewPager页面选择和滑动的监听。
 */
public interface TabPageChangeListener {

    /**
     * 更新Tabs
     *
     * @param items Tabs列表
     */
    void onTabsUpdated(List<TabItem> items);

    /**
     * 当ViewPager页面滑动状态变化时，会调用该方法、
     * 手指按下先执行dragging,
     * 手指抬起后先执行settling，
     * 最后再执行idle,即状态为1 --> 2 --> 0
     *
     * @param state 滑动状态(0, 1, 2)
     *              比如：从A页面到D页面
     *              1.state=1 --> state=2 --> state=0
     *              2.state=1 --> state=0
     */
    void onPageScrollStateChanged(int state);

    /**
     * 当页面滑动时，会调用该方法,比如：从A页面到B页面
     * 会一直调用该方法，这期间positionOffset会一直变大
     *
     * @param position             当前的页面
     * @param positionOffset       偏移比例
     * @param positionOffsetPixels 偏移像素
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 页面选择的时候会调用该方法,比如：从A页面到B页面
     *
     * @param position 当前选中的位置
     */
    void onPageSelected(int position);
}
