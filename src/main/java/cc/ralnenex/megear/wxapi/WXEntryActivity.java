package cc.ralnenex.megear.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.f.c.a_2;
import cn.sharesdk.f.c.e_2;
import cn.sharesdk.f.c.k;

import com.growingio.android.sdk.agent.VdsAgent;

/**
 * WeChat callback activity handled through the ShareSDK base class.
 */
public class WXEntryActivity extends k {
    @Override
    public void a(e_2 result) {
        // On a result, bring this app's launch activity to the front.
        if (result != null) {
            // 拉起本应用
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(launchIntent);
        }
    }

    @Override
    public void b(e_2 result) {
        // Shows a toast only when the result carries a payload of the expected type.
        if (result != null && result.e != null && result.e instanceof a_2) {
            Toast toast = Toast.makeText(this, ((a_2) result.e).a, Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
        }
    }
}
