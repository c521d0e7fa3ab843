/*
 * Profile editing screen that shows the signed-in user's avatar, nickname, birthday, sex, height,
 * weight and maximum heart rate as list rows, and edits whichever row is tapped. The injected
 * AccountPresenter supplies the user: onLoadRequested refreshes it, and every edit goes through
 * updateProfile, which saves one field and rebuilds the rows from the presenter's current user. An
 * avatar change runs as a chain: a permission check, a camera or gallery pick, a square UCrop
 * crop, then updateProfile with the cropped file's path. The heart rate is not part of the user;
 * it is read from preferences and refreshed when finishSignal fires.
 */
package cc.ralnenex.megear.ui.profile;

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

import cc.ralnenex.megear.databinding.FragmentProfileBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.User;
import cc.ralnenex.megear.prefs.PrefsHelper;
import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFastAdapterFragment;
import cc.ralnenex.megear.ui.base.BaseLoadFragment;
import cc.ralnenex.megear.ui.base.adapter.AvatarItem;
import cc.ralnenex.megear.ui.base.adapter.DividerItem;
import cc.ralnenex.megear.ui.passport.AccountPresenter;
import cc.ralnenex.megear.ui.profile.item.ProfileItem;
import cc.ralnenex.megear.util.DialogUtils;
import cc.ralnenex.megear.util.UnitUtils;
import cc.ralnenex.megear.util.validator.UsernameValidator;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ProfileFragment extends BaseFastAdapterFragment {

    private static final String TAG = "ProfileFragment";
    /**
     * Path of the camera output file, set by createAvatarFile and read back in onActivityResult.
     * It is kept in the saved instance state so that a recreated fragment can still find the
     * photo.
     */
    private String avatarPath;

    /**
     * Package-private so that ProfileFragmentMembersInjector can assign it during initData; every
     * read and write of the user goes through it.
     */
    AccountPresenter presenter;
    private ProfileViewModel viewModel;
    private FragmentProfileBinding binding;
    /**
     * Request codes that onActivityResult matches to tell gallery results from camera results.
     */
    private final int galleryRequestCode = 1;
    private final int cameraRequestCode = 2;
    /**
     * Read from the new_user argument in onActivityCreated and pushed into viewModel.
     */
    private boolean newUser;
    /**
     * editNickname checks input against this validator after the empty check.
     */
    private UsernameValidator nicknameValidator = new UsernameValidator("");

    @Override
    public void initData() {
        // Injects presenter; every method that touches presenter depends on this having run.
        getComponent(FragmentInjector.class).inject(this);
    }


    /**
     * Crops the picked or captured image to a 1:1 square of at most 640x640, written to a new
     * cache file. The result returns to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(createTempImageFile()));

        uCrop = uCrop.withAspectRatio(1f, 1);
        uCrop = uCrop.withMaxResultSize(640, 640);

        uCrop.start(getContext(), this);
    }

    /**
     * Camera and gallery results become a source URI and go to cropping. A crop result ends the
     * chain: a successful crop saves the cropped file's path as the avatar, and a failed crop
     * toasts the error. Cancelled picks leave uri null and return silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri uri = null;
        if (requestCode == cameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera app was given this file as EXTRA_OUTPUT, so the result intent's data
                // is not consulted.
                uri = Uri.fromFile(new File(avatarPath));
            }
        } else if (requestCode == galleryRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                uri = data.getData() != null ? data.getData() : null;
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                final Uri resultUri = UCrop.getOutput(data);
                // Only the local path of the cropped file is sent, as the avatar field's value.
                this.updateProfile(ProfileItem.ProfileField.avatar, resultUri.getPath());
            }
            else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    showToast(cropError.getMessage());
                }
            }
            // Returning here keeps a crop result from being sent to cropping again.
            return;
        }

        if (uri == null) {
            return;
        }
        startCrop(uri);
    }

    /**
     * Saves one field through the presenter on the io scheduler and handles the outcome on the
     * main thread, with a progress dialog shown meanwhile. On success the rows are rebuilt and the
     * current user is published on EventSubjects.userSubject. The dialog is dismissed either on
     * error, with the message toasted, or on completion.
     */
    private void updateProfile(ProfileItem.ProfileField field, String value) {
        showDialogRes(R.string.title_progress_profile);
        presenter.updateField(field, value + "")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    updateEmptyState();
                    EventSubjects.userSubject.onNext(presenter.getCurrentUser());
                },
                        throwable -> {
                            dismissDialog();
                            showToast(throwable.getMessage());
                        },
                        () -> dismissDialog());
    }

    /**
     * Points the camera output at a fixed file name in the public DCIM directory, creating the
     * directory if needed, and records the path in avatarPath. Each capture overwrites the same
     * file.
     */
    private File createAvatarFile() throws IOException {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, "qiji_avator.jpg");
        avatarPath = file.getAbsolutePath();
        return file;
    }

    private File createTempImageFile() {
        // UCrop writes its output here, named from the current thread time in milliseconds plus
        // .jpg.
        String timeFlag = SystemClock.currentThreadTimeMillis() + ".jpg";
        return new File(getContext().getCacheDir(), timeFlag);
    }

    /**
     * Reloads the user. On success the nickname is cached in UserPrefs and the rows are rebuilt;
     * any failure finishes the host activity.
     */
    @Override
    public void onLoadRequested(BaseLoadFragment.LoadType loadStyle) {
        super.onLoadRequested(loadStyle);
        presenter.refreshUser()
                .compose(Transformers.dataTransformer())
                .compose(bindToLifecycle())
                .subscribe(user -> {
                    UserPrefs.setNickname(user.getName());
                    updateEmptyState();
                }, throwable -> {
                    getActivity().finish();
                }, () -> {
                });
    }

    /**
     * Rebuilds every row from the presenter's current user. buildProfileItems substitutes defaults
     * when that user is null.
     */
    public void updateEmptyState() {
        addItems(buildProfileItems(presenter.getCurrentUser()));
    }

    /**
     * Starts an image picker only if at least one activity resolves the intent; otherwise it shows
     * an error message and starts nothing.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        List<ResolveInfo> listAppsToTake = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (listAppsToTake.size() > 0) {
            startActivityForResult(intent, galleryRequestCode);
        } else {
            showMessageRes(R.string.error_gallery_not_found);
        }
    }

    /**
     * Order is avatar, divider, the five user fields, divider, heart rate, divider. A null user
     * yields fixed defaults (empty avatar and name, 1988-01-01, sex 1, height 170, weight 65), so
     * the editors still receive values they can parse. Numbers are stored as strings, and onClick
     * parses them back with Integer.valueOf.
     */
    private List<IItem> buildProfileItems(User user) {
        List<IItem> items = new ArrayList<>();
        items.add(new AvatarItem().setAvatarUrl(user == null ? "" : user.getAvatarPath()));
        items.add(new DividerItem());
        items.add(new ProfileItem().withField(ProfileItem.ProfileField.nickname).withValue(user == null ? "" : user.getName()));
        items.add(new ProfileItem().withField(ProfileItem.ProfileField.birthday).withValue(user == null ? "1988-01-01" : user.getBirthday()));
        items.add(new ProfileItem().withField(ProfileItem.ProfileField.sex).withValue(user == null ? "1" : user.getSex() + ""));
        items.add(new ProfileItem().withField(ProfileItem.ProfileField.height).withValue(user == null ? "170" : user.getHeight() + ""));
        items.add(new ProfileItem().withField(ProfileItem.ProfileField.weight).withValue(user == null ? "65" : user.getWeight() + ""));
        items.add(new DividerItem());
        // Taken from preferences rather than the user; when the value is empty, the row shows the
        // not-set text.
        items.add(new ProfileItem().withField(ProfileItem.ProfileField.heart).withValue(TextUtils.isEmpty(PrefsHelper.getString2("maxHr"))
                ? getString(R.string.profile_no_set)
                : PrefsHelper.getString2("maxHr")));
        items.add(new DividerItem());
        return items;
    }

    /**
     * Prompts with the current nickname prefilled. Empty text and text the validator rejects both
     * show the same error, and nothing is saved.
     */
    private void editNickname(String nickName) {
        DialogUtils.promptText(getContext(),
                getString(R.string.profile_nickname),
                nickName,
                getString(R.string.nickname_format))
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    if (TextUtils.isEmpty(text)) {
                        showMessageRes(R.string.error_not_an_nickname);
                        return;
                    }
                    if (!nicknameValidator.validate(text)) {
                        showMessageRes(R.string.error_not_an_nickname);
                        return;
                    }
                    updateProfile(ProfileItem.ProfileField.nickname, text);
                });
    }

    /**
     * Seeds the picker with today's date, or with the yyyy-MM-dd birthday split on hyphens. The
     * month is 1-based in both cases, so 1988-01-01 gives year 1988, month 1, day 1.
     */
    private void editBirthday(String birthDay) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (!TextUtils.isEmpty(birthDay)) {
            String[] birthdays = birthDay.split("-");
            year = Integer.parseInt(birthdays[0]);
            month = Integer.parseInt(birthdays[1]);
            day = Integer.parseInt(birthdays[2]);
        }
        DialogUtils.pickDate(getContext(),
                getString(R.string.profile_birthday),
                year,
                month,
                day)
                .compose(bindToLifecycle())
                .subscribe(value -> {
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.YEAR, value.year);
                    // Calendar months are 0-based, so the picker's 1-based month is shifted back;
                    // picking 1990, 3, 5 formats as 1990-03-05.
                    c.set(Calendar.MONTH, value.month - 1);
                    c.set(Calendar.DAY_OF_MONTH, value.day);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String birthday = sdf.format(c.getTime());
                    updateProfile(ProfileItem.ProfileField.birthday, birthday);
                });
    }

    /**
     * Weight is stored in kg. In lb mode the 20 to 200 kg range is converted and truncated to int,
     * and the chosen value is converted back to kg, rounded.
     */
    private void editWeight(int weight) {
        boolean isMile = UserPrefs.isMileUnit();
        String unit = "";
        int max = 200;
        int min = 20;
        // selected is the distance from min rather than the weight itself; in kg mode, 65 kg gives
        // 65 - 20 = 45.
        int selected = 0;
        if (isMile) {
            min = (int) UnitUtils.kgToLb(min);
            max = (int) UnitUtils.kgToLb(max);
            selected = (int) UnitUtils.kgToLb(weight) - min;
            unit = UnitUtils.getUnitLabel(UnitUtils.UnitType.LB);
        } else {
            selected = weight - min;
            unit = UnitUtils.getUnitLabel(UnitUtils.UnitType.KG);
        }
        DialogUtils.pickNumber(getContext(), getString(R.string.profile_weight), unit, min, max, 1, selected)
                .compose(bindToLifecycle())
                .subscribe(value -> {
                    // Rounding after lbToKg means the stored weight is always a whole number of
                    // kilograms; in kg mode the picked value is sent unchanged.
                    int weigh = isMile ? Math.round(UnitUtils.lbToKg(value.intValue())) : value.intValue();
                    updateProfile(ProfileItem.ProfileField.weight, weigh + "");
                });
    }

    /**
     * Lists female at index 0 and male at index 1, passing gender as the current choice, and saves
     * the chosen index as the sex value.
     */
    private void editGender(int gender) {
        DialogUtils.pickSingleChoice(getContext(), getString(R.string.profile_gender),
                gender,
                new String[]{getString(R.string.female), getString(R.string.male)})
                .compose(bindToLifecycle())
                .subscribe(value -> {
                    updateProfile(ProfileItem.ProfileField.sex, value + "");
                });
    }

    /**
     * Height is stored in cm within 50 to 300; in imperial mode the wheel runs in whole inches, and
     * the height is rounded to the nearest inch and back to the nearest cm.
     */
    private void editHeight(int height) {
        boolean isMile = UserPrefs.isMileUnit();
        String unit = "";
        int max = 300;
        int min = 50;
        int selected = 0;
        if (isMile) {
            min = (int) (UnitUtils.cmToFt(min) * 12);
            max = (int) (UnitUtils.cmToFt(max) * 12);
            // Unlike weight, the current height is rounded while min and max are truncated. In cm
            // mode, 170 cm gives 170 - 50 = 120.
            selected = Math.round(UnitUtils.cmToFt(height) * 12) - min;
            unit = UnitUtils.getUnitLabel(UnitUtils.UnitType.IN);
        } else {
            selected = height - min;
            unit = UnitUtils.getUnitLabel(UnitUtils.UnitType.CM);
        }
        DialogUtils.pickNumber(getContext(), getString(R.string.profile_height), unit, min, max, 1, selected)
                .compose(bindToLifecycle())
                .subscribe(value -> {
                    // Dividing by 12F converts inches to feet without losing the fraction that
                    // integer division would drop.
                    int h = isMile ? Math.round(UnitUtils.ftToCm(value.intValue() / 12F)) : value.intValue();
                    updateProfile(ProfileItem.ProfileField.height, h + "");
                });
    }

    /**
     * Empty object bound to the layout's presenter variable in bindView.
     */
    public class ProfileEventHandler {
    }

    /**
     * Needs read-storage permission. If it is missing, the permission is requested with code 101,
     * and the annotation reruns this method once it is granted. After that, a menu picks the
     * camera at index 0 or the gallery otherwise.
     */
    @AfterPermissionGranted(101)
    private void showAvator() {
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_request_storage),
                    101,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        DialogUtils.showGridMenu(getContext(),
                getString(R.string.profile_avatar),
                new String[]{getString(R.string.take_photo_camera), getString(R.string.take_photo_album)})
                .compose(bindToLifecycle())
                .subscribe(which -> {
                    if (which == 0) {
                        takePhoto();
                    } else {
                        openGallery();
                    }
                });
    }

    /**
     * Uses the same pattern with code 102 for the camera. The camera app receives a FileProvider
     * URI for the DCIM file, with read permission granted. If external storage is not mounted, an
     * error is shown instead.
     */
    @AfterPermissionGranted(102)
    private void takePhoto() {
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_camera), 102, Manifest.permission.CAMERA);
            return;
        }
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File file = null;
            try {
                file = createAvatarFile();
            }
            catch (IOException ex) {
            }
            // file stays null only if createAvatarFile threw, and then nothing is launched.
            if (file != null) {
                Uri imageUri = FileProvider.getUriForFile(getContext(), "com.pelmelix.mage.fileprovider", file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, cameraRequestCode);
            }
        } else {
            showMessageRes(R.string.error_sdcard_not_install);
        }
    }

    /**
     * Called by FinishClickListener for the navigation button; the view is unused.
     */
    final void finishActivity(@SuppressWarnings("unused") View view) {
        getActivity().finish();
    }

    /**
     * Detaches the presenter, pairing with the onAttach in initViews.
     */
    @Override
    public void onViewHidden() {
        super.onViewHidden();
        presenter.onDetach();
    }


    /**
     * Attaches the presenter and listens on finishSignal while the view lives. Each signal, sent
     * when SetMaxHeartRateFragment saves, updates the heart rate row with the value then in
     * preferences.
     */
    @Override
    public void initViews() {
        presenter.onAttach();
        EventSubjects.finishSignal
                .compose(bindToLifecycle())
                .compose(Transformers.dataTransformer())
                .subscribe(x -> {
                    addItemWithPayload(new ProfileItem().withField(ProfileItem.ProfileField.heart), PrefsHelper.getString2("maxHr"));
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    /**
     * Keeps avatarPath so that a camera result can still be located after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("avatar_path", avatarPath);
    }

    /**
     * Restores avatarPath only when it is unset, wires the back button to finishActivity, and
     * applies the new_user argument, which needs viewModel from bindView. A user who is not logged
     * in is sent to LoginActivity, and this activity finishes.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && avatarPath == null) {
            avatarPath = savedInstanceState.getString("avatar_path");
        }
        setNavigationClick(new FinishClickListener(this));
        setActivityTitleRes(R.string.profile_title);
        Bundle bundle = getArguments();
        if (bundle != null) {
            newUser = bundle.getBoolean("new_user", false);
            viewModel.setNewUser(newUser);
        }
        if (!UserPrefs.isLoggedIn()) {
            Navigator.launchActivity(getActivity(), new Intent(getActivity(), cc.ralnenex.megear.ui.login.LoginActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Creates the view model from the current newUser flag, binds it together with an empty
     * ProfileEventHandler, and adds the default list divider.
     */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);

        binding = (FragmentProfileBinding) getBinding();
        viewModel = new ProfileViewModel(getContext(), newUser);
        binding.setViewModel(viewModel);

        binding.setPresenter(new ProfileEventHandler());
        addDecoration(createDefaultDivider());
    }

    /**
     * Routes a tapped row to its editor by field kind, parsing sex, height and weight from the
     * row's string value. The heart rate row opens SetMaxHeartRateActivity, and the avatar row
     * starts the permission and picker chain. Always returns false.
     */
    @Override
    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter adapter, IItem item, int position) {
        if (item instanceof ProfileItem) {
            ProfileItem profileItem = (ProfileItem) item;
            switch (profileItem.kind) {
                case nickname:
                    editNickname(profileItem.value);
                    break;
                case birthday:
                    editBirthday(profileItem.value);
                    break;
                case sex:
                    editGender(Integer.valueOf(profileItem.value));
                    break;
                case height:
                    editHeight(Integer.valueOf(profileItem.value));
                    break;
                case weight:
                    editWeight(Integer.valueOf(profileItem.value));
                    break;
                case heart:
                    Navigator.launchActivity(getContext(), new Intent(getContext(), SetMaxHeartRateActivity.class));
                    break;
                default:
                    break;
            }
        } else if (item instanceof AvatarItem) {
            AvatarItem avatarItem = (AvatarItem) item;
            showAvator();
        }
        return false;
    }
}
