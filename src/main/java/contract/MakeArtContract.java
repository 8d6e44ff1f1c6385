/*
 * Pairs the make screen's View with a Presenter of nine void loaders. Each loader is answered by
 * the View method of its data type, for example loadStyles with onStylesResult and loadArtists
 * with onArtistsResult. Tips come both as a list (loadTipsList) and as a single text
 * (loadTipsText).
 */
package contract;

import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** The one-page make screen (MakeArtActivity): tips, styles, artists, free count, reference image. */
public interface MakeArtContract {

    interface View extends BaseView {

        void onTipsListResult(List<TipsBean> tips);

        void onTipsTextResult(String tips);

        void onRandomTipResult(RandomTipBean tip);

        void onCommonInfoResult(FreeNumberBean data);

        /**
         * The int type has the same name as the argument of loadShowFile. Nothing in the contract
         * itself ties the two together.
         */
        void onShowFileResult(UnLockPopWindowBean data, int type);

        void onStylesResult(List<StyleBean> styles);

        void onArtistsResult(List<ArtistBean> artists);

        /** imageUrl: the uploaded reference image; url: the local file it came from. */
        void onReferenceImageUploaded(String imageUrl, String url);

        void onMemberInfoResult(UserInfoBean data);
    }

    /**
     * Not bound to View through Presenter2, so the implementing class has to hold the view itself.
     */
    interface Presenter {

        void loadStyles();

        void loadShowFile(int type);

        void loadArtists();

        void loadCommonInfo();

        void uploadReferenceImage(String imagePath);

        /**
         * Takes an id and is answered by a single RandomTipBean through onRandomTipResult.
         */
        void loadRandomTip(int id);

        void loadMemberInfo();

        void loadTipsText();

        void loadTipsList();
    }
}
