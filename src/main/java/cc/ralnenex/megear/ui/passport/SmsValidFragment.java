/*
 * SMS code step of the passport flow. It takes the phone and reset flag from its arguments, shows
 * the formatted number, starts a 60-second resend countdown and waits for a PIN. When resetting a
 * password, a full PIN goes to validate and the result is published on validateInfoSubject;
 * otherwise it goes to login, which sets the guide flag and emits on autoPauseSubject. Either
 * success closes the screen. Resending hands over to CodeValidActivity instead when the reply
 * carries an image URL.
 */
package cc.ralnenex.megear.ui.passport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentValidSmsBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.PassportSms;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.module.ValidateInfo;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.model.dto.ValidateDto;
import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;
import com.pelmelix.mage.moduleuser.view.CountDownTextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.R;

public class SmsValidFragment extends BaseFragment {

  /**
   * Injected in initData by SmsValidFragmentMembersInjector; initViews and onViewHidden both use
   * it.
   */
  AccountPresenter presenter;

  private static final String TAG = "SmsValidFragment";
  private String phone;

  private FragmentValidSmsBinding binding;

  private boolean resetPassword = false;

  @Override public int getLayoutId() {
    return R.layout.fragment_valid_sms;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    // The phone must be present, and formatPhone needs it to have at least 7 characters.
    this.phone = bundle.getString("phone");

    this.resetPassword = bundle.getBoolean("reset_password", false);
  }

  @Override public void initData() {

    getComponent(FragmentInjector.class).inject(this);
  }

  @Override public void bindView(View view) {
    binding = (FragmentValidSmsBinding) getBinding();
    binding.setCallback(new ResendHandler());
    binding.pinEntry.setOnPinEnteredListener(
        new PinEntryEditText.OnPinEnteredListener() {
          @Override public void onPinEntered(CharSequence str) {
            String smsCode = String.valueOf(str);
            // The reset flag read at creation decides which check the entry goes to.
            if (resetPassword) {
              verifyResetCode(smsCode);
            } else {
              verifyCode(smsCode);
            }
          }
        });
    // The first countdown starts on binding; resendCode restarts it after each send that needs no
    // image check.
    startCountDown(binding.btnResend, 60);
  }

  public void startCountDown(CountDownTextView view, int seconds) {

    // Both callbacks are empty, so no extra work is done on tick or finish.
    view.setOnCountDownListener(new CountDownTextView.OnCountDownListener() {
      @Override public void onFinish2() {

      }

      @Override public void onTick2(long l) {

      }
    });
    view.startCountDown(seconds);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setNavigationClick(new SmsValidClickListener(this));
    // The same formatted number is used as the title and in the layout.
    setActivityTitle(formatPhone(this.phone));
    binding.setPhone(formatPhone(this.phone));
  }

  public void verifyResetCode(String smsCode) {

    showDialogRes(R.string.progressing);
    presenter
        .validate(this.phone, smsCode)
        .compose(Transformers.<ValidateDto>dataTransformer())
        .subscribe(
            dto -> {
              ValidateInfo info = dto.getData();
              // Emits the validated info to subscribers of validateInfoSubject before closing. The
              // info may be null if the reply had no data.
              EventSubjects.validateInfoSubject.onNext(info);
              getActivity().finish();
            },
            e -> {
              dismissDialog();
              showToast(e.getMessage());
            },
            () -> {
              dismissDialog();
            });
  }

  private void verifyCode(String smsCode) {

    showDialogRes(R.string.progressing);
    presenter
        .login(this.phone, smsCode)
        .compose(Transformers.<User>dataTransformer())
        .subscribe(
            user -> {
              // The returned user is not kept here; the guide flag and pause event are set before
              // the screen closes.
              UserPrefs.setShowGuide(true);
              EventSubjects.autoPauseSubject.onNext(true);
              getActivity().finish();
            },
            e -> {
              dismissDialog();
              showToast(e.getMessage());
            },
            () -> {
              dismissDialog();
            });
  }

  /**
   * Sends with the resetPassword flag. An empty code URL restarts the
   * countdown; otherwise an image check is needed and CodeValidFragment takes over.
   */
  public void resendCode() {
    showDialogRes(R.string.progressing);
    presenter
        .sendCode(this.phone, null, null, this.resetPassword)
        .compose(Transformers.<SmsDto>dataTransformer())
        .subscribe(
            dto -> {
              PassportSms sms = dto.getData();
              if (sms == null || TextUtils.isEmpty(sms.getCodeUrl())) {
                startCountDown(binding.btnResend, 60);
              } else {
                // The extras use the keys CodeValidFragment.onCreate reads, carrying the new key
                // and image URL from this reply.
                Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), CodeValidActivity.class).putExtra("phone", this.phone)
                    .putExtra("validate_key", sms.getValidateKey()).putExtra("code_url", sms.getCodeUrl()).putExtra("reset_password", this.resetPassword));
                getActivity().finish();
              }
            },
            e -> {
              dismissDialog();
              showToast(e.getMessage());
            },
            () -> {
              dismissDialog();
            });
  }

  @Override public void onViewHidden() {
    super.onViewHidden();
    // Pairs with presenter.onAttach in initViews.
    presenter.onDetach();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Splits the number as 3, 4, then the last 4 characters; for example, "12345678901" becomes "123
   * 4567 8901". It needs at least 7 characters or substring throws, and only 11-character input
   * puts each character into exactly one part.
   */
  public static String formatPhone(String str) {
    String end = str.substring(str.length() - 4, str.length());
    String middle = str.substring(3, 7);
    String first = str.substring(0, 3);
    return first + " " + middle + " " + end;
  }

  public class ResendHandler {

    /**
     * Bound to the layout as its callback; resend sends a new code.
     */
    public void resend() {
      resendCode();
    }
  }

  /**
   * Called by SmsValidClickListener; it closes the screen without any request.
   */
  final void onBackClick(View view) {
    getActivity().finish();
  }

  @Override public void initViews() {
    // Needs the presenter injected by initData first; before that it is null and this throws.
    presenter.onAttach();
  }
}
