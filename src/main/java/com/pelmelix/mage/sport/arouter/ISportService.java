/*
 * Declares the provider contract, registered through ARouter's IProvider, for fetching a ranked
 * list of sport players as an observable.
 */
package com.pelmelix.mage.sport.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmelix.mage.basic.module.RankActivitys;
import com.pelmelix.mage.sport.model.SportPlayer;

import rx.Observable;

import java.util.List;

public interface ISportService extends IProvider {
    Observable<List<SportPlayer>> getRankedPlayers(List<RankActivitys> rankActivityses);

}
