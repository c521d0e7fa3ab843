/*
 * Sets up the app process. onCreate runs a fixed chain of one-time steps: ARouter, XLog logging, a
 * DBFlow database opened through SQLCipherHelperImpl, the repository graph, the BLE and ANT bus
 * managers, GrowingIO, Calligraphy fonts, Bugly with its upgrade dialog, and a forced Simplified
 * Chinese locale. The constructor keeps the application object in a static field, so static
 * getters can hand it out without a Context. onPreInit starts the device and data services, and
 * onPostInit stops four services through Navigator. Screens read the repository graph built in
 * onCreate through getRepository, and applyUser pushes a user's body data into the shared
 * UserProfile.
 */
package cc.ralnenex.megear;

import android.content.Context;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.QiDatabase;
import com.pelmelix.mage.basic.module.db.SQLCipherHelperImpl;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.fit.UserProfile;
import cc.ralnenex.megear.di.module.AppModule;
import cc.ralnenex.megear.di.module.NetworkModule;
import cc.ralnenex.megear.repository.DaggerRepositoryComponent;
import cc.ralnenex.megear.repository.RepositoryGraph;
import cc.ralnenex.megear.ui.Navigator;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApplication extends MageApplication {

    /**
     * Set in the constructor, so it is null until the system creates the Application and stays set
     * for the rest of the process. Both getters return this same reference.
     */
    private static MyApplication instance2;

    public MyApplication() {
        instance2 = this;
    }

    public static MyApplication getInstance2() {
        return instance2;
    }

    public static MyApplication getInstance() {
        return instance2;
    }

    /**
     * The megear repository graph the phone screens and DeviceService inject from; built in onCreate.
     */
    private RepositoryGraph repository;

    /**
     * Returns null until onCreate has run initRepository.
     */
    public RepositoryGraph getRepository() {
        return repository;
    }

    private void initRepository() {
        repository = DaggerRepositoryComponent.builder()
                .setDataModule(new AppModule(this))
                .setAppModule(new NetworkModule(AppPaths.getBaseUrl()))
                .build();
    }

    /**
     * initDatabase uses this as the open-helper factory, so QiDatabase opens through
     * SQLCipherHelperImpl instead of DBFlow's default helper. The DBFlow listener is passed on as
     * received.
     */
    private OpenHelper createDatabaseHelper(DatabaseDefinition databaseDefinition, DatabaseHelperListener listener) {
        return new SQLCipherHelperImpl(this, databaseDefinition, listener);
    }


    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install needs the attached base context, so it must follow
        // super.attachBaseContext. It runs before onCreate, so classes from secondary dex files
        // can be loaded by every init step.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onPreInit() {
        initUiStageOne();
    }

    @Override
    public void onPostInit() {
        initUiStageTwo();
    }

    private void initUiStageOne() {
        Navigator.startDeviceService(this);
        Navigator.startDataService(this);
    }



    /**
     * Stops the device, data, connect and load services, two more than initUiStageOne starts.
     */
    private void initUiStageTwo() {
        Navigator.stopDeviceService(this);
        Navigator.stopDataService(this);
        Navigator.stopConnectService(this);
        Navigator.stopLoadService(this);
    }

    @Override
    public void onCreate() {
        // The steps below run in this order on the main thread, after MageApplication's own
        // onCreate. FlowManager is set up before the repository graph is built, and BleManager
        // before RideSession receives the context.
        super.onCreate();
        initArouter();
        initLogger();
        initDatabase();
        initRepository();
        initRalnenexSdk();
        initBasicModule();
        initGrowingIO();
        initAnalytics();
        initFonts();
        initPlaceholder();
        initBugly();
        setLocaleChinese();
    }

    /**
     * Overwrites the locale in the shared Resources configuration, so resource lookups through
     * getResources resolve Simplified Chinese values. Because it is public, it can be called again
     * to reapply the locale.
     */
    public void setLocaleChinese(){
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        android.content.res.Configuration configuration = resources.getConfiguration();
        configuration.locale = Locale.SIMPLIFIED_CHINESE;
        resources.updateConfiguration(configuration,displayMetrics);
    }

    private void initArouter() {
        ARouter.init(this);
    }

    private void initPlaceholder() {
    }

    private void initBugly() {
        // The Beta layout and icon fields are set before Bugly.init reads its configuration.
        // initDelay becomes 4 * 1000L = 4000, and the false argument turns off Bugly's debug mode.
        Beta.upgradeDialogLayoutId =R.layout.dialog_update_app;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.initDelay = 4 * 1000L;
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID",false);
    }

    private void initAnalytics() {
        com.d.a.c_2.a(this, AppPaths.LOG_FILE, true);
    }

    private void initFonts() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setFontAttrId(R.attr.fontPath).build());
    }

    private void initLogger() {
        // Each entry at or above the given level goes to Logcat and to files under
        // MEGEAR_DIR/xlog/. Files are named per date by DateFileNameGenerator, and each line is
        // formatted by DefaultFlattener.
        com.elvishew.xlog.XLog.init(7, new com.elvishew.xlog.printer.Printer[]{
                new com.elvishew.xlog.printer.AndroidPrinter(),
                new com.elvishew.xlog.printer.file.FilePrinter.Builder(AppPaths.MEGEAR_DIR + "/xlog/")
                        .fileNameGenerator(new com.elvishew.xlog.printer.file.naming.DateFileNameGenerator())
                        .logFlattener(new com.elvishew.xlog.flattener.DefaultFlattener())
                        .build()
        });
    }

    private void initGrowingIO() {
        // The string returned by com.f.a.a.a_2.a(this) becomes GrowingIO's channel.
        // trackAllFragments adds fragment pages to what GrowingIO records.
        String channel = com.f.a.a.a_2.a(this);
        GrowingIO.startWithConfiguration(this,
                new Configuration()
                        .useID()
                        .trackAllFragments()
                        .setChannel(channel)
        );
    }

    private void initDatabase() {
        // FlowManager.init registers the database holder and swaps QiDatabase's open helper for
        // createDatabaseHelper. It must finish before any DBFlow table is touched.
        FlowManager.init(FlowConfig.builder(this)
                .addDatabaseHolder(BasicGeneratedDatabaseHolder.class)
                .addDatabaseConfig(
                        DatabaseConfig.builder(QiDatabase.class)
                                .openHelper((db, listener) -> createDatabaseHelper(db, listener))
                                .build()
                ).build());
    }

    private void initRalnenexSdk() {
        BleManager.init(this);
        cc.ralnenex.antbus.core.AntBusManager.init(this);
        // The scale factor is applied through BleManager.getInstance, so this call stays after
        // BleManager.init.
        BleManager.getInstance().setScaleFactor(2198f);
    }

    private void initBasicModule() {
        // RideSession and PrefsHelper each keep the application context as static state for later
        // calls.
        RideSession.setContext(this);
        cc.ralnenex.megear.prefs.PrefsHelper.setContext(this);
    }

    /**
     * Copies only weight and height into the UserProfile singleton and leaves its other fields as
     * they were. A null user throws NullPointerException.
     */
    public void applyUser(User user){
        UserProfile.getInstance().setWeight(user.getWeight());
        UserProfile.getInstance().setHeight(user.getHeight());
    }

}
