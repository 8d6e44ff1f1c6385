package tablayout;

/**
 * Told by {@link me.charity.core.frame.tablayout.SlidingTabExLayout} which tab was tapped.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
