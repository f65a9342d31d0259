/*
 * Declares, for NewUserInputFrg, a subcomponent interface and its factory, both re-declaring
 * ActivityInjector methods with Object parameters. An abstract method exposes that factory as an
 * ActivityInjector.Factory, and the private constructor prevents any instance of the class.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import unnamed.ActivityInjector;

public abstract class EditPrefModule_GetNewUserInputFrg {

    private EditPrefModule_GetNewUserInputFrg() {}

    public abstract ActivityInjector.Factory<?> bindAndroidInjectorFactory(NewUserInputFrgSubcomponent.Factory factory);

    public interface NewUserInputFrgSubcomponent extends ActivityInjector {
        @Override
        void inject(Object instance);

        interface Factory extends ActivityInjector.Factory {
            @Override
            ActivityInjector create(Object instance);
        }
    }
}
