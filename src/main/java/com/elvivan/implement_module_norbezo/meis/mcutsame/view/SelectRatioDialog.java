/*
 * Centered popup that shows aspect ratios in a two-column grid and passes the chosen entry's ratio
 * value to a listener supplied by the caller. The constructor only stores the context, the
 * preselected index, the list and the listener; views are looked up later in onCreate. onCreate
 * runs setupRatioList before bindClickListeners because the latter uses closeButton, which the
 * former finds. Picking a ratio leaves the dialog open; only the close button dismisses it.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.base.view.decoration.ItemDecoration;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.RatioAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.AspectRatioBean;

import java.util.List;

public class SelectRatioDialog extends CenterPopupView implements View.OnClickListener {

    private ImageView closeButton;
    private RecyclerView ratioList;
    private RatioAdapter ratioAdapter;
    private RelativeLayout ratioParent;
    private Context hostContext;
    /**
     * A position in ratios that is handed to the adapter as the starting selection; it is not
     * updated when the user picks another entry.
     */
    private int selectedIndex;
    /**
     * The same list reference is given to the adapter, and the positions the adapter reports are
     * used to index into it.
     */
    private List<AspectRatioBean> ratios;

    static final int FLAG_64 = 1 << 6;
    static final int FLAG_32 = 1 << 5;
    static final int FLAG_16 = 1 << 4;
    static final int FLAG_8 = 1 << 3;
    static final int FLAG_4 = 1 << 2;
    static final int FLAG_2 = 1 << 1;
    static final int FLAG_1 = 1;
    private RatioSelectListener ratioListener;
    /**
     * ratio is a list position, not a ratio value. beans is read by position whenever a selection
     * is reported.
     */
    public SelectRatioDialog(@NonNull Context context, int ratio, List<AspectRatioBean>beans,RatioSelectListener listener) {
        super(context);
        hostContext=context;
        selectedIndex =ratio;
        ratios=beans;
        ratioListener=listener;
    }

    private void setupRatioList() {
        ratioParent = findViewById(R.id.rl_cut_dialog_ratio_parent);
        // The corner size and color come from dimension and color resources and are passed to the
        // rounded drawable helper.
        Drawable drawable = CollectionUtils.createRoundRectDrawable((int) getResources().getDimension(R.dimen.dp_px_15), getResources().getColor(R.color.white_fc));
        ratioParent.setBackground(drawable);

        closeButton = findViewById(R.id.iv_close);

        ratioList=findViewById(R.id.rvRatio);
        // Each grid row holds two ratio entries.
        GridLayoutManager layoutManager = new GridLayoutManager(hostContext, 2);
        ratioList.setLayoutManager(layoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(0, hostContext.getResources().getDimensionPixelSize(R.dimen.dp_px_21), 0, 0);
        ratioList.addItemDecoration(itemDecoration);
        ratioAdapter=new RatioAdapter(hostContext,selectedIndex,ratios);
        ratioList.setAdapter(ratioAdapter);
        ratioAdapter.setOnRatioSelectedListener(new RatioAdapter.OnRatioSelectedListener() {
            @Override
            public void onRatioSelected(int pos) {
                if (null!=ratioListener){
                    // Converts the adapter position into that bean's getRatio value, so the caller
                    // receives a ratio rather than an index. With no listener set, the selection
                    // is dropped.
                    ratioListener.onRatioSelected(ratios.get(pos).getRatio());
                }
            }
        });
    }



    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
    }


    @Override
    protected int getImplLayoutId() {
        // bindLayoutId comes from the parent popup class. When it is 0 the ratio layout is used;
        // any other layout must contain the ids that setupRatioList looks up.
        return bindLayoutId==0?R.layout.cut_dialog_ratio:bindLayoutId;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        setupRatioList();
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close button has this click listener, so this is the only id that needs
        // handling.
        if (id==R.id.iv_close){
            dismiss();
        }
    }

    public interface RatioSelectListener {
        void onRatioSelected(int ratio);
    }
}
