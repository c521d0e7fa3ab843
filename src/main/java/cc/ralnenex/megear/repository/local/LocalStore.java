/*
 * Interface for local storage; it declares no methods, so implementations share only this type.
 */
package cc.ralnenex.megear.repository.local;

public interface LocalStore {
}
