/*
 * Factory returning a new BaseModel on every get; the shared factory instance lives in
 * InstanceHolder and is created when that class is first used.
 */
package unnamed;

public final class SingletonFactory2 implements DependencyFactory<BaseModel> {

    public static final class InstanceHolder {
        public static final SingletonFactory2 INSTANCE = new SingletonFactory2();
    }

    @Override
    public BaseModel get() {
        return new BaseModel();
    }
}
