/*
 * Base for the app's activities. onCreate builds a FragmentInjector from an ActivityModule and the
 * application repository before the platform onCreate runs, inflates the subclass's getLayoutId()
 * layout through data binding, then calls initViews, which finds an optional toolbar and header
 * image and applies the status-bar settings. The backEnabled flag drives the toolbar title color,
 * the back icon variant and light status-bar mode together. onStart and onStop forward to the
 * empty onViewStart and onViewStop hooks, and get() exposes the injector through
 * ComponentProvider.
 */
package cc.ralnenex.megear.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.di.fragment.FragmentComponent;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.megear.di.ComponentProvider;
import cc.ralnenex.megear.di.module.ActivityModule;
import cc.ralnenex.megear.util.StatusBarUtils;
import cc.ralnenex.megear.di.module.GlideApp;

import com.pelmelix.mage.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends RxAppCompatActivity implements ComponentProvider {

    /**
     * Assigned in onCreate, so getComponent() and get() return null if called before onCreate has
     * run.
     */
    private FragmentInjector component;
    private Toolbar toolbar;
    private ImageView backgroundImage;
    protected ViewDataBinding binding;
    /**
     * True selects the dark back icon, black title text and light status-bar mode; false selects
     * the light icon and white title text.
     */
    private boolean backEnabled = true;

    /**
     * Needs MyApplication.getInstance() to already hold a repository. Subclasses can override
     * createModule() to supply a different ActivityModule.
     */
    private void initComponent() {
        this.component = FragmentComponent.builder()
                .initialize(createModule())
                .repository(MyApplication.getInstance().getRepository())
                .build();
    }

    @Override
    public Object get() {
        return getComponent();
    }

    public void loadBackgroundImage(int image) {
        // The Glide load is skipped when the layout has no bg_top_image view or when initViews has
        // not run yet.
        if (backgroundImage != null) {
            GlideApp.with(this).load(image).into(backgroundImage);
        }
    }

    public void setNavigationIcon(int resId, View.OnClickListener listener) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    public void setBackClickListener(View.OnClickListener listener) {
        // The icon comes straight from the resource constants rather than through getBackIcon() or
        // getBackIconLight(), so subclass overrides of those methods do not affect this call.
        setNavigationIcon(isBackEnabled() ? R.mipmap.ic_back : R.mipmap.ic_back_light, listener);
    }

    public void loadBackgroundImage(String url) {
        if (backgroundImage != null) {
            GlideApp.with(this).load(url).into(backgroundImage);
        }
    }

    public void setBackEnabled(boolean backArrow) {
        // The early return leaves the icon alone when the flag is unchanged. Only the navigation
        // icon is swapped here; the title color and status-bar mode chosen in initViews are not
        // reapplied.
        if (backArrow == backEnabled) return;
        backEnabled = backArrow;
        setNavigationIconResource(backEnabled ? getBackIcon() : getBackIconLight());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }


    public void setToolbarTitle(int resid) {
        setToolbarTitle(getString(resid));
    }

    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            // The title goes to the support action bar, which is set only when initViews found a
            // toolbar; that is why the toolbar is checked first.
            getSupportActionBar().setTitle(title);
        }
    }

    // -1 removes the navigation icon
    public void setNavigationIconResource(int resId) {
        if (toolbar != null) {
            if (resId == -1) {
                toolbar.setNavigationIcon(null);
            } else {
                toolbar.setNavigationIcon(resId);
            }
        }
    }

    public abstract int getLayoutId();

    /**
     * Unchecked cast: the caller chooses the binding type, and a wrong choice fails with
     * ClassCastException where the result is used.
     */
    public <V extends ViewDataBinding> V getBinding() {
        return (V) binding;
    }

    public int getBackIconLight() {
        return R.mipmap.ic_back_light;
    }

    public int getBackIcon() {
        return R.mipmap.ic_back;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    /**
     * Subclasses return true to make the status bar translucent and to fit the toolbar below it in
     * setupStatusBar.
     */
    public boolean useStatusBarTint() {
        return false;
    }

    public float getStatusBarAlpha() {
        // For example, backEnabled true on a device below Android M where StatusBarCompat supports
        // neither dark mode gives 0.3. Every other case gives 0.0.
        if (isBackEnabled() && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                && !com.statusbar.compat.StatusBarCompat.supportsAlternateDarkMode() && !com.statusbar.compat.StatusBarCompat.supportsPrimaryDarkMode()
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return 0.3f;
        } else {
            return 0.0f;
        }
    }

    protected void setupStatusBar() {
        // Light mode follows backEnabled and is applied whether or not useStatusBarTint() is true.
        StatusBarUtils.setStatusBarLightMode(this, isBackEnabled());
        if (useStatusBarTint()) {
            com.statusbar.compat.StatusBarCompat.setTranslucent(this, getStatusBarAlpha());
            if (toolbar != null) {
                com.statusbar.util.StatusBarFitHelper.fitToolbar(this, toolbar);
            }
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void initViews() {
        // Both toolbar and bg_top_image are optional in the layout; the later toolbar and image
        // methods check for null instead of failing.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitleTextColor(isBackEnabled() ? Color.BLACK : Color.WHITE);
            setSupportActionBar(toolbar);
            // Clears the action bar title so it shows nothing until setToolbarTitle is called.
            getSupportActionBar().setTitle("");
        }
        backgroundImage = (ImageView) findViewById(R.id.bg_top_image);
        setupStatusBar();
    }


    public void onViewStart() {
    }

    public void onViewStop() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injector is built before super.onCreate, so fragments recreated during
        // super.onCreate can already obtain it through get().
        initComponent();
        super.onCreate(savedInstanceState);
        // DataBindingUtil both inflates the layout and returns its binding. initViews must run
        // after this so that findViewById sees the inflated views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        initViews();
    }


    @Override
    protected void onStart() {
        super.onStart();
        onViewStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onViewStop();
    }

    protected ActivityModule createModule() {
        return new ActivityModule(this);
    }

    public FragmentInjector getComponent() {
        return component;
    }
}
