package unnamed;

/**
 * Presenter contract for a member list: show a state, refresh, clear data and ask whether an index
 * is selected.
 */
public interface MemberListContract extends MvpPresenter<BaseView> {
    void showState(int state);
    void refreshList();
    void setRefreshing(boolean refreshing);
    void clearData();
    boolean isSelectedAt(int index);
}
