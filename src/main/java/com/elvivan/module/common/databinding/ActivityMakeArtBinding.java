/*
 * Connects the views of the activity_make_art layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new tree to bind, or hands an already inflated tree straight to bind.
 * bind looks up each required view by id in a fixed order and wraps the four guide views in their
 * own GuideDownLayoutBinding objects. Only after every lookup succeeds does it build the instance
 * through the private constructor. If any lookup comes back empty, no binding is created and a
 * NullPointerException names the first missing id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.elvivan.module.common.R;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

/**
 * Holds only references into one inflated view tree and keeps no other state. Every field is
 * final, so a binding stays tied to the tree it was built from; re-inflating the layout needs a
 * new binding from inflate or bind.
 */
public final class ActivityMakeArtBinding implements ViewBinding {
  /**
   * The tree's root, exposed through getRoot. bind casts the tree it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once, by the constructor called from bind. bind refuses to
   * build the object while any of these views is missing, so none of them is null on a constructed
   * binding.
   */
  @NonNull
  public final ImageFilterView addPic;

  @NonNull
  public final ImageView addPicDesc;

  @NonNull
  public final View blackView;

  @NonNull
  public final View bottomBlack;

  @NonNull
  public final ImageView changeKeysImage;

  @NonNull
  public final TextView changeKeysText;

  @NonNull
  public final TextView choiseStyle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView delImage;

  @NonNull
  public final ImageView descBg;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View editClickView;

  @NonNull
  public final ImageView freeBtn;

  @NonNull
  public final ConstraintLayout gourpDesc;

  /**
   * The four guide fields hold nested bindings built from the guide views, not the raw views
   * themselves. Views inside a guide are reached through the nested binding's own fields.
   */
  @NonNull
  public final GuideDownLayoutBinding guide0;

  @NonNull
  public final GuideDownLayoutBinding guide1;

  @NonNull
  public final GuideDownLayoutBinding guide2;

  @NonNull
  public final GuideDownLayoutBinding guide3;

  @NonNull
  public final ImageView guideChangeKeysImage;

  @NonNull
  public final TextView guideChangeKeysText;

  @NonNull
  public final TextView guideChoiseStyle;

  @NonNull
  public final LabelsView guideKeysLabel;

  @NonNull
  public final ConstraintLayout guideLayout0;

  @NonNull
  public final ConstraintLayout guideLayout1;

  @NonNull
  public final ConstraintLayout guideLayout2;

  @NonNull
  public final TextView guideRecommendText;

  /**
   * Declared as XRecyclerView, so the view with this id in the layout must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException, and the same holds
   * for every typed field here.
   */
  @NonNull
  public final XRecyclerView guideStyleRecyclerview;

  @NonNull
  public final ConstraintLayout highLevelEditLayout;

  @NonNull
  public final LabelsView keysLabel;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final AppCompatTextView openHighSetting;

  /**
   * An AppCompatSeekBar, so its progress is read and set through the standard SeekBar API.
   */
  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView randomInput;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final ImageView removeText;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView size11;

  @NonNull
  public final AppCompatTextView size169;

  @NonNull
  public final AppCompatTextView size916;

  @NonNull
  public final TextView sizeSelection;

  @NonNull
  public final TextView startMake;

  /**
   * styleEdit is declared as an EditText, while styleEditClone is a plain TextView. Changing
   * either widget's class in the layout must keep it compatible with these declared types.
   */
  @NonNull
  public final EditText styleEdit;

  @NonNull
  public final TextView styleEditClone;

  @NonNull
  public final XRecyclerView styleRecyclerview;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView useDesc;

  @NonNull
  public final TextView yishujia;

  @NonNull
  public final XRecyclerView yishujiaList;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just stores each reference without checking it again.
   */
  private ActivityMakeArtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView addPic,
      @NonNull ImageView addPicDesc, @NonNull View blackView, @NonNull View bottomBlack,
      @NonNull ImageView changeKeysImage, @NonNull TextView changeKeysText,
      @NonNull TextView choiseStyle, @NonNull ImageView close, @NonNull ImageView delImage,
      @NonNull ImageView descBg, @NonNull TextView descText, @NonNull View editClickView,
      @NonNull ImageView freeBtn, @NonNull ConstraintLayout gourpDesc,
      @NonNull GuideDownLayoutBinding guide0, @NonNull GuideDownLayoutBinding guide1,
      @NonNull GuideDownLayoutBinding guide2, @NonNull GuideDownLayoutBinding guide3,
      @NonNull ImageView guideChangeKeysImage, @NonNull TextView guideChangeKeysText,
      @NonNull TextView guideChoiseStyle, @NonNull LabelsView guideKeysLabel,
      @NonNull ConstraintLayout guideLayout0, @NonNull ConstraintLayout guideLayout1,
      @NonNull ConstraintLayout guideLayout2, @NonNull TextView guideRecommendText,
      @NonNull XRecyclerView guideStyleRecyclerview, @NonNull ConstraintLayout highLevelEditLayout,
      @NonNull LabelsView keysLabel, @NonNull TextView likeText,
      @NonNull AppCompatTextView openHighSetting, @NonNull AppCompatSeekBar progressSeekBar,
      @NonNull TextView randomInput, @NonNull TextView recommendText,
      @NonNull TextView referenceText, @NonNull ImageView removeText,
      @NonNull XNestedScrollView scrollView, @NonNull AppCompatTextView size11,
      @NonNull AppCompatTextView size169, @NonNull AppCompatTextView size916,
      @NonNull TextView sizeSelection, @NonNull TextView startMake, @NonNull EditText styleEdit,
      @NonNull TextView styleEditClone, @NonNull XRecyclerView styleRecyclerview,
      @NonNull TextView textNum, @NonNull TextView useDesc, @NonNull TextView yishujia,
      @NonNull XRecyclerView yishujiaList) {
    // The assignments follow the parameter order. Many parameters share a type, so a swapped
    // argument in bind would still compile and silently point a field at the wrong view.
    this.rootView = rootView;
    this.addPic = addPic;
    this.addPicDesc = addPicDesc;
    this.blackView = blackView;
    this.bottomBlack = bottomBlack;
    this.changeKeysImage = changeKeysImage;
    this.changeKeysText = changeKeysText;
    this.choiseStyle = choiseStyle;
    this.close = close;
    this.delImage = delImage;
    this.descBg = descBg;
    this.descText = descText;
    this.editClickView = editClickView;
    this.freeBtn = freeBtn;
    this.gourpDesc = gourpDesc;
    this.guide0 = guide0;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guideChangeKeysImage = guideChangeKeysImage;
    this.guideChangeKeysText = guideChangeKeysText;
    this.guideChoiseStyle = guideChoiseStyle;
    this.guideKeysLabel = guideKeysLabel;
    this.guideLayout0 = guideLayout0;
    this.guideLayout1 = guideLayout1;
    this.guideLayout2 = guideLayout2;
    this.guideRecommendText = guideRecommendText;
    this.guideStyleRecyclerview = guideStyleRecyclerview;
    this.highLevelEditLayout = highLevelEditLayout;
    this.keysLabel = keysLabel;
    this.likeText = likeText;
    this.openHighSetting = openHighSetting;
    this.progressSeekBar = progressSeekBar;
    this.randomInput = randomInput;
    this.recommendText = recommendText;
    this.referenceText = referenceText;
    this.removeText = removeText;
    this.scrollView = scrollView;
    this.size11 = size11;
    this.size169 = size169;
    this.size916 = size916;
    this.sizeSelection = sizeSelection;
    this.startMake = startMake;
    this.styleEdit = styleEdit;
    this.styleEditClone = styleEditClone;
    this.styleRecyclerview = styleRecyclerview;
    this.textNum = textNum;
    this.useDesc = useDesc;
    this.yishujia = yishujia;
    this.yishujiaList = yishujiaList;
  }

  /**
   * Returns the root held since construction, which is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root gets no LayoutParams from a parent, and the caller must attach
   * it, for example with setContentView.
   */
  @NonNull
  public static ActivityMakeArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityMakeArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from parent without adding it yet. With attachToRoot true, inflate would return parent
    // instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_make_art, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws for a missing view, the root stays
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, whether it came from inflate or was built elsewhere. It
   * never returns null: a missing required view causes a throw, and a view whose class doesn't
   * match its field, or a root that isn't a ConstraintLayout, causes a ClassCastException.
   */
  @NonNull
  public static ActivityMakeArtBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single path for failures. Each null check breaks out of it, while
    // success returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.add_pic;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the id. Its generic return type means the cast to ImageFilterView
      // happens at this assignment.
      ImageFilterView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.add_pic_desc;
      ImageView addPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (addPicDesc == null) {
        break missingId;
      }

      id = R.id.black_view;
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.bottom_black;
      View bottomBlack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlack == null) {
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.del_image;
      ImageView delImage = ViewBindings.findChildViewById(rootView, id);
      if (delImage == null) {
        break missingId;
      }

      id = R.id.desc_bg;
      ImageView descBg = ViewBindings.findChildViewById(rootView, id);
      if (descBg == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.edit_click_view;
      View editClickView = ViewBindings.findChildViewById(rootView, id);
      if (editClickView == null) {
        break missingId;
      }

      id = R.id.free_btn;
      ImageView freeBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeBtn == null) {
        break missingId;
      }

      id = R.id.gourp_desc;
      ConstraintLayout gourpDesc = ViewBindings.findChildViewById(rootView, id);
      if (gourpDesc == null) {
        break missingId;
      }

      id = R.id.guide_0;
      // Looked up as a plain View, because it is wrapped in its own binding right after the null
      // check.
      View guide0 = ViewBindings.findChildViewById(rootView, id);
      if (guide0 == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. Any exception it raises
      // therefore leaves this method before the later ids are checked.
      GuideDownLayoutBinding binding_guide0 = GuideDownLayoutBinding.bind(guide0);

      id = R.id.guide_1;
      View guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }
      GuideDownLayoutBinding binding_guide1 = GuideDownLayoutBinding.bind(guide1);

      id = R.id.guide_2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }
      GuideDownLayoutBinding binding_guide2 = GuideDownLayoutBinding.bind(guide2);

      id = R.id.guide_3;
      View guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }
      GuideDownLayoutBinding binding_guide3 = GuideDownLayoutBinding.bind(guide3);

      id = R.id.guide_change_keys_image;
      ImageView guideChangeKeysImage = ViewBindings.findChildViewById(rootView, id);
      if (guideChangeKeysImage == null) {
        break missingId;
      }

      id = R.id.guide_change_keys_text;
      TextView guideChangeKeysText = ViewBindings.findChildViewById(rootView, id);
      if (guideChangeKeysText == null) {
        break missingId;
      }

      id = R.id.guide_choise_style;
      TextView guideChoiseStyle = ViewBindings.findChildViewById(rootView, id);
      if (guideChoiseStyle == null) {
        break missingId;
      }

      id = R.id.guide_keys_label;
      LabelsView guideKeysLabel = ViewBindings.findChildViewById(rootView, id);
      if (guideKeysLabel == null) {
        break missingId;
      }

      id = R.id.guide_layout_0;
      ConstraintLayout guideLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout0 == null) {
        break missingId;
      }

      id = R.id.guide_layout_1;
      ConstraintLayout guideLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout1 == null) {
        break missingId;
      }

      id = R.id.guide_layout_2;
      ConstraintLayout guideLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout2 == null) {
        break missingId;
      }

      id = R.id.guide_recommend_text;
      TextView guideRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (guideRecommendText == null) {
        break missingId;
      }

      id = R.id.guide_style_recyclerview;
      XRecyclerView guideStyleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (guideStyleRecyclerview == null) {
        break missingId;
      }

      id = R.id.high_level_edit_layout;
      ConstraintLayout highLevelEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (highLevelEditLayout == null) {
        break missingId;
      }

      id = R.id.keys_label;
      LabelsView keysLabel = ViewBindings.findChildViewById(rootView, id);
      if (keysLabel == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.open_high_setting;
      AppCompatTextView openHighSetting = ViewBindings.findChildViewById(rootView, id);
      if (openHighSetting == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.random_input;
      TextView randomInput = ViewBindings.findChildViewById(rootView, id);
      if (randomInput == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.remove_text;
      ImageView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The three size views are independent fields, and the binding does nothing to group them.
      // Any rule linking them, such as allowing only one selection at a time, belongs to the code
      // that uses the binding.
      id = R.id.size_11;
      AppCompatTextView size11 = ViewBindings.findChildViewById(rootView, id);
      if (size11 == null) {
        break missingId;
      }

      id = R.id.size_169;
      AppCompatTextView size169 = ViewBindings.findChildViewById(rootView, id);
      if (size169 == null) {
        break missingId;
      }

      id = R.id.size_916;
      AppCompatTextView size916 = ViewBindings.findChildViewById(rootView, id);
      if (size916 == null) {
        break missingId;
      }

      id = R.id.size_selection;
      TextView sizeSelection = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelection == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.style_edit;
      EditText styleEdit = ViewBindings.findChildViewById(rootView, id);
      if (styleEdit == null) {
        break missingId;
      }

      id = R.id.style_edit_clone;
      TextView styleEditClone = ViewBindings.findChildViewById(rootView, id);
      if (styleEditClone == null) {
        break missingId;
      }

      id = R.id.style_recyclerview;
      XRecyclerView styleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.use_desc;
      TextView useDesc = ViewBindings.findChildViewById(rootView, id);
      if (useDesc == null) {
        break missingId;
      }

      id = R.id.yishujia;
      TextView yishujia = ViewBindings.findChildViewById(rootView, id);
      if (yishujia == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id above resolved to a non-null
      // view of the expected type.
      id = R.id.yishujia_list;
      XRecyclerView yishujiaList = ViewBindings.findChildViewById(rootView, id);
      if (yishujiaList == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top element is another ViewGroup
      // therefore fails here with a ClassCastException, but only after all the child lookups have
      // succeeded. The four guide slots receive the nested bindings, not the raw views found
      // above.
      return new ActivityMakeArtBinding((ConstraintLayout) rootView, addPic, addPicDesc, blackView,
          bottomBlack, changeKeysImage, changeKeysText, choiseStyle, close, delImage, descBg,
          descText, editClickView, freeBtn, gourpDesc, binding_guide0, binding_guide1,
          binding_guide2, binding_guide3, guideChangeKeysImage, guideChangeKeysText, guideChoiseStyle,
          guideKeysLabel, guideLayout0, guideLayout1, guideLayout2, guideRecommendText,
          guideStyleRecyclerview, highLevelEditLayout, keysLabel, likeText, openHighSetting,
          progressSeekBar, randomInput, recommendText, referenceText, removeText, scrollView,
          size11, size169, size916, sizeSelection, startMake, styleEdit, styleEditClone,
          styleRecyclerview, textNum, useDesc, yishujia, yishujiaList);
    }
    // id still holds the value set just before the failing lookup, so this resolves the first
    // missing view in lookup order. Example: if everything through del_image is present but
    // desc_bg is absent, id is R.id.desc_bg and the name comes back in the form
    // package:id/desc_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException to match the null lookup. getResourceName
    // itself throws Resources.NotFoundException if the id has no name in the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
