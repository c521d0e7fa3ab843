/*
 * Shared singleton Func1 that maps a HistoryDto to a History by delegating to
 * RemoteHistoryRepository.extractHistory. The private constructor keeps INSTANCE the only
 * instance.
 */
package com.pelmelix.mage.basic.data.repository.source.history2;

import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.dto.HistoryDto;

import rx.functions.Func1;

public final class ExtractHistoryLambda implements Func1<HistoryDto, History> {
    
    public static final ExtractHistoryLambda INSTANCE = new ExtractHistoryLambda();
    
    private ExtractHistoryLambda() {}

    @Override
    public History call(HistoryDto dto) {
        return RemoteHistoryRepository.extractHistory(dto);
    }
}
