/*
 * Layered riding animation built from three Lottie views for background, road and rider. start
 * loads the three JSON files for the stored category and subscribes to two PublishSubjects, so
 * values sent through setSpeed change road and rider playback speed and values sent through
 * setGear tilt and enlarge them. Values sent before start are lost, since a PublishSubject keeps
 * none, and reset completes both subjects, which ends their subscriptions.
 */
package com.pelmelix.mage.sport.view.old;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.github.florent37.viewanimator.ViewAnimator;
import com.pelmelix.mage.sport.R2;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * 运动动画
 */
public final class SportAnimView extends ConstraintLayout {
    /**
     * Only set through setMCategory and read by start; null means start loads no animation.
     */
    private Integer category;
    private final PublishSubject<Float> speedSubject;
    private final PublishSubject<Integer> gearSubject;
    public LottieAnimationView bgLv;
    public LottieAnimationView bikerLv;
    public LottieAnimationView roadLv;

    public SportAnimView(Context context) {
        super(context);
        this.speedSubject = PublishSubject.create();
        this.gearSubject = PublishSubject.create();
        this.inflateLayout();
    }

    public SportAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.speedSubject = PublishSubject.create();
        this.gearSubject = PublishSubject.create();
        this.inflateLayout();
    }

    public SportAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.speedSubject = PublishSubject.create();
        this.gearSubject = PublishSubject.create();
        this.inflateLayout();
    }

    private final String courseFolder(int category) {
        // Category 2 maps to course_taiwan, 3 to course_tibet, 4 to course_way, 5 to
        // course_desert, and any other value falls back to course_xiamen.
        return category != 2 ? (category != 3 ? (category != 4 ? (category != 5 ? "course_xiamen" : "course_desert") : "course_way") : "course_tibet") : "course_taiwan";
    }

    private final void applySpeed(float speed) {
        // Speed 40 plays at normal rate and speed 20 at half; the background keeps its own rate.
        float realspeed = speed / (float) 40;
        this.roadLv.setSpeed(realspeed);
        this.bikerLv.setSpeed(realspeed);
    }

    private final void loadAnimation(LottieAnimationView view, String category, String file) {
        // For course_tibet and road.json this reads lottie/json/course_tibet/road.json with images
        // resolved from lottie/images/course_tibet; the listener sets and plays the composition
        // once it has loaded.
        String imgfolder = "lottie/images/" + category;
        String lottiefile = "lottie/json/" + category + "/" + file;
        view.setImageAssetsFolder(imgfolder);
        LottieComposition.Factory.fromAssetFileName(this.getContext(), lottiefile, new SportAnimView$CompositionListener(view));
    }

    public static final void dispatchSpeed(SportAnimView v, float speed) {
        v.applySpeed(speed);
    }

    public static final void dispatchGear(SportAnimView v, int gear) {
        v.animateBikers(gear);
    }

    private final void animateBikers(int gear) {
        // Gears below 8 leave road and rider level; from 8 up the tilt grows by 30 degrees per 16
        // gears, counter-clockwise, so gear 16 gives -15 and gear 24 gives -30 degrees.
        float xpos = gear < 8 ? 0.0F : 30 * (-1 * (((float) gear - 8.0F) / 16.0F));
        // Any nonzero tilt also scales them to 1.1; gear 8 gives zero tilt and so scale 1.0.
        float scale = (double) Math.abs(xpos) > 0.0D ? 1.1F : 1.0F;
        ViewAnimator.animate(new View[]{this.bikerLv, this.roadLv}).rotation(xpos).scale(scale).duration(400L).interpolator(new AccelerateDecelerateInterpolator()).start();
    }

    private final void inflateLayout() {
        View.inflate(this.getContext(), R2.Layout.view_sport_anim, (ViewGroup) this);
    }

    private final void subscribeSubjects() {
        // onBackpressureDrop discards gear values the subscriber cannot take yet rather than
        // buffering them.
        this.gearSubject.onBackpressureDrop().subscribe(new Action1() {
            public final void onGear(int it) {
                dispatchGear(SportAnimView.this, it);
            }

            @Override
            public void call(Object value) {
                this.onGear(((Integer) value).intValue());
            }
        });
        this.speedSubject.onBackpressureDrop().subscribe(new Action1() {
            public final void onSpeed(float it) {
                dispatchSpeed(SportAnimView.this, it);
            }

            @Override
            public void call(Object value) {
                this.onSpeed(((Float) value).floatValue());
            }
        });
    }

    private final void completeSubjects() {
        this.gearSubject.onCompleted();
        this.speedSubject.onCompleted();
    }

    public final void loadCategory(Integer category) {
        // A null category loads nothing, leaving all three views as they were.
        if (category != null) {
            int categoryValue = category.intValue();
            String course = this.courseFolder(categoryValue);
            this.loadAnimation(this.bgLv, course, "bg.json");
            this.loadAnimation(this.roadLv, course, "road.json");
            this.loadAnimation(this.bikerLv, course, "biker.json");
        }

    }

    public final void start() {
        this.loadCategory(this.category);
        this.subscribeSubjects();
    }

    public final void reset() {
        this.completeSubjects();
        this.bgLv.clearAnimation();
        this.bikerLv.clearAnimation();
        this.roadLv.clearAnimation();
    }

    public final void play() {
        this.bgLv.playAnimation();
        this.bikerLv.playAnimation();
        this.roadLv.playAnimation();
    }

    public final void pause() {
        this.bgLv.pauseAnimation();
        this.bikerLv.pauseAnimation();
        this.roadLv.pauseAnimation();
    }

    public final LottieAnimationView getMBgLv() {
        return this.bgLv;
    }

    public final LottieAnimationView getMBikerLv() {
        return this.bikerLv;
    }

    public final Integer getMCategory() {
        return this.category;
    }

    public final LottieAnimationView getMRoadLv() {
        return this.roadLv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups depend on onFinishInflate, which the framework calls when this view itself
        // is inflated from XML.
        this.bgLv = (LottieAnimationView) this.findViewById(R2.Id.animation_bg);
        this.bikerLv = (LottieAnimationView) this.findViewById(R2.Id.animation_biker);
        this.roadLv = (LottieAnimationView) this.findViewById(R2.Id.animation_road);
    }

    public final void setGear(int gear) {
        this.gearSubject.onNext(Integer.valueOf(gear));
    }

    public final void setMBgLv(LottieAnimationView bgLv) {
        this.bgLv = bgLv;
    }

    public final void setMBikerLv(LottieAnimationView bikerLv) {
        this.bikerLv = bikerLv;
    }

    /**
     * Must be called before start, which reads the category once to pick the course.
     */
    public final void setMCategory(Integer category) {
        this.category = category;
    }

    public final void setMRoadLv(LottieAnimationView roadLv) {
        this.roadLv = roadLv;
    }

    public final void setSpeed(float speed) {
        this.speedSubject.onNext(Float.valueOf(speed));
    }
}
