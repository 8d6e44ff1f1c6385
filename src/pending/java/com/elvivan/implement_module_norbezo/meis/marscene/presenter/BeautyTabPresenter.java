/*
 * Keeps a tab's set of checked beauty items consistent with the item lists in its BeautyFragments,
 * and pushes the results to the BeautyTabView. Items are matched by name rather than by object.
 * Two items count as one group when both names start with the localized strength text, or both
 * start with the whitening text. Adding to the checked set replaces a member of the same group.
 * The reset methods zero values either on copies, leaving the set untouched, or on the matching
 * items themselves.
 */
package com.elvivan.implement_module_norbezo.meis.marscene.presenter;

import beautyview.BeautyTabView;

import beautydata.BaseBeautyItem;
import beautydata.BeautyNodeItem;
import beautydata.BeautyTabState;
import beautydata.BeautyTypes;

import beautymodel.BeautyItem;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.model.Presenter;
import com.elvivan.implement_module_norbezo.meis.marscene.BeautyFragment;
import com.elvivan.implement_module_norbezo.meis.marscene.BeautyItemFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BeautyTabPresenter extends Presenter<BeautyTabView> {

    /**
     * The copy keeps the BeautyNodeItem subtype if the input has it and is otherwise a
     * BaseBeautyItem. Callers zero the copy's value so the originals keep theirs.
     */
    private BeautyItem copyItem(BeautyItem item) {
        BeautyItem result = new BaseBeautyItem();
        if (item instanceof BeautyNodeItem) {
            result = new BeautyNodeItem();
        }
        result.copyFrom(item);
        return result;
    }

    /**
     * Searches only the top level of items, not their children. A null outer item or an empty list
     * gives false.
     */
    private boolean containsName(BeautyItem outer, List<BeautyItem> items) {
        boolean result = false;

        if (outer == null) {
            return result;
        }
        if (items == null || items.isEmpty()) {
            return result;
        }
        for (BeautyItem item : items) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(outer.getName(), item.getName())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Example: two names that both start with the strength text match. A name starting with the
     * strength text and one starting with the whitening text do not. Null inputs give false.
     */
    private boolean isSameGroup(Context context, BeautyItem item1, BeautyItem item2) {
        boolean result = false;

        if (context == null
                || item1 == null
                || item2 == null) {
            return result;
        }

        String strength = context.getResources().getString(R.string.strength);
        if (item1.getName().startsWith(strength) && item2.getName().startsWith(strength)) {
            result = true;
            return result;
        }

        String whiten = context.getResources().getString(R.string.whitening);
        if (item1.getName().startsWith(whiten) && item2.getName().startsWith(whiten)) {
            result = true;
            return result;
        }

        return result;
    }

    /**
     * For each item, the first checked entry with an equal name supplies the value, the enabled
     * flag and the default value. Children are then synced recursively, so nested options are
     * matched too.
     */
    private void syncCheckedState(List<BeautyItem> items, HashSet<BeautyItem> checked) {
        for (BeautyItem item : items) {
            String name = item.getName();

            for (BeautyItem it : checked) {
                if (it == null) {
                    continue;
                }

                if (TextUtils.equals(name, it.getName())) {
                    item.setValue(it.getValue());
                    item.setEnabled(it.isEnabled());
                    item.setDefaultValue(it.getValue());

                    break;
                }
            }

            List<BeautyItem> nodeItems = item.getChildren();
            if (nodeItems != null && !nodeItems.isEmpty()) {
                syncCheckedState(nodeItems, checked);
            }
        }
    }

    public void clearItem(int type, BeautyItem target, BeautyItem source) {
        if (target == null || source == null) {
            return;
        }
        // Clears only when the names match, so callers can try every pairing and just the matching
        // one takes effect. The view is updated with target.
        if (!TextUtils.equals(target.getName(), source.getName())) {
            return;
        }

        source.setValue(0);
        target.setValue(0);
        getView().updateItem(type, target);
    }

    public void applyDefaultWhitening(Context context, List<Fragment> fragments, BeautyTabState item) {
        if (context == null || fragments == null || item == null) {
            return;
        }
        HashSet<BeautyItem> checked = item.getCheckedItems();
        if (checked == null || checked.isEmpty()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f == null || !(f instanceof BeautyFragment)) {
                continue;
            }

            BeautyFragment bf = (BeautyFragment) f;
            List<BeautyItem> items = bf.getItems();
            if (items == null) {
                continue;
            }

            // Only the first fragment, and only when the tab state's flag is "A", gets default
            // whitening. The index passed is that of the first item whose name starts with the
            // whitening text, or -1 if none does.
            if (i == 0 && TextUtils.equals(item.getFlag(), "A")) {
                int index = -1;
                for (int j = 0; j < items.size(); j++) {
                    String name = items.get(j).getName();
                    if (name.startsWith(context.getString(R.string.whitening))) {
                        index = j;
                        break;
                    }
                }
                bf.applyWhitening(index, BeautyItemFactory.getDefaultWhitening(context));
            }

            // Runs for every BeautyFragment that has items, after any whitening default, and
            // copies the checked values onto matching entries.
            syncCheckedState(items, checked);
        }
    }

    public void updateSelection(int type, boolean single, BeautyTabState tabState, List<BeautyItem> all) {
        if (all == null || all.isEmpty()) {
            return;
        }

        // In single mode each checked item is sent to the view again. It is marked checked only if
        // its name appears among the top-level items of all.
        if (single) {
            HashSet<BeautyItem> checked = tabState.getCheckedItems();
            if (checked != null && !checked.isEmpty()) {
                for (BeautyItem item : checked) {
                    if (item == null) {
                        continue;
                    }

                    getView().checkItem(type, item, containsName(item, all));
                }
            }
            return;
        }

        // Otherwise every leaf is collected, with a parent that has children contributing copies
        // of its children instead of itself. Example: [A with a1 and a2, B] yields copies of a1,
        // a2 and B, each sent with value 0.
        List<BeautyItem> exists = new ArrayList<>();
        for (BeautyItem item : all) {
            if (item == null) {
                continue;
            }
            List<BeautyItem> nodeItems = item.getChildren();
            if (nodeItems != null && !nodeItems.isEmpty()) {
                for (BeautyItem it : nodeItems) {
                    if (it == null) {
                        continue;
                    }

                    BeautyItem result = copyItem(it);
                    exists.add(result);
                }
            } else {
                BeautyItem result = copyItem(item);
                exists.add(result);
            }
        }

        for (BeautyItem item : exists) {
            if (item == null) {
                continue;
            }
            item.setValue(0);
            getView().updateItem(type, item);
        }
    }

    public void resetSelection(int type, boolean single, BeautyTabState item) {
        if (item == null) {
            return;
        }

        HashSet<BeautyItem> checked = item.getCheckedItems();
        if (checked == null || checked.isEmpty()) {
            return;
        }

        // Single mode marks every checked item as checked. Otherwise copies of the checked items
        // are zeroed and sent, and the set's own values stay unchanged.
        if (single) {
            for (BeautyItem it : checked) {
                if (it == null) {
                    continue;
                }

                getView().checkItem(type, it, true);
            }
            return;
        }
        List<BeautyItem> exists = new ArrayList<>();
        for (BeautyItem it : checked) {
            if (it == null) {
                continue;
            }
            BeautyItem result = copyItem(it);
            exists.add(result);
        }
        for (BeautyItem item1 : exists) {
            if (item1 == null) {
                continue;
            }
            item1.setValue(0);
            getView().updateItem(type, item1);
        }
    }

    public void updateTabState(int type, BeautyTabState item) {
        if (item == null) {
            return;
        }

        boolean visible = false;
        // Only types 17, 34 and 51 map to a tab flag. Any other type hides the tab.
        if (type == 17) {
            visible = item.isFirstTabChecked();
        } else if (type == 34) {
            visible = item.isSecondTabChecked();
        } else if (type == 51) {
            visible = item.isThirdTabChecked();
        }
        getView().setTabVisible(visible);
    }

    public void addTabs(String[] titles, List<Fragment> fragments, List<String> tabTitles) {
        if (titles.length == 0) {
            return;
        }

        // Types are taken by index, so BeautyTypes.getTypes() needs at least as many entries as
        // there are titles. Results are appended to the given lists.
        for (int i = 0; i < titles.length; i++) {
            // 初始化fragment和数据
            fragments.add(BeautyFragment.newInstance(BeautyTypes.getTypes()[i]));
            // 初始化标题
            tabTitles.add(titles[i]);
        }
    }

    public void resetValues(int type, BeautyTabState item, List<BeautyItem> items) {
        // item must not be null. Unlike resetSelection, this zeroes the checked entries themselves
        // as well as every matching leaf in items.
        HashSet<BeautyItem> checked = item.getCheckedItems();

        if (checked == null || checked.isEmpty()) {
            return;
        }

        for (BeautyItem it : checked) {
            if (it == null) {
                continue;
            }

            for (BeautyItem item1 : items) {
                if (item1 == null) {
                    continue;
                }

                List<BeautyItem> nodeItems = item1.getChildren();
                if (nodeItems != null && !nodeItems.isEmpty()) {
                    for (BeautyItem it1 : nodeItems) {
                        if (it1 == null) {
                            continue;
                        }
                        clearItem(type, it, it1);
                    }
                } else {
                    clearItem(type, it, item1);
                }
            }
        }
    }

    public void addOrReplaceItem(Context context, BeautyTabState item, BeautyItem checkedItem) {
        if (item == null || checkedItem == null) {
            return;
        }

        HashSet<BeautyItem> checked = item.getCheckedItems();
        // A missing set is created and stored on the tab state so that the added item is kept.
        if (checked == null) {
            checked = new HashSet<>();
            item.setCheckedItems(checked);
        }

        boolean contains = false;
        BeautyItem removed = null;
        // The loop stops at the first entry that either has the same name, whose value is then
        // updated in place, or falls in the same group. HashSet iteration order decides which of
        // these is found first.
        for (BeautyItem it : checked) {
            if (it == null) {
                continue;
            }

            if (TextUtils.equals(checkedItem.getName(), it.getName())) {
                contains = true;

                it.setValue(checkedItem.getValue());
                break;
            }

            if (isSameGroup(context, it, checkedItem)) {
                removed = it;
                break;
            }
        }

        // Example: if the set holds an item whose name starts with the whitening text, adding
        // another whitening item swaps the old one out for checkedItem.
        if (removed != null) {
            checked.remove(removed);
            checked.add(checkedItem);
            return;
        }

        // A same-name match keeps the existing entry object, so checkedItem is added only when no
        // entry matched.
        if (!contains) {
            checked.add(checkedItem);
        }
    }
}
