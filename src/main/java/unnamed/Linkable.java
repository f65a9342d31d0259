/*
 * Single-method contract for connecting one Linkable to another through link.
 */
package unnamed;

/**
 * 別のLinkableとつなぐためのインターフェース
 */
public interface Linkable {

    void link(Linkable _linkable);
}
