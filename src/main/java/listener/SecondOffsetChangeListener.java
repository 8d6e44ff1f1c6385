package listener;

import com.google.android.material.appbar.AppBarLayout;

/** The second (school) tab's app bar scrolled (SchoolFragment tells its parent, HomeFatherFragment). */
public interface SecondOffsetChangeListener {
    void onOffsetChangedSecondTab(AppBarLayout appBarLayout, int verticalOffset);
}
