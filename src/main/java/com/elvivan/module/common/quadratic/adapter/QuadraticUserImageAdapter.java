/*
 * Shows the user image strip: entry 0 is an add tile holding a drawable resource id, later entries
 * hold File objects for stored user images. selectedPosition tracks the checked entry; inserting,
 * selecting and removing unmark the old entry and mark the new one through payload updates, so
 * only the check mark is redrawn. Removal runs through the traced removeUserImage, whose aspect
 * proceeds into doRemoveUserImage to delete the backing file and shift the index.
 */
package com.elvivan.module.common.quadratic.adapter;

import android.view.View;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticImageBean;
import com.elvivan.module.common.databinding.ItemUserImageLayoutBinding;
import com.elvivan.module.common.util.StoragePaths;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.List;

import me.charity.core.GlideApp;
import me.charity.core.aop.MethodTrace;
import me.charity.core.aop.MethodTraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class QuadraticUserImageAdapter extends BaseQuickAdapter<QuadraticImageBean, BaseViewHolder> {

    /**
     * Payloads for notifyItemChanged; the payload overload of convert turns them into showing or
     * hiding the check mark without reloading the image.
     */
    public static final int SELECTED_PAYLOAD = 17;
    public static final int UNSELECTED_PAYLOAD = 18;
    /**
     * Index of the checked entry, kept in step by insertImage, setSelectedPosition,
     * doRemoveUserImage and full binds.
     */
    private int selectedPosition = 0;

    public QuadraticUserImageAdapter() {
        super(R.layout.item_user_image_layout);
    }

    /**
     * Position 0 is loaded as a resource id and every other position as a File, so the add tile
     * must stay first.
     */
    @Override
    public void convert(BaseViewHolder holder, QuadraticImageBean item) {
        ItemUserImageLayoutBinding binding = BaseViewHolderUtil.getBinding(holder, ItemUserImageLayoutBinding::bind);
        if (getItemPosition(item) == 0) {
            GlideApp.with(getContext()).load((Integer) item.image).into(binding.faceImage);
        } else {
            GlideApp.with(getContext()).load((File) item.image).into(binding.faceImage);
        }
        binding.faceChecked.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        if (item.isSelected) {
            // Re-syncs the tracked index with whichever bound item is marked selected.
            selectedPosition = getItemPosition(item);
        }
    }

    /**
     * Partial bind: applies each payload in order, so the last one for a row decides whether its
     * check mark shows; other values are ignored.
     */
    @Override
    public void convert(BaseViewHolder helper, QuadraticImageBean item, List payloads) {
        ItemUserImageLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemUserImageLayoutBinding::bind);
        for (Integer payload : (List<Integer>) payloads) {
            switch (payload) {
                case UNSELECTED_PAYLOAD:
                    binding.faceChecked.setVisibility(View.GONE);
                    break;
                case SELECTED_PAYLOAD:
                    binding.faceChecked.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public void addImage(File storedFile) {
        addImage(storedFile, true);
    }

    /**
     * Always inserts at 1, directly after the add tile, so the newest image leads the strip.
     */
    public void addImage(File storedFile, boolean isSelected) {
        insertImage(storedFile, 1, isSelected);
    }

    public void insertImage(File storedFile, int position, boolean isSelected) {
        // An empty list has nothing to unmark; otherwise the currently checked entry is unmarked
        // and its check mark hidden before the insert.
        if (getData().size() != 0) {
            QuadraticImageBean oldSelectedItem = getItem(selectedPosition);
            oldSelectedItem.isSelected = false;
            notifyItemChanged(selectedPosition, UNSELECTED_PAYLOAD);
        }
        QuadraticImageBean quadraticImageBean = new QuadraticImageBean();
        // The strip stores the copy placed in the user image directory, not the file passed in.
        // Example: [add, A, B] with B checked at 2, then addImage(X) gives [add, X, A, B] with X
        // checked at 1.
        quadraticImageBean.image = StoragePaths.copyToUserImageDir(storedFile);
        quadraticImageBean.isSelected = isSelected;
        addData(position, quadraticImageBean);
        selectedPosition = position;
    }

    /**
     * Unmarks the old index before marking the new one, so when both are the same the item ends up
     * marked.
     */
    public void setSelectedPosition(int position) {
        QuadraticImageBean quadraticImageBean = getItem(selectedPosition);
        quadraticImageBean.isSelected = false;
        notifyItemChanged(selectedPosition, UNSELECTED_PAYLOAD);
        quadraticImageBean = getItem(position);
        quadraticImageBean.isSelected = true;
        notifyItemChanged(position, SELECTED_PAYLOAD);
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    // 方法名须与下方反射读取注解所用的字符串一致
    @MethodTrace
    public void removeUserImage(int position) {
        // Wraps doRemoveUserImage in MethodTraceAspect's around advice through
        // UserImageRemoveInvoker; the annotation is read reflectively once and cached, and any
        // Throwable is rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(removeUserImageJoinPoint, this, this,
                    Conversions.intObject(position));
            MethodTraceAspect aspect = MethodTraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new UserImageRemoveInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = removeUserImageAnnotation;
            if (annotation == null) {
                annotation = QuadraticUserImageAdapter.class.getDeclaredMethod("removeUserImage", int.class)
                        .getAnnotation(MethodTrace.class);
                removeUserImageAnnotation = annotation;
            }
            aspect.aroundMethodTrace(proceedingJoinPoint, (MethodTrace) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void doRemoveUserImage(QuadraticUserImageAdapter quadraticUserImageAdapter, int position, JoinPoint joinPoint) {
        // Position 0 is the add tile and is never removed.
        if (position == 0) {
            return;
        }
        QuadraticImageBean hasRemovedItem = quadraticUserImageAdapter.getItem(position);
        // The file is deleted while the item can still be read at its position, before the row is
        // dropped.
        StoragePaths.deleteFile((File) hasRemovedItem.image);
        quadraticUserImageAdapter.removeAt(position);
        // Adjusts the index after removal. With [add, A, B, C] and B checked at 2: removing A at 1
        // moves it to 1; removing B itself checks A, now at 1; removing C leaves it at 2.
        if (position != quadraticUserImageAdapter.selectedPosition) {
            if (position < quadraticUserImageAdapter.selectedPosition) {
                quadraticUserImageAdapter.selectedPosition--;
            }
        } else if (quadraticUserImageAdapter.getData().size() > 1) {
            quadraticUserImageAdapter.selectedPosition = 1;
            quadraticUserImageAdapter.getItem(quadraticUserImageAdapter.selectedPosition).isSelected = true;
            quadraticUserImageAdapter.notifyItemChanged(quadraticUserImageAdapter.selectedPosition, SELECTED_PAYLOAD);
        } else {
            // Only the add tile is left, so the index falls back to 0.
            quadraticUserImageAdapter.selectedPosition = 0;
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart removeUserImageJoinPoint;
    private static Annotation removeUserImageAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QuadraticUserImageAdapter.java", QuadraticUserImageAdapter.class);
        removeUserImageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeUserImage", "com.elvivan.module.common.quadratic.adapter.QuadraticUserImageAdapter", "int", "position", "", "void"), 103);
    }
}
