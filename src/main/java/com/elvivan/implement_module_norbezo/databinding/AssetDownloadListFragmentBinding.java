/*
 * Binds the root and eight child views of the asset_download_list_fragment layout, which must have
 * a RelativeLayout root, to typed final fields. inflate creates the tree from that layout and
 * hands it to bind, while bind on its own wraps a tree built elsewhere. bind resolves all eight
 * ids before construction, so a caller never receives an instance with an unset field.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class AssetDownloadListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView assetRecyclerviewList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout loadFailedLayout;

  @NonNull
  public final LinearLayout preloadingLayout;

  @NonNull
  public final Button reloadAsset;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Arguments are positional and three of them are LinearLayouts, so bind must pass them in the
   * declared order; two swapped LinearLayouts would still compile.
   */
  private AssetDownloadListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView assetRecyclerviewList, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout loadFailedLayout,
      @NonNull LinearLayout preloadingLayout, @NonNull Button reloadAsset,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.assetRecyclerviewList = assetRecyclerviewList;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.loadFailedLayout = loadFailedLayout;
    this.preloadingLayout = preloadingLayout;
    this.reloadAsset = reloadAsset;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while keeping the
    // returned view the layout root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.asset_download_list_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, so if bind throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetDownloadListFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids mix snake case and camel case (asset_recyclerviewList, loadFailedLayout); each field
      // name is the camel-case form of its id.
      id = R.id.asset_recyclerviewList;
      RecyclerView assetRecyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (assetRecyclerviewList == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loadFailedLayout;
      LinearLayout loadFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailedLayout == null) {
        break missingId;
      }

      id = R.id.preloadingLayout;
      LinearLayout preloadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (preloadingLayout == null) {
        break missingId;
      }

      id = R.id.reloadAsset;
      Button reloadAsset = ViewBindings.findChildViewById(rootView, id);
      if (reloadAsset == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // findChildViewById casts to the variable's type, so a view with this id that is not a
      // SwipeRefreshLayout throws ClassCastException at this assignment rather than the
      // missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast also requires the root itself
      // to be a RelativeLayout.
      return new AssetDownloadListFragmentBinding((RelativeLayout) rootView, assetRecyclerviewList,
          etSearch, llSearch, loadFailedLayout, preloadingLayout, reloadAsset, swipeRefreshLayout,
          tvCancel);
    }
    // id still holds the failing lookup's id. For example, a layout without tv_cancel reports
    // ":id/tv_cancel" after the seven earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
