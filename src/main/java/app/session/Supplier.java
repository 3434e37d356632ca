/*
 * Yields one value on demand; the Object return type lets any value fit.
 */
package app.session;

public interface Supplier {
   Object get();
}
