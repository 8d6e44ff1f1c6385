/*
 * Binds rows of QuadraticListBean, each showing the bean's image, close, begin and share buttons,
 * plus a horizontal strip of user images backed by one shared QuadraticUserImageAdapter whose
 * first entry is an add tile. Row buttons and the add tile report to an ImmersiveActionListener
 * set through setActionListener. Long-pressing a user image goes through the traced
 * showRemoveXPopup into doShowRemovePopup, which opens a confirm popup; confirming hands off to
 * RemoveConfirmCallback, which removes the image and raises the removing flag for a short time so
 * the begin button refuses taps meanwhile.
 */
package com.elvivan.module.common.quadratic.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ItemImagetoimageLayoutBinding;
import com.elvivan.module.common.util.StoragePaths;
import me.charity.core.aop.MessageXPopup;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import me.charity.core.GlideApp;
import me.charity.core.aop.MethodTrace;
import me.charity.core.aop.MethodTraceAspect;
import me.charity.core.frame.decoration.SpacesItemDecoration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class QuadraticImmersiveAdapter extends BaseQuickAdapter<QuadraticListBean, BaseViewHolder> {

    /**
     * Shared by every row and filled in the constructor; RemoveConfirmCallback reaches it through
     * package access to remove images.
     */
    QuadraticUserImageAdapter userImageAdapter;
    private ImmersiveActionListener listener;
    /**
     * Set by RemoveConfirmCallback on a confirmed removal and cleared 500 ms later on the main
     * thread; while set, the begin button only shows a toast.
     */
    boolean removing = false;

    public QuadraticImmersiveAdapter() {
        super(R.layout.item_imagetoimage_layout);
        setupAdapters();
    }

    private void setupAdapters() {
        if (userImageAdapter == null) {
            userImageAdapter = new QuadraticUserImageAdapter();
        }
        // Entry 0 is the add tile, holding a drawable resource id instead of a File; user images
        // follow in listUserImages order with the first one selected. Two files give [add, file0
        // checked, file1]; no files give just [add], with selectedPosition left at 0.
        ArrayList<QuadraticImageBean> list = new ArrayList<>();
        QuadraticImageBean imageBean = new QuadraticImageBean();
        imageBean.image = R.mipmap.imagetoimage_ic_add;
        list.add(imageBean);
        List<File> files = StoragePaths.listUserImages();
        for (int i = 0; i < files.size(); i++) {
            File userImage = files.get(i);
            QuadraticImageBean quadraticImageBean = new QuadraticImageBean();
            quadraticImageBean.image = userImage;
            quadraticImageBean.isSelected = i == 0;
            list.add(quadraticImageBean);
        }
        userImageAdapter.setList(list);
        userImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position 0 is the add tile, so it asks the listener for a new image; any other
                // position moves the check mark there.
                if (position == 0) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                } else {
                    userImageAdapter.setSelectedPosition(position);
                }
            }
        });
        userImageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The add tile is never offered for removal; returning true consumes the long
                // press in every case.
                if (position != 0) {
                    showRemoveXPopup(position);
                }
                return true;
            }
        });
    }

    // 方法名须与下方反射读取注解所用的字符串一致
    @MethodTrace
    private void showRemoveXPopup(int position) {
        // Packs the adapter, boxed position and a join point into an ImmersiveRemoveInvoker so
        // MethodTraceAspect's around advice runs first; the popup opens only if that advice
        // proceeds into doShowRemovePopup.
        try {
            JoinPoint joinPoint = Factory.makeJP(showRemoveXPopupJoinPoint, this, this,
                    Conversions.intObject(position));
            MethodTraceAspect aspect = MethodTraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ImmersiveRemoveInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = showRemoveXPopupAnnotation;
            // The MethodTrace annotation is read by reflection on the first call and cached in a
            // static field for later calls.
            if (annotation == null) {
                annotation = QuadraticImmersiveAdapter.class.getDeclaredMethod("showRemoveXPopup", int.class)
                        .getAnnotation(MethodTrace.class);
                showRemoveXPopupAnnotation = annotation;
            }
            aspect.aroundMethodTrace(proceedingJoinPoint, (MethodTrace) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void doShowRemovePopup(QuadraticImmersiveAdapter quadraticImmersiveAdapter, final int position, JoinPoint joinPoint) {
        // Both the popup and its builder use the activity currently on top rather than this
        // adapter's context; the callback keeps the long-pressed position to act on once the user
        // answers.
        MessageXPopup messageXPopup = new MessageXPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        messageXPopup.setOnMessageClickListener(new RemoveConfirmCallback(quadraticImmersiveAdapter, position));
        new com.lxj.xpopup.XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .asCustom(messageXPopup)
                .show();
    }

    public void setActionListener(ImmersiveActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, QuadraticListBean item) {
        ItemImagetoimageLayoutBinding binding = BaseViewHolderUtil.getBinding(holder, ItemImagetoimageLayoutBinding::bind);
        GlideApp.with(getContext()).load(item.image).into(binding.image);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        binding.beginMakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For 500 ms after a confirmed removal, taps are refused with a toast.
                if (removing) {
                    Toaster.show("正在移除图片，请稍后");
                    return;
                }
                // A strip holding only the add tile has no user image to pass on, so the tap is
                // treated as a request to add one.
                if (userImageAdapter.getData().size() == 1) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                    return;
                }
                if (listener != null) {
                    // Sends this row's bean and the checked strip entry's File to the listener.
                    QuadraticImageBean selectedData = userImageAdapter.getItem(userImageAdapter.getSelectedPosition());
                    listener.onRemoveImage(item, (File) selectedData.image);
                }
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // The adapter, horizontal layout and 16dp spacing are set only the first time a row's
        // RecyclerView is bound; recycled holders keep them, and adding the decoration again would
        // stack the spacing.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(userImageAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), 0);
            itemDecoration.setSpaceParams(R.color.transparent, me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16);
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Delegates to the strip, which copies the file into the user image directory, inserts it
     * right after the add tile and checks it.
     */
    public void addImage(File storedFile) {
        userImageAdapter.addImage(storedFile);
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw before the call so the catch
        // block ends there; the method itself never returns.
        throw (T) thrown;
    }

    /**
     * onRemoveImage carries the row bean and the checked user image file from the begin button;
     * the other callbacks carry nothing.
     */
    public interface ImmersiveActionListener {
        void onClose();

        void onCancel();

        void onAddClick();

        void onRemoveImage(QuadraticListBean item, File file);
    }

    private static JoinPoint.StaticPart showRemoveXPopupJoinPoint;
    private static Annotation showRemoveXPopupAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Builds the static join point that showRemoveXPopup hands to the aspect, naming the
        // method's class, parameter and return type.
        Factory factory = new Factory("QuadraticImmersiveAdapter.java", QuadraticImmersiveAdapter.class);
        showRemoveXPopupJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showRemoveXPopup", "com.elvivan.module.common.quadratic.adapter.QuadraticImmersiveAdapter", "int", "position", "", "void"), 172);
    }
}
