/*
 * Callback receiving the rotation angle, in degrees, that RotateView reports.
 */
package com.pelmelix.mage.sport.ui.demo.dialplate.view;

public interface OnRotateListener {
  void onRotate(float rotation);
}
