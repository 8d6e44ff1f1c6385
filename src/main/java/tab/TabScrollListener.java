package tab;

/**
 * Told by {@link me.charity.core.frame.tablayout.SlidingTabExLayout} which tab the pager moved to.
 */
public interface TabScrollListener {
    void onTabScrolled(int position);
}
