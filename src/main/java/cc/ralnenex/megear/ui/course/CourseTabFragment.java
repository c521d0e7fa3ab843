/*
 * Course catalogue screen. loadData fetches the categories for cateId and turns each one into an
 * adapter item as it arrives; once the whole list is in, it adds a new-user header and a logo
 * item. A tap on a category card opens that category's course list. A tap on the new-user item
 * checks for a connected device and the network type before starting novice riding. Services
 * arrive in two steps: ARouter injects bleService in onCreate and Dagger injects repository in
 * onBeforeViewCreated. The view hooks then attach and detach repository around the view's life.
 */
package cc.ralnenex.megear.ui.course;

import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.binding.EmptyBaseBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.course.adapter.CourseCateItem;
import cc.ralnenex.megear.ui.course.adapter.CourseCateHistoryItem;
import cc.ralnenex.megear.ui.course.adapter.CourseNewUserItem;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.CourseCate;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.util.DialogHelper;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailLogoItem;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import rx.Observable;
import rx.functions.Action1;

import java.util.List;

public class CourseTabFragment extends BaseFastAdapterFragment {
    /**
     * Stays 0 in this class, so loadData requests the categories for id 0.
     */
    int cateId = 0;

    EmptyBaseBinding binding;

    /**
     * Filled by Dagger; it must be set before onViewCreatedHook calls onAttach.
     */
    CourseViewModel repository;


    private String TAG = "CourseTabFragment";
    /**
     * Null until ARouter injection in onCreate; the confirm action in showNoDeviceAlert hands it
     * to Navigator.
     */
    IBleService bleService = null;

    private Observable buildCateItems(CourseCate cate) {
        // Category 0 carries the featured course; every other category is shown as a card.
        if (cate.getId() == 0) {
            addItem3(new CourseCateHistoryItem(cate.getCourse()).setListener(createHeaderListener(cate.getCourse())));
        } else {
            addItem3(new CourseCateItem(cate));
        }
        // The emitted value only feeds toList; the item was already added as a side effect.
        return Observable.just(true);
    }

    private void onMobileConfirm(com.afollestad.materialdialogs.DialogAction dialog) {
        Navigator.openNoviceSport(getActivity());
    }

    private static void onMobileError(Throwable t) {
    }

    /**
     * Used as the toolbar navigation click, so the back arrow closes the whole activity.
     */
    private void onRetryClick(View v) {
        getActivity().finish();
    }

    /**
     * Load errors are swallowed, and any items already added stay in place.
     */
    private static void onLoadError(Throwable t) {
    }

    private void addSections(List result) {
        // Runs once, after every category has been mapped, so these two items are added after all
        // the category items.
        addHeaderItem(new CourseNewUserItem());
        addRootItem(new HistoryDetailLogoItem());
    }

    private void showNoDeviceAlert() {
        DialogHelper
                .showOkCancel(getContext(),
                        getString(R.string.course_no_device_alert_title),
                        getString(R.string.course_no_device_alert_message))
                .compose(bindToLifecycle())
                .subscribe(new Action1<com.afollestad.materialdialogs.DialogAction>() {
                    public void onNoDeviceConfirm(com.afollestad.materialdialogs.DialogAction dialog) {
                        // On confirmation, the BLE unit request is sent with true through the
                        // ARouter-injected service.
                        Navigator.sendBleUnit(bleService, true);
                    }

                    @Override
                    public void call(com.afollestad.materialdialogs.DialogAction dialog) {
                        onNoDeviceConfirm(dialog);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    /**
     * The course is captured when the item is built. A content tap opens that course's detail, and
     * the action tap opens the history list.
     */
    public CourseCateHistoryItem.Listener createHeaderListener(final CourseInfo course) {

        return new CourseCateHistoryItem.Listener() {
            @Override
            public void onContentClick(View view) {
                Navigator.openCourseDetail(view.getContext(), course.getId());
            }

            @Override
            public void onActionClick(View view) {
                Navigator.openCourseHistoryList(view.getContext());
            }
        };
    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        binding = (EmptyBaseBinding) getDataBinding();
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadState) {
        super.loadData(loadState);
        repository.getCourseCategories(cateId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(list -> Observable.from(list))
                .map(this::buildCateItems)
                .toList()
                .compose(bindToLifecycle())
                .subscribe(this::addSections, CourseTabFragment::onLoadError);
    }


    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        if (item instanceof CourseCateItem) {
            CourseCateItem ci = (CourseCateItem) item;
            int cateId = ci.courseCate.getId();
            String cateTitle = ci.courseCate.getTitle();
            String coverUrl = ci.courseCate.getCoverUrl();
            // The count is passed as text, so 8 becomes "8".
            String courseCount = "" + ci.courseCate.getCourseCount();
            Navigator.openCourseList(getContext(), cateId, cateTitle, coverUrl, courseCount);
        } else if (!(item instanceof CourseCateHistoryItem) && item instanceof CourseNewUserItem) {

            // Without a connected device, the user is asked to connect one instead of starting.
            if (RideSession.getInstance().checkQiCycle()) {
                // On mobile data the user must confirm before novice riding starts; on any other
                // connection it starts right away.
                if (com.litesuits.common.assist.Network.isMobileConnected(getActivity())) {
                    DialogHelper
                            .showOkCancel(getContext(),
                                    getString(R.string.course_mobile_alert_title),
                                    getString(R.string.course_mobile_alert_message))
                            .compose(bindToLifecycle())
                            .subscribe(
                                    dialog -> onMobileConfirm(dialog),
                                    CourseTabFragment::onMobileError);
                } else {
                    Navigator.openNoviceSport(getActivity());
                }
            } else {
                showNoDeviceAlert();
            }
        }
        // false leaves every click unconsumed.
        return false;
    }


    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Must run before onViewCreatedHook, which calls repository.onAttach.
        DaggerUiComponent.builder().initialize(baseFragmentComponent).build().injectCourseTabFragment(this);
    }

    @Override
    public void onViewCreatedHook() {
        repository.onAttach();
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        // Pairs with onAttach in onViewCreatedHook, once per view lifetime.
        repository.onDetach();
    }

    @Override
    public boolean hasMorePages() {
        // Returns true on every call, whatever has been loaded.
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setNavigationClick(v -> onRetryClick(v));
        setToolbarTitleRes(R.string.course_all);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills bleService through the generated ARouter injector, before any click can need it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    }
}
