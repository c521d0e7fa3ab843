/*
 * Shared singleton predicate for filtering History streams that delegates to
 * RemoteHistoryRepository.isNotNull. The private constructor keeps INSTANCE the only instance.
 */
package com.pelmelix.mage.basic.data.repository.source.history2;

import com.pelmelix.mage.basic.module.db.History;

import rx.functions.Func1;

public final class IsNotNullLambda implements Func1<History, Boolean> {

    public static final IsNotNullLambda INSTANCE = new IsNotNullLambda();

    private IsNotNullLambda() {}

    @Override
    public Boolean call(History history) {
        return RemoteHistoryRepository.isNotNull(history);
    }
}
