/*
 * In-memory LocalStore implementation, returned by LocalStoreModule; it adds no methods.
 */
package cc.ralnenex.megear.repository.local.memory;

import cc.ralnenex.megear.repository.local.LocalStore;

public class MemoryLocalStore implements LocalStore {

    private static final String NAME = "a";
}
