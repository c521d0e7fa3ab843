/*
 * Runs the second registration step: a two-page form bound to ProfileViewModel. It offers pickers
 * for height, weight and birthday, and an avatar taken by camera or gallery and then cropped
 * square. The layout calls FragmentActionHandler, which routes to the private helpers, and every
 * picker or crop result is written back into the view model. submitRegistration sends the fields
 * through the injected presenter. pageIndex tracks which ViewFlipper page is showing so the back
 * key can step back, and registered tells onPause whether finishing should open the home screen.
 */
package cc.ralnenex.megear.ui.register;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentRegisterBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.base.BasePermissionFragment;
import cc.ralnenex.megear.ui.passport.AccountPresenter;
import cc.ralnenex.megear.util.DialogUtils;
import cc.ralnenex.megear.util.UnitUtils;

import com.pelmelix.mage.R;
import com.yalantis.ucrop.UCrop;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterFragment extends BasePermissionFragment implements BaseFragment.BackPressListener {

    private static final String TAG = "RegisterFragment";

    /**
     * These are the request codes for startActivityForResult. onActivityResult tells results apart
     * by them, alongside UCrop.REQUEST_CROP.
     */
    private final int galleryRequestCode = 1;
    private final int cameraRequestCode = 2;
    /**
     * These are ViewFlipper child indices; pageIndex holds one of them and is updated by
     * showNextPage and showPreviousPage.
     */
    private final int firstPage = 0;
    private final int secondPage = 1;
    private String phone;
    private int pageIndex = firstPage;

    private FragmentRegisterBinding binding;
    private ProfileViewModel viewModel;
    /**
     * Absolute path of the camera's target file, set by createAvatarFile and read when the camera
     * returns.
     */
    private String avatarPath;
    /**
     * Set only after a successful submit and before the activity finishes, so that onPause skips
     * opening the home screen.
     */
    private boolean registered;

    /**
     * Package-private so that RegisterFragmentMembersInjector can assign it; it stays null until
     * initData injects it.
     */
    AccountPresenter presenter;

    private void cropImage(Uri sourceUri) {
        // The crop output goes to a new file in the cache directory, at a 1:1 aspect ratio and at
        // most 640 by 640 pixels. UCrop reports back to this fragment with UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, Uri.fromFile(createTempCropFile()))
                .withAspectRatio(1, 1)
                .withMaxResultSize(640, 640)
                .start(getContext(), this);
    }

    @Override
    public void initData() {
        // Fills presenter through the fragment injector; initViews and submitRegistration both
        // rely on it.
        getComponent(FragmentInjector.class).inject(this);
    }

    private void showPreviousPage() {
        // The animations are set before each flip because showPrevious and showNext use whatever
        // animations are set at that moment.
        binding.viewFlipper.setInAnimation(getActivity(), R.anim.slide_left_in);
        binding.viewFlipper.setOutAnimation(getActivity(), R.anim.slide_right_out);
        binding.viewFlipper.showPrevious();
        pageIndex = firstPage;
    }

    private void showNextPage() {
        binding.viewFlipper.setInAnimation(getActivity(), R.anim.slide_right_in);
        binding.viewFlipper.setOutAnimation(getActivity(), R.anim.slide_left_out);
        binding.viewFlipper.showNext();
        pageIndex = secondPage;
    }

    private void submitRegistration() {
        // Builds the map sent to the server. Sex is 1 for male and 2 for female, numbers go as
        // decimal strings, and ftp and lthr arrive already formatted by the view model.
        Map<String, String> options = new HashMap<>();
        options.put("name", viewModel.getNickname());
        options.put("sex", String.valueOf(viewModel.isMale() ? 1 : 2));
        options.put("height", String.valueOf(viewModel.getHeight()));
        options.put("weight", String.valueOf(viewModel.getWeight()));
        options.put("avatarPath", String.valueOf(viewModel.getAvatarPath()));
        options.put("birthday", String.valueOf(viewModel.getBirthday()));
        options.put("ftp", String.valueOf(viewModel.getFtp()));
        options.put("lthr", String.valueOf(viewModel.getLthr()));
        options.put("password", String.valueOf(viewModel.getPassword()));

        // The progress dialog is dismissed on error or on completion. On success the grade-choice
        // screen opens and the activity finishes.
        showDialogRes(R.string.progressing);
        presenter.updateUser(options)
                .compose(Transformers.dataTransformer())
                .subscribe(user -> {
                    // Set before finish so that onPause does not also open the home screen.
                    registered = true;
                    Navigator.launchActivity(getActivity(), new android.content.Intent(getActivity(), cc.ralnenex.megear.ui.grade.GradeChooseActivity.class));
                    getActivity().finish();
                }, e -> {
                    dismissDialog();
                    showToast(e.getMessage());
                }, () -> dismissDialog());

    }

    private void pickFromGallery() {
        Intent pickGalleryIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
        pickGalleryIntent.setType("image/*");
        pickGalleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        PackageManager packageManager = getContext().getPackageManager();
        // Starting an intent that no app handles would throw, so the picker starts only when at
        // least one activity matches.
        List apps = packageManager.queryIntentActivities(pickGalleryIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (apps.size() > 0) {
            startActivityForResult(pickGalleryIntent, galleryRequestCode);
        } else {
            showMessageRes(R.string.error_gallery_not_found);
        }
    }

    private File createAvatarFile() throws IOException {
        // The camera writes to one fixed file in the public DCIM directory, which is created if
        // absent. Each call reuses that file and, as a side effect, stores its path in avatarPath.
        File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }
        File avatarFile = new File(pictureDir, "qiji_avator.jpg");
        avatarPath = avatarFile.getAbsolutePath();
        return avatarFile;
    }

    private File createTempCropFile() {
        // Crop targets go to the app's cache directory, apart from the DCIM file the camera
        // writes.
        String avatarStorageName = "" + SystemClock.currentThreadTimeMillis() + ".jpg";
        return new File(getContext().getCacheDir(), avatarStorageName);
    }

    /**
     * The range is 50 to 300 cm, or those bounds converted to inches, truncated to int. The offset
     * passed to the picker is the current value minus the range start.
     */
    private void showHeightPicker(int height) {
        boolean mile = UserPrefs.isMileUnit();
        final int start;
        int local;
        final int End;
        String unit;

        if (mile) {
            // Inch bounds are feet times 12, truncated to int. local is the offset from start,
            // which is what the picker expects.
            start = (int) (UnitUtils.cmToFt(50.0F) * 12);
            End = (int) (UnitUtils.cmToFt(300.0F) * 12);
            local = Math.round(UnitUtils.cmToFt(height) * 12) - start;
            unit = UnitUtils.getUnitLabel(UnitUtils.UnitType.IN);
        } else {
            start = 50;
            End = 300;
            // Metric example: the default height of 175 gives start 50, End 300 and offset 125.
            local = height - start;
            unit = UnitUtils.getUnitLabel(UnitUtils.UnitType.CM);
        }

        // The picker steps by 1 between start and End. bindToLifecycle drops the result once the
        // fragment's lifecycle ends.
        DialogUtils.pickNumber(getContext(), getString(R.string.profile_height), unit,
                start, End, 1, local)
                .compose(bindToLifecycle())
                .subscribe((num) -> {
                    // A picked value in inches is converted back and rounded, so the stored height
                    // is always in cm.
                    int newHeight = mile ? Math.round(UnitUtils.ftToCm(num.intValue() / 12F)) : num.intValue();
                    viewModel.setHeight(newHeight);
                });
    }

    private void showBirthdayPicker(String birthday) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A non-empty birthday must split on "-" into year, month and day, so "1988-01-01" seeds
        // the dialog with 1988, 1, 1. Otherwise today's date is used, with Calendar's 0-based
        // month shifted to 1-based.
        if (!TextUtils.isEmpty(birthday)) {
            String[] dates = birthday.split("-");
            year = Integer.parseInt(dates[0]);
            month = Integer.parseInt(dates[1]);
            day = Integer.parseInt(dates[2]);
        }
        DialogUtils.pickDate(getContext(), getString(R.string.profile_birthday), year, month, day)
                .compose(bindToLifecycle())
                .subscribe(date -> {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, date.year);
                    // The dialog's month is 1-based, so January (1) becomes Calendar month 0.
                    // Unset fields keep the current time.
                    cal.set(Calendar.MONTH, date.month - 1);
                    cal.set(Calendar.DAY_OF_MONTH, date.day);
                    // The birthday is stored in the same yyyy-MM-dd shape that showBirthdayPicker
                    // later splits.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    viewModel.setBirthday(formatter.format(cal.getTime()));
                });
    }

    private void showWeightPicker(int weight) {
        boolean mile = UserPrefs.isMileUnit();
        final int start;
        int local;
        final int End;
        String unit;
        if (mile) {
            // Pound bounds are 20 kg and 200 kg converted and truncated. A picked pound value is
            // converted back and rounded, so weight stays in kg. Metric example: the default of 65
            // gives offset 45 from start 20.
            start = (int) UnitUtils.kgToLb(20.0F);
            End = (int) UnitUtils.kgToLb(200.0F);
            local = (int) UnitUtils.kgToLb(weight) - start;
            unit = UnitUtils.getUnitLabel(UnitUtils.UnitType.LB);
        } else {
            start = 20;
            End = 200;
            local = weight - start;
            unit = UnitUtils.getUnitLabel(UnitUtils.UnitType.KG);
        }
        DialogUtils.pickNumber(getContext(), getString(R.string.profile_weight), unit,
                start, End, 1, local)
                .compose(bindToLifecycle())
                .subscribe((num) -> {
                    int newWeight = mile ? Math.round(UnitUtils.lbToKg(num.intValue())) : num.intValue();
                    viewModel.setWeight(newWeight);
                });
    }

    @AfterPermissionGranted(101)
    private void showAvator() {
        // Without storage read permission this only asks and returns. EasyPermissions calls the
        // method again under @AfterPermissionGranted(101) once access is granted.
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_storage), 101, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            DialogUtils.showGridMenu(getContext(), getString(R.string.profile_avatar),
                    new String[]{getString(R.string.take_photo_camera), getString(R.string.take_photo_album)})
                    .compose(bindToLifecycle())
                    .subscribe(it -> {
                        // Index 0 is the camera entry and any other index is the album entry,
                        // following the order of the menu array.
                        if (it == 0) {
                            takePhoto();
                        } else {
                            pickFromGallery();
                        }
                    });
        }
    }

    @AfterPermissionGranted(102)
    private void takePhoto(){
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            // Same pattern as showAvator, using request code 102 for the camera permission.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_camera), 102, Manifest.permission.CAMERA);
        } else {
            String state = Environment.getExternalStorageState();
            // The target file lives on external storage, so capture starts only when storage is
            // mounted. If the file cannot be made, nothing starts.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File avatarFile = null;
                try {
                    avatarFile = createAvatarFile();
                } catch (IOException ignored) {
                }
                if (avatarFile != null) {
                    // The camera app gets a FileProvider content URI with a read grant, and writes
                    // the photo to avatarFile.
                    Uri avatarUri = FileProvider.getUriForFile(getContext(), "com.pelmelix.mage.fileprovider", avatarFile);
                    Intent capturePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    capturePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    capturePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
                    startActivityForResult(capturePhotoIntent, cameraRequestCode);
                }
            } else {
                showMessageRes(R.string.error_sdcard_not_install);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri sourceUri = null;
        if (requestCode == cameraRequestCode) {
            // A cancelled capture returns without cropping.
            if (resultCode != Activity.RESULT_OK) return;
            // avatarPath is set by createAvatarFile before the capture intent started; after a
            // recreation it is set again to the same fixed file.
            if (avatarPath == null) {
                try {
                    createAvatarFile();
                } catch (IOException ignored) {
                }
            }
            // The photo is read back from the file the camera was told to write, not from the
            // result intent.
            sourceUri = Uri.fromFile(new File(avatarPath));
            if (sourceUri == null) {
                return;
            }
        } else if (requestCode == galleryRequestCode) {
            if (resultCode != Activity.RESULT_OK) return;
            // The result's data URI is the picked image; if there is none, nothing is cropped.
            if (data.getData() != null) {
                sourceUri = data.getData();
            }
            if (sourceUri == null) {
                return;
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The cropped file's path becomes the avatar, which clears the avatar part of
            // getError. A crop error that has a message is shown as a toast, and a cancelled crop
            // is ignored.
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                viewModel.setAvatarPath(resultUri.getPath());
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Throwable error = UCrop.getError(data);
                if (error != null) {
                    showToast(error.getMessage());
                }
            }
            return;
        } else {
            return;
        }
        // Reached only for camera and gallery results, and both go through the square crop.
        cropImage(sourceUri);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initViews() {
        presenter.onAttach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RegisterInputFragment passes the phone number in the arguments under "phone".
        phone = getArguments().getString("phone");
    }

    @Override
    public void bindView(View v) {
        // A new view model is made for each bound view, so the form starts at the defaults. The
        // listener gives the layout its click targets.
        binding = (FragmentRegisterBinding) getBinding();
        viewModel = new ProfileViewModel(getContext());
        binding.setViewModel(viewModel);
        binding.setListener(new FragmentActionHandler());
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the back icon and the title, and routes the navigation click through
        // BackClickListener to onBackClick. It then shows the registration dialog, bound to the
        // lifecycle and observed on the main thread.
        setNavigationIconResource(R.mipmap.ic_back);
        setActivityTitleRes(R.string.register_profile_title);
        setNavigationClick(new BackClickListener(this));
        DialogUtils.showConfirm(getActivity(), getString(R.string.register_dialog_title), getString(R.string.register_dialog_message))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agree -> {
                });
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        // Pairs with presenter.onAttach in initViews.
        presenter.onDetach();
    }

    @Override
    public boolean onBackPressed() {
        // On the second page the back key returns to the first page and is consumed. On the first
        // page, returning false lets the host handle it.
        if (pageIndex == secondPage) {
            showPreviousPage();
            return true;
        }
        return false;
    }

    /**
     * Opens the main screen when this fragment pauses because its activity is finishing, unless
     * registration succeeded and grade choice opened; the camera, gallery or crop screens coming
     * forward leave the form in place.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity().isFinishing() && !registered) {
            Navigator.openHome((Context) getActivity());
        }
    }

    /**
     * Bound as the layout's listener. Each method is a click target, and the picker methods pass
     * the view model's current value as the starting point.
     */
    public class FragmentActionHandler {
        public void goNext() {
            showNextPage();
        }

        public void submit() {
            submitRegistration();
        }

        public void pickAvatar() {
            showAvator();
        }

        public void pickHeight() {
            showHeightPicker(viewModel.getHeight());
        }

        public void pickWeight() {
            showWeightPicker(viewModel.getWeight());
        }

        public void pickBirthday() {
            showBirthdayPicker(viewModel.getBirthday());
        }

        public void setMale() {
            viewModel.setMale(true);
        }

        public void setFemale() {
            viewModel.setMale(false);
        }
    }
}
