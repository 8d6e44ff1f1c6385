/*
 * Fetches beauty item lists from BeautyItemFactory for the fragment: either the tab items or the
 * items for one type code.
 */
package com.elvivan.implement_module_norbezo.meis.marscene.presenter;

import android.content.Context;

import beautymodel.BeautyItem;
import beautyview.BeautyFragmentView;

import com.elvivan.implement_module_norbezo.meis.base.model.Presenter;
import com.elvivan.implement_module_norbezo.meis.marscene.BeautyItemFactory;

import java.util.List;

public class BeautyFragmentPresenter extends Presenter<BeautyFragmentView> {

    public List<BeautyItem> loadTabItems(Context context) {
        return BeautyItemFactory.getTabItems(context);
    }

    /**
     * Appends to the caller's list without clearing it. 17 adds strength items (the only case that
     * uses parentEnabled), 34 adds whitening items, 51 adds filter items, and any other code
     * leaves the list unchanged.
     */
    public void addItemsForType(Context context, int type, List<BeautyItem> items, boolean parentEnabled) {
        if (type == 17) {
            items.addAll(BeautyItemFactory.getStrengthItems(context, parentEnabled));
        } else if (type == 34) {
            items.addAll(BeautyItemFactory.getWhiteningItems(context));
        } else if (type == 51) {
            items.addAll(BeautyItemFactory.getFilterItems(context));
        }
    }
}
