/*
 * Pairs the screen with the name check: Presenter takes the raw name, and View receives either the
 * accepted name or messages.
 */
package com.elvovel.livestory.MyProfile.editName;

public interface EditNameContract {
    interface View{
        void onValidName(String name);
        void showMessage(String message);
        void onError(String message);
        void invalidateName(String message);
    }

    interface Presenter{
        void validateName(String name);
    }
}
