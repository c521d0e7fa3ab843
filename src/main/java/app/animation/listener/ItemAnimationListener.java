/*
 * Declares callbacks for RecyclerView item add and remove animations: a Started hook per item, and
 * an Animation hook that also receives that item's animator.
 */
package app.animation.listener;

import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;

public interface ItemAnimationListener {
    void onRemoveStarted(RecyclerView.ViewHolder item);

    void onRemoveAnimation(RecyclerView.ViewHolder item, ViewPropertyAnimatorCompat animator);

    void onAddStarted(RecyclerView.ViewHolder item);

    void onAddAnimation(RecyclerView.ViewHolder item, ViewPropertyAnimatorCompat animator);
}
