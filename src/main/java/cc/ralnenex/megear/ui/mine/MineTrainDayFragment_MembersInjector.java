/*
 * Puts a MineTrainDayViewModel from its provider into the fragment's trainDayRepository field each
 * time injectMembers runs, and rejects a null fragment first.
 */
package cc.ralnenex.megear.ui.mine;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineTrainDayFragment_MembersInjector implements MembersInjector<MineTrainDayFragment> {
    private static final boolean assertionsOff;
    private final Provider<MineTrainDayViewModel> viewModelProvider;

    public MineTrainDayFragment_MembersInjector(Provider<MineTrainDayViewModel> viewModelProvider) {
        if (!assertionsOff && viewModelProvider == null) {
            throw new AssertionError();
        }
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MineTrainDayFragment> create(Provider<MineTrainDayViewModel> viewModelProvider) {
        return new MineTrainDayFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(MineTrainDayFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The field is named as a repository but receives the view model instance.
            instance.trainDayRepository = this.viewModelProvider.get();
        }
    }

    static {
        assertionsOff = true;
    }
}
