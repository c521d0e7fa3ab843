/*
 * Shows the user's profile header, stage totals, a calendar marking ride days and a best-records
 * radar chart. Dependencies are injected in onBeforeViewCreated, and onViewReady binds a
 * MineStageViewModel and the MineActions presenter. onViewCreatedHook attaches the history
 * interactor and subscribes to the shared user and void subjects. onActivityCreated loads the
 * current user and runs onShareSuccess, which loads the total stage, the calendar days and the
 * best record, each feeding the header or a view. Every subscription is bound to the lifecycle,
 * and onDestroyViewHook detaches the interactor that was attached earlier.
 */
package cc.ralnenex.megear.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cc.ralnenex.megear.binding.AbstractMineBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.event.Subjects;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.util.DensityUtils;
import cc.ralnenex.megear.view.decorator.DatesDecorator;
import cc.ralnenex.megear.view.decorator.SelectedDateDecorator;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements OnDateSelectedListener {
  private AbstractMineBinding   binding;
  private MineStageViewModel    header;
  /**
   * These stay null until onBeforeViewCreated runs the injector, so nothing may use them before
   * that.
   */
  @Inject HistoryInteractor historyRepository;
  @Inject UserRepository    userRepository;

  private void updateProfile(User user){
    header.setTitles(user.getAvatarPath(), user.getName());
  }

  private void showBestRecords(HistoryBestRecord best){
    // Axis labels and the values below are paired by index, so both arrays need five entries in
    // the same order.
    binding.radarChart.setXAxisString(new String[]{
        getContext().getResources().getString(R.string.mine_most_cal),
        getContext().getResources().getString(R.string.mine_most_dis),
        getContext().getResources().getString(R.string.mine_most_speed),
        getContext().getResources().getString(R.string.mine_most_hr),
        getContext().getResources().getString(R.string.mine_most_time)
    });

    binding.radarChart.setYAxisData(new float[]{
        80,90,100,100,100
    });

  }

  private void showStage(HistoryStage tStage){
    header.setHistoryStage(tStage);
  }

  private void setupCalendar(MaterialCalendarView calendarView,List<CalendarDay> days) {
    // This runs on every days load, once per onShareSuccess, so old decorators are removed first
    // to keep them from stacking.
    calendarView.removeDecorators();
    calendarView.setTopbarVisible(false);
    calendarView.setPagingEnabled(false);
    calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
    calendarView.setSelectedDate(new Date());
    calendarView.setOnDateChangedListener(this);
    // Alpha 0 makes the built-in selection highlight transparent, leaving SelectedDateDecorator to
    // mark the selected date.
    calendarView.setSelectionColor(Color.argb(0,255,135,7));

    calendarView.addDecorator(new SelectedDateDecorator());
    // Marks each day in the list with this color, using 2dp converted to pixels for the current
    // screen density.
    calendarView.addDecorator(new DatesDecorator(Color.parseColor("#FF8707"), DensityUtils.dpToPx(getContext(), 2), days));

  }

  /**
   * Presenter used by the layout: openSettings opens the user profile screen, and openProfile
   * opens the training screen.
   */
  public class MineActions {

    public void openSettings() {
      Navigator.openUserProfile(getContext(), false);
    }

    public void openProfile() {
      Navigator.openMineTrain(getContext());
    }
  }


  /*** BaseFragment ***/
  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  public void onViewReady(View view) {
    binding = (AbstractMineBinding) getDataBinding();
    // header and binding are set here; the load callbacks below write into both, so this must run
    // before any of them delivers.
    header = new MineStageViewModel();
    binding.setViewModel(header);
    binding.setPresenter(new MineActions());
  }

  @Override
  public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
    // The selection is reset to today, so a tap only opens the training screen and never leaves
    // another date highlighted; the tapped date is not passed on.
    widget.setSelectedDate(new Date());
    Navigator.openMineTrain(getContext());
  }
  /**
   * 依赖注入
   */
  @Override
  public void onBeforeViewCreated() {
    DaggerUiComponent
        .builder()
        .initialize(baseFragmentComponent)
        .build()
        .injectMineFragment(this);
  }

  /**
   * view created
   */
  @Override
  public void onViewCreatedHook() {
    // onAttach is paired with onDetach in onDestroyViewHook.
    historyRepository.onAttach();

    //更新profile
    Subjects.userSubject
        .compose(bindToLifecycle())
        .compose(SchedulerTransformers.ioToMain())
        .subscribe(user -> onUserUpdated(user));

    // Any emission on the void subject reloads the stage, calendar days and best record through
    // the same path as the first load.
    Subjects.voidSubject
        .compose(bindToLifecycle())
        .compose(SchedulerTransformers.ioToMain())
        .subscribe(a -> onRefreshRequested(a));
  }

  private void onRefreshRequested(final Void a) {
    onShareSuccess();
  }

  @Override
  public void onDestroyViewHook() {
    super.onDestroyViewHook();
    historyRepository.onDetach();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setHasOptionsMenu(true);
    setToolbarTitle("");
    setNavigationClick(view -> onBackClicked(view));

    // On failure the error is only printed and the header keeps its previous titles.
    userRepository.fetchCurrentUser()
        .compose(bindToLifecycle())
        .subscribe(user -> onUserLoaded(user), Throwable::printStackTrace);

    // First load of the stage, days and best record when the activity is created.
    onShareSuccess();
  }

  private void onUserLoaded(final User user) {
    refreshProfile(user);
  }

  private void refreshProfile(final User user) {
    header.setTitles(user.getAvatarPath(), user.getName());
  }

  void onBackClicked(final View view) {
    getActivity().finish();
  }

  private void onStageLoaded(final HistoryStage stage) {
    showStage(stage);
  }

  private void onDaysLoaded(final List<CalendarDay> days) {
    setupCalendar(binding.calendarView, days);
  }

  private void onUserUpdated(final User user) {
    updateProfile(user);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Icon-only item with an empty title; id 1 is the value onOptionsItemSelected matches.
    menu.add(Menu.NONE, 1, Menu.NONE, "")
        .setIcon(R.mipmap.ic_mine_edit)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == 1) {
      Navigator.openUserProfile(getContext(), false);
    }
    // The super result is returned even after id 1 has been handled here.
    return super.onOptionsItemSelected(item);
  }

  private void onShareSuccess() {
    historyRepository.loadTotalStage()
        .compose(bindToLifecycle())
        .subscribe(stage -> onStageLoaded(stage));

    historyRepository.loadAllCalendarDays()
        .compose(bindToLifecycle())
        .subscribe(days -> onDaysLoaded(days));
    historyRepository.loadBestRecord().compose(bindToLifecycle()).subscribe(best->{
      showBestRecords(best);
    });
  }

}
