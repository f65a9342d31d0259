/*
 * Combines Upstream of T and Downstream of R in one type and adds no members.
 */
package unnamed;

public interface Converter2<T,R> extends Upstream<T>, Downstream<R> {


}
