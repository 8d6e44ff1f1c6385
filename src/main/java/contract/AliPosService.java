package contract;

import com.elvivan.module.common.bean.AliPosBean;

import java.io.File;

/** Hair, head, face and body detection on the user's photo (/index/painting_new/get_pos_info) for the mirror page. */
public interface AliPosService {

    interface AliPosCallback {

        void onResult(String sourceUrl, AliPosBean bean);
    }

    interface AliPosPresenter {

        void getQrAndWater();

        /** posType 1 hair, 2 face, 3 head, 4 body; imageType "mask" asks for the mask image. */
        void requestPosInfo(String sourceUrl, int posType, String imageType, AliPosCallback listener);

        void detectFace(String sourceUrl);

        void detectAction(String sourceUrl);

        void detectHeadAndBody(String sourceUrl);

        void detectBody(String sourceUrl);

        void detectHairBodyFace(String sourceUrl);

        void detectHairAndFace(String sourceUrl);

        void detectHead(String sourceUrl);

        void detectHair(String sourceUrl);

        void toggleCollect(int waterfallId, int type);

        void makeWaterImage(String imageUrl, String qrcodeUrl, String waterUrl);

        void uploadImage(File file, int state);
    }
}
