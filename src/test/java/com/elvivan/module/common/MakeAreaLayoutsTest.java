package com.elvivan.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.elvivan.module.common.databinding.ActivityArtImmersiveBinding;
import com.elvivan.module.common.databinding.ActivityHomeImmBinding;
import com.elvivan.module.common.databinding.ActivityMagictxtBinding;
import com.elvivan.module.common.databinding.ActivityMakeArtBinding;
import com.elvivan.module.common.databinding.ActivityNormalQuestionBinding;
import com.elvivan.module.common.databinding.ActivityWallpapperBinding;
import com.elvivan.module.common.databinding.ActivityWebiewBinding;
import com.elvivan.module.common.databinding.AdapterArtImmersiveBinding;
import com.elvivan.module.common.databinding.FragmentCuewordBinding;
import com.elvivan.module.common.databinding.FragmentImmVideoBinding;
import com.elvivan.module.common.databinding.FragmentMagicFatherListBinding;
import com.elvivan.module.common.databinding.FragmentMagicListBinding;
import com.elvivan.module.common.databinding.FragmentMagictxtListBinding;
import com.elvivan.module.common.databinding.FragmentMakeArtBinding;
import com.elvivan.module.common.databinding.FragmentMidjourBinding;
import com.elvivan.module.common.databinding.FragmentPersonListBinding;
import com.elvivan.module.common.databinding.FragmentSamepersonBinding;
import com.elvivan.module.common.databinding.FragmentStyleListBinding;
import com.elvivan.module.common.databinding.FragmentStyleListSdBinding;
import com.elvivan.module.common.databinding.GuideDownLayoutBinding;
import com.elvivan.module.common.databinding.ItemActionlistLayoutBinding;
import com.elvivan.module.common.databinding.ItemAidmHotLayoutBinding;
import com.elvivan.module.common.databinding.ItemAidmModuleBinding;
import com.elvivan.module.common.databinding.ItemAidmParmLayoutBinding;
import com.elvivan.module.common.databinding.ItemControlnetBinding;
import com.elvivan.module.common.databinding.ItemCuewordCategoryNewBinding;
import com.elvivan.module.common.databinding.ItemCuewordTipsNewBinding;
import com.elvivan.module.common.databinding.ItemImageBinding;
import com.elvivan.module.common.databinding.ItemImmImageBinding;
import com.elvivan.module.common.databinding.ItemMakeartHaofuLayoutBinding;
import com.elvivan.module.common.databinding.ItemMakeartStyleBinding;
import com.elvivan.module.common.databinding.ItemMakeartTipsBinding;
import com.elvivan.module.common.databinding.ItemMjResultImgBinding;
import com.elvivan.module.common.databinding.ItemNewStyleLayoutBinding;
import com.elvivan.module.common.databinding.ItemNormalQuestionListBinding;
import com.elvivan.module.common.databinding.ItemPersonlistLayoutBinding;
import com.elvivan.module.common.databinding.ItemPhotoMakeBinding;
import com.elvivan.module.common.databinding.ItemSamepersonLayoutBinding;
import com.elvivan.module.common.databinding.ItemSamlerBinding;
import com.elvivan.module.common.databinding.ItemStyleLayoutBinding;
import com.elvivan.module.common.databinding.ItemStyleLayoutMagicBinding;
import com.elvivan.module.common.databinding.ItemStyleLayoutMjBinding;
import com.elvivan.module.common.databinding.ItemTagflowLayoutPersonBinding;
import com.elvivan.module.common.databinding.ItemTagflowLayoutTipsBuilderBinding;
import com.elvivan.module.common.databinding.ItemTipsLayoutBinding;
import com.elvivan.module.common.databinding.MakeArtStyleListItemBinding;
import com.elvivan.module.common.databinding.MakeChoiseArtistBinding;
import com.elvivan.module.common.databinding.MakingArtBannerItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** Every layout of the picture-making screens inflates through its binding, with the views the code binds. */
@RunWith(RobolectricTestRunner.class)
public class MakeAreaLayoutsTest {
    private static final Class<?>[] BINDINGS = {
            ActivityArtImmersiveBinding.class,
            ActivityHomeImmBinding.class,
            ActivityMagictxtBinding.class,
            ActivityMakeArtBinding.class,
            ActivityNormalQuestionBinding.class,
            ActivityWallpapperBinding.class,
            ActivityWebiewBinding.class,
            AdapterArtImmersiveBinding.class,
            FragmentCuewordBinding.class,
            FragmentImmVideoBinding.class,
            FragmentMagicFatherListBinding.class,
            FragmentMagicListBinding.class,
            FragmentMagictxtListBinding.class,
            FragmentMakeArtBinding.class,
            FragmentMidjourBinding.class,
            FragmentPersonListBinding.class,
            FragmentSamepersonBinding.class,
            FragmentStyleListBinding.class,
            FragmentStyleListSdBinding.class,
            GuideDownLayoutBinding.class,
            ItemActionlistLayoutBinding.class,
            ItemAidmHotLayoutBinding.class,
            ItemAidmModuleBinding.class,
            ItemAidmParmLayoutBinding.class,
            ItemControlnetBinding.class,
            ItemCuewordCategoryNewBinding.class,
            ItemCuewordTipsNewBinding.class,
            ItemImageBinding.class,
            ItemImmImageBinding.class,
            ItemMakeartHaofuLayoutBinding.class,
            ItemMakeartStyleBinding.class,
            ItemMakeartTipsBinding.class,
            ItemMjResultImgBinding.class,
            ItemNewStyleLayoutBinding.class,
            ItemNormalQuestionListBinding.class,
            ItemPersonlistLayoutBinding.class,
            ItemPhotoMakeBinding.class,
            ItemSamepersonLayoutBinding.class,
            ItemSamlerBinding.class,
            ItemStyleLayoutBinding.class,
            ItemStyleLayoutMagicBinding.class,
            ItemStyleLayoutMjBinding.class,
            ItemTagflowLayoutPersonBinding.class,
            ItemTagflowLayoutTipsBuilderBinding.class,
            ItemTipsLayoutBinding.class,
            MakeArtStyleListItemBinding.class,
            MakeChoiseArtistBinding.class,
            MakingArtBannerItemBinding.class
    };

    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Class<?> binding : BINDINGS) {
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            assertNotNull(binding.getSimpleName(), inflate.invoke(null, inflater));
        }
    }

    @Test
    public void makeFormButtonsHaveWords() {
        ActivityMakeArtBinding form = ActivityMakeArtBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        assertEquals("开始制作", form.startMake.getText().toString());
        assertEquals("换一换", form.changeKeysText.getText().toString());
        assertEquals("1:1", form.size11.getText().toString());
    }
}
