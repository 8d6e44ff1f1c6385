/*
 * First step of a paged media load: receives the album list, takes its first album and asks the
 * loader for one page of it. The MediaDataResultListener it passes keeps this object to reach the
 * presenter and mediaType. When there is no usable album, an attached view gets a null list and no
 * next page.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;

import java.util.List;

class AlbumQueryListener implements OnQueryAllAlbumListener<LocalMediaFolder> {
    final MediaPickPresenter presenter;
    final IBridgeMediaLoader loader;
    final int page;
    final int mediaType;

    AlbumQueryListener(MediaPickPresenter presenter, IBridgeMediaLoader loader, int page, int mediaType) {
        this.presenter = presenter;
        this.loader = loader;
        this.page = page;
        this.mediaType = mediaType;
    }

    @Override
    public void onComplete(List<LocalMediaFolder> result) {
        if (result == null || result.isEmpty() || result.get(0) == null) {
            if (presenter.getView() != null) {
                presenter.getView().onMediaLoaded(null, false);
            }
            return;
        }
        LocalMediaFolder folder = result.get(0);
        // Page size comes from the presenter's shared static pageSize, 60 by default.
        loader.loadPageMediaData(folder.getBucketId(), page, MediaPickPresenter.pageSize, new MediaDataResultListener(this));
    }
}
