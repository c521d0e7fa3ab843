/*
 * Shared singleton Func1 that maps a HistoryListDto to a list of History by delegating to
 * RemoteHistoryRepository.extractHistoryList. The private constructor keeps INSTANCE the sole
 * instance.
 */
package com.pelmelix.mage.basic.data.repository.source.history2;

import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.dto.HistoryListDto;

import java.util.List;

import rx.functions.Func1;

public final class ExtractHistoryListLambda implements Func1<HistoryListDto, List<History>> {

    public static final ExtractHistoryListLambda INSTANCE = new ExtractHistoryListLambda();

    private ExtractHistoryListLambda() {}

    @Override
    public List<History> call(HistoryListDto dto) {
        return RemoteHistoryRepository.extractHistoryList(dto);
    }
}
