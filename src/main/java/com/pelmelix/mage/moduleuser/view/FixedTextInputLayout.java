/*
 * Moves the hint between two places. While the inner edit text has focus, the layout's floating
 * hint is set and the edit text's own hint is cleared; when focus is lost, the edit text hint
 * returns and the layout hint is blanked. saveHints runs on attach, registers the layout as the
 * edit text's focus listener, stores both hints and applies the unfocused state.
 */
package com.pelmelix.mage.moduleuser.view;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class FixedTextInputLayout extends TextInputLayout implements View.OnFocusChangeListener {


  public FixedTextInputLayout(Context context) {
    super(context);
  }

  public FixedTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FixedTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void saveHints() {
    EditText editText = getEditText();
    if (editText == null) {
      return;
    }
    // Replaces any focus listener already set on the edit text.
    editText.setOnFocusChangeListener(this);
    editHint = editText.getHint();
    // A non-empty current layout hint overwrites the stored one, but an empty one, left by an
    // earlier unfocused pass, keeps the stored value, so a second attach does not lose it.
    if (layoutHint == null || !TextUtils.isEmpty(getHint())) {
      layoutHint = getHint();
    }
    onFocusChange(this, false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    saveHints();
  }

  private CharSequence editHint;
  private CharSequence layoutHint;

  // While focused the hint is shown by the layout, otherwise by the edit text
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    EditText editText = getEditText();
    if (editText == null) {
      return;
    }
    // Refills the stored edit-text hint if it was empty when saved.
    if (TextUtils.isEmpty(editHint)) {
      editHint = editText.getHint();
    }
    if (hasFocus) {
      editText.setHint("");
      setHint(layoutHint);
    } else {
      editText.setHint(editHint);
      setHint("");
    }
  }
}
