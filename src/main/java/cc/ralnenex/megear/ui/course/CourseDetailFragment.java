/*
 * Shows one course's details: it loads the course by the id passed in its arguments, binds it to a
 * view model and lists its sections, then lets the user start the workout or first cache its
 * video. Starting requires login and a connected device unless debug mode is on, and asks before
 * using mobile data; when the checks pass it opens the sport screen and finishes the host
 * activity. A video cache started here is tracked in downloadTask, which a broadcast receiver
 * updates with progress and clears at 100. While it is set, back and toolbar navigation ask
 * whether to keep downloading in the background. The receiver is registered on the host activity
 * in onCreate and unregistered in onDestroy.
 */
package cc.ralnenex.megear.ui.course;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cc.ralnenex.megear.binding.CourseDetailBaseBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.course.adapter.CourseContentItem;
import cc.ralnenex.megear.ui.course.adapter.CourseInfoItem;
import cc.ralnenex.megear.ui.course.adapter.SportLevelItem;
import cc.ralnenex.megear.util.AppBarStateListener;
import cc.ralnenex.megear.util.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltezo.videoload.ILoadService;
import com.eltezo.videoload.model.DownloadTask;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.module.CourseExt;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.ui.adapter.GroupItem;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.util.DialogHelper;
import com.pelmelix.mage.basic.util.ToastUtil;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.text.StringsKt;
import rx.functions.Action0;
import rx.functions.Action1;

public final class CourseDetailFragment extends BaseFastAdapterFragment
    implements BaseFragment.ActivityCallback{

  /**
   * Filled by ARouter.inject in onCreate; every use of loadService here checks it for null first.
   */
  public IBleService bleService;
  public ILoadService loadService;

  /**
   * Shared session singleton, used here only for the checkQiCycle device check before starting.
   */
  private RideSession mCacheManager = RideSession.getInstance();
  /**
   * Read from the "course_id" argument in onCreate; stays null if the key is absent and is passed
   * to getCourse as is.
   */
  private String courseId;
  private DownloadProgressReceiver progressReceiver;
  /**
   * Non-null while a video cache is pending: set by startDownload, cleared through loadData(null)
   * when progress reaches 100.
   */
  private DownloadTask downloadTask;
  public CourseDetailBaseBinding mViewDataBinding;
  public CourseItemViewModel mCourseDetailViewModel;
  @Inject
  public CourseViewModel mCoursePresenter;
  /**
   * Null until the course has loaded, so every method that reads it guards against null.
   */
  private CourseInfo courseInfo;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_course_detail;
  }

  @Override
  public void onViewReady(@NonNull View view) {
    super.onViewReady(view);

    // The cast relies on fragment_course_detail producing a CourseDetailBaseBinding.
    mViewDataBinding = (CourseDetailBaseBinding)getDataBinding();
    mCourseDetailViewModel = new CourseItemViewModel(this.getContext());
    mViewDataBinding.setViewModel(mCourseDetailViewModel);
    mViewDataBinding.setListener(new PlayButtonHandler());
  }

  @Override
  public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter,
      com.mikepenz.fastadapter.IItem item, int position) {
    // Returning false leaves list item clicks unhandled.
    return false;
  }

  @Override
  public void onBeforeViewCreated() {
    super.onBeforeViewCreated();
    // Must run before onViewCreatedHook, which depends on mCoursePresenter.
    DaggerUiComponent.builder().initialize(getBaseFragmentComponent()).build().injectCourseDetailFragment(this);
  }

  @Override
  public void onViewCreatedHook() {
    // The loading dialog is dismissed by either the error or the completion callback, not by the
    // success callback.
    showLoading(R.string.progressing);
    // Fetches on the io scheduler, delivers on the main thread, and unsubscribes with the fragment
    // lifecycle.
    mCoursePresenter.getCourse(courseId).compose(SchedulerTransformers.<CourseInfo>ioToMain())
        .compose(this.<CourseInfo>bindToLifecycle()).subscribe(new Action1<CourseInfo>() {
      @Override
      public void call(CourseInfo courseInfo) {
        // A null course shows nothing; completion still dismisses the loading dialog.
        if (courseInfo != null) {

          // The field must be set before getCourseItems, which reads it rather than taking a
          // parameter.
          CourseDetailFragment.this.courseInfo = courseInfo;
          showCourseInfo(courseInfo);
          appendItems(getCourseItems());
        }
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        dismissProgressDialog();
        // A load failure shows the message if any, then closes the host activity.
        if (throwable.getMessage() != null) {
          showMessage(throwable.getMessage());
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
          activity.finish();
        }
        throwable.printStackTrace();
      }
    }, new Action0() {
      @Override
      public void call() {
        dismissProgressDialog();
      }
    });
  }

  public final void showCourseInfo(@NonNull CourseInfo courseInfo) {

    // The cover is opened only when a URL is present.
    if (courseInfo.getCoverUrl() != null) {
      openUrl(courseInfo.getCoverUrl());
    }
    mCourseDetailViewModel.setCourseInfo(courseInfo);
  }

  private void startDownload() {
    // Both taskId and url are the media URL, so progress broadcasts are matched by media URL, the
    // same key that isFinished is queried with.
    downloadTask = new DownloadTask();
    downloadTask.taskId = courseInfo != null ? courseInfo.getMediaUrl() : null;
    downloadTask.url = courseInfo != null ? courseInfo.getMediaUrl() : null;
    // Replaces the more button with the footer text and progress bar for the duration of the
    // cache.
    mViewDataBinding.mMoreButton.setVisibility(View.INVISIBLE);
    mViewDataBinding.mFooterText.setVisibility(View.VISIBLE);
    mViewDataBinding.mProgressBar.setVisibility(View.VISIBLE);
    if (loadService != null) {
      loadService.addTask(downloadTask.taskId, downloadTask.url);
    }
  }

  private void checkNetworkAndStart() {
    // The device check is skipped in debug mode; otherwise, without a device, the user is offered
    // a connection and nothing starts.
    if (!UserPrefs.isDebugMode() && !mCacheManager.checkQiCycle()) {
      showNoDeviceAlert();
      return;
    }
    // On a mobile connection the sport screen opens only when the confirm dialog emits; on any
    // other connection it opens at once.
    if (com.litesuits.common.assist.Network.isMobileConnected(this.getActivity())) {
        DialogHelper.showOkCancel(getContext(), getString(R.string.course_mobile_alert_title),
                getString(R.string.course_mobile_alert_message)).compose(this.bindToLifecycle())
            .subscribe(materialDialog -> {
              // The host activity is finished after opening the sport screen, so this screen is
              // not on the back stack.
              Navigator.openCourseSport(CourseDetailFragment.this.getActivity(), courseInfo);
              FragmentActivity activity = CourseDetailFragment.this.getActivity();
              if (activity != null) {
                activity.finish();
              }
            }, throwable -> {
              throwable.printStackTrace();
            }, () -> {
            });
      } else {
        Navigator.openCourseSport(this.getActivity(), courseInfo);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
          activity.finish();
        }
      }
  }

  private void showNoDeviceAlert() {
    DialogHelper.showOkCancel(getContext(), getString(R.string.course_no_device_alert_title),
        getString(R.string.course_no_device_alert_message)).compose(this.bindToLifecycle())
        .subscribe(materialDialog -> {
          Navigator.sendBleUnit(bleService, true);
        }, throwable -> {
        }, () -> {
        });
  }

  /**
   * Returns false at once while the login prompt is shown, so the caller simply stops; the user
   * must tap start again after logging in.
   */
  private boolean checkLogin() {
    if (UserPrefs.isLoggedIn()) {
      return true;
    }
    DialogHelper.showOkCancel(getContext(), getString(R.string.login),
        getString(R.string.login_dialog_message)).compose(this.bindToLifecycle())
        .subscribe(materialDialog -> {
          Navigator.openPassport(this.getActivity());
        }, throwable -> {
          throwable.printStackTrace();
        }, () -> {
        });
    return false;
  }

  @Override
  public boolean consumeBack() {
    // Only a pending download intercepts back; returning true means the dialog now decides whether
    // to finish.
    if (downloadTask != null) {
      // "Yes" finishes the activity and leaves the download running; "no" removes the task first,
      // then finishes.
      new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.if_background_download))
          .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
              FragmentActivity activity = getActivity();
              if (activity != null) {
                activity.finish();
              }
            }
          })
          .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
              if (loadService != null && downloadTask != null) {
                loadService.removeTask(downloadTask.taskId);
              }
              FragmentActivity activity = getActivity();
              if (activity != null) {
                activity.finish();
              }
            }
          })
          .create()
          .show();
      return true;
    }
    return false;
  }

  /**
   * Builds the list in order: info, content, sport levels if any, then each extra section, with a
   * GroupItem after every entry.
   */
  private List<com.mikepenz.fastadapter.IItem<?, ?>> getCourseItems() {
    List<com.mikepenz.fastadapter.IItem<?, ?>> mItems = new ArrayList<>();
    mItems.add(new CourseInfoItem(courseInfo));
    mItems.add(new GroupItem());
    mItems.add(new CourseContentItem(getString(R.string.course_content), (courseInfo != null ? courseInfo.getContent() : null)));
    mItems.add(new GroupItem());
    // A missing script or level list counts as size 0; for example, three levels add one
    // SportLevelItem, zero or null add nothing.
    if ((courseInfo != null && courseInfo.getSportScript() != null && courseInfo.getSportScript().getSportLevels() != null ? courseInfo.getSportScript().getSportLevels().size() : 0) > 0) {
      mItems.add(new SportLevelItem(courseInfo != null && courseInfo.getSportScript() != null ? courseInfo.getSportScript().getSportLevels() : null));
      mItems.add(new GroupItem());
    }
    // Each extra section adds a content item plus a divider, so two extras add four items.
    if ((courseInfo != null && courseInfo.getExtContent() != null ? courseInfo.getExtContent().size() : 0) > 0) {
      for (CourseExt courseExt : courseInfo.getExtContent()) {
        mItems.add(new CourseContentItem(courseExt.getTitle(), courseExt.getContent()));
        mItems.add(new GroupItem());
      }
    }
    return mItems;
  }

  /**
   * Passing null marks the download finished, so back navigation stops prompting.
   */
  public void loadData(DownloadTask task) {
    downloadTask = task;
  }

  public final DownloadTask getDownloadTask() {
    return downloadTask;
  }

  public final CourseDetailBaseBinding getViewDataBinding() {
    return mViewDataBinding;
  }

  public final CourseItemViewModel getCourseDetailViewModel() {
    return mCourseDetailViewModel;
  }

  public final class DownloadProgressReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Only broadcasts carrying both extras are handled; others are ignored.
      if (intent != null && intent.hasExtra("progress") && intent.hasExtra("taskId")) {
        String taskId = intent.getStringExtra("taskId");
        // Case-sensitive match; progress for any other task id is ignored.
        if (!StringsKt.equals(downloadTask != null ? downloadTask.taskId : null, taskId, false)) {
          return;
        }
        // The progress percentage is stored through setTabIndex, defaulting to 0 when the extra is
        // missing.
        mCourseDetailViewModel.setTabIndex(intent.getIntExtra("progress", 0));
        // Completion is exactly 100: 99 only updates progress, while 100 clears the task, shows a
        // toast and calls setLoggedIn(false).
        if (mCourseDetailViewModel.getTabIndex() == 100) {
          loadData((DownloadTask) null);
          new ToastUtil(context).showToast(getString(R.string.video_cache_complete));
          mCourseDetailViewModel.setLoggedIn(false);
        }
      }
    }
  }

  public final class PlayButtonHandler {
    public PlayButtonHandler() {


    }

    public final void onStartClick() {
      // Login comes before every other check.
      if (!checkLogin()) return;
      CourseInfo playerTile = courseInfo;
      // Display type 1 skips the video cache prompt and goes straight to the network and device
      // checks.
      if (playerTile != null && playerTile.getDisplayType() == 1) {
        CourseDetailFragment.this.checkNetworkAndStart();
      } else {
        // A null result (no loadService) is treated like a cached video: the service is stopped
        // and the sport starts.
        Boolean isexist = loadService != null
            ? loadService.isFinished(courseInfo != null ? courseInfo.getMediaUrl() : null)
            : null;

        // Only an explicit "not finished" offers to preload the video.
        if (isexist != null && !isexist) {
          new AlertDialog.Builder(getActivity()).setMessage(
              getString(R.string.preload_course_video_file))
              .setPositiveButton(getString(R.string.preload), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int whichButton) {
                  // Preloading starts the cache and stays on this screen; the sport is not
                  // started.
                  CourseDetailFragment.this.startDownload();

                }
              })
              .setNegativeButton(getString(R.string.start_sport), new DialogInterface.OnClickListener() {
                  @Override
                  public final void onClick(DialogInterface dialog, int whichButton) {
                    if (loadService != null) {
                      // Choosing to start anyway stops the load service before the network and
                      // device checks.
                      loadService.stop();
                    }
                    checkNetworkAndStart();
                  }
              })
              .create()
              .show();
        } else {
          if (loadService != null) {
            loadService.stop();
          }

          checkNetworkAndStart();
        }
      }
    }
  }

  public final void setupAppBarListener() {
    // The listener swaps the back icon and status bar mode as the app bar expands or collapses;
    // other states change nothing.
    mViewDataBinding.mAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)(new AppBarStateListener() {
      @Override
      public void onStateChanged(@NonNull AppBarLayout appBarLayout, @NonNull AppBarStateListener.AppBarState state) {
        switch(state) {
          // Expanded shows the light back icon with light status bar mode off; collapsed shows the
          // dark icon with it on.
          case EXPANDED:
            mViewDataBinding.mToolbar.setNavigationIcon(R.mipmap.ic_back_light);
            StatusBarUtils.setStatusBarLightMode((Activity)CourseDetailFragment.this.getActivity(), false);
            break;
          case COLLAPSED:
            mViewDataBinding.mToolbar.setNavigationIcon(R.mipmap.ic_back);
            StatusBarUtils.setStatusBarLightMode((Activity)CourseDetailFragment.this.getActivity(), true);
            break;
        }

      }
    }));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The initial icon matches the expanded app bar state.
    setToolbarIcon(R.mipmap.ic_back_light);
    // Toolbar navigation repeats the consumeBack prompt when a download is pending, otherwise it
    // just finishes the activity.
    setNavigationClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (downloadTask != null) {
          new AlertDialog.Builder(getActivity()).setMessage(
              getString(R.string.if_background_download))
              .setPositiveButton(getString(R.string.yes),
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                      FragmentActivity activity = getActivity();
                      if (activity != null) {
                        activity.finish();
                      }
                    }
                  })
              .setNegativeButton(getString(R.string.no),
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                      if (loadService != null && downloadTask != null) {
                        loadService.removeTask(downloadTask.taskId);
                      }
                      FragmentActivity activity = getActivity();
                      if (activity != null) {
                        activity.finish();
                      }
                    }
                  })
              .create()
              .show();
        } else {
          FragmentActivity activity = getActivity();
          if (activity != null) {
            activity.finish();
          }
        }
      }
    });
    this.setupAppBarListener();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Services must be injected before any click handler or dialog uses loadService or bleService.
    ARouter.getInstance().inject(this);
    // Assumes arguments were supplied; getArguments is dereferenced without a null check.
    if (this.getArguments().containsKey("course_id")) {
      this.courseId = getArguments().getString("course_id");
    }
    // Listens for the video load progress action so DownloadProgressReceiver can update the view
    // model.
    progressReceiver = new DownloadProgressReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.calbenor.receiver.video.load.progress");
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.registerReceiver(progressReceiver, intentFilter);
    }
    setHasOptionsMenu(true);
  }

  @Override
  public void onDestroy() {
    // Unregisters the receiver registered in onCreate, on the same host activity.
    if (progressReceiver != null) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        activity.unregisterReceiver(progressReceiver);
      }
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears cached views after the base class has torn the view down.
    clearViewCache();
  }

}
