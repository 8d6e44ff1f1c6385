/*
 * Keeps a list of titles and a ViewPager in step with a row of TextViews, one per page, inside a
 * LinearLayout that scrolls sideways. notifyDataSetChanged rebuilds the row from the titles, or
 * from the pager's page titles when none are set. setCurrentTab then restyles the row, scrolls the
 * chosen tab to the middle and has onDraw draw the underline below it. currentTab and the
 * container's children are shared by these steps, with child index equal to page index. The pager
 * should have its adapter before setViewPager, since the row is built at once.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles over a ViewPager that scrolls sideways: tapping a title turns the pager to
 * its page, the title of the current page is shown bold in the select colour and underlined.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECT_COLOR = Color.parseColor("#FF222222");
    private static final int UNSELECT_COLOR = Color.parseColor("#FF999999");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this the ViewGroup skips onDraw and no underline appears.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#FFFF4081"));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Swipes move the tab too. Each call adds another listener, so linking the same pager
        // twice sends each page change twice.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Sets the titles and refreshes the pager's pages to match them. */
    public void setTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = titles.size();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // Titles win over the pager: 3 titles with a 5-page adapter give 3 tabs, while no titles
        // with a 4-page adapter give 4 tabs named by getPageTitle.
        if (count == 0 && adapter != null) {
            count = adapter.getCount();
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            // The adapter is reached only when i is past the titles. That happens only with no
            // titles and a non-null adapter, so it is never null here.
            CharSequence title = i < titles.size() ? titles.get(i) : adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                setCurrentTab(position);
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Clamps the pager's page into the tabs: page 5 with 3 tabs selects tab 2, and no pager or
        // no tabs gives 0.
        setCurrentTab(viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), Math.max(0, count - 1)));
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? SELECT_COLOR : UNSELECT_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a tab at left 300 with width 100, in a view 400 wide, scrolls to
            // 150. Tabs near the start clamp at 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // A 2 dp bar on the bottom edge, over the middle half of the tab: a 120 px tab is inset 30
        // px on each side.
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
