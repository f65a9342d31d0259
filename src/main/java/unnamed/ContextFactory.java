/*
 * Provider that builds a new FileHelper from the Context that contextProvider supplies, on every
 * get call. The module is only checked for null, and only after the context has been fetched; it
 * plays no other part.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextFactory implements Provider<FileHelper> {

    public final AppModule module;
    public final Provider<Context> contextProvider;

    public ContextFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileHelper get() {
        AppModule module = this.module;
        Context context = contextProvider.get();
        // A null module throws NullPointerException here, so no FileHelper is built, although
        // contextProvider has already been called.
        Objects.requireNonNull(module);
        return new FileHelper(context);
    }
}
