/*
 * Builds the two HistoryRepository implementations: a local one from the history2 package, and a
 * remote one from history3 built around the given Retrofit.
 */
package cc.ralnenex.megear.repository.history;

import android.content.Context;

import retrofit2.Retrofit;

public class RepositoryModule {

    HistoryRepository createLocalRepository(Context ctx) {
        return new cc.ralnenex.megear.repository.history2.HistoryRepositoryImpl();
    }

    HistoryRepository createRemoteRepository(Retrofit retrofit) {
        return new cc.ralnenex.megear.repository.history3.HistoryRepositoryImpl(retrofit);
    }

}
