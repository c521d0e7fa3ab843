package cc.ralnenex.megear.view;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * A {@link android.support.design.widget.TextInputLayout} that shows the hint inside
 * the EditText while it is not focused, and as the layout hint while it is focused.
 */
public class FixedTextInputLayout extends TextInputLayout implements View
    .OnFocusChangeListener {

  private CharSequence layoutHint;
  private CharSequence editHint;

  public FixedTextInputLayout(Context context) {
    super(context);
  }

  public FixedTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FixedTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Captures the EditText's own hint and the layout's hint before any swapping, then applies the
   * unfocused state. If no EditText is attached yet, nothing is captured or set.
   */
  public void initHints() {
    EditText editText = getEditText();

    if (editText == null) {
      return;
    }

    editText.setOnFocusChangeListener(this);
    editHint = editText.getHint();
    if (!TextUtils.isEmpty(getHint())) {
      layoutHint = getHint();
    }
    // Starts unfocused: the hint shows inside the EditText and the layout hint is blank.
    onFocusChange(this, false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    initHints();
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    EditText editText = getEditText();

    if (editText == null) {
      return;
    }

    // lazily initialize editHint while it is still empty
    if (TextUtils.isEmpty(editHint)) {
      editHint = editText.getHint();
    }

    // Exactly one of the two hints is blank at a time, so the hint never shows twice.
    if (hasFocus) {
      editText.setHint("");
      setHint(layoutHint);
    } else {
      editText.setHint(editHint);
      setHint("");
    }
  }
}
