/*
 * Collects the new user's profile over two pages of stepFlipper and saves it to the server.
 * onCreate reads fromType and an optional User from the arguments, and onViewReady builds the
 * RegisterInputViewModel, binds it with ProfileActions and prefills it from that User. Next checks
 * the nickname (when coming from login) or the password locally, then asks the repository to check
 * the nickname, and moves to page two only on a successful response. Picker, photo and crop
 * results write back into the view model. Submit sends its values through saveProfile, then opens
 * grade selection and finishes the activity.
 */
package com.pelmelix.mage.moduleuser.ui.register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.pelmelix.mage.basic.ble.AppConstants;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.ui.BasePermissionFragment;
import com.pelmelix.mage.basic.util.DialogHelper;
import com.pelmelix.mage.basic.util.UnitUtil;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.binding.RegisterBinding;
import com.pelmelix.mage.moduleuser.di.DaggerUserComponent;
import com.pelmelix.mage.moduleuser.ui.UserNavigator;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterFragment extends BasePermissionFragment implements BaseFragment.ActivityCallback {
    private static final String TAG = "RegisterFragment";

    private RegisterBinding binding;
    /**
     * Filled by Dagger in onBeforeViewCreated; onAttach and onDetach are called in the view hooks,
     * and both network calls here go through it.
     */
    UserRepository repository;
    /**
     * 请求选择照片
     */
    private final int requestGallery = 1;
    /**
     * 请求拍照
     */
    private final int requestCamera = 2;
    /**
     * 第一页
     */
    private final int pageFirst = 0;
    /**
     * 第二页为填写资料
     */
    private final int pageSecond = 1;
    /**
     * 当前页码
     */
    private int currentPage = 0;


    /**
     * 输入等逻辑
     */
    private RegisterInputViewModel presenter;
    /**
     * Stays empty unless the arguments carry key_type_from; the value type_from_login makes the
     * nickname the check on Next, leaves the password out of the saved profile and disables
     * editing in fillFromUser.
     */
    private String fromType = "";
    /**
     * Optional profile passed under key_user; when null, fillFromUser leaves the view model at its
     * defaults.
     */
    private User user;

    /**
     * Copies only the fields the user actually has: null names and paths, non-positive numbers and
     * blank birthdays are skipped, so the view model keeps its own defaults. Needs presenter, so
     * it must run after onViewReady creates it.
     */
    private void fillFromUser() {
        if (user != null) {
            if (user.getName() != null) {
                presenter.setNickname(user.getName());// 昵称
            }
            if (user.getAvatarPath() != null) {
                presenter.setEmail(user.getAvatarPath());// 头像
            }

            presenter.setAgreed(user.getSex() == 1);// 男：true女:false

            int h = user.getHeight();
            if (h > 0) {
                presenter.setHeight(h);// 身高
            }

            int w = user.getWeight();
            if (w > 0) {
                presenter.setWeight(w);// 体重
            }

            String birth = user.getBirthday();
            if (birth != null && !birth.trim().equals("")) {
                presenter.setBirthday(birth);// 生日
            }

            if (user.getFtp() > 0) {
                presenter.setWeightLimit(user.getFtp());// 功能阈值功率
            }

            if (user.getLthr() > 0) {
                presenter.setHeightLimit(user.getLthr());// 乳酸阈心率
            }

            //从登录进入时不可修改昵称
            if (fromType.equals("type_from_login"))
                presenter.setEnabled(false);
        }
    }

    /**
     * 提交个人资料
     */
    private void submitRegister() {

        HashMap<String, String> params = new HashMap<>();
        params.put("name", presenter.getNickname());
        // Sex goes to the server as 1 when the male flag is set and 2 otherwise, the reverse of
        // the sex == 1 test in fillFromUser.
        params.put("sex", String.valueOf(presenter.isAgreed() ? 1 : 2));
        params.put("height", String.valueOf(presenter.getHeight()));//身高
        params.put("weight", String.valueOf(presenter.getWeight()));//体重
        // The avatar path is kept in the view model's email field: onActivityResult writes the
        // cropped file path there, and a missing value is sent as an empty string.
        String avatorPath = presenter.getEmail();//头像
        params.put("avatarPath", String.valueOf(avatorPath == null ? "" : avatorPath));
        params.put("birthday", String.valueOf(presenter.getBirthday()));//生日
        params.put("ftp", String.valueOf(presenter.getWeightLimitText()));//功能阈值功率
        params.put("lthr", String.valueOf(presenter.getHeightLimitText()));//乳酸阈心率
        // The password is sent only when fromType is not type_from_login, the same condition under
        // which onNextClicked checked it.
        if (!fromType.equals("type_from_login"))
            params.put("password", String.valueOf(presenter.getPassword()));//密码

        // The loading dialog is closed by dismissLoading on completion or by onRequestError on
        // failure.
        showLoading(R.string.progressing);
        repository.saveProfile(params)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(this::onRegisterSuccess, this::onRequestError, this::dismissLoading);
    }

    /**
     * 注册完成
     */
    private void onRegisterSuccess(User user) {
        // Set before finishing so that onDestroy does not also send the user to the main home
        // screen.
        registered = true;
        UserNavigator.navigateToGradeChoose(getActivity());
        getActivity().finish();
    }

    private boolean registered;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving without registering while the activity is finishing, for example backing out
        // from page one, still lands on the main home screen; when isFinishing is false, as on a
        // configuration change, nothing is opened.
        if (!registered && getActivity() != null && getActivity().isFinishing()) {
            UserNavigator.navigateToMainHome(getActivity());
        }
    }

    /**
     * 点击事件处理器
     */
    public class ProfileActions {

        //提交 第二步
        public void onNextClicked() {
            // Both branches end in checkNickname, whose successful response moves to page two; a
            // failed local check only shows the view model's error text and stays on page one.
            if (fromType.equals("type_from_login")) {
                if (presenter.isNicknameValid()) {
                    checkNickname();
                } else {
                    showMessage(presenter.getNicknameError());
                }
            } else {
                if (presenter.isPasswordValid()) {
                    checkNickname();
                } else {
                    showMessage(presenter.getPasswordError());
                }
            }
        }

        //提交 第三步
        public void onSubmitClicked() {
            submitRegister();
        }

        //头像
        public void onAvatarClicked() {
            showAvator();
        }

        //身高
        public void onHeightClicked() {
            // Passes the stored height in centimetres; showHeightPicker converts it when imperial
            // units are set.
            showHeightPicker(presenter.getHeight());
        }

        //体重
        public void onWeightClicked() {
            showWeightPicker(presenter.getWeight());
        }

        //生日
        public void onBirthdayClicked() {
            showBirthdayPicker(presenter.getBirthday());
        }

        //性别
        public void onMaleSelected() {
            presenter.setAgreed(true);//男
        }

        public void onFemaleSelected() {
            presenter.setAgreed(false);// 女
        }
    }

    /**
     * 选择头像来源
     */
    @AfterPermissionGranted(101)
    private void showAvator() {
        // EasyPermissions calls this method again after request 101 is granted, matching the
        // annotation, so the source dialog opens without a second tap.
        boolean verify = EasyPermissions.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!verify) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_storage), 101,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else
            DialogHelper
                    .showItems(getContext(), getString(R.string.profile_avatar),
                            new String[]{getString(R.string.take_photo_camera),
                                    getString(R.string.take_photo_album)})
                    .compose(bindToLifecycle())
                    .subscribe(this::onAvatarSourceChosen);
    }

    /**
     * Request code 102 ties the camera permission result back to this method, which
     * EasyPermissions runs again after a grant.
     */
    @AfterPermissionGranted(102)
    private void takePhoto() {
        boolean verify = EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA);
        if (!verify) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_camera), 102,
                    Manifest.permission.CAMERA);
        } else {
            // The photo is written to public DCIM storage, so a mounted external volume is
            // required; otherwise only an error message is shown.
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File f = getAvatarFile();
                if (f != null) {
                    // The camera app gets a FileProvider content URI with read permission, and
                    // EXTRA_OUTPUT makes it write the full image to the avatar file; the result
                    // comes back in onActivityResult under requestCamera.
                    Uri uri = FileProvider.getUriForFile(getContext(), AppConstants.authority, f);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, requestCamera);
                }
            } else showMessageRes(R.string.error_sdcard_not_install);
        }
    }

    /**
     * Index 0 matches the camera entry listed first in showAvator; any other index opens the
     * album.
     */
    private void onAvatarSourceChosen(Integer chooseIndex) {
        if (chooseIndex == 0) {
            takePhoto();
        } else {
            openGallery();
        }
    }

    /**
     * Set as a side effect of getAvatarFile and read back when the camera result arrives.
     */
    private String avatorPath;

    /**
     * The file name is fixed, so each new photo overwrites the previous one; the DCIM directory is
     * created if it is missing.
     */
    private File getAvatarFile() {
        File imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!imagePath.exists()) {
            //noinspection ResultOfMethodCallIgnored
            imagePath.mkdirs();
        }

        File file = new File(imagePath, "qiji_avator.jpg");
        avatorPath = file.getAbsolutePath();
        return file;
    }

    private void openGallery() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT", null);
        intent.setType("image/*");
        intent.addCategory("android.intent.category.OPENABLE");

        // 检查是否存在支持的Activity
        PackageManager packageManager = getContext().getPackageManager();
        // Checking for a handler first keeps startActivityForResult from throwing
        // ActivityNotFoundException when no app can pick images.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            startActivityForResult(intent, requestGallery);
        } else {
            showMessageRes(R.string.error_gallery_not_found);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onViewReady(View root) {

        //数据绑定
        binding = (RegisterBinding) getDataBinding();

        //viewmodel
        presenter = new RegisterInputViewModel(getContext());

        //data binding
        binding.setViewModel(presenter);
        binding.setHandler(new ProfileActions());

        // Runs last, after presenter is created and bound, since it writes straight into the view
        // model.
        fillFromUser();
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Fills repository from the base fragment component; onViewCreatedHook and the network
        // calls use it.
        DaggerUserComponent.builder().setComponent(baseFragmentComponent).build().injectRegister(this);
    }

    @Override
    public void onViewCreatedHook() {
        // Paired with onDetach in onDestroyViewHook.
        repository.onAttach();
    }

    @Override
    public boolean consumeBack() {
        // On page two, back returns to page one and is consumed; on page one, returning false lets
        // the default back handling go ahead.
        if (currentPage == pageSecond) {
            showPreviousPage();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        repository.onDetach();
    }

    private void showPreviousPage() {
        // Animations are set before each flip so that going back slides in from the left and going
        // forward from the right; currentPage then records which of the two pages shows, for
        // consumeBack and onBackClicked.
        binding.stepFlipper.setInAnimation(getActivity(), R.anim.basic_slide_left_in);
        binding.stepFlipper.setOutAnimation(getActivity(), R.anim.basic_slide_right_out);
        binding.stepFlipper.showPrevious();
        currentPage = pageFirst;
    }

    private void showNextPage() {
        binding.stepFlipper.setInAnimation(getActivity(), R.anim.basic_slide_right_in);
        binding.stepFlipper.setOutAnimation(getActivity(), R.anim.basic_slide_left_out);
        binding.stepFlipper.showNext();
        currentPage = pageSecond;
    }

    //<!--------------------------------event binding------------------------------>

    private void onBackClicked(View view) {
        // Toolbar back only steps back from page two; on page one it does nothing.
        if (currentPage == pageSecond) {
            showPreviousPage();
        }
    }

    //检查昵称后
    private void onCheckResponse(BaseResponse response) {
        // A null or unsuccessful response stays on page one; the loading dialog is closed by
        // onSubmitComplete or onSubmitError either way.
        if (response != null && response.getSuccess()) {
            showNextPage();
        }
    }

    private void onBirthdaySelected(DialogHelper.DateValue d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, d.year);
        // The picker month is 1-based and Calendar's is 0-based: year 1990, month 3, day 5 sets
        // MONTH to 2 and formats as 1990-03-05, the same yyyy-MM-dd form that showBirthdayPicker
        // splits.
        calendar.set(Calendar.MONTH, d.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, d.day);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String val = sdf.format(calendar.getTime());
        presenter.setBirthday(val);
    }

    private void onHeightPicked(boolean mile, Number number) {
        int newValue;
        // The mile flag is the one captured when the picker opened. Inches are divided by 12F, a
        // float, so 70 in passes 5.833 feet rather than a truncated 5.
        if (mile) {
            // Imperial picks (whole inches) are converted back to centimetres and rounded, so the
            // stored height is always metric.
            newValue = Math.round(UnitUtil.feetToCentimeters(number.intValue() / 12F));
        } else {
            newValue = number.intValue();

        }
        presenter.setHeight(newValue);
    }

    private void onWeightPicked(boolean mile, Number number) {
        int newValue;
        // As with height, the unit flag comes from the moment the picker was shown.
        if (mile) {
            // Pound picks are converted back to kilograms and rounded, so the stored weight is
            // always metric.
            newValue = Math.round(UnitUtil.poundsToKilograms(number.intValue()));
        } else {
            newValue = number.intValue();

        }
        presenter.setWeight(newValue);
    }

    /**
     * Target of the method reference for the info dialog in onActivityCreated; the dialog result
     * is not used.
     */
    private static void ignoreDialogResult(Void result) {
    }

    private void checkNickname() {
        // onCheckResponse may move to the next page, while onSubmitError and onSubmitComplete each
        // close the loading dialog opened here.
        showLoading(R.string.progressing);
        //校验昵称
        repository.checkNickname(presenter.getNickname())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckResponse, this::onSubmitError, this::onSubmitComplete);
    }

    private void onSubmitComplete() {
        dismissProgressDialog();
    }

    private void onSubmitError(Throwable throwable) {
        dismissProgressDialog();
        String message = throwable.getMessage();
        showMessage(message);
    }

    /**
     * Error path of saveProfile, handled the same way as onSubmitError for the nickname check.
     */
    private void onRequestError(Throwable throwable) {
        dismissProgressDialog();
        String message = throwable.getMessage();
        showMessage(message);
    }

    private void dismissLoading() {
        dismissProgressDialog();
    }

    //<!--------------------------------helper method------------------------------>

    private void showWeightPicker(int weight) {
        // The picker gets the current value as an offset from min: 70 kg gives 50 in the metric
        // range of 20 to 200. In imperial mode the bounds and the value are converted to pounds
        // and cut to whole pounds.
        boolean mile = UserPrefs.isMileUnit();

        int min, max, step = 1, newValue;
        String unit;

        if (mile) {
            min = (int) UnitUtil.kilogramsToPounds(20.0F);
            max = (int) UnitUtil.kilogramsToPounds(200.0F);
            newValue = (int) UnitUtil.kilogramsToPounds(weight) - min;
            unit = UnitUtil.getUnitName(UnitUtil.Unit.LB);
        } else {
            unit = UnitUtil.getUnitName(UnitUtil.Unit.KG);
            newValue = weight - 20;
            min = 20;
            max = 200;
        }

        DialogHelper.showNumberPicker(getContext(), getString(R.string.profile_weight),
                unit, min, max, step, newValue)
                .compose(bindToLifecycle())
                .subscribe(number -> onWeightPicked(mile, number));
    }


    private void showHeightPicker(int height) {
        // Uses the same offset scheme as weight: 170 cm gives 120 in the 50 to 300 range. In
        // imperial mode the range runs in whole inches, and the height is rounded to the nearest.
        boolean mile = UserPrefs.isMileUnit();

        int min, max, step = 1, newValue;
        String unit;

        if (mile) {
            min = (int) (UnitUtil.centimetersToFeet(50.0F) * 12);
            max = (int) (UnitUtil.centimetersToFeet(300.0F) * 12);
            newValue = Math.round(UnitUtil.centimetersToFeet(height) * 12) - min;
            unit = UnitUtil.getUnitName(UnitUtil.Unit.IN);
        } else {
            unit = UnitUtil.getUnitName(UnitUtil.Unit.CM);
            newValue = height - 50;
            min = 50;
            max = 300;
        }

        DialogHelper.showNumberPicker(getContext(), getString(R.string.profile_height),
                unit, min, max, step, newValue)
                .compose(bindToLifecycle())
                .subscribe(number -> onHeightPicked(mile, number));
    }

    /**
     * Defaults to today, adding 1 because Calendar months start at 0; a stored yyyy-MM-dd string
     * such as 1990-03-05 opens at 1990, 3, 5 instead. A birthday with fewer than three
     * dash-separated parts, or with non-numeric parts, throws here.
     */
    private void showBirthdayPicker(String birthday) {
        int year, month, day;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        if (!TextUtils.isEmpty(birthday)) {
            String[] s = birthday.split("-");
            year = Integer.parseInt(s[0]);
            month = Integer.parseInt(s[1]);
            day = Integer.parseInt(s[2]);
        }
        DialogHelper.pickDate(getContext(), getString(R.string.profile_birthday), year, month, day)
                .compose(bindToLifecycle())
                .subscribe(this::onBirthdaySelected);
    }

    /**
     * Crops to a square of at most 640 by 640 into a new cache file, and delivers the result to
     * this fragment under UCrop.REQUEST_CROP.
     */
    private void openCrop(Uri uri) {
        UCrop.of(uri, Uri.fromFile(createCropFile()))
                .withAspectRatio(1.0F, 1.0F)
                .withMaxResultSize(640, 640)
                .start(getContext(), this);
    }

    private File createCropFile() {
        String head = String.valueOf(SystemClock.currentThreadTimeMillis());
        String fName = head + ".jpg";


        return new File(getContext().getCacheDir(), fName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imageUri;

        switch (requestCode) {
            case requestCamera: {
                if (resultCode == Activity.RESULT_OK) {
                    // avatorPath is null if this fragment instance never ran getAvatarFile, for
                    // example after it was recreated; because the file name is fixed, calling it
                    // again rebuilds the same path.
                    if (avatorPath == null) getAvatarFile();
                    imageUri = Uri.fromFile(new File(avatorPath));
                    if (null == imageUri) return;
                    openCrop(imageUri);
                }
                break;
            }
            case requestGallery: {
                if (resultCode == Activity.RESULT_OK) {
                    imageUri = null;
                    // A gallery result carries the picked image as the Intent data; without it,
                    // nothing is cropped.
                    if (data.getData() != null) {
                        imageUri = data.getData();
                    }
                    if (null == imageUri) return;
                    openCrop(imageUri);
                }
                break;
            }
            case UCrop.REQUEST_CROP: {
                if (resultCode == Activity.RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    // The cropped file's path becomes the avatar value that submitRegister sends
                    // as avatarPath.
                    presenter.setEmail(resultUri.getPath());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // A crop error shows its message; a cancelled crop changes nothing.
                    final Throwable cropError = UCrop.getError(data);
                    if (cropError != null) showMessage(cropError.getMessage());
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        // Arguments are read here, before the view exists, so that fillFromUser and the fromType
        // checks see them. RegisterInputFragment passes only phone, which leaves fromType empty
        // and user null on that path.
        if (b.containsKey("key_type_from")) {
            fromType = b.getString("key_type_from");
        }
        if (b.containsKey("key_user")) {
            user = (User) b.getSerializable("key_user");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarIcon(R.drawable.ic_back);
        setToolbarTitleRes(R.string.register_profile_title);
        // Navigation clicks go to onBackClicked. The message dialog below is shown each time this
        // method runs, and its result is ignored.
        setNavigationClick(this::onBackClicked);
        // 展示弹窗
        DialogHelper
                .showMessage(getActivity(), getString(R.string.register_dialog_title),
                        getString(R.string.register_dialog_message))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RegisterFragment::ignoreDialogResult);
    }

}
