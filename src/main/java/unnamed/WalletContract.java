package unnamed;

import android.content.Intent;

/**
 * What a wallet screen asks of its presenter (WalletPresenter).
 */
public interface WalletContract extends MvpPresenter<Object> {

    void dispose();

    void onDetach();

    void fetchWalletBalance();

    void fetchCoinConfig();

    void showCoinBalance();

    void observeWalletChanges();

    void observeDataChanges();

    void subscribeMqttMessages();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
