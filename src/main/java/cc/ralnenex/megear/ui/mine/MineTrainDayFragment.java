/*
 * Lists ride histories for one calendar day as clickable items. loadData shows today's records, a
 * day emitted on the shared calendar-day subject replaces the list with that day's records, and a
 * void-subject signal reruns loadData as a refresh. Every path goes through loadTrainDays, which
 * flattens the repository's list of histories into one item per history and collects them back
 * into a list. Clicking an item opens that history's detail by its id.
 */
package cc.ralnenex.megear.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cc.ralnenex.megear.binding.RecyclerPageBaseBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;
import cc.ralnenex.megear.event.Subjects;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.mine.tab.MineTrainItem;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import rx.Observable;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class MineTrainDayFragment extends BaseFastAdapterFragment {

  private RecyclerPageBaseBinding binding;

  @Inject MineTrainDayViewModel trainDayRepository;

  static MineTrainItem toItem(final History history) {
    return new MineTrainItem(history);
  }

  /**
   * 加载指定日期的训练记录
   */
  private Observable<List<MineTrainItem>> loadDayFor(final CalendarDay day) {
    int year = day.getYear();
    //老外的月份从0开始，因此这边要+1
    int month = day.getMonth() + 1;
    int dayOfMonth = day.getDay();
    return loadTrainDays(year, month, dayOfMonth);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine_train_day;
  }

  public Observable<List<MineTrainItem>> loadTrainDays(int year, int month, int day) {
    // Example: if the repository emits [h1, h2], the result is one list of two items; toList emits
    // only once the upstream completes.
    return trainDayRepository.loadHistory(year,month,day)
        .flatMap(MineTrainDayFragment::toObservable)
        .map(MineTrainDayFragment::toItem)
        .toList();
  }

  static Observable<History> toObservable(final List<History> histories) {
    return Observable.from(histories);
  }

  private void showItems(List<MineTrainItem> items) {
    setItems(items);
  }

  private void onItemsLoaded(List<MineTrainItem> items) {
    setItems(items, true);
  }

  private void onReload(final Void aVoid) {
    loadData(BaseLoadFragment.LoadState.REFRESH);
  }

  @Override
  public void onViewReady(View view) {
    super.onViewReady(view);
    binding = (RecyclerPageBaseBinding) getDataBinding();
    addItemDecoration(createDefaultDecoration());
  }

  /**
   * 加载当天的训练记录
   */
  @Override
  public void loadData(@NonNull BaseLoadFragment.LoadState state) {
    super.loadData(state);
    Calendar calendar = Calendar.getInstance();
    loadTrainDays(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH)+1,
        calendar.get(Calendar.DAY_OF_MONTH)
    )
        .compose(bindToLifecycle())
        .subscribe(items -> showItems(items));
  }

  @Override
  public boolean onClick(@Nullable View v, IAdapter adapter, IItem item, int position) {
    if(item instanceof MineTrainItem){
      MineTrainItem historyItem = (MineTrainItem) item;
      // Only MineTrainItem rows navigate; other items, such as decorations or footers, are
      // ignored.
      Navigator.openHistoryDetail(getActivity(),historyItem.history.getId());
    }
    return false;
  }

  /**
   * 依赖注入
   */
  @Override
  public void onBeforeViewCreated() {
    DaggerUiComponent.builder()
        .initialize(baseFragmentComponent)
        .build()
        .injectMineTrainDayFragment(this);
  }

  /**
   * view created
   */
  @Override
  public void onViewCreatedHook() {
    // Each day emitted triggers a new load for that date, and its results replace the list through
    // onItemsLoaded.
    Subjects.calendarDaySubject
        .flatMap(day -> loadDayFor(day))
        .compose(bindToLifecycle())
        .compose(SchedulerTransformers.ioToMain())
        .subscribe(items -> onItemsLoaded(items));

    // A void signal refreshes the list with today's records, not the day last chosen on the
    // calendar.
    Subjects.voidSubject
        .compose(bindToLifecycle())
        .compose(SchedulerTransformers.ioToMain())
        .subscribe(aVoid -> onReload(aVoid));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Registers the layout used when there are no training records to show.
    showEmptyState(R.layout.view_empty_train);
  }
}
