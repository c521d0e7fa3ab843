/*
 * Shows an animated cycling course built from three Lottie layers: background, road and biker.
 * onViewReady binds the views, then loads the course chosen by the "category" argument that
 * CourseFragmentFactory stores. updateLevel maps rpm to the playback speed of background and
 * biker. It maps resistance above 8 to an animated tilt of biker and road, which is skipped while
 * a tilt is running (the animating flag).
 */
package com.pelmelix.mage.sport.ui.novice;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.github.florent37.viewanimator.AnimationListener.Start;
import com.github.florent37.viewanimator.AnimationListener.Stop;
import com.github.florent37.viewanimator.ViewAnimator;
import com.pelmelix.mage.basic.module.SportLevel;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.databinding.CourseBaseBinding;

public final class NoviceBgAnimFragment extends NoviceBaseBgFragment {

  public CourseBaseBinding mViewDataBinding;

  /**
   * Last playback speed applied; 1 matches 40 rpm.
   */
  private float speed = 1;

  private LottieAnimationView bgView;

  private LottieAnimationView bikerView;

  private LottieAnimationView roadView;

  private boolean animating;

  public static final CourseFragmentFactory FACTORY = new CourseFragmentFactory();

  @Override public int getLayoutId() {
    return R2.layout.fragment_sport_course_anim;
  }

  @Override public void onViewReady(View root) {
    super.onViewReady(root);
    mViewDataBinding = (CourseBaseBinding) getViewDataBinding();
    bgView = mViewDataBinding.animationBg;
    bikerView = mViewDataBinding.animationBiker;
    roadView = mViewDataBinding.animationRoad;

    Bundle arguments = getArguments();
    // A null bundle gives the default course, and a missing key reads as 0, which courseName also
    // maps to the default.
    loadCourse(arguments == null ? null : arguments.getInt("category"));
  }

  public void updateLevel(SportLevel current, SportLevel previous) {
    float rpm = current == null ? 0 : current.getRpm();
    // For example, 80 rpm gives speed 2; an rpm of 0 fails the > 0 test, so the last speed stays.
    float speed = rpm / 40;
    if (speed != this.speed && speed > 0) {
      this.speed = speed;
      if (bgView != null) {
        bgView.setSpeed(speed);
      }
      if (bikerView != null) {
        bikerView.setSpeed(speed);
      }
    }

    if (animating) {
      return;
    }

    // Resistance 16 gives -(8/16)*30 = -15° and 24 gives -30°; resistance of 8 or less gives 0.
    int resistance = current == null ? 0 : current.getResistance();

    // Tilt the biker and road once the resistance goes above 8.
    float rotation =
        resistance > 8 ? -1 * ((resistance - 8) / 16f) * 30 : 0;

    // Skips re-animating when the biker already has the target angle; the road's angle is not
    // checked.
    if (bikerView != null && bikerView.getRotation() == rotation) {
      return;
    }

    // Applied to biker and road alike, enlarging both by 10% while tilted.
    float roadScale = Math.abs(rotation) > 0 ? 1.1f : 1.0f;
    ViewAnimator.animate(bikerView, roadView)
        .rotation(rotation)
        .scale(roadScale)
        .duration(400)
        .interpolator(new AccelerateDecelerateInterpolator())
        .onStart(new Start() {
          @Override public void onStart() {
            setAnimating(true);
          }
        })
        .onStop(new Stop() {
          @Override public void onStop() {
            setAnimating(false);
          }
        })
        .start();
  }

  public final void loadCourse(Integer categoryID){
    // Null falls back to category 1, course_xiamen.
    String course = courseName(categoryID == null ? 1 : categoryID);
    loadLottie(bgView, course, "bg.json");
    loadLottie(roadView, course, "road.json");
    loadLottie(bikerView, course, "biker.json");
  }

  private String courseName(int categoryID) {
    switch (categoryID){
      case 2:
        return  "course_taiwan";
      case 3:
        return  "course_tibet";
      case 4:
        return  "course_way";
      case 5:
        return  "course_desert";
      case 1:
      default:
        return "course_xiamen";
    }
  }

  /**
   * For example, course_tibet with bg.json reads images from lottie/images/course_tibet and the
   * composition from lottie/json/course_tibet/bg.json, loaded asynchronously into a
   * CompositionListener.
   */
  private void loadLottie(LottieAnimationView view, String path, final String key) {
    String basePath = "lottie/images/" + path;
    String composition = "lottie/json/" + path + "/" + key;
    view.setImageAssetsFolder(basePath);
    LottieComposition.Factory.fromAssetFileName(getContext(), composition, new CompositionListener(view));
  }

  public final void setAnimating(boolean animating) {
    this.animating = animating;
  }

  /**
   * Keeps the target view so that the loaded composition lands on it and plays; a null composition
   * is ignored.
   */
  static final class CompositionListener implements OnCompositionLoadedListener {
    final LottieAnimationView view;

    CompositionListener(LottieAnimationView view) {
      this.view = view;
    }

    @Override public final void onCompositionLoaded(LottieComposition composition) {
      if (composition == null) return;
      view.setComposition(composition);
      view.playAnimation();
    }
  }

  /**
   * newInstance stores categoryId under "category", the key onViewReady reads; FACTORY is the only
   * instance.
   */
  public static final class CourseFragmentFactory{
    private CourseFragmentFactory(){}

    public NoviceBgAnimFragment newInstance(int categoryId){
      NoviceBgAnimFragment fragment = new NoviceBgAnimFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("category", categoryId);
      fragment.setArguments(bundle);
      return fragment;
    }

  }

}
