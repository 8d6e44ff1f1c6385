/*
 * Feeds pages straight into setupPaging of a BaseMvpFragment subclass that is never attached, so
 * only the paging bookkeeping is exercised. That bookkeeping covers the adapter's data, the page
 * number, the load-more flag and the no-more-data flag. page builds a BasePagingBean from its
 * items and its has-next flag. The single test runs three steps in order on one layout and one
 * adapter, and each step depends on the state the one before it left.
 */
package me.charity.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import me.charity.core.R;
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.databinding.LayoutTabBinding;

/**
 * How a list screen takes the pages its presenter loads: the first page replaces the list, later
 * pages append, the last page marks the end, and a failed page puts the page number back.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMvpFragmentPagingTest {

    public static class ListScreen extends BaseMvpFragment<LayoutTabBinding, BaseView, BasePresenter<BaseView>>
            implements BaseView {
        /**
         * Lets the test call setupPaging directly with a page, without any presenter or request.
         */
        void onPage(SmartRefreshLayout layout, BaseQuickAdapter<String, ?> adapter, BasePagingBean<String> page) {
            setupPaging(layout, adapter, page);
        }
    }

    private static BasePagingBean<String> page(boolean hasNext, String... items) {
        BasePagingBean<String> bean = new BasePagingBean<>();
        bean.setData(Arrays.asList(items));
        bean.setHasnextpage(hasNext);
        return bean;
    }

    @Test
    public void pagesAppendAndAFailedPageRollsBack() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        // convert is empty because only the adapter's data list is checked; layout_tab only
        // supplies a valid item layout id.
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_tab) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, String item) {
                    }
                };
        ListScreen screen = new ListScreen();

        // With load-more unset, the first page replaces the list, and a true has-next leaves
        // no-more-data off.
        screen.onPage(layout, adapter, page(true, "a", "b"));
        assertEquals(Arrays.asList("a", "b"), adapter.getData());
        assertFalse(screen.isNoMoreData());

        // The test sets the page number and the load-more flag itself, standing in for the state a
        // load-more request would have set before page 2 arrives.
        screen.setPageNum(2);
        screen.setLoadMore(true);
        // With load-more set, c is appended after a and b, a false has-next marks the end, and the
        // load-more flag is cleared.
        screen.onPage(layout, adapter, page(false, "c"));
        List<String> all = adapter.getData();
        assertEquals(Arrays.asList("a", "b", "c"), all);
        assertTrue(screen.isNoMoreData());
        assertFalse(screen.isLoadMore());

        screen.setPageNum(3);
        screen.setLoadMore(true);
        // A null page counts as a failed load: the page number steps back from 3 to 2, load-more
        // is cleared, and the adapter keeps its three items.
        screen.onPage(layout, adapter, null);
        assertEquals(2, screen.getPageNum());
        assertFalse(screen.isLoadMore());
        assertEquals(3, adapter.getData().size());
    }
}
