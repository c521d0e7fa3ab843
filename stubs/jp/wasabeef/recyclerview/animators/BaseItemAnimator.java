// Stand-in for recyclerview-animators' BaseItemAnimator (the library is not served): an item
// animator whose subclass prepares and plays the add and remove animation of each row; an added
// row is reported finished once its delay and the add duration have passed. Moves and changes are
// not animated.
package jp.wasabeef.recyclerview.animators;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAnimator extends SimpleItemAnimator {
    protected Interpolator mInterpolator = new DecelerateInterpolator();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    /** Rows further down the list start later. */
    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getLayoutPosition() * getAddDuration() / 4);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        preAnimateAddImpl(holder);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        pendingRemoves.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Moves are reported finished at once in this stub, with no animation; the library's
        // BaseItemAnimator slides the moved row from its old position to the new one.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            animateRemoveImpl(holder);
            // In this stub the removal is reported finished as soon as its animation starts; the
            // library reports it only when the remove animation ends.
            dispatchRemoveFinished(holder);
        }
        pendingRemoves.clear();
        for (final RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            dispatchAddStarting(holder);
            animateAddImpl(holder);
            running.add(holder);
            handler.postDelayed(() -> finishAdd(holder), getAddDelay(holder) + getAddDuration());
        }
        pendingAdds.clear();
    }

    private void finishAdd(RecyclerView.ViewHolder holder) {
        if (running.remove(holder)) {
            dispatchAddFinished(holder);
            if (!isRunning()) {
                dispatchAnimationsFinished();
            }
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        if (pendingAdds.remove(holder)) {
            holder.itemView.setAlpha(1);
            dispatchAddFinished(holder);
        } else if (running.contains(holder)) {
            holder.itemView.setAlpha(1);
            finishAdd(holder);
        }
        if (pendingRemoves.remove(holder)) {
            dispatchRemoveFinished(holder);
        }
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            dispatchRemoveFinished(holder);
        }
        pendingRemoves.clear();
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            holder.itemView.setAlpha(1);
            dispatchAddFinished(holder);
        }
        pendingAdds.clear();
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            holder.itemView.setAlpha(1);
            running.remove(holder);
            dispatchAddFinished(holder);
        }
        handler.removeCallbacksAndMessages(null);
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !running.isEmpty();
    }
}
