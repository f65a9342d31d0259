/*
 * Provider whose get builds a new HomeAnimation from the Context fetched from contextProvider on
 * each call. The module is only null-checked, after the context lookup, and is not used in any
 * other way.
 */
package unnamed;

import android.content.Context;

import com.elvovel.livestory.home.HomeModel.HomeAnimation;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeAnimationFactory implements Provider<HomeAnimation> {

    public final AppModule module;
    public final Provider<Context> contextProvider;

    public HomeAnimationFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public HomeAnimation get() {
        AppModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        return new HomeAnimation(context);
    }
}
