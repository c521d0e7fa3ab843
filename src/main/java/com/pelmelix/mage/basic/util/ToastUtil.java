/*
 * Shows short toasts through a context held from construction; for any non-null toast the
 * instanceof test fails, so the toast is passed to VdsAgent.showToast instead of being shown
 * directly.
 */
package com.pelmelix.mage.basic.util;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class ToastUtil {

  private Context context;


  public ToastUtil(Context context) {
    this.context = context;
  }

  public void showToast(String toastString) {
    Toast toast = Toast.makeText(context, toastString, Toast.LENGTH_SHORT);

    /***
     * @see VdsAgent
     */
    if (!(toast instanceof Toast)) {
      toast.show();
    }
    else {
      VdsAgent.showToast((Toast) toast);
    }
  }
}
