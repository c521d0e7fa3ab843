/*
 * Base binding holding the Lottie animation view and note TextView shared by its subclasses, fixed
 * at construction, plus a rootView slot that subclasses fill from setVariable.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieNoteBinding extends ViewDataBinding {
  protected LottieNoteBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.noteText = noteText;
  }
  public final LottieAnimationView animationView;
  public final TextView noteText;
  protected View rootView;
}
