/*
 * Gives presenters a START/STOP lifecycle held in a BehaviorSubject: onStart and onStop push
 * events, and bindUntilStop returns a transformer that ends any stream composed with it once STOP
 * is emitted.
 */
package com.calbenor.myblelibrary.service;

import com.pelmelix.mage.basic.ui.lifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.subjects.BehaviorSubject;

public class BasePresenter extends LifecycleProvider {

    public enum LifecycleState { START, STOP }

    /**
     * Replays the latest event to each new subscriber, so a stream bound after onStop sees STOP at
     * once.
     */
    private final BehaviorSubject<LifecycleState> stateSubject = BehaviorSubject.create();

    public void onStart() {
        stateSubject.onNext(LifecycleState.START);
    }

    public void onStop() {
        stateSubject.onNext(LifecycleState.STOP);
    }

    public final <T> LifecycleTransformer<T> bindUntilStop() {
        return RxLifecycle.bindUntilEvent(stateSubject, LifecycleState.STOP);
    }
}
