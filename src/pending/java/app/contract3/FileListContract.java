/*
 * Contract for a paged list of QuadraticListBean items. The presenter refreshes a range given by
 * start, end and page size, saves a file to a local cache path, and exports an item to such a
 * path. The view receives the page data, a verified image file, and an item with its path after a
 * make succeeds.
 */
package app.contract3;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

import me.charity.core.base.mvp.BasePagingBean;

public class FileListContract {
    public interface FileListView extends me.charity.core.base.mvp.MvpView {
        void onPageDataLoaded(BasePagingBean<QuadraticListBean> pageData);
        void onImageVerified(File imageFile);
        void onMakeSuccess(QuadraticListBean item, String path);
    }
    public interface FileListPresenter extends me.charity.core.base.mvp.MvpPresenter<FileListView> {
        void refreshRange(int start, int end, int pageSize);
        void saveFile(File localCachePath);
        void exportItem(QuadraticListBean item, File localCachePath);
    }
}
