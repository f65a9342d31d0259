package unnamed;

/**
 * Fills the @Inject fields of an instance: dagger's MembersInjector under the name the
 * generated injectors use.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
