/*
 * Connects the views of the fragment_midjour layout to typed, non-null fields, so callers never
 * have to look views up by id themselves. A caller either inflates the layout through one of the
 * two inflate methods or hands an already inflated root to bind. Every path ends in bind, which
 * looks up each required id in a fixed order and stops at the first one it cannot find. If every
 * view is present, the private constructor copies the references into final fields. From then on
 * the binding is read-only and getRoot returns the layout's top view.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;
import com.elvivan.module.common.view.NestedScroll2ableHost;
import com.elvivan.module.common.view.SwitchButton;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Instances exist only through bind, because the constructor is private, so any object a caller
 * holds has already had every field checked for null.
 */
public final class FragmentMidjourBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Barrier, Group and Layer fields are ConstraintLayout helpers rather than drawn widgets, yet
   * bind still requires their ids to resolve, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A Group applies visibility to the ids it references, so toggling this field changes those
   * views together rather than only itself.
   */
  @NonNull
  public final Group blackViewGroup;

  @NonNull
  public final View bottomBlackView;

  @NonNull
  public final ImageView changeKeysImage;

  @NonNull
  public final TextView changeKeysText;

  @NonNull
  public final ImageView changeKeysText1;

  @NonNull
  public final TextView choiseStyle;

  @NonNull
  public final TextView choiseStyleSelected;

  /**
   * A ConstraintLayout nested below the root, separate from rootLayout; changing its id or type in
   * the layout affects only this field and its lookup in bind.
   */
  @NonNull
  public final ConstraintLayout constraintHightLayout;

  /**
   * Declared with the module's own NestedScroll2ableHost type, so the layout must use that class
   * for this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScroll2ableHost containerViewpager;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView hand;

  /**
   * Typed as the plain RecyclerView, while keysListView below uses XRecyclerView; each field's
   * declared type must match the class the layout declares for that id.
   */
  @NonNull
  public final RecyclerView haofuListView;

  @NonNull
  public final TextView huafuSelect;

  @NonNull
  public final ImageFilterView imageLastTop;

  @NonNull
  public final ImageFilterView imageLastTopFu;

  @NonNull
  public final ImageFilterView imageReference;

  @NonNull
  public final ConstraintLayout keysLayout;

  @NonNull
  public final XRecyclerView keysListView;

  /**
   * Both Layer fields are helpers that act on the views they reference; they are looked up and
   * stored exactly like ordinary widgets.
   */
  @NonNull
  public final Layer layerByBit;

  @NonNull
  public final Layer layerNomember;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final View rectLayout;

  @NonNull
  public final XNestedScrollView scrollView;

  /**
   * Exposed as the platform SeekBar; this binding sets no range, progress or listener, so callers
   * set up both seek bars themselves.
   */
  @NonNull
  public final SeekBar seekBarChos;

  @NonNull
  public final SeekBar seekBarStylize;

  @NonNull
  public final TextView shadowlayoutGenerator;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final TextView startMake;

  @NonNull
  public final AppCompatEditText styleEdit;

  @NonNull
  public final AppCompatEditText styleEditFu;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final SwitchButton switchButtonTietu;

  @NonNull
  public final View topBlackView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtAddReference;

  /**
   * The value labels txtChosValue and txtStylizeValue use AppCompatTextView while their titles use
   * TextView; bind casts each lookup to the declared type, so the layout's classes must agree.
   */
  @NonNull
  public final AppCompatTextView txtChosValue;

  @NonNull
  public final TextView txtFunction;

  @NonNull
  public final TextView txtFunctionFu;

  @NonNull
  public final TextView txtHightSetting;

  @NonNull
  public final AppCompatTextView txtStylizeValue;

  @NonNull
  public final TextView txtTitleChos;

  @NonNull
  public final TextView txtTitleChosDes;

  @NonNull
  public final TextView txtTitleFu;

  @NonNull
  public final TextView txtTitleFuDes;

  @NonNull
  public final AppCompatTextView txtTitleGenerator;

  @NonNull
  public final TextView txtTitleStylize;

  @NonNull
  public final TextView txtTitleStylizeDes;

  @NonNull
  public final TextView txtTitleTietu;

  @NonNull
  public final TextView txtTitleTietuDes;

  /**
   * Last in declaration, lookup and argument order; keeping that order the same in all three
   * places keeps bind's failure order predictable.
   */
  @NonNull
  public final ViewPager2 viewpagerMagic;

  /**
   * Parameters are positional and many share a type (about thirty are TextView), so an argument
   * swapped in bind would still compile while silently wiring one field to another view.
   */
  private FragmentMidjourBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group blackViewGroup, @NonNull View bottomBlackView,
      @NonNull ImageView changeKeysImage, @NonNull TextView changeKeysText,
      @NonNull ImageView changeKeysText1, @NonNull TextView choiseStyle,
      @NonNull TextView choiseStyleSelected, @NonNull ConstraintLayout constraintHightLayout,
      @NonNull NestedScroll2ableHost containerViewpager, @NonNull TextView guideText,
      @NonNull ImageView hand, @NonNull RecyclerView haofuListView, @NonNull TextView huafuSelect,
      @NonNull ImageFilterView imageLastTop, @NonNull ImageFilterView imageLastTopFu,
      @NonNull ImageFilterView imageReference, @NonNull ConstraintLayout keysLayout,
      @NonNull XRecyclerView keysListView, @NonNull Layer layerByBit, @NonNull Layer layerNomember,
      @NonNull ImageView line, @NonNull TextView recommendText, @NonNull View rectLayout,
      @NonNull XNestedScrollView scrollView, @NonNull SeekBar seekBarChos,
      @NonNull SeekBar seekBarStylize, @NonNull TextView shadowlayoutGenerator,
      @NonNull SlidingTabExLayout slidingTabLayout, @NonNull TextView startMake,
      @NonNull AppCompatEditText styleEdit, @NonNull AppCompatEditText styleEditFu,
      @NonNull SwitchButton switchButton, @NonNull SwitchButton switchButtonTietu,
      @NonNull View topBlackView, @NonNull View topView, @NonNull TextView txtAddReference,
      @NonNull AppCompatTextView txtChosValue, @NonNull TextView txtFunction,
      @NonNull TextView txtFunctionFu, @NonNull TextView txtHightSetting,
      @NonNull AppCompatTextView txtStylizeValue, @NonNull TextView txtTitleChos,
      @NonNull TextView txtTitleChosDes, @NonNull TextView txtTitleFu,
      @NonNull TextView txtTitleFuDes, @NonNull AppCompatTextView txtTitleGenerator,
      @NonNull TextView txtTitleStylize, @NonNull TextView txtTitleStylizeDes,
      @NonNull TextView txtTitleTietu, @NonNull TextView txtTitleTietuDes,
      @NonNull ViewPager2 viewpagerMagic) {
    // Assignment only, with no null checks, because bind has already rejected any absent view
    // before calling here.
    this.rootLayout = rootView;
    this.barrier = barrier;
    this.blackViewGroup = blackViewGroup;
    this.bottomBlackView = bottomBlackView;
    this.changeKeysImage = changeKeysImage;
    this.changeKeysText = changeKeysText;
    this.changeKeysText1 = changeKeysText1;
    this.choiseStyle = choiseStyle;
    this.choiseStyleSelected = choiseStyleSelected;
    this.constraintHightLayout = constraintHightLayout;
    this.containerViewpager = containerViewpager;
    this.guideText = guideText;
    this.hand = hand;
    this.haofuListView = haofuListView;
    this.huafuSelect = huafuSelect;
    this.imageLastTop = imageLastTop;
    this.imageLastTopFu = imageLastTopFu;
    this.imageReference = imageReference;
    this.keysLayout = keysLayout;
    this.keysListView = keysListView;
    this.layerByBit = layerByBit;
    this.layerNomember = layerNomember;
    this.line = line;
    this.recommendText = recommendText;
    this.rectLayout = rectLayout;
    this.scrollView = scrollView;
    this.seekBarChos = seekBarChos;
    this.seekBarStylize = seekBarStylize;
    this.shadowlayoutGenerator = shadowlayoutGenerator;
    this.slidingTabLayout = slidingTabLayout;
    this.startMake = startMake;
    this.styleEdit = styleEdit;
    this.styleEditFu = styleEditFu;
    this.switchButton = switchButton;
    this.switchButtonTietu = switchButtonTietu;
    this.topBlackView = topBlackView;
    this.topView = topView;
    this.txtAddReference = txtAddReference;
    this.txtChosValue = txtChosValue;
    this.txtFunction = txtFunction;
    this.txtFunctionFu = txtFunctionFu;
    this.txtHightSetting = txtHightSetting;
    this.txtStylizeValue = txtStylizeValue;
    this.txtTitleChos = txtTitleChos;
    this.txtTitleChosDes = txtTitleChosDes;
    this.txtTitleFu = txtTitleFu;
    this.txtTitleFuDes = txtTitleFuDes;
    this.txtTitleGenerator = txtTitleGenerator;
    this.txtTitleStylize = txtTitleStylize;
    this.txtTitleStylizeDes = txtTitleStylizeDes;
    this.txtTitleTietu = txtTitleTietu;
    this.txtTitleTietuDes = txtTitleTietuDes;
    this.viewpagerMagic = viewpagerMagic;
  }

  /**
   * Returns the same object every time, with no lookup; the field was fixed when the binding was
   * built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not resolved against any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentMidjourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static FragmentMidjourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is requested, because
    // LayoutInflater returns the parent instead of the layout's root when it attaches; passing
    // false guarantees bind receives the layout's own top view, which it then casts.
    View root = inflater.inflate(R.layout.fragment_midjour, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping the returned view the layout root; the layout parameters come from parent
    // because it was passed to inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view absent from the inflated layout makes bind throw here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_midjour, for example one a fragment received
   * from another inflater; rootView must be a ConstraintLayout or the cast before the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static FragmentMidjourBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; after an early exit from the labeled block it still
    // names the view that was absent, which the error message needs.
    int id;
    // A labeled block used as a single exit: each failed lookup breaks out to the code after it,
    // so only the first absent view is reported and later ids are never checked. The label and the
    // later String share the name missingId legally, because Java keeps labels in a separate
    // namespace from variables.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing has the id. Its result is cast to the declared type,
      // so a view with the right id but the wrong class fails with ClassCastException rather than
      // the missing-id error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // Each null check has the same shape; the one pattern of assigning id first and then
      // breaking lets a single throw site report any of the lookups.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.black_view_group;
      Group blackViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (blackViewGroup == null) {
        break missingId;
      }

      id = R.id.bottom_black_view;
      View bottomBlackView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlackView == null) {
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

      id = R.id.change_keys_text_1;
      ImageView changeKeysText1 = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysText1 == null) {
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

      id = R.id.constraint_hight_layout;
      ConstraintLayout constraintHightLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintHightLayout == null) {
        break missingId;
      }

      id = R.id.container_viewpager;
      NestedScroll2ableHost containerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewpager == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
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

      id = R.id.image_last_top;
      ImageFilterView imageLastTop = ViewBindings.findChildViewById(rootView, id);
      if (imageLastTop == null) {
        break missingId;
      }

      id = R.id.image_last_top_fu;
      ImageFilterView imageLastTopFu = ViewBindings.findChildViewById(rootView, id);
      if (imageLastTopFu == null) {
        break missingId;
      }

      id = R.id.image_reference;
      ImageFilterView imageReference = ViewBindings.findChildViewById(rootView, id);
      if (imageReference == null) {
        break missingId;
      }

      id = R.id.keys_layout;
      ConstraintLayout keysLayout = ViewBindings.findChildViewById(rootView, id);
      if (keysLayout == null) {
        break missingId;
      }

      // Example of how a failure is reported: if the layout lacked keys_listView, the previous
      // eighteen lookups would succeed, id would be set to R.id.keys_listView, this check would
      // break out, and the message would end with the resource name ending in id/keys_listView.
      id = R.id.keys_listView;
      XRecyclerView keysListView = ViewBindings.findChildViewById(rootView, id);
      if (keysListView == null) {
        break missingId;
      }

      id = R.id.layer_by_bit;
      Layer layerByBit = ViewBindings.findChildViewById(rootView, id);
      if (layerByBit == null) {
        break missingId;
      }

      id = R.id.layer_nomember;
      Layer layerNomember = ViewBindings.findChildViewById(rootView, id);
      if (layerNomember == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.rect_layout;
      View rectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar_chos;
      SeekBar seekBarChos = ViewBindings.findChildViewById(rootView, id);
      if (seekBarChos == null) {
        break missingId;
      }

      id = R.id.seek_bar_stylize;
      SeekBar seekBarStylize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarStylize == null) {
        break missingId;
      }

      id = R.id.shadowlayout_generator;
      TextView shadowlayoutGenerator = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutGenerator == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.style_edit;
      AppCompatEditText styleEdit = ViewBindings.findChildViewById(rootView, id);
      if (styleEdit == null) {
        break missingId;
      }

      id = R.id.style_edit_fu;
      AppCompatEditText styleEditFu = ViewBindings.findChildViewById(rootView, id);
      if (styleEditFu == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_button_tietu;
      SwitchButton switchButtonTietu = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonTietu == null) {
        break missingId;
      }

      id = R.id.top_black_view;
      View topBlackView = ViewBindings.findChildViewById(rootView, id);
      if (topBlackView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_add_reference;
      TextView txtAddReference = ViewBindings.findChildViewById(rootView, id);
      if (txtAddReference == null) {
        break missingId;
      }

      id = R.id.txt_chos_value;
      AppCompatTextView txtChosValue = ViewBindings.findChildViewById(rootView, id);
      if (txtChosValue == null) {
        break missingId;
      }

      id = R.id.txt_function;
      TextView txtFunction = ViewBindings.findChildViewById(rootView, id);
      if (txtFunction == null) {
        break missingId;
      }

      id = R.id.txt_function_fu;
      TextView txtFunctionFu = ViewBindings.findChildViewById(rootView, id);
      if (txtFunctionFu == null) {
        break missingId;
      }

      id = R.id.txt_hight_setting;
      TextView txtHightSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtHightSetting == null) {
        break missingId;
      }

      id = R.id.txt_stylize_value;
      AppCompatTextView txtStylizeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStylizeValue == null) {
        break missingId;
      }

      id = R.id.txt_title_chos;
      TextView txtTitleChos = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleChos == null) {
        break missingId;
      }

      id = R.id.txt_title_chos_des;
      TextView txtTitleChosDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleChosDes == null) {
        break missingId;
      }

      id = R.id.txt_title_fu;
      TextView txtTitleFu = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFu == null) {
        break missingId;
      }

      id = R.id.txt_title_fu_des;
      TextView txtTitleFuDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFuDes == null) {
        break missingId;
      }

      id = R.id.txt_title_generator;
      AppCompatTextView txtTitleGenerator = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGenerator == null) {
        break missingId;
      }

      id = R.id.txt_title_stylize;
      TextView txtTitleStylize = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleStylize == null) {
        break missingId;
      }

      id = R.id.txt_title_stylize_des;
      TextView txtTitleStylizeDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleStylizeDes == null) {
        break missingId;
      }

      id = R.id.txt_title_tietu;
      TextView txtTitleTietu = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTietu == null) {
        break missingId;
      }

      id = R.id.txt_title_tietu_des;
      TextView txtTitleTietuDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTietuDes == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every local is non-null, which is
      // the only case in which a binding is built.
      id = R.id.viewpager_magic;
      ViewPager2 viewpagerMagic = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMagic == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list exactly, since similarly typed
      // views would otherwise land in the wrong fields without any compile error.
      return new FragmentMidjourBinding((ConstraintLayout) rootView, barrier, blackViewGroup,
          bottomBlackView, changeKeysImage, changeKeysText, changeKeysText1, choiseStyle,
          choiseStyleSelected, constraintHightLayout, containerViewpager, guideText, hand,
          haofuListView, huafuSelect, imageLastTop, imageLastTopFu, imageReference, keysLayout,
          keysListView, layerByBit, layerNomember, line, recommendText, rectLayout, scrollView,
          seekBarChos, seekBarStylize, shadowlayoutGenerator, slidingTabLayout, startMake,
          styleEdit, styleEditFu, switchButton, switchButtonTietu, topBlackView, topView,
          txtAddReference, txtChosValue, txtFunction, txtFunctionFu, txtHightSetting,
          txtStylizeValue, txtTitleChos, txtTitleChosDes, txtTitleFu, txtTitleFuDes,
          txtTitleGenerator, txtTitleStylize, txtTitleStylizeDes, txtTitleTietu, txtTitleTietuDes,
          viewpagerMagic);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing a raw integer; this line runs only after a break, because the
    // block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a readable message, so a layout that drops or renames
    // a required id fails when it is bound instead of later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
