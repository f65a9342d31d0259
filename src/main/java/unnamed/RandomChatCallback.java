package unnamed;

import com.elvovel.livestory.home.RandomChat.RandomChatFrg;

/**
 * Callback2 adapter holding the fragment it reports to.
 */
public final class RandomChatCallback implements RandomChatLayout.Callback2 {

    // The Fragment
    public final RandomChatFrg f;

    public RandomChatCallback(RandomChatFrg f) {
        this.f = f;
    }

    /**
     * The privacy button switched anonymity: the next searches use it.
     */
    @Override
    public void onAnonimFilterChanged(int isAnony) {
        f.presenter.setAnonimFilter(isAnony);
    }
}
