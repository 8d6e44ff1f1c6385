/*
 * Binds the views of the fragment_gallery layout to typed fields, so callers reach each view
 * without looking it up themselves. inflate inflates the layout and hands its root to bind, or a
 * caller can pass an already inflated root to bind directly. bind looks up thirty-five child views
 * by id in a fixed order. It builds the object only when every one is found; otherwise it throws,
 * naming the first id that was missing. The object holds only these view references, each set once
 * by the private constructor.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, either directly or through inflate.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView changeKeysImage;

  @NonNull
  public final TextView changeKeysText;

  @NonNull
  public final TextView choiseStyle;

  @NonNull
  public final TextView choiseStyleSelected;

  /**
   * A ConstraintLayout nested below the root, a separate object from rootView, found by id like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so setting a
   * referenced view's visibility directly can be overridden by the group.
   */
  @NonNull
  public final Group groupScrolltagAbout;

  @NonNull
  public final RecyclerView haofuListView;

  @NonNull
  public final TextView huafuSelect;

  @NonNull
  public final ImageFilterView imageAdd;

  @NonNull
  public final ImageFilterView imageAddRecommend;

  @NonNull
  public final ImageFilterView imageHead;

  @NonNull
  public final ImageFilterView imageHeadBrul;

  @NonNull
  public final ImageView imageMoreTips;

  @NonNull
  public final TextView moreNiceKeys;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final XNestedScrollView scrollViewTag;

  @NonNull
  public final TextView startMake;

  @NonNull
  public final XRecyclerView styleRecyclerview;

  @NonNull
  public final TagFlowLayout tagflowLayout;

  @NonNull
  public final TagFlowLayout tagflowLayoutRecommend;

  @NonNull
  public final TagFlowLayout tagflowLayoutRecommendScroll;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtHuamDes;

  @NonNull
  public final TextView txtIp;

  @NonNull
  public final TextView txtMorePerson;

  @NonNull
  public final TextView txtMoreTips;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPersonHot;

  @NonNull
  public final TextView txtRecommendTitle;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTipsAdd;

  @NonNull
  public final TextView txtTipsClear;

  @NonNull
  public final TextView txtTitleGallery;

  /**
   * Called only from bind after every lookup returned non-null, so each field of a constructed
   * binding holds a view; it performs no checks of its own.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView changeKeysImage, @NonNull TextView changeKeysText,
      @NonNull TextView choiseStyle, @NonNull TextView choiseStyleSelected,
      @NonNull ConstraintLayout constraintCard, @NonNull Group groupScrolltagAbout,
      @NonNull RecyclerView haofuListView, @NonNull TextView huafuSelect,
      @NonNull ImageFilterView imageAdd, @NonNull ImageFilterView imageAddRecommend,
      @NonNull ImageFilterView imageHead, @NonNull ImageFilterView imageHeadBrul,
      @NonNull ImageView imageMoreTips, @NonNull TextView moreNiceKeys,
      @NonNull XNestedScrollView scrollView, @NonNull XNestedScrollView scrollViewTag,
      @NonNull TextView startMake, @NonNull XRecyclerView styleRecyclerview,
      @NonNull TagFlowLayout tagflowLayout, @NonNull TagFlowLayout tagflowLayoutRecommend,
      @NonNull TagFlowLayout tagflowLayoutRecommendScroll, @NonNull View topView,
      @NonNull TextView txtDes, @NonNull TextView txtHuamDes, @NonNull TextView txtIp,
      @NonNull TextView txtMorePerson, @NonNull TextView txtMoreTips, @NonNull TextView txtName,
      @NonNull TextView txtPersonHot, @NonNull TextView txtRecommendTitle,
      @NonNull TextView txtSub, @NonNull TextView txtTipsAdd, @NonNull TextView txtTipsClear,
      @NonNull TextView txtTitleGallery) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.changeKeysImage = changeKeysImage;
    this.changeKeysText = changeKeysText;
    this.choiseStyle = choiseStyle;
    this.choiseStyleSelected = choiseStyleSelected;
    this.constraintCard = constraintCard;
    this.groupScrolltagAbout = groupScrolltagAbout;
    this.haofuListView = haofuListView;
    this.huafuSelect = huafuSelect;
    this.imageAdd = imageAdd;
    this.imageAddRecommend = imageAddRecommend;
    this.imageHead = imageHead;
    this.imageHeadBrul = imageHeadBrul;
    this.imageMoreTips = imageMoreTips;
    this.moreNiceKeys = moreNiceKeys;
    this.scrollView = scrollView;
    this.scrollViewTag = scrollViewTag;
    this.startMake = startMake;
    this.styleRecyclerview = styleRecyclerview;
    this.tagflowLayout = tagflowLayout;
    this.tagflowLayoutRecommend = tagflowLayoutRecommend;
    this.tagflowLayoutRecommendScroll = tagflowLayoutRecommendScroll;
    this.topView = topView;
    this.txtDes = txtDes;
    this.txtHuamDes = txtHuamDes;
    this.txtIp = txtIp;
    this.txtMorePerson = txtMorePerson;
    this.txtMoreTips = txtMoreTips;
    this.txtName = txtName;
    this.txtPersonHot = txtPersonHot;
    this.txtRecommendTitle = txtRecommendTitle;
    this.txtSub = txtSub;
    this.txtTipsAdd = txtTipsAdd;
    this.txtTipsClear = txtTipsClear;
    this.txtTitleGallery = txtTitleGallery;
  }

  /**
   * Returns the root given to bind; after inflate with attachToParent false, this view has no
   * parent until the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the layout's root element are not turned
   * into layout params.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the inflater from attaching, so it returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated root. The first id not found ends the search and is the one
   * reported in the exception.
   */
  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks to the error path below, and only full success
    // reaches the return inside it. The code after the block therefore runs only when a view is
    // missing.
    missingId: {
      // Example: if barrier is found but change_keys_image is not, id is R.id.change_keys_image at
      // the break and the message names that resource; views later in the order are never checked.
      id = R.id.barrier;
      // Searches the views under rootView for the id and returns null when none matches.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.change_keys_image;
      ImageView changeKeysImage = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysImage == null) {
        break missingId;
      }

      id = R.id.change_keys_text;
      TextView changeKeysText = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysText == null) {
        break missingId;
      }

      id = R.id.choise_style;
      TextView choiseStyle = ViewBindings.findChildViewById(rootView, id);
      if (choiseStyle == null) {
        break missingId;
      }

      id = R.id.choise_style_selected;
      TextView choiseStyleSelected = ViewBindings.findChildViewById(rootView, id);
      if (choiseStyleSelected == null) {
        break missingId;
      }

      id = R.id.constraint_card;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.group_scrolltag_about;
      Group groupScrolltagAbout = ViewBindings.findChildViewById(rootView, id);
      if (groupScrolltagAbout == null) {
        break missingId;
      }

      id = R.id.haofu_list_view;
      RecyclerView haofuListView = ViewBindings.findChildViewById(rootView, id);
      if (haofuListView == null) {
        break missingId;
      }

      id = R.id.huafu_select;
      TextView huafuSelect = ViewBindings.findChildViewById(rootView, id);
      if (huafuSelect == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageFilterView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_add_recommend;
      ImageFilterView imageAddRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imageAddRecommend == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageFilterView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_head_brul;
      ImageFilterView imageHeadBrul = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadBrul == null) {
        break missingId;
      }

      id = R.id.image_more_tips;
      ImageView imageMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreTips == null) {
        break missingId;
      }

      id = R.id.more_nice_keys;
      TextView moreNiceKeys = ViewBindings.findChildViewById(rootView, id);
      if (moreNiceKeys == null) {
        break missingId;
      }

      id = R.id.scrollView;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView_tag;
      XNestedScrollView scrollViewTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTag == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.style_recyclerview;
      XRecyclerView styleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerview == null) {
        break missingId;
      }

      id = R.id.tagflowLayout;
      TagFlowLayout tagflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagflowLayout == null) {
        break missingId;
      }

      id = R.id.tagflowLayout_recommend;
      TagFlowLayout tagflowLayoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tagflowLayoutRecommend == null) {
        break missingId;
      }

      id = R.id.tagflowLayout_recommend_scroll;
      TagFlowLayout tagflowLayoutRecommendScroll = ViewBindings.findChildViewById(rootView, id);
      if (tagflowLayoutRecommendScroll == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_huam_des;
      TextView txtHuamDes = ViewBindings.findChildViewById(rootView, id);
      if (txtHuamDes == null) {
        break missingId;
      }

      id = R.id.txt_ip;
      TextView txtIp = ViewBindings.findChildViewById(rootView, id);
      if (txtIp == null) {
        break missingId;
      }

      id = R.id.txt_more_person;
      TextView txtMorePerson = ViewBindings.findChildViewById(rootView, id);
      if (txtMorePerson == null) {
        break missingId;
      }

      id = R.id.txt_more_tips;
      TextView txtMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreTips == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_person_hot;
      TextView txtPersonHot = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonHot == null) {
        break missingId;
      }

      id = R.id.txt_recommend_title;
      TextView txtRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendTitle == null) {
        break missingId;
      }

      id = R.id.txt_sub;
      TextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txt_tips_add;
      TextView txtTipsAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsAdd == null) {
        break missingId;
      }

      id = R.id.txt_tips_clear;
      TextView txtTipsClear = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsClear == null) {
        break missingId;
      }

      id = R.id.txt_title_gallery;
      TextView txtTitleGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGallery == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; many neighbouring
      // parameters share the TextView type, so a swap would still compile.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, barrier, changeKeysImage,
          changeKeysText, choiseStyle, choiseStyleSelected, constraintCard, groupScrolltagAbout,
          haofuListView, huafuSelect, imageAdd, imageAddRecommend, imageHead, imageHeadBrul,
          imageMoreTips, moreNiceKeys, scrollView, scrollViewTag, startMake, styleRecyclerview,
          tagflowLayout, tagflowLayoutRecommend, tagflowLayoutRecommendScroll, topView, txtDes,
          txtHuamDes, txtIp, txtMorePerson, txtMoreTips, txtName, txtPersonHot, txtRecommendTitle,
          txtSub, txtTipsAdd, txtTipsClear, txtTitleGallery);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
