/*
 * Base for passport step screens. It uses the passport container layout and sends toolbar titles
 * to a custom TextView inside it.
 */
package cc.ralnenex.megear.ui.passport;

import android.os.Bundle;
import android.widget.TextView;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

import com.pelmelix.mage.R;

public abstract class PassportBaseActivity extends BaseContainerActivity {

  /**
   * Found in initTitleView. While it is null, both setToolbarTitle methods ignore the title.
   */
  private TextView titleView;

  @Override public void parseArguments(Bundle bundle) {

  }

  @Override public void setToolbarTitle(int titleId) {
    if (titleView != null) {
      titleView.setText(titleId);
    }
  }

  @Override public void setToolbarTitle(String str) {
    if (titleView != null) {
      titleView.setText(str);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_container_passport;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void initTitleView() {
    super.initTitleView();
    // If the layout lacks custom_title, this stays null and titles are dropped without error.
    titleView = (TextView) findViewById(R.id.custom_title);
  }
}
