/*
 * Shows and edits the signed-in user's profile as a list of rows: avatar, nickname, birthday, sex,
 * height, weight and max heart rate. onViewReady binds the view model and calls loadData, which
 * fetches the current user and rebuilds the list from userRepository.getCurrentUser(). A click on
 * a row opens a dialog, a picker or the max heart rate screen. Each picked value goes through
 * saveProfileField, which runs prepareUpdate and then updateProfileField, rebuilds the list and
 * publishes the user on Subjects.userSubject. An avatar goes from camera or gallery to a crop and
 * then to a save, all routed through onActivityResult. The max heart rate lives in prefs under
 * "maxHr", and a signal on Subjects.voidSubject refreshes its row.
 */
package com.pelmelix.mage.moduleuser.ui.profile;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.ble.AppConstants;
import com.pelmelix.mage.basic.ble.PrefsHelper;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.adapter.GroupItem;
import com.pelmelix.mage.basic.ui.adapter.ProfileItem;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.util.DialogHelper;
import com.pelmelix.mage.basic.util.UnitUtil;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.binding.ProfileBinding;
import com.pelmelix.mage.moduleuser.di.DaggerUserComponent;
import com.pelmelix.mage.moduleuser.subjects.Subjects;
import com.pelmelix.mage.moduleuser.ui.UserNavigator;
import com.pelmelix.mage.moduleuser.ui.adapters.AvatarAdapterItem;
import com.pelmelix.mage.moduleuser.validators.UsernameValidator;
import com.yalantis.ucrop.UCrop;

import rx.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用户详情页
 */
public class ProfileFragment extends BaseFastAdapterFragment
    {

    private static final String TAG = "ProfileFragment";

    private ProfileBinding binding;

    @Inject
    UserRepository userRepository;
    private ProfileViewModel viewModel;
    /**
     * Set from the "new_user" argument in onActivityCreated; onViewReady hands the value held at
     * that moment to the view model.
     */
    private boolean newUser;

    private UsernameValidator nicknameValidator = new UsernameValidator("");
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result; they
     * must stay different from UCrop.REQUEST_CROP or crop results would be read as pick results.
     */
    private final int galleryRequestCode = 1;
    private final int cameraRequestCode = 2;
    /**
     * Absolute path of the camera output file, set by createAvatarFile and read when the camera
     * result arrives; it goes into the saved state because the fragment can be recreated while the
     * camera app is in front.
     */
    private String avatarPath;

    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.fragment_profile;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        binding = (ProfileBinding) getDataBinding();
        viewModel = new ProfileViewModel(getContext(), newUser);
        binding.setViewModel(viewModel);
        binding.setHandler(new ProfileClickListener());
        // Fetches the user once the binding is ready, so onUserFetched can fill the list.
        loadData(LoadState.LOAD_DATA);
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState state) {
        super.loadData(state);
        // The fetch runs on the IO scheduler and is delivered on the main thread; bindToLifecycle
        // ties the subscription to the fragment's lifecycle.
        userRepository.fetchCurrentUser()
                .compose(SchedulerTransformers.ioToMain())
                .compose(bindToLifecycle())
                .subscribe(this::onUserFetched, this::onLoadError, ProfileFragment::doNothingStatic);
    }

    /**
     * Empty completion callback for the three-argument subscribe in loadData.
     */
    private static void doNothingStatic() {
    }

    /**
     * Caches name and avatar in UserPrefs, then rebuilds the list; the list is built from
     * userRepository.getCurrentUser(), not from the user passed in here.
     */
    private void onUserFetched(User user) {
        UserPrefs.setNickname(user.getName());
        UserPrefs.setAvatar(user.getAvatarPath());
        updateFooterState();
    }

    /**
     * Any fetch failure closes the hosting activity.
     */
    private void onLoadError(Throwable throwable) {
        getActivity().finish();
    }

    /**
     * Dispatches on item type. A row's subtitle carries its current value into the editor, so the
     * sex, height and weight subtitles must be integer text or Integer.valueOf throws
     * NumberFormatException. Returns false in every case.
     */
    @Override
    public boolean onClick(View v, IAdapter adapter, IItem item, int position) {
        if (item instanceof ProfileItem) {
            ProfileItem profileItem = (ProfileItem) item;
            String subtitle = profileItem.subtitle;
            switch (profileItem.profileField) {
                case nickname:
                    editNickname(subtitle);
                    break;
                case birthday:
                    editBirthday(subtitle);
                    break;
                case sex:
                    // The sex subtitle is the server's value (1 male, 2 female); the choices in
                    // editGender are {female, male}, so the index is 2 minus it.
                    editGender(2 - Integer.valueOf(subtitle));
                    break;
                case height:
                    editHeight(Integer.valueOf(subtitle));
                    break;
                case weight:
                    editWeight(Integer.valueOf(subtitle));
                    break;
                case heart:
                    // That screen saves the value itself and signals back on Subjects.voidSubject,
                    // which onMaxHeartRateChanged handles.
                    UserNavigator.navigateToMaxHeartRate(getContext());
            }
        }
        else if(item instanceof AvatarAdapterItem){
            AvatarAdapterItem avatarItem = (AvatarAdapterItem) item;
            showAvator();
        }
        return false;
    }

    private void editNickname(String value) {
        // The dialog emits the entered text, which goes to validateNickname before anything is
        // saved.
        DialogHelper.showListDialog(getContext(),
                getString(ModuleIds.StringRes.profile_nickname),
                value, getString(ModuleIds.StringRes.nickname_format))
                .compose(bindToLifecycle()).subscribe(this::validateNickname);
    }

    /**
     * Empty text and text the validator rejects both get the same error message; only a name that
     * passes reaches saveProfileField.
     */
    private void validateNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)){
            showMessageRes(ModuleIds.StringRes.error_not_an_nickname);
            return;
        }
        if (!nicknameValidator.matches(nickname)){
            showMessageRes(ModuleIds.StringRes.error_not_an_nickname);
            return;
        }
        saveProfileField(ProfileItem.ProfileField.nickname, nickname);
    }

    /**
     * Starts the picker at the stored "yyyy-MM-dd" birthday, or at today when the value is empty
     * or null. The picker's months are 1-based, so "1988-01-01" gives 1988, 1, 1.
     */
    private void editBirthday(String value) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to match the picker's 1-based month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (!TextUtils.isEmpty(value)) {
            String[] split = value.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }

        DialogHelper.pickDate(getContext(),
                getString(ModuleIds.StringRes.profile_birthday),
                year, month, day)
                .compose(bindToLifecycle())
                .subscribe(this::onBirthdayPicked);
    }

    /**
     * Converts the 1-based picked month back to Calendar's 0-based month and formats the date,
     * e.g. year 1990, month 3, day 7 gives "1990-03-07".
     */
    private void onBirthdayPicked(DialogHelper.DateValue dateValue) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, dateValue.year);
        calendar.set(Calendar.MONTH, dateValue.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dateValue.day);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        saveProfileField(ProfileItem.ProfileField.birthday, simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * Index 0 is female and index 1 is male, matching the order of the array below.
     */
    private void editGender(int checkedIndex) {
        DialogHelper.chooseItem(getContext(),
                getString(ModuleIds.StringRes.profile_gender),
                checkedIndex,
                new String[]{getString(ModuleIds.StringRes.female),
                getString(ModuleIds.StringRes.male)})
                .compose(bindToLifecycle())
                .subscribe(this::onGenderSelected);
    }

    /**
     * Maps the chosen index back to the server value: index 0 (female) gives "2" and index 1
     * (male) gives "1".
     */
    private void onGenderSelected(Integer checkedItem) {
        saveProfileField(ProfileItem.ProfileField.sex, (2 - checkedItem) + "");
    }

    /**
     * The range is 50–300 cm. The picker's current value is an offset from the minimum, e.g. 170
     * cm gives 120. In imperial mode the range runs in whole inches, and the current value is
     * rounded to the nearest inch.
     */
    private void editHeight(int cmValue) {
        boolean isMileUnit = UserPrefs.isMileUnit();
        int maxValue, minValue, currentValue;
        String dialogUnit;
        if (isMileUnit) {
            // Both bounds are the centimetre limits converted to inches and truncated by the int
            // cast.
            minValue = (int) (UnitUtil.centimetersToFeet(50) * 12);
            maxValue = (int) (UnitUtil.centimetersToFeet(300) * 12);
            currentValue = Math.round(UnitUtil.centimetersToFeet(cmValue) * 12) - minValue;
            dialogUnit = UnitUtil.getUnitName(UnitUtil.Unit.IN);
        } else {
            minValue = 50;
            maxValue = 300;
            currentValue = cmValue - minValue;
            dialogUnit = UnitUtil.getUnitName(UnitUtil.Unit.CM);
        }
        DialogHelper.showNumberPicker(getContext(), getString(ModuleIds.StringRes.profile_height),
                dialogUnit, minValue, maxValue, 1, currentValue)
                .compose(bindToLifecycle())
                .subscribe(number -> onHeightPicked(isMileUnit, number));
    }

    /**
     * An inch value is converted to centimetres and rounded before saving. Height is always
     * stored in centimetres.
     */
    private void onHeightPicked(boolean mileUnit, Number value) {
        int cmHeight;
        if (mileUnit) {
            // The picked number is a count of inches; dividing by 12f gives feet for
            // feetToCentimeters.
            cmHeight = Math.round(UnitUtil.feetToCentimeters(value.intValue() / 12f));
        }
        else {
            cmHeight = value.intValue();
        }
        saveProfileField(ProfileItem.ProfileField.height, cmHeight + "");
    }

    /**
     * Works like editHeight over 20–200 kg. The current value is again an offset from the minimum,
     * e.g. 60 kg gives 40. In pound mode every value is truncated by the int cast rather than
     * rounded.
     */
    private void editWeight(int kg) {
        boolean isMileUnit = UserPrefs.isMileUnit();
        int maxValue, minValue, currentValue;
        String dialogUnit;
        if (isMileUnit) {    //是否是英里单位
            minValue = (int) UnitUtil.kilogramsToPounds(20);
            maxValue = (int) UnitUtil.kilogramsToPounds(200);
            currentValue = (int) UnitUtil.kilogramsToPounds(kg)-minValue;
            dialogUnit = UnitUtil.getUnitName(UnitUtil.Unit.LB);
        } else {
            minValue = 20;
            maxValue = 200;
            currentValue = kg-minValue;
            dialogUnit = UnitUtil.getUnitName(UnitUtil.Unit.KG);
        }

        DialogHelper.showNumberPicker(getContext(),
                getString(ModuleIds.StringRes.profile_weight),
                dialogUnit, minValue, maxValue, 1, currentValue)
                .compose(bindToLifecycle())
                .subscribe(number -> onWeightPicked(isMileUnit, number));
    }

    /**
     * Pounds are converted to kilograms and rounded. Weight is always stored in whole kilograms.
     */
    private void onWeightPicked(boolean mileUnit, Number value) {
        int kg;
        if (mileUnit) {
            kg = Math.round(UnitUtil.poundsToKilograms(value.intValue()));
        } else {
            kg = value.intValue();
        }
        saveProfileField(ProfileItem.ProfileField.weight, kg + "");
    }

    /**
     * Builds the module's Dagger component from the base fragment's component and injects
     * userRepository; the field stays null until this runs, and every later method uses it.
     */
    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        DaggerUserComponent.builder()
                .setComponent(baseFragmentComponent)
                .build()
                .injectProfile(this);
    }

    @Override
    public void onViewCreatedHook() {
        // Paired with onDetach in onDestroyViewHook.
        userRepository.onAttach();
        // SetMaxHeartRateFragment emits on this subject after saving a max heart rate, so the
        // heart row updates when the user comes back.
        Subjects.voidSubject
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(this::onMaxHeartRateChanged);
    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        userRepository.onDetach();
    }

    /**
     * Refreshes only the heart row with the value now in prefs; the row is identified by a new
     * ProfileItem with only its heart field set.
     */
    private void onMaxHeartRateChanged(Void aVoid) {
        notifyItemChanged(new ProfileItem()
                .setProfileField(ProfileItem.ProfileField.heart), PrefsHelper.getStringOrEmpty("maxHr"));
    }

    /**
     * Set as the binding's handler in onViewReady; it has no members.
     */
    public class ProfileClickListener {
    }

    /**
     * Shows progress, then chains two calls: prepareUpdate(value) and, for each emission,
     * updateProfileField(field, value). Work is subscribed on IO and results come back on the main
     * thread. onUserLoaded rebuilds the list, and the progress dialog is dismissed by onError or
     * onUpdateCompleted, not by onUserLoaded.
     */
    private void saveProfileField(ProfileItem.ProfileField field, String value) {
        showLoading(ModuleIds.StringRes.title_progress_profile);
        userRepository.prepareUpdate(value)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .compose(bindToLifecycle())
                .flatMap(response -> updateProfile(field, value, response))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onUserLoaded, this::onError, this::onUpdateCompleted);
    }

    /**
     * The prepare response is not read; only field and value are passed on.
     */
    private Observable<User> updateProfile(ProfileItem.ProfileField field, String value, BaseResponse userEntityBaseResponse) {
        return userRepository.updateProfileField(field, value + "");
    }

    /**
     * Publishes the repository's current user on Subjects.userSubject; the emitted User itself is
     * not used.
     */
    private void onUserLoaded(User user) {
        updateFooterState();
        Subjects.userSubject.onNext(userRepository.getCurrentUser());
    }

    /**
     * Ends the progress shown by saveProfileField and shows the error's message.
     */
    private void onError(Throwable throwable) {
        dismissProgressDialog();
        showMessage(throwable.getMessage());
    }

    private void onUpdateCompleted() {
        dismissProgressDialog();
    }

    /**
     * Reads the "new_user" flag into the view model, which must already exist from onViewReady. A
     * user who is not logged in is sent to login and this activity is closed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the path only while it is still null, so a path already set in this instance is
        // kept.
        if (savedInstanceState != null && avatarPath == null) {
            avatarPath = savedInstanceState.getString("avatar_path");
        }
        // The toolbar navigation button closes the activity.
        setNavigationClick(this::onRetryClick);
        setToolbarTitleRes(ModuleIds.StringRes.profile_title);
        Bundle arguments = getArguments();
        if (arguments != null) {
            newUser = arguments.getBoolean("new_user", false);
            viewModel.setNewUser(newUser);
        }

    if (!UserPrefs.isLoggedIn()) {
        UserNavigator.navigateToLogin(getActivity());
            getActivity().finish();
        }
    }

    private void onRetryClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated so a camera result can still find its file after
        // recreation.
        outState.putString("avatar_path", avatarPath);
    }

    /**
     * Replaces the whole item list; called after the fetch and after each successful save.
     */
    public void updateFooterState() {
            setItems(buildProfileItems(userRepository.getCurrentUser()));
    }

    /**
     * With no user, rows show defaults: empty avatar and name, birthday "1988-01-01", sex "1",
     * height "170" and weight "60". Those defaults feed straight into onClick's editors, so sex
     * "1" opens the gender dialog at index 1 (male). The heart row shows the "maxHr" pref, or the
     * not-set text when it is empty.
     */
    private List<IItem> buildProfileItems(User user) {
        List<IItem> flexibleItems = new ArrayList<>();

        String avatar = null;
        if(user != null){
            avatar = user.getAvatarPath();
        }
        else {
            avatar = "";
        }
        flexibleItems.add(new AvatarAdapterItem().setLabel(avatar));
        flexibleItems.add(new GroupItem());
        flexibleItems.add(new ProfileItem()
                .setProfileField(ProfileItem.ProfileField.nickname)
                .setSubtitle(user == null ? "" : user.getName()));
        flexibleItems.add(new ProfileItem()
                .setProfileField(ProfileItem.ProfileField.birthday)
                .setSubtitle(user == null ? "1988-01-01" : user.getBirthday()));
        flexibleItems.add(new ProfileItem()
                .setProfileField(ProfileItem.ProfileField.sex)
                .setSubtitle(user == null ? "1" : user.getSex() + ""));
        flexibleItems.add(new ProfileItem()
                .setProfileField(ProfileItem.ProfileField.height)
                .setSubtitle(user == null ? "170" : user.getHeight() + ""));
        flexibleItems.add(new ProfileItem()
                .setProfileField(ProfileItem.ProfileField.weight)
                .setSubtitle(user == null ? "60" : user.getWeight() + ""));
        flexibleItems.add(new GroupItem());
        flexibleItems.add(new ProfileItem()
                .setProfileField(ProfileItem.ProfileField.heart)
                .setSubtitle(TextUtils.isEmpty(PrefsHelper.getStringOrEmpty("maxHr")) ? getString(ModuleIds.StringRes.profile_no_set) : PrefsHelper.getStringOrEmpty("maxHr")));
        flexibleItems.add(new GroupItem());
        return flexibleItems;
    }

    /**
     * Camera and gallery results both lead to cropping, and a finished crop is saved as the avatar
     * path. A crop error is shown; any other result that is not RESULT_OK is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        // The camera wrote into the file at avatarPath, which was set before the capture intent
        // was started.
        if (requestCode == cameraRequestCode) {
            if(resultCode != RESULT_OK){
                return;
            }
            File file = new File(avatarPath);
            uri = Uri.fromFile(file);
            if(uri == null){
                return;
            }
        } else if (requestCode == galleryRequestCode) {
            if(resultCode != RESULT_OK){
                return;
            }
            uri = null;
            // A gallery result without a data URI is ignored.
            if (data.getData() != null) {
                uri = data.getData();
            }
            if(uri == null){
                return;
            }
        }
        // Only camera or gallery results reach this point with a uri; a crop result skips it
        // because uri is still null.
        if(uri != null){
            startCrop(uri);
            return;
        }

        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                uri = UCrop.getOutput(data);
                // The cropped file's path in the cache dir is what gets saved as the avatar field.
                saveProfileField(ProfileItem.ProfileField.avatar, uri.getPath());
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) showMessage(cropError.getMessage());
            }
        }
    }

    /**
     * Uses one fixed file name in the public DCIM folder, so each capture overwrites the last; the
     * path is stored in avatarPath for onActivityResult.
     */
    private File createAvatarFile() {
        File pictureFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!pictureFolder.exists()) {
            pictureFolder.mkdirs();
        }
        String filename = "qiji_avator.jpg";
        File file = new File(pictureFolder, filename);
        avatarPath = file.getAbsolutePath();
        return file;
    }

    private File createTempCropFile(){
        // The name comes from the current thread's CPU time in milliseconds, and the file sits in
        // the app cache dir.
        String filename = SystemClock.currentThreadTimeMillis() + ".jpg";
        return new File(getContext().getCacheDir(),filename);
    }

    /**
     * Crops to a 1:1 square of at most 640×640; the result comes back to this fragment's
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri source){
        UCrop.of(source,Uri.fromFile(createTempCropFile()))
                .withAspectRatio(1,1)
                .withMaxResultSize(640,640)
                .start(getContext(), this);
    }

    @AfterPermissionGranted(101)
    private void showAvator() {
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this,
                    getString(ModuleIds.StringRes.permission_request_storage),
                    101, Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        DialogHelper.showItems(getContext(), getString(ModuleIds.StringRes.profile_avatar),
                new String[]{getString(ModuleIds.StringRes.take_photo_camera),
                getString(ModuleIds.StringRes.take_photo_album)})
                .compose(bindToLifecycle())
                .subscribe(this::onAvatarOptionSelected);
    }

    /**
     * Index 0 is the camera; any other index opens the gallery.
     */
    private void onAvatarOptionSelected(Integer integer) {
        if (integer == 0) {
            takePhoto();
        }
        else {
            openGallery();
        }
    }

    /**
     * Uses the same re-run pattern with request 102 for CAMERA. The output goes to a FileProvider
     * content URI for the capture app to write to, and the capture starts only while external
     * storage is mounted.
     */
    @AfterPermissionGranted(102)
    private void takePhoto() {
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this,
                    getString(ModuleIds.StringRes.permission_request_camera),
                    102, Manifest.permission.CAMERA);
            return;
        }

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = createAvatarFile();
            if (file != null) {
                Uri uri = FileProvider.getUriForFile(getContext(), AppConstants.authority, file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, cameraRequestCode);
            }
        } else {
            showMessageRes(ModuleIds.StringRes.error_sdcard_not_install);
        }
    }

    /**
     * Checks that some activity handles ACTION_GET_CONTENT for images before starting it, since
     * starting an intent with no handler throws ActivityNotFoundException.
     */
    private void openGallery() {

        Intent chooseIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
        chooseIntent.setType("image/*");
        chooseIntent.addCategory(Intent.CATEGORY_OPENABLE);
        List<ResolveInfo> resolveInfoList =
                getContext().getPackageManager().queryIntentActivities(chooseIntent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfoList.size() > 0) {
            startActivityForResult(chooseIntent, galleryRequestCode);
        } else {
            showMessageRes(ModuleIds.StringRes.error_gallery_not_found);
        }
    }

}
