/*
 * Presenter calls of the immersive works pager: member, price, common-info and poster loads,
 * preview loads keyed by a work id and order, unlocking, and integral purchase by WeChat or Alipay
 * with a goods id and price.
 */
package contract.home;

/** What the immersive works pager asks of its presenter (ArtImmersivePresenter). */
public interface HomeContract {

    void loadMemberInfo();

    void loadIntegralPrices();

    void loadCommonInfo();

    void loadPosterImages(String imageUrl, String qrcodeUrl, String waterUrl);

    void checkPaintingStatus(long id, int position);

    void loadPreviewPage(long id, int order);

    void payIntegralByWechat(int goodsId, String price);

    void loadUnlockedPreview(long id, int order);

    void payIntegralByAlipay(int goodsId, String price);

    void loadPreviewList(int id, int type, int isTop, int order, int weigh);

    void unlockPainting(long paintingId);
}
