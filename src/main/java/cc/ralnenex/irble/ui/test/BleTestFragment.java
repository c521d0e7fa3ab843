/*
 * Drives a BLE test screen. It connects to a saved or scanned device address through an
 * RxBlePresenter, shows connection state and readings through a BleTestViewModule, and lets
 * buttons or a typed value set the device's gear. onViewReady creates the presenter and wires the
 * buttons. onActivityCreated then obtains and binds the view model and restores the last address
 * from preferences, and onActivityResult stores a new address returned by the scan screen.
 * Presenter callbacks are moved onto the UI thread before they touch the view model. Leaving with
 * back asks for confirmation, then disconnects and finishes the activity.
 */
package cc.ralnenex.irble.ui.test;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.irble.AppResources;
import cc.ralnenex.irble.RxBlePresenter;
import cc.ralnenex.irble.databinding.BleTestBinding;
import cc.ralnenex.irble.listener.GearListener;
import cc.ralnenex.irble.model.DeviceData;
import cc.ralnenex.irble.ui.scan.ScanActivity;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.basic.ble.PrefsHelper;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.ui.BasePermissionFragment;
import com.pelmelix.mage.basic.util.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Observable;

import java.util.HashMap;

import pub.devrel.easypermissions.EasyPermissions;

public final class BleTestFragment extends BasePermissionFragment implements BaseFragment.ActivityCallback {
  private BleTestViewModule viewModel;
  private RxBlePresenter device;
  private BleTestBinding binding;
  private HashMap viewCache;
  /**
   * Last gear reported by the device; only the data callback writes it. The buttons send a new
   * gear but leave this field alone, so with gear 5, two quick "+1" presses both send 6 unless a
   * report arrives in between.
   */
  private int gear;
  /**
   * Target device address; null until restored from preferences or returned by the scanner.
   */
  private String address;
  /**
   * Request code for launching the scanner; onActivityResult accepts any request code that comes
   * with an OK result.
   */
  private final int requestCode = 1111;
  /**
   * Preferences key under which the chosen address is saved and later read back.
   */
  private final String addressKey = "testBleAddress";

  // Drops any current connection and connects to the selected address
  private final void onShareSuccess() {
    // The presenter is created in onViewReady; calling this before then throws.
    RxBlePresenter presenter = this.device;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("megaDevice");
    }

    presenter.disconnect();
    presenter = this.device;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("megaDevice");
    }

    // With no saved or scanned address, this.address is null and is passed to BleDevice unchanged.
    presenter.dispatchResult(new BleDevice(this.address, null), (GearListener) (new GearListener() {
      @Override
      public void onDataReceived(DeviceData data) {
        final DeviceData tempData;
        // Copied into a final local so that the Runnable below can capture it.
        tempData = data;
        FragmentActivity activity = BleTestFragment.this.getActivity();
        // If the fragment is detached, getActivity is null and the reading is dropped.
        if (activity != null) {
          activity.runOnUiThread((Runnable) new Runnable() {
            @Override
            public final void run() {
              // updateFromResult receives the data even when it is null; only the gear copy is
              // guarded.
              BleTestFragment.getViewModel(BleTestFragment.this).updateFromResult(tempData);
              if (tempData != null) {
                // Keeps the local gear in step with the device, which is the base that the step
                // buttons add to.
                BleTestFragment.setGear(BleTestFragment.this, tempData.getGear());
              }

            }
          });
        }

      }

      // 0: disconnected, 1: connecting, 2: connected
      @Override
      public void onStatusChanged(int status) {
        final int state = status;
        FragmentActivity activity = BleTestFragment.this.getActivity();
        if (activity != null) {
          activity.runOnUiThread((Runnable) new Runnable() {
            @Override
            public final void run() {
              BleTestViewModule module;
              String message;
              // For example, status 2 marks the screen connected and shows the connected message.
              // Any status outside 0 to 2 returns before showMessage, leaving the state unchanged.
              switch (state) {
                case 0:
                  getViewModel(BleTestFragment.this).setConnected(false);
                  module = getViewModel(BleTestFragment.this);
                  message = "已断开";
                  break;
                case 1:
                 getViewModel(BleTestFragment.this).setConnected(false);
                  module = getViewModel(BleTestFragment.this);
                  message = "连接中...";
                  break;
                case 2:
                  getViewModel(BleTestFragment.this).setConnected(true);
                  module = getViewModel(BleTestFragment.this);
                  message = "已连接";
                  break;
                default:
                  return;
              }

              module.showMessage(message);
            }
          });
        }

      }

      // Only data and status events are used on this screen; the remaining listener events are
      // ignored.
      @Override
      public void onTemperatureChanged(int temperature) {
      }

      @Override
      public void onLevelChanged(int level, int magneticCircle) {
      }

      @Override
      public void onPowerChanged(int power) {
      }

      @Override
      public void onSpeedChanged(float speed) {
      }

      @Override
      public void onGearChanged(int mode) {
      }

      @Override
      public void onLightChanged(boolean isOn) {
      }
    }));
  }

  @Override
  public int getLayoutId() {
    return AppResources.LayoutResources.activity_ble_test;
  }

  @Override
   public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      View root = this.getView();
      // Before the view exists or after it is destroyed there is no root, so null is returned and
      // nothing is cached.
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onViewReady(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewReady(view);
    BleManager.init(this.getContext());
    // A presenter left from an earlier view is disconnected before it is replaced, so a recreated
    // view does not keep the old one connected.
    if (this.device != null) {
      this.device.disconnect();
    }
    this.device = new RxBlePresenter(this.getContext());
    // onActivityCreated reads this binding later, so this assignment must happen first.
    this.binding = (BleTestBinding) this.getDataBinding();
    BleTestBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // sendButton connects to the current address and shows the connecting message at once, before
    // any status callback arrives.
    currentBinding.sendButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      @Instrumented
      public final void onClick(View it) {
        VdsAgent.onClick(this, it);
        BleTestFragment.requestConnect(BleTestFragment.this);
        BleTestFragment.getViewModel(BleTestFragment.this).showMessage("连接中...");
      }
    }));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // connectButton raises the gear by one, capped at 254; from 254 it sends 254 again. The value
    // goes to the device and the view model, but the gear field waits for the next data report.
    currentBinding.connectButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      @Instrumented
      public final void onClick(View it) {
        VdsAgent.onClick(this, it);
        int newGear = Math.min(254, BleTestFragment.getGear(BleTestFragment.this) + 1);
        // This floor is reached only if a report carried a negative gear: gear -5 gives -4, which
        // is then clamped to 0.
        if (newGear < 0) {
          newGear = 0;
        }

        BleTestFragment.getDevice(BleTestFragment.this).setMode(newGear);
        BleTestFragment.getViewModel(BleTestFragment.this).setGearPosition(newGear);
      }
    }));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // resetButton lowers the gear by one with a floor of 0; from 0 it sends 0.
    currentBinding.resetButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      @Instrumented
      public final void onClick(View it) {
        VdsAgent.onClick(this, it);
        int newGear = Math.max(0, BleTestFragment.getGear(BleTestFragment.this) - 1);
        if (newGear < 0) {
          newGear = 0;
        }

        BleTestFragment.getDevice(BleTestFragment.this).setMode(newGear);
        BleTestFragment.getViewModel(BleTestFragment.this).setGearPosition(newGear);
      }
    }));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // Raises the gear by ten, capped at 254: gear 250 gives min(254, 260) = 254.
    currentBinding.disconnectButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      @Instrumented
      public final void onClick(View it) {
        VdsAgent.onClick(this, it);
        int newGear = Math.min(254, BleTestFragment.getGear(BleTestFragment.this) + 10);
        if (newGear < 0) {
          newGear = 0;
        }
        
        BleTestFragment.getDevice(BleTestFragment.this).setMode(newGear);
        BleTestFragment.getViewModel(BleTestFragment.this).setGearPosition(newGear);
      }
    }));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // Lowers the gear by ten, floored at 0: gear 7 gives max(0, -3) = 0.
    currentBinding.gearButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      @Instrumented
      public final void onClick(View it) {
        VdsAgent.onClick(this, it);
        int newGear = Math.max(0, BleTestFragment.getGear(BleTestFragment.this) - 10);
        if (newGear < 0) {
          newGear = 0;
        }
        
        BleTestFragment.getDevice(BleTestFragment.this).setMode(newGear);
        BleTestFragment.getViewModel(BleTestFragment.this).setGearPosition(newGear);
      }
    }));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    currentBinding.lightButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      @Instrumented
      public final void onClick(View it) {
        VdsAgent.onClick(this, it);
        // A typed gear goes straight to the device, and its accepted range is 0 to 255, one above
        // the step buttons' cap.
        EditText gearInput = BleTestFragment.getBinding(BleTestFragment.this).inputText;
        Intrinsics.checkExpressionValueIsNotNull(gearInput, "binding.etGear");
        String text = VdsAgent.trackEditTextSilent(gearInput).toString();
        int value;
        try {
          // Input is not trimmed, so " 12" fails to parse and ends in the range message.
          value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
          // Non-numeric input is treated as out of range
          value = -1;
        }
        if (0 <= value && value <= 255) {
          BleTestFragment.getDevice(BleTestFragment.this).setMode(value);
          BleTestFragment.getViewModel(BleTestFragment.this).setGearPosition(value);
          return;
        }

        // Duration 1 is Toast.LENGTH_LONG.
        Toast toast = Toast.makeText(BleTestFragment.this.getContext(), (CharSequence) "挡位在0-255间", 1);
        // makeText returns a Toast, so this branch always shows it through the analytics agent.
        if (toast instanceof Toast) {
          VdsAgent.showToast((Toast) toast);
        } else {
          toast.show();
        }

      }
    }));
  }

  @Override
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.setToolbarTitleRes(AppResources.StringResources.app_name);
    // Asks for coarse and fine location under request code 100. The request completes
    // asynchronously, and setup below continues without waiting for the answer.
    EasyPermissions.requestPermissions((Fragment) this, this.getString(AppResources.StringResources.permission_request_location), 100, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    // Scoped to this fragment, so the same view model and its state survive configuration changes.
    ViewModel model = ViewModelProviders.of((Fragment) this).get(BleTestViewModule.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…stViewModule::class.java)");
    this.viewModel = (BleTestViewModule) model;
    // binding was set in onViewReady; if that has not run, this throws.
    BleTestBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    BleTestViewModule currentViewModel = this.viewModel;
    if (currentViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBleTestViewModule");
    }

    currentBinding.setViewModel(currentViewModel);
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // Lets the bound layout observe lifecycle-aware data for as long as this fragment is active.
    currentBinding.setLifecycleOwner((android.arch.lifecycle.LifecycleOwner) this);
    // Restores the last chosen address. With none saved, the address stays null and no message is
    // shown.
    this.address = PrefsHelper.getString2(this.addressKey, null);
    String savedAddress = this.address;
    if (savedAddress != null) {
      currentViewModel = this.viewModel;
      if (currentViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mBleTestViewModule");
      }

      currentViewModel.showMessage(savedAddress);
    }

  }

  @Override
  public boolean consumeBack() {
    // Binding the dialog stream to the fragment lifecycle ends the subscription if the fragment
    // goes away before the user answers.
    Observable dialog = DialogHelper.showOkCancel(this.getContext(), this.getString(AppResources.StringResources.course_no_device_alert_title), this.getString(AppResources.StringResources.if_quit)).compose((Observable.Transformer) this.bindToLifecycle());
    Intrinsics.checkExpressionValueIsNotNull(dialog, "DialogUtil.showMaterialC…ompose(bindToLifecycle())");
    // On confirmation: disconnect and close the screen
    final class QuitConfirmedAction extends Lambda implements Function1 {
      QuitConfirmedAction() {
        super(1);
      }

      @Override
      public Object invoke(Object result) {
        // Adapts the untyped Kotlin Function1 call to the typed handler and returns Unit as Kotlin
        // expects.
        this.a((com.afollestad.materialdialogs.DialogAction) result);
        return Unit.INSTANCE;
      }

      public final void a(com.afollestad.materialdialogs.DialogAction materialDialog) {
        BleTestFragment.getDevice(BleTestFragment.this).disconnect();
        FragmentActivity activity = BleTestFragment.this.getActivity();
        if (activity != null) {
          activity.finish();
        }

      }
    }
    // Errors go to a handler that ignores them, and completion does nothing. Only an emitted
    // DialogAction leads to disconnect and finish.
    rx.lang.kotlin.SubscribersKt.subscribeBy(dialog, (Function1) new QuitConfirmedAction(), (Function1) ErrorHandler.INSTANCE, (Function0) EmptyAction.INSTANCE);
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK; a cancelled scan or a missing intent leaves the address unchanged.
    if (resultCode == -1 && data != null) {
      // If the result carries no address extra, the field becomes null and nothing is saved or
      // shown.
      this.address = data.getStringExtra("address");
      String it = this.address;
      if (it != null) {
        // Saved before display so that the choice is restored the next time the screen opens.
        PrefsHelper.putString2(this.addressKey, it);
        BleTestViewModule currentViewModel = this.viewModel;
        if (currentViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBleTestViewModule");
        }

        currentViewModel.showMessage(it);
      }
    }

  }

  /**
   * Called from the activity's search menu item; the chosen address comes back through
   * onActivityResult.
   */
  public void openScanner() {
    Intent intent = new Intent((Context) this.getActivity(), ScanActivity.class);
    this.startActivityForResult(intent, this.requestCode);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void onDestroy() {
    // device is null if the view was never created, so there is nothing to disconnect.
    if (this.device != null) {
      this.device.disconnect();
    }
    super.onDestroy();
  }

  /**
   * These static accessors let the anonymous listeners reach private fields; each object accessor
   * throws if its field is not yet set.
   */
  public static final BleTestViewModule getViewModel(BleTestFragment fragment) {
    BleTestViewModule currentViewModel = fragment.viewModel;
    if (currentViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBleTestViewModule");
    }

    return currentViewModel;
  }

  public static final RxBlePresenter getDevice(BleTestFragment fragment) {
    RxBlePresenter presenter = fragment.device;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("megaDevice");
    }

    return presenter;
  }

  public static final BleTestBinding getBinding(BleTestFragment fragment) {
    BleTestBinding currentBinding = fragment.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    return currentBinding;
  }

  /**
   * Only the data callback calls this, so the gear field reflects device reports alone.
   */
  public static final void setGear( BleTestFragment fragment,
       int gear) {
    fragment.gear = gear;
  }

  public static final int getGear(BleTestFragment fragment) {
    return fragment.gear;
  }

  /**
   * Used by sendButton to connect to the current address.
   */
  public static final void requestConnect(BleTestFragment fragment) {
    fragment.onShareSuccess();
  }
}
