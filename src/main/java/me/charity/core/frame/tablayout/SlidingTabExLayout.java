/*
 * A horizontally scrolling strip of tab views that follows a ViewPager2. setViewPager copies the
 * items, rebuilds one inflated tab per item through notifyDataSetChanged and registers a page
 * callback. From then on, pager swipes, taps and setCurrentTab all end in updateSelection. That
 * method is the one writer of currentTab: it restyles every title, scrolls the selected tab toward
 * the middle and invalidates so onDraw repaints the indicator under it. tabList and tabViews share
 * indexes, so position i means the same tab in both lists and in the container.
 */
package me.charity.core.frame.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.databinding.LayoutTabExBinding;
import me.charity.core.ex.ImageLoadExtKt;
import tab.TabScrollListener;
import tablayout.OnTabSelectListener;
import tabs.TabItem;

/**
 * A scrolling row of tabs tied to a ViewPager2. Each tab is a {@code layout_tab_ex}: a title
 * (from a {@link TabItem} or the item's text) between optional left and right icons, with an
 * optional tag icon. The selected tab's title takes the selected colour/size and an indicator is
 * drawn under it; tapping a tab moves the pager, swiping the pager moves the selection.
 */
public class SlidingTabExLayout extends HorizontalScrollView {
    /**
     * The scroll view's one child. Tab roots are added in list order, so a child's index is its
     * tab index.
     */
    private final LinearLayout tabsContainer;
    /**
     * getTabList hands out this list itself. Editing it does not rebuild the tab views, because
     * they are rebuilt only when setViewPager runs again.
     */
    private final List<Object> tabList = new ArrayList<>();
    /**
     * Parallel to tabList, index for index; updateSelection and onDraw look up the selected tab
     * here by currentTab.
     */
    private final List<LayoutTabExBinding> tabViews = new ArrayList<>();
    /**
     * One drawable reused on every draw; onDraw resets its colour, radius and bounds each time.
     */
    private final GradientDrawable indicatorDrawable = new GradientDrawable();
    private ViewPager2 viewPager;
    /**
     * Starts at 0 and is set only in updateSelection. setCurrentTab can store an out-of-range
     * value, so every reader checks the bounds first.
     */
    private int currentTab;
    private OnTabSelectListener onTabSelectListener;
    private TabScrollListener scrollListener;

    /**
     * The styling fields below are read once from XML attributes in the constructor and never
     * change afterwards.
     */
    private final int indicatorColor;
    private final int indicatorHeight;
    private final int indicatorWidth;
    private final float indicatorCornerRadius;
    private final int indicatorMarginBottom;
    private final float tabPadding;
    private final boolean tabSpaceEqual;
    private final float tabWidth;
    private final int textSelectColor;
    private final int textUnSelectColor;
    private final float textSelectSize;
    private final float textUnSelectSize;
    private final boolean textBold;
    private final int iconWidth;
    private final int iconHeight;
    private final int iconMargin;

    /**
     * Every page the pager reports as selected comes through here. The tab strip follows first,
     * then scrollListener hears the same position.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
            if (scrollListener != null) {
                scrollListener.onTabScrolled(position);
            }
        }
    };

    public SlidingTabExLayout(Context context) {
        this(context, null);
    }

    public SlidingTabExLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabExLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the container to the scroll view's width when the tabs are narrower. Without
        // it, tabSpaceEqual weights would have no width to share.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator would never be painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        // Turns the dp defaults below into pixels. At density 3, for example, the indicator
        // defaults to 6px high, padding to 60px and unselected text to 42px.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabExLayout);
        indicatorColor = ta.getColor(R.styleable.SlidingTabExLayout_tl_indicator_color, Color.WHITE);
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.SlidingTabExLayout_tl_indicator_height, (int) (2 * density));
        // -1 means unset; onDraw then sizes the indicator to the tab's title area.
        indicatorWidth = ta.getDimensionPixelSize(R.styleable.SlidingTabExLayout_tl_indicator_width, -1);
        indicatorCornerRadius = ta.getDimension(R.styleable.SlidingTabExLayout_tl_indicator_corner_radius, 0);
        indicatorMarginBottom = ta.getDimensionPixelSize(R.styleable.SlidingTabExLayout_tl_indicator_margin_bottom, 0);
        tabPadding = ta.getDimension(R.styleable.SlidingTabExLayout_tl_tab_padding, 20 * density);
        tabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabExLayout_tl_tab_space_equal, false);
        // -1 means unset; only a positive value fixes every tab's width.
        tabWidth = ta.getDimension(R.styleable.SlidingTabExLayout_tl_tab_width, -1);
        textSelectColor = ta.getColor(R.styleable.SlidingTabExLayout_tl_textSelectColor, Color.WHITE);
        textUnSelectColor = ta.getColor(R.styleable.SlidingTabExLayout_tl_textUnSelectColor, Color.GRAY);
        textUnSelectSize = ta.getDimension(R.styleable.SlidingTabExLayout_tl_textUnSelectSize, 14 * density);
        // Defaults to the unselected size, so without this attribute a selection changes only the
        // colour and the weight.
        textSelectSize = ta.getDimension(R.styleable.SlidingTabExLayout_tl_textSelectSize, textUnSelectSize);
        textBold = ta.getBoolean(R.styleable.SlidingTabExLayout_tl_textBold, false);
        iconWidth = ta.getDimensionPixelSize(R.styleable.SlidingTabExLayout_tl_iconWidth, 0);
        iconHeight = ta.getDimensionPixelSize(R.styleable.SlidingTabExLayout_tl_iconHeight, 0);
        iconMargin = ta.getDimensionPixelSize(R.styleable.SlidingTabExLayout_tl_iconMargin, 0);
        ta.recycle();
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Ties the tabs to the pager: one tab per item of {@code tabs}, a {@link TabItem} or any
     * object whose text is the title.
     */
    public void setViewPager(ViewPager2 viewPager, ArrayList<?> tabs) {
        // Detaches from a previous pager so it stops driving these tabs. Passing the same pager
        // twice also avoids a double registration.
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        // The items are copied. A null list makes addAll throw, and null items are not rejected.
        tabList.clear();
        tabList.addAll(tabs);
        // The views are built before the callback is registered and before the pager's current
        // item is applied, so that item has a tab to style.
        notifyDataSetChanged();
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Overrides whatever index notifyDataSetChanged picked with the page the pager actually
        // shows.
        updateSelection(viewPager.getCurrentItem());
    }

    public List<Object> getTabList() {
        return tabList;
    }

    /**
     * The pager jumps without animation. updateSelection is also called directly, so the tabs
     * update even when no pager is attached. The index is not range-checked: out of range, every
     * title gets the unselected style and no indicator is drawn.
     */
    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab, false);
        }
        updateSelection(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setScrollListener(TabScrollListener listener) {
        this.scrollListener = listener;
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        tabViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < tabList.size(); i++) {
            Object tab = tabList.get(i);
            // Inflated against the container but not attached. The layout params set below replace
            // the root's params when it is added.
            LayoutTabExBinding binding = LayoutTabExBinding.inflate(inflater, tabsContainer, false);
            if (tab instanceof TabItem) {
                TabItem item = (TabItem) tab;
                binding.tabTitle.setText(item.getTabTitle());
                bindIcon(binding.leftIcon, item.getTabLeftIconUrl());
                bindIcon(binding.rightIcon, item.getTabRightIconUrl());
                bindIcon(binding.tagIcon, item.getTabTagIconUrl());
            } else {
                // Any other item shows its String.valueOf text, so a null item reads "null".
                binding.tabTitle.setText(String.valueOf(tab));
            }
            // A fixed copy of i for the click lambda to capture.
            final int position = i;
            binding.getRoot().setOnClickListener(v -> onTabClick(position));
            // Equal spacing uses width 0 with weight 1, so the tabs split the container width
            // evenly. Otherwise each tab wraps its content.
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A positive tabWidth wins over both modes. For example, 160f gives every tab 160px
            // and equal spacing is ignored.
            if (tabWidth > 0) {
                lp = new LinearLayout.LayoutParams((int) tabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // The same padding on both sides; onDraw subtracts it twice to get the default
            // indicator width.
            binding.getRoot().setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            tabsContainer.addView(binding.getRoot(), lp);
            tabViews.add(binding);
        }
        // Keeps the old selection when it still fits. currentTab 5 with 3 tabs gives min(5, 2) =
        // 2; an empty list gives 0.
        updateSelection(Math.min(currentTab, Math.max(tabList.size() - 1, 0)));
    }

    /**
     * A null or empty url hides the icon with GONE, so it takes no space in the tab.
     */
    private void bindIcon(androidx.appcompat.widget.AppCompatImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        // The size is applied only when both dimensions are positive; otherwise the inflated
        // layout's size stays.
        if (iconWidth > 0 && iconHeight > 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = iconWidth;
            lp.height = iconHeight;
            view.setLayoutParams(lp);
        }
        // The start margin is set only when the inflated params support margins.
        if (iconMargin > 0 && view.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) view.getLayoutParams()).setMarginStart(iconMargin);
        }
        ImageLoadExtKt.loadImage(view, url);
    }

    /**
     * Tapping a different tab moves the pager with its default animation, restyles the tabs and
     * reports onTabSelect. Tapping the current tab only reports onTabReselect, leaving the pager
     * and the styles alone.
     */
    private void onTabClick(int position) {
        if (currentTab != position) {
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
            updateSelection(position);
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelect(position);
            }
        } else if (onTabSelectListener != null) {
            onTabSelectListener.onTabReselect(position);
        }
    }

    private void updateSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabViews.size(); i++) {
            boolean selected = i == position;
            LayoutTabExBinding binding = tabViews.get(i);
            binding.tabTitle.setTextColor(selected ? textSelectColor : textUnSelectColor);
            // The sizes came from getDimension and are already pixels. Passing them as sp would
            // scale them a second time.
            binding.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSelectSize : textUnSelectSize);
            // Bold applies only to the selected title and only when textBold is set. Passing
            // Typeface.DEFAULT also replaces any font family the tab layout gave the title.
            binding.tabTitle.setTypeface(Typeface.DEFAULT, selected && textBold ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Guards out-of-range positions, including the empty list.
        if (position >= 0 && position < tabViews.size()) {
            View tab = tabViews.get(position).getRoot();
            // Scrolls so the tab's centre lands mid-view. With a view width of 1000, a tab at left
            // 1200 and a tab width of 200: 1200 - 800/2 = 800. The 0 floor keeps early tabs from
            // asking for a negative scroll; before layout every value is 0.
            smoothScrollTo(Math.max(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0), 0);
        }
        // Without this the indicator would stay under the previously selected tab until something
        // else redraws.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No indicator when the selection is out of range or the indicator height is not positive.
        if (currentTab < 0 || currentTab >= tabViews.size() || indicatorHeight <= 0) {
            return;
        }
        View tab = tabViews.get(currentTab).getRoot();
        // Without a set width, the indicator spans the tab minus both paddings. A 200px tab with
        // 60px padding gives 80px.
        int width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth() - 2 * (int) tabPadding;
        // Drawn in the scrolled content space, so the indicator scrolls with the tabs. For
        // example, with no padding, a tab at 400 that is 200 wide and an 80px indicator: 400 + 60
        // = 460.
        int left = getPaddingLeft() + tab.getLeft() + (tab.getWidth() - width) / 2;
        // The indicator's bottom edge sits indicatorMarginBottom above the strip's bottom, and it
        // grows upward by indicatorHeight.
        int bottom = getHeight() - indicatorMarginBottom;
        indicatorDrawable.setColor(indicatorColor);
        indicatorDrawable.setCornerRadius(indicatorCornerRadius);
        indicatorDrawable.setBounds(left, bottom - indicatorHeight, left + width, bottom);
        indicatorDrawable.draw(canvas);
    }
}
