/*
 * Holds typed references to the views of the fragment_make_art layout, so callers reach each
 * widget through a field instead of repeated id lookups. Both static inflate methods build the
 * view tree from that layout and pass its root to bind. bind finds every required child by id,
 * stops at the first one it cannot find and throws, and otherwise hands all of them to the private
 * constructor in one call. An instance keeps no state beyond final references into the single tree
 * rooted at getRoot. Callers either inflate a new tree or call bind on a root already inflated
 * from the same layout.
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
import com.zhy.view.flowlayout.TagFlowLayout;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Each public field is final and assigned once in the constructor, so a reference read from it
 * points at the same view for as long as the tree lives. The class cannot be subclassed, and the
 * constructor is private, so instances come only from bind.
 */
public final class FragmentMakeArtBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier helper, found by id like any other view. Its position follows the
   * views it references, which the layout sets, not this class.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A second Barrier, bound from barrier_tagflow_styleEditFu. That id keeps its mixed-case
   * segment, so renaming it in the layout changes the R.id constant that bind reads.
   */
  @NonNull
  public final Barrier barrierTagflowStyleEditFu;

  /**
   * ConstraintLayout Group: its visibility is applied to every view it references when layout
   * updates. Setting a referenced view's visibility directly can therefore be overridden by the
   * group's own value.
   */
  @NonNull
  public final Group blackViewGroup;

  @NonNull
  public final View bottomBlackView;

  /**
   * Plain ImageView from change_keys_image. Its declared type must match the layout element, or
   * the assignment in bind fails.
   */
  @NonNull
  public final ImageView changeKeysImage;

  @NonNull
  public final TextView changeKeysText;

  /**
   * The field is typed ImageView even though it is read from change_keys_text_1. The layout
   * element under that id must be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView changeKeysText1;

  @NonNull
  public final TextView choiseStyle;

  @NonNull
  public final TextView choiseStyleSelected;

  /**
   * Nested ConstraintLayout. It is distinct from rootView and is not returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintControlnet;

  @NonNull
  public final ConstraintLayout constraintHightLayout;

  /**
   * Typed as the module's NestedScroll2ableHost, so the element with id container_viewpager must
   * be that class or a subclass.
   */
  @NonNull
  public final NestedScroll2ableHost containerViewpager;

  @NonNull
  public final View editClickView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView hand;

  /**
   * Plain RecyclerView, while keysListView below uses XRecyclerView. Each field's type must match
   * its own layout element.
   */
  @NonNull
  public final RecyclerView haofuListView;

  @NonNull
  public final TextView huafuSelect;

  /**
   * ImageFilterView is an ImageView subclass from ConstraintLayout utils, so this field and the
   * five that follow accept every ImageView call.
   */
  @NonNull
  public final ImageFilterView imageControlnet;

  @NonNull
  public final ImageFilterView imageControlnetClose;

  @NonNull
  public final ImageFilterView imageControlnetPlaceholder;

  @NonNull
  public final ImageFilterView imageLastTop;

  @NonNull
  public final ImageFilterView imageLastTopFu;

  @NonNull
  public final ImageFilterView imageReference;

  @NonNull
  public final ConstraintLayout keysLayout;

  /**
   * Bound from keys_listView, whose id keeps a capital letter. Its type is XRecyclerView, so the
   * layout element must be that class or a subclass.
   */
  @NonNull
  public final XRecyclerView keysListView;

  /**
   * ConstraintLayout Layer helper: like Group it references other views, and rotation, scale or
   * translation set on the Layer is applied to those views.
   */
  @NonNull
  public final Layer layerControlnet;

  /**
   * Another Layer, bound from layer_nomember. It follows the same rules as layerControlnet.
   */
  @NonNull
  public final Layer layerNomember;

  @NonNull
  public final Layer layerNewUserGuide;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView txtStyleName;

  /**
   * Typed ImageView and bound from R.id.line.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView randomInput;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final View rectLayout;

  /**
   * Bound from R.id.scrollView, an id in camel case, and typed as XNestedScrollView.
   */
  @NonNull
  public final XNestedScrollView scrollView;

  /**
   * Plain SeekBar from seek_bar_chos. Its value text, txtChosValue, is a separate field, and
   * nothing in this class links the two.
   */
  @NonNull
  public final SeekBar seekBarChos;

  @NonNull
  public final SeekBar seekBarStylize;

  /**
   * Typed ImageFilterView, whereas shadowlayoutGenerator below is a TextView. The names share a
   * prefix, but their types differ.
   */
  @NonNull
  public final ImageFilterView shadowlayoutExplainHight;

  @NonNull
  public final TextView shadowlayoutGenerator;

  /**
   * Typed SlidingTabExLayout, so the layout element with id sliding_tab_layout must be that class
   * or a subclass.
   */
  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final TextView startMake;

  /**
   * Bound from R.id.style_edit; the field name does not follow the id. Search the layout for
   * style_edit to find this view.
   */
  @NonNull
  public final AppCompatEditText editPrompt;

  /**
   * Bound from R.id.style_edit_fu; like editPrompt, the field name differs from its id.
   */
  @NonNull
  public final AppCompatEditText editNegativePrompt;

  /**
   * Typed as the module's SwitchButton, read from switch_button.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * TagFlowLayout from the flowlayout library, bound from the camel-case id tagflowLayout.
   */
  @NonNull
  public final TagFlowLayout tagflowLayout;

  @NonNull
  public final View topBlackView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtAddReference;

  /**
   * Declared as AppCompatTextView rather than TextView, so the element under txt_chos_value must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView txtChosValue;

  @NonNull
  public final TextView txtControlnetDes;

  @NonNull
  public final TextView txtControlnetName;

  @NonNull
  public final TextView txtControlnetStrong;

  @NonNull
  public final TextView txtFunction;

  @NonNull
  public final TextView txtFunctionFu;

  @NonNull
  public final TextView txtHightSetting;

  @NonNull
  public final TextView txtImgaeControlnet;

  @NonNull
  public final TextView txtImgaeControlnetDes;

  @NonNull
  public final TextView txtMoreStyle;

  /**
   * Bound from R.id.txt_Sampler, with a capital S. txtTitleSampler uses the lowercase
   * txt_title_sampler.
   */
  @NonNull
  public final TextView txtSampler;

  /**
   * Also typed AppCompatTextView, with the same rule as txtChosValue.
   */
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
  public final TextView txtTitleGenerator;

  @NonNull
  public final TextView txtTitleSampler;

  @NonNull
  public final TextView txtTitleSamplerDes;

  @NonNull
  public final TextView txtTitleStylize;

  @NonNull
  public final TextView txtTitleStylizeDes;

  @NonNull
  public final View viewInterceptViewpagerSlid;

  /**
   * The last field, filled from the last lookup in bind. A failure on viewpager_magic is reported
   * only after all 70 earlier lookups succeeded.
   */
  @NonNull
  public final ViewPager2 viewpagerMagic;

  /**
   * Only stores references; bind has already checked every argument for null. The parameter order
   * must match the argument list in bind exactly. Most neighbours share the type TextView, so
   * swapping two of them still compiles but wires each field to the other's view.
   */
  private FragmentMakeArtBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierTagflowStyleEditFu, @NonNull Group blackViewGroup,
      @NonNull View bottomBlackView, @NonNull ImageView changeKeysImage,
      @NonNull TextView changeKeysText, @NonNull ImageView changeKeysText1,
      @NonNull TextView choiseStyle, @NonNull TextView choiseStyleSelected,
      @NonNull ConstraintLayout constraintControlnet, @NonNull ConstraintLayout constraintHightLayout,
      @NonNull NestedScroll2ableHost containerViewpager, @NonNull View editClickView,
      @NonNull TextView guideText, @NonNull ImageView hand, @NonNull RecyclerView haofuListView,
      @NonNull TextView huafuSelect, @NonNull ImageFilterView imageControlnet,
      @NonNull ImageFilterView imageControlnetClose,
      @NonNull ImageFilterView imageControlnetPlaceholder,
      @NonNull ImageFilterView imageLastTop, @NonNull ImageFilterView imageLastTopFu,
      @NonNull ImageFilterView imageReference, @NonNull ConstraintLayout keysLayout,
      @NonNull XRecyclerView keysListView, @NonNull Layer layerControlnet,
      @NonNull Layer layerNomember, @NonNull Layer layerNewUserGuide,
      @NonNull TextView removeText, @NonNull TextView txtStyleName, @NonNull ImageView line, @NonNull TextView randomInput,
      @NonNull TextView recommendText, @NonNull View rectLayout, @NonNull XNestedScrollView scrollView,
      @NonNull SeekBar seekBarChos, @NonNull SeekBar seekBarStylize,
      @NonNull ImageFilterView shadowlayoutExplainHight, @NonNull TextView shadowlayoutGenerator,
      @NonNull SlidingTabExLayout slidingTabLayout, @NonNull TextView startMake,
      @NonNull AppCompatEditText editPrompt, @NonNull AppCompatEditText editNegativePrompt,
      @NonNull SwitchButton switchButton, @NonNull TagFlowLayout tagflowLayout,
      @NonNull View topBlackView, @NonNull View topView, @NonNull TextView txtAddReference,
      @NonNull AppCompatTextView txtChosValue, @NonNull TextView txtControlnetDes,
      @NonNull TextView txtControlnetName, @NonNull TextView txtControlnetStrong,
      @NonNull TextView txtFunction, @NonNull TextView txtFunctionFu,
      @NonNull TextView txtHightSetting, @NonNull TextView txtImgaeControlnet,
      @NonNull TextView txtImgaeControlnetDes, @NonNull TextView txtMoreStyle,
      @NonNull TextView txtSampler, @NonNull AppCompatTextView txtStylizeValue,
      @NonNull TextView txtTitleChos, @NonNull TextView txtTitleChosDes,
      @NonNull TextView txtTitleFu, @NonNull TextView txtTitleFuDes,
      @NonNull TextView txtTitleGenerator, @NonNull TextView txtTitleSampler,
      @NonNull TextView txtTitleSamplerDes, @NonNull TextView txtTitleStylize,
      @NonNull TextView txtTitleStylizeDes, @NonNull View viewInterceptViewpagerSlid,
      @NonNull ViewPager2 viewpagerMagic) {
    // This is the same object bind received, narrowed to ConstraintLayout by the cast in bind.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTagflowStyleEditFu = barrierTagflowStyleEditFu;
    this.blackViewGroup = blackViewGroup;
    this.bottomBlackView = bottomBlackView;
    this.changeKeysImage = changeKeysImage;
    this.changeKeysText = changeKeysText;
    this.changeKeysText1 = changeKeysText1;
    this.choiseStyle = choiseStyle;
    this.choiseStyleSelected = choiseStyleSelected;
    this.constraintControlnet = constraintControlnet;
    this.constraintHightLayout = constraintHightLayout;
    this.containerViewpager = containerViewpager;
    this.editClickView = editClickView;
    this.guideText = guideText;
    this.hand = hand;
    this.haofuListView = haofuListView;
    this.huafuSelect = huafuSelect;
    this.imageControlnet = imageControlnet;
    this.imageControlnetClose = imageControlnetClose;
    this.imageControlnetPlaceholder = imageControlnetPlaceholder;
    this.imageLastTop = imageLastTop;
    this.imageLastTopFu = imageLastTopFu;
    this.imageReference = imageReference;
    this.keysLayout = keysLayout;
    this.keysListView = keysListView;
    this.layerControlnet = layerControlnet;
    this.layerNomember = layerNomember;
    this.layerNewUserGuide = layerNewUserGuide;
    this.removeText = removeText;
    this.txtStyleName = txtStyleName;
    this.line = line;
    this.randomInput = randomInput;
    this.recommendText = recommendText;
    this.rectLayout = rectLayout;
    this.scrollView = scrollView;
    this.seekBarChos = seekBarChos;
    this.seekBarStylize = seekBarStylize;
    this.shadowlayoutExplainHight = shadowlayoutExplainHight;
    this.shadowlayoutGenerator = shadowlayoutGenerator;
    this.slidingTabLayout = slidingTabLayout;
    this.startMake = startMake;
    this.editPrompt = editPrompt;
    this.editNegativePrompt = editNegativePrompt;
    this.switchButton = switchButton;
    this.tagflowLayout = tagflowLayout;
    this.topBlackView = topBlackView;
    this.topView = topView;
    this.txtAddReference = txtAddReference;
    this.txtChosValue = txtChosValue;
    this.txtControlnetDes = txtControlnetDes;
    this.txtControlnetName = txtControlnetName;
    this.txtControlnetStrong = txtControlnetStrong;
    this.txtFunction = txtFunction;
    this.txtFunctionFu = txtFunctionFu;
    this.txtHightSetting = txtHightSetting;
    this.txtImgaeControlnet = txtImgaeControlnet;
    this.txtImgaeControlnetDes = txtImgaeControlnetDes;
    this.txtMoreStyle = txtMoreStyle;
    this.txtSampler = txtSampler;
    this.txtStylizeValue = txtStylizeValue;
    this.txtTitleChos = txtTitleChos;
    this.txtTitleChosDes = txtTitleChosDes;
    this.txtTitleFu = txtTitleFu;
    this.txtTitleFuDes = txtTitleFuDes;
    this.txtTitleGenerator = txtTitleGenerator;
    this.txtTitleSampler = txtTitleSampler;
    this.txtTitleSamplerDes = txtTitleSamplerDes;
    this.txtTitleStylize = txtTitleStylize;
    this.txtTitleStylizeDes = txtTitleStylizeDes;
    this.viewInterceptViewpagerSlid = viewInterceptViewpagerSlid;
    this.viewpagerMagic = viewpagerMagic;
  }

  /**
   * Returns the root that bind was given, as ViewBinding requires. The same reference comes back
   * on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams. The
   * caller must attach the returned root somewhere for it to be shown.
   */
  @NonNull
  public static FragmentMakeArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards, so bind always
   * receives the layout's own root. If the inflater attached it, inflate would return the parent
   * instead, and bind would fail on the lookups or the cast.
   */
  @NonNull
  public static FragmentMakeArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes. With a null parent those attributes are dropped.
    View root = inflater.inflate(R.layout.fragment_make_art, parent, false);
    // A true attachToParent needs a non-null parent. With null, addView is called on null and
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned object wraps a root that is already in the
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any root inflated from fragment_make_art. The cast to ConstraintLayout happens only
   * after every lookup succeeds, so a root of the wrong type with all children present throws
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentMakeArtBinding bind(@NonNull View rootView) {
    // Any view that cannot be found ends the lookup; its id is reported below.
    int id;
    // The labeled block works like a forward jump: every failed check breaks out to the error path
    // after it, and the only normal exit is the return at its end. Because id is set before each
    // lookup, after a break it holds exactly the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported. For example, with guide_text and hand both missing,
      // the message names guide_text.
      id = R.id.barrier;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant has the
      // id; the root itself is never matched. The result is cast to the declared type unchecked,
      // so a view of another class under this id throws ClassCastException here instead of
      // reaching the error path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_tagflow_styleEditFu;
      Barrier barrierTagflowStyleEditFu = ViewBindings.findChildViewById(rootView, id);
      if (barrierTagflowStyleEditFu == null) {
        break missingId;
      }

      id = R.id.black_view_group;
      // Group is a View, so it is found and checked like a widget. A layout without this Group
      // element fails here.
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

      id = R.id.constraint_controlnet;
      ConstraintLayout constraintControlnet = ViewBindings.findChildViewById(rootView, id);
      if (constraintControlnet == null) {
        break missingId;
      }

      id = R.id.constraint_hight_layout;
      ConstraintLayout constraintHightLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintHightLayout == null) {
        break missingId;
      }

      id = R.id.container_viewpager;
      // If two views shared this id, the first match wins: children are tried in order, and each
      // subtree is searched depth-first.
      NestedScroll2ableHost containerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewpager == null) {
        break missingId;
      }

      id = R.id.edit_click_view;
      View editClickView = ViewBindings.findChildViewById(rootView, id);
      if (editClickView == null) {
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

      id = R.id.image_controlnet;
      ImageFilterView imageControlnet = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnet == null) {
        break missingId;
      }

      id = R.id.image_controlnet_close;
      ImageFilterView imageControlnetClose = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnetClose == null) {
        break missingId;
      }

      id = R.id.image_controlnet_placeholder;
      ImageFilterView imageControlnetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnetPlaceholder == null) {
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

      id = R.id.keys_listView;
      // keys_listView must be an XRecyclerView or a subclass. A plain RecyclerView here compiles
      // but fails the cast at runtime.
      XRecyclerView keysListView = ViewBindings.findChildViewById(rootView, id);
      if (keysListView == null) {
        break missingId;
      }

      id = R.id.layer_controlnet;
      Layer layerControlnet = ViewBindings.findChildViewById(rootView, id);
      if (layerControlnet == null) {
        break missingId;
      }

      id = R.id.layer_nomember;
      Layer layerNomember = ViewBindings.findChildViewById(rootView, id);
      if (layerNomember == null) {
        break missingId;
      }

      id = R.id.layer_new_user_guide;
      Layer layerNewUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (layerNewUserGuide == null) {
        break missingId;
      }

      id = R.id.remove_text;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.txt_style_name;
      TextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleName == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.rect_layout;
      View rectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The id here is scrollView in camel case. Renaming it to match snake-case siblings changes
      // this constant.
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

      id = R.id.shadowlayout_explain_hight;
      ImageFilterView shadowlayoutExplainHight = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutExplainHight == null) {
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
      // Reads style_edit into the local named editPrompt. That local feeds the editPrompt
      // parameter at the same position in the constructor call.
      AppCompatEditText editPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editPrompt == null) {
        break missingId;
      }

      id = R.id.style_edit_fu;
      // Reads style_edit_fu into editNegativePrompt, paired with editPrompt in both the field list
      // and the constructor order.
      AppCompatEditText editNegativePrompt = ViewBindings.findChildViewById(rootView, id);
      if (editNegativePrompt == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // SwitchButton lookup: the element must be the module's SwitchButton type, or the unchecked
      // cast fails.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tagflowLayout;
      // tagflowLayout is matched by its exact camel-case id.
      TagFlowLayout tagflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagflowLayout == null) {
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

      id = R.id.txt_controlnet_des;
      TextView txtControlnetDes = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetDes == null) {
        break missingId;
      }

      id = R.id.txt_controlnet_name;
      TextView txtControlnetName = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetName == null) {
        break missingId;
      }

      id = R.id.txt_controlnet_strong;
      TextView txtControlnetStrong = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetStrong == null) {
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

      id = R.id.txt_imgae_controlnet;
      TextView txtImgaeControlnet = ViewBindings.findChildViewById(rootView, id);
      if (txtImgaeControlnet == null) {
        break missingId;
      }

      id = R.id.txt_imgae_controlnet_des;
      TextView txtImgaeControlnetDes = ViewBindings.findChildViewById(rootView, id);
      if (txtImgaeControlnetDes == null) {
        break missingId;
      }

      id = R.id.txt_more_style;
      TextView txtMoreStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreStyle == null) {
        break missingId;
      }

      id = R.id.txt_Sampler;
      // txt_Sampler differs in case from the other txt_ ids, and resource ids are case-sensitive,
      // so txt_sampler would not match.
      TextView txtSampler = ViewBindings.findChildViewById(rootView, id);
      if (txtSampler == null) {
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
      TextView txtTitleGenerator = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGenerator == null) {
        break missingId;
      }

      id = R.id.txt_title_sampler;
      TextView txtTitleSampler = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSampler == null) {
        break missingId;
      }

      id = R.id.txt_title_sampler_des;
      TextView txtTitleSamplerDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSamplerDes == null) {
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

      id = R.id.view_intercept_viewpager_slid;
      View viewInterceptViewpagerSlid = ViewBindings.findChildViewById(rootView, id);
      if (viewInterceptViewpagerSlid == null) {
        break missingId;
      }

      id = R.id.viewpager_magic;
      // The last check. Once it passes, every local holds a non-null view and execution falls
      // through to the return.
      ViewPager2 viewpagerMagic = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMagic == null) {
        break missingId;
      }

      // Reached only when all 71 lookups returned non-null. Arguments are listed in constructor
      // order, and rootView is narrowed to ConstraintLayout here, which throws if the root is
      // another type.
      return new FragmentMakeArtBinding((ConstraintLayout) rootView, barrier,
          barrierTagflowStyleEditFu, blackViewGroup, bottomBlackView, changeKeysImage,
          changeKeysText, changeKeysText1, choiseStyle, choiseStyleSelected, constraintControlnet,
          constraintHightLayout, containerViewpager, editClickView, guideText, hand, haofuListView,
          huafuSelect, imageControlnet, imageControlnetClose, imageControlnetPlaceholder,
          imageLastTop, imageLastTopFu, imageReference, keysLayout, keysListView, layerControlnet,
          layerNomember, layerNewUserGuide, removeText, txtStyleName, line, randomInput, recommendText, rectLayout, scrollView, seekBarChos,
          seekBarStylize, shadowlayoutExplainHight, shadowlayoutGenerator, slidingTabLayout,
          startMake, editPrompt, editNegativePrompt, switchButton, tagflowLayout, topBlackView, topView,
          txtAddReference, txtChosValue, txtControlnetDes, txtControlnetName, txtControlnetStrong,
          txtFunction, txtFunctionFu, txtHightSetting, txtImgaeControlnet, txtImgaeControlnetDes,
          txtMoreStyle, txtSampler, txtStylizeValue, txtTitleChos, txtTitleChosDes, txtTitleFu,
          txtTitleFuDes, txtTitleGenerator, txtTitleSampler, txtTitleSamplerDes, txtTitleStylize,
          txtTitleStylizeDes, viewInterceptViewpagerSlid, viewpagerMagic);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view as it appears in the layout. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and no partly built binding. If the hand view were missing,
    // the message would end with id/hand after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
