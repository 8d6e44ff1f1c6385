package tabs;

import androidx.annotation.Nullable;

/**
 * A tab of {@link me.charity.core.frame.tablayout.SlidingTabExLayout}: its title and the urls of
 * the icons left and right of the title and of the tag icon above it.
 */
public interface TabItem {
    String getTabTitle();

    @Nullable
    String getTabLeftIconUrl();

    @Nullable
    String getTabRightIconUrl();

    @Nullable
    String getTabTagIconUrl();
}
