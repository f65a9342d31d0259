package unnamed;

import javax.inject.Provider;

/**
 * Provider that creates a new BaseModel on every get call. The Holder keeps a single factory
 * instance.
 */
public final class ErrorParserFactory implements Provider<BaseModel> {
    public static final class Holder {
        public static final ErrorParserFactory INSTANCE = new ErrorParserFactory();
    }

    @Override
    public BaseModel get() {
        return new BaseModel();
    }
}
