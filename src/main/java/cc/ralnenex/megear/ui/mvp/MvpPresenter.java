/*
 * The contract a presenter offers its MvpView: attaching the view and setting a loading flag.
 */
package cc.ralnenex.megear.ui.mvp;

public interface MvpPresenter<V extends MvpView> {

  void setLoading(boolean pullToRefresh);

  void attachView(V view);

}
