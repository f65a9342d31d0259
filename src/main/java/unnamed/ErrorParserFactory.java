package unnamed;

/**
 * Provider that creates a new ErrorParser on every get call. The Holder keeps a single factory
 * instance.
 */
public final class ErrorParserFactory implements Provider<ErrorParser> {
    public static final class Holder {
        public static final ErrorParserFactory INSTANCE = new ErrorParserFactory();
    }

    @Override
    public ErrorParser get() {
        return new ErrorParser();
    }
}
