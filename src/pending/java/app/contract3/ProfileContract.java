/*
 * Pairs a profile view with its presenter: loadProfile takes a user id, and the view receives a
 * username, an avatar URL and a bio.
 */
package app.contract3;

public class ProfileContract {
    public interface ProfileView extends me.charity.core.base.mvp.MvpView {
        void showProfile(String username, String avatarUrl, String bio);
    }
    public interface ProfilePresenter extends me.charity.core.base.mvp.MvpPresenter<ProfileView> {
        void loadProfile(String userId);
    }
}
