package unnamed;

import android.content.Intent;

import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.userProfile.UserProfilePage;

/**
 * The empty-wallet dialog's buy button on another user's profile, shown when the coins to
 * super-like this user are lacking: it opens the coin shop.
 */
public final class WalletSuperLikeCallback implements EmptyWalletDialog.BuyCallback {
    public final UserProfilePage page;

    public WalletSuperLikeCallback(UserProfilePage page) {
        this.page = page;
    }

    @Override
    public void onBuyClick() {
        // The profile page is the context, so the coin shop opens above it and Back returns to the
        // profile.
        page.startActivity(new Intent(page, AddCoinActivity.class));
    }
}
