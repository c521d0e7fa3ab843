/*
 * Implements the ranked-player provider as a stub: init only checks the context, and the ranking
 * call validates its list and then returns an observable that completes without emitting any
 * players.
 */
package com.pelmelix.mage.sport.arouter;

import android.content.Context;

import com.pelmelix.mage.basic.module.RankActivitys;
import com.pelmelix.mage.sport.model.SportPlayer;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;

import java.util.List;

public final class SportService implements ISportService {
    @Override
    public void init(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public Observable<List<SportPlayer>> getRankedPlayers(List<RankActivitys> rankActivitys) {
        Intrinsics.checkParameterIsNotNull(rankActivitys, "rankActivitys");
        // Subscribers get onCompleted straight away and never receive onNext.
        Observable<List<SportPlayer>> empty = Observable.empty();
        Intrinsics.checkExpressionValueIsNotNull(empty, "Observable.empty()");
        return empty;
    }
}
