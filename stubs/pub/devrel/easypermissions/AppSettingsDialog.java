// Stand-in for easypermissions' AppSettingsDialog (the library is not served): a dialog that sends the
// user to this app's system settings page to grant a permission that was permanently denied.
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {
    private final Fragment fragment;
    private final int requestCode;
    private final int titleId;
    private final String rationale;

    private AppSettingsDialog(Builder builder) {
        fragment = builder.fragment;
        requestCode = builder.requestCode;
        titleId = builder.titleId;
        rationale = builder.rationale;
    }

    public void show() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.getContext().getPackageName(), null));
        new AlertDialog.Builder(fragment.getContext())
                .setTitle(titleId)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> fragment.startActivityForResult(intent, requestCode))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private final Fragment fragment;
        /**
         * The request code stays 0 unless setRequestCode is called, where the library falls back
         * to its own default settings request code.
         */
        private int requestCode;
        /**
         * An unset title stays 0 and goes to setTitle as it is, where the library uses its own
         * default title.
         */
        private int titleId;
        private String rationale;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setTitle(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
