/*
 * Image check code step of the passport flow. It reads the phone, validate key, image URL and
 * reset flag from its arguments, shows the image and waits for a PIN entry. submitCode sends the
 * entered code with the current key. If the reply carries no image URL, the flow moves on to
 * SmsValidActivity and this screen closes; otherwise a new image and key replace the old ones and
 * the PIN is cleared. sendCode follows the same path without a key or code, to fetch a fresh
 * image.
 */
package cc.ralnenex.megear.ui.passport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentValidCodeBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.PassportSms;
import cc.ralnenex.megear.model.dto.SmsDto;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pelmelix.mage.R;

public class CodeValidFragment extends BaseFragment {

  /**
   * Set by CodeValidFragmentMembersInjector during initData and null before then.
   */
  AccountPresenter presenter;
  private static final String TAG = "CodeValidFragment";

  private String phone;
  private FragmentValidCodeBinding binding;
  /**
   * Updated after every reply that carries a new image, so the next submitCode sends the newest
   * key.
   */
  private String validateKey;
  private String codeUrl;

  private boolean resetPassword = false;

  @Override public int getLayoutId() {
    return R.layout.fragment_valid_code;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments must be present or this throws. The keys match the extras
    // SmsValidFragment.resendCode puts on its Intent.
    Bundle bundle = getArguments();
    this.phone = bundle.getString("phone");
    this.validateKey = bundle.getString("validate_key");
    this.codeUrl = bundle.getString("code_url");
    // A missing flag counts as false. The flag is passed to every sendCode call and on to
    // SmsValidActivity.
    this.resetPassword = bundle.getBoolean("reset_password", false);
  }

  @Override public void initData() {
    getComponent(FragmentInjector.class).inject(this);
  }

  @Override public void bindView(View view) {
    binding = (FragmentValidCodeBinding) getBinding();
    binding.setCallback(new ResendHandler());
    binding.pinEntry.setOnPinEnteredListener(
        new PinEntryEditText.OnPinEnteredListener() {
          // Fires once the PIN box is filled and submits the whole entry at once.
          @Override public void onPinEntered(CharSequence str) {
            submitCode(String.valueOf(str));
          }
        });
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setNavigationClick(new CodeValidClickListener(this));
    setActivityTitle(getString(R.string.code_valid_title));
    // Relies on bindView having assigned binding before this point.
    binding.setImageUrl(this.codeUrl);
  }

  public void sendCode() {

    showDialogRes(R.string.progressing);

    // A null key and code request a fresh send rather than checking an entry.
    presenter
        .sendCode(this.phone, null, null, this.resetPassword)
        .compose(Transformers.<SmsDto>dataTransformer())
        .subscribe(
            dto -> {
              PassportSms sms = dto.getData();
              // Null data is treated like an empty code URL, as in submitCode.
              if (sms == null || TextUtils.isEmpty(sms.getCodeUrl())) {
                Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), SmsValidActivity.class).putExtra("phone", phone).putExtra("reset_password", resetPassword));
                getActivity().finish();
              } else {
                // The progress dialog is closed in the completion callback, not in this branch.
                this.validateKey = sms.getValidateKey();
                this.codeUrl = sms.getCodeUrl();
                binding.setImageUrl(this.codeUrl);
                binding.pinEntry.setText("");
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

  public void submitCode(String code) {

    showDialogRes(R.string.progressing);

    // Sends the entered code together with the key that belongs to the image currently shown.
    presenter
        .sendCode(this.phone, this.validateKey, code, this.resetPassword)
        .compose(Transformers.<SmsDto>dataTransformer())
        .subscribe(
            dto -> {

              PassportSms sms = dto.getData();
              //如果发送结果还是验证码，更新验证码
              if (sms == null || TextUtils.isEmpty(sms.getCodeUrl())) {
                Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), SmsValidActivity.class).putExtra("phone", phone).putExtra("reset_password", resetPassword));
                getActivity().finish();
              } else {
                this.validateKey = sms.getValidateKey();
                this.codeUrl = sms.getCodeUrl();
                binding.setImageUrl(this.codeUrl);
                binding.pinEntry.setText("");
              }
            },
            e -> {
              dismissDialog();
              showToast(e.getMessage());
              // After a failed check, a new image is requested at once, so the next entry is made
              // against a fresh image. This shows the progress dialog again.
              sendCode();
            },
            () -> {
              dismissDialog();
            });
  }

  @Override public void onViewHidden() {
    super.onViewHidden();
    // onDetach here pairs with onAttach in initViews.
    presenter.onDetach();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void initViews() {
    // Needs the presenter injected by initData first; before that it is null and this throws.
    presenter.onAttach();
  }

  /**
   * Handler given to the layout binding as its callback; resend fetches a new image.
   */
  public class ResendHandler {

    public void resend() {
      sendCode();
    }
  }

  /**
   * Reached through CodeValidClickListener. Finishing the activity ends this step without any
   * request.
   */
  final void onBackClick(View view) {
    getActivity().finish();
  }
}
