/*
 * Holds two flags, joined and busy, for data binding; only changes to busy notify observers.
 */
package cc.ralnenex.megear.ui.team;

import android.databinding.BaseObservable;
import android.content.Context;

public final class TeamStatus extends BaseObservable {
    private final Context context;

    public TeamStatus(Context mContext) {
        super();
        this.context = mContext;
    }

    public final void setJoined(boolean joined) {
        // No change notification is sent, so bound views see a new value only when they next read
        // it.
        this.joined = joined;
    }

    private boolean joined;

    public final void setBusy(boolean busy) {
        this.busy = busy;
        // 通知 busy 属性已变更
        notifyPropertyChanged(173);
    }

    private boolean busy;

    public final boolean getJoined() {
        return this.joined;
    }

    public final boolean getBusy() {
        return this.busy;
    }
}
