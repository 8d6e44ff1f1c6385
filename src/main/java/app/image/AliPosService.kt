/*
 * Groups the contracts for an image workflow in the MVP style. ImagePresenter extends Presenter2
 * bound to ImageView2 and receives load, compose and upload requests. ImageView2 extends BaseView
 * and receives the resulting head, body, face, hair, bitmap, QR-and-water, upload-state and error
 * data. AliPosCallback is handed to processImage and hands back an AliPosBean along with a String.
 * AliPosService itself holds no state and only namespaces these interfaces.
 */
package app.image

import android.graphics.Bitmap
import com.elvivan.module.common.bean.AliPosBean
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.QrAndWaterBean
import me.charity.core.base.mvp.BaseView
import me.charity.core.base.mvp.Presenter2
import java.io.File

class AliPosService {


    interface AliPosCallback {
        fun onPosSelected(ourceUrl: String, bean: AliPosBean)
    }

    interface ImagePresenter : Presenter2<ImageView2> {
        fun processImage(sourceUrl: String, pos_type: Int, image_type: String,listener: AliPosCallback)
        fun loadWaterfall(waterfall_id: Int, type: Int)
        fun loadSourceImage(sourceUrl: String)
        fun loadImageUrl(sourceUrl: String)
        fun loadData()
        fun loadHeads(sourceUrl: String)
        fun loadBodies(sourceUrl: String)
        fun loadWater(sourceUrl: String)
        fun loadQrCode(sourceUrl: String)
        fun loadWaterfallImage(sourceUrl: String)
        fun loadImage(sourceUrl: String)
        /**
         * All three URLs are nullable, so callers may compose with any of them absent.
         */
        fun composeImage(imageUrl: String?,qrcodeUrl: String?,waterUrl: String?)
        fun uploadFile(file: File?, state: Int)
    }

    interface ImageView2 : BaseView {
        fun showHeadList(sourceUrl: String,headList: MutableList<HeadBean>)
        fun showBodyWithHeads(sourceUrl: String, headList: MutableList<HeadBean>, bodyBean: BodyBean)
        fun showBody(sourceUrl: String, bodyBean: BodyBean)
        fun showQrAndWater(bean: QrAndWaterBean?)
        fun showErrorCode(type: Int)
        /**
         * Takes a nullable url with an Int state, matching the Int state passed to uploadFile.
         */
        fun showUploadState(url: String?, state: Int)
        fun showFace(sourceUrl: String, faceBean: FaceBean)
        fun showHairList(sourceUrl: String,hairList: MutableList<HairBean>)
        fun showBitmap(bitmap: Bitmap?)
        fun showHairFace(sourceUrl: String, hairList: MutableList<HairBean>, faceBean: FaceBean)
        /**
         * Delivers hair list, body and face together, whereas the narrower show methods carry only
         * one or two of these.
         */
        fun showComposite(sourceUrl: String,hairList: MutableList<HairBean>, bodyBean: BodyBean, faceBean: FaceBean)
        fun showFaceWithHeads(sourceUrl: String, headList: MutableList<HeadBean>, faceBean: FaceBean)
    }

}
