/*
 * Provides the LocalStore: each call builds and returns a new MemoryLocalStore.
 */
package cc.ralnenex.megear.repository.local;

import android.content.Context;

import cc.ralnenex.megear.repository.local.memory.MemoryLocalStore;

public class LocalStoreModule {

    LocalStore provideLocalStore(Context context) {
        return new MemoryLocalStore();
    }
}
