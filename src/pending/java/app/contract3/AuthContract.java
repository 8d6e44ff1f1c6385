/*
 * Groups an empty auth view with a presenter bound to that view type.
 */
package app.contract3;

public class AuthContract {
    public interface AuthView extends me.charity.core.base.mvp.MvpView {}
    public interface AuthPresenter extends me.charity.core.base.mvp.MvpPresenter<AuthView> {}
}
