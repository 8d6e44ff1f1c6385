/*
 * Base for adapters that bind items of type T into holders of type V. Subclasses supply the
 * layout, the binding and the item count; clicks default to no-ops, and long clicks return false.
 */
package app.adapter;

import android.content.Context;

import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseViewHolder;

import java.util.List;

public abstract class ItemAdapter<T,V extends BaseViewHolder> {
    public Context context;

    public List<T> data ;

    public abstract int getLayoutId() ;

    public abstract void bind(V holder , T item ,int position) ;

    public void onItemClick(V holder , T item ,int position) {

    }

    public boolean onItemLongClick(V holder , T item ,int position) {
        return false ;
    }

    public abstract int getItemCount() ;

}
