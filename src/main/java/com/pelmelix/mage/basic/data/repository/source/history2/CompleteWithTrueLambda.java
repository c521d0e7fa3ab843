/*
 * Shared singleton Func1 that turns a BaseResponse into a Boolean by delegating to
 * RemoteHistoryRepository.completeWithTrue. The private constructor keeps INSTANCE the only
 * instance.
 */
package com.pelmelix.mage.basic.data.repository.source.history2;

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;

import rx.functions.Func1;

public final class CompleteWithTrueLambda implements Func1<BaseResponse, Boolean> {

    public static final CompleteWithTrueLambda INSTANCE = new CompleteWithTrueLambda();

    private CompleteWithTrueLambda() {}

    @Override
    public Boolean call(BaseResponse response) {
        return RemoteHistoryRepository.completeWithTrue(response);
    }
}
