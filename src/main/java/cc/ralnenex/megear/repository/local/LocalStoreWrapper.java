/*
 * Implements LocalStore by holding another LocalStore, fixed at construction.
 */
package cc.ralnenex.megear.repository.local;

public class LocalStoreWrapper implements LocalStore {

    private final LocalStore store;

    LocalStoreWrapper(LocalStore store) {
        this.store = store;
    }


}
