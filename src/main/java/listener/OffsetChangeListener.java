package listener;

import com.google.android.material.appbar.AppBarLayout;

/** The home tab's app bar scrolled (HomeFragment tells its parent, HomeFatherFragment). */
public interface OffsetChangeListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
