package unnamed;

/**
 * The view an AttachablePresenter is given.
 */
public interface ChatView2 {
}
