/*
 * A Kotlin function of one argument for a List of SportRanking: invoke casts the raw argument to
 * List, passes it to consumeRanking and returns Unit, with one shared instance kept in INSTANCE.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.pelmelix.mage.basic.module.SportRanking;

import java.util.List;

final class SportRankingAction extends Lambda implements Function1 {
    public static final SportRankingAction INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.consumeRanking((List)value);
        return Unit.INSTANCE;
    }

    public final void consumeRanking(List<SportRanking> it) {
    }

    static {
        INSTANCE = new SportRankingAction();
    }

    SportRankingAction() {
        super(1);
    }
}
