/*
 * Declares, for NewListdataFrg, a subcomponent interface and its factory, both re-declaring
 * ActivityInjector methods with Object parameters. An abstract method exposes that factory as an
 * ActivityInjector.Factory, and the private constructor keeps the class from being instantiated.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import unnamed.ActivityInjector;

public abstract class EditPrefModule_GetNewListdataFrg {

    private EditPrefModule_GetNewListdataFrg() {}

    public abstract ActivityInjector.Factory<?> bindAndroidInjectorFactory(NewListdataFrgSubcomponent.Factory factory);

    public interface NewListdataFrgSubcomponent extends ActivityInjector {
        @Override
        void inject(Object instance);

        interface Factory extends ActivityInjector.Factory {
            @Override
            ActivityInjector create(Object instance);
        }
    }
}
