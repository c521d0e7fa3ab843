/*
 * Adds a clear icon to the right end of an edit text that shows only while the field has focus and
 * holds text, and empties the field when a touch is released over it. init reads the icon from the
 * clearDrawable style attribute, falls back to a bundled drawable, then calls initClearIcon to
 * size it, hide it and register the view as its own focus and text listener. onFocusChange and
 * onTextChanged share the focused flag to decide visibility, and onTouchEvent hit-tests against
 * the icon's bounds.
 */
package com.pelmelix.mage.moduleuser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelmelix.mage.moduleuser.R;

public class ClearEditText extends AppCompatEditText
    implements TextWatcher, View.OnFocusChangeListener {

  private Drawable clearDrawable;
  /**
   * Mirrors the last focus callback; onTextChanged reads it so typing into an unfocused field
   * never shows the icon.
   */
  private boolean focused;

  public ClearEditText(Context context) {
    super(context);
    init(context, null);
  }

  public ClearEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  @SuppressLint("InlinedApi")
  public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  @SuppressLint("NewApi")
  private void initClearIcon() {
    if (clearDrawable != null) {
      // A compound drawable is drawn only once its bounds are set, so the intrinsic size is
      // applied here; onTouchEvent later reuses these bounds for hit-testing.
      clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
          clearDrawable.getIntrinsicHeight());
    }
    setClearIconVisible(false);
    setOnFocusChangeListener(this);
    addTextChangedListener(this);
  }

  private void setClearIconVisible(boolean visible) {
    // Only the right slot is swapped; left, top and bottom are read back from getCompoundDrawables
    // so any other drawables stay in place.
    Drawable drawable = visible ? clearDrawable : null;
    setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable,
        getCompoundDrawables()[3]);
  }

  public void init(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
    clearDrawable = typedArray.getDrawable(R.styleable.ClearEditText_clearDrawable);
    if (clearDrawable == null) {
      clearDrawable = context.getResources().getDrawable(R.drawable.ic_clear);
    }
    // The TypedArray is recycled once its one value is read and is not used after.
    typedArray.recycle();
    initClearIcon();
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    focused = hasFocus;
    if (hasFocus) {
      // True when the field already holds text, so focusing a non-empty field shows the icon at
      // once.
      boolean isEmpty = getText().length() > 0;
      setClearIconVisible(isEmpty);
    } else {
      setClearIconVisible(false);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (focused) {
      // Example: deleting the last character gives length 0 and hides the icon; typing one
      // character gives 1 and shows it.
      setClearIconVisible(s.length() > 0);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  // Clears the text when the touch is released over the clear icon
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (clearDrawable == null) {
      return super.onTouchEvent(event);
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      int x = (int) event.getX();
      int y = (int) event.getY();
      // The horizontal zone runs from where the total right padding (padding plus drawable and its
      // gap) begins to where the plain right padding begins, which is the icon's column.
      boolean inX = x > (getWidth() - getTotalPaddingRight())
          && x < (getWidth() - getPaddingRight());
      int eraseHeight = clearDrawable.getBounds().height();
      // The vertical zone assumes the icon is centred: on a 100 px tall view with a 40 px icon, y
      // must lie between 30 and 70, both ends excluded.
      boolean inY = y > (getHeight() - eraseHeight) / 2
          && y < (getHeight() - eraseHeight) / 2 + eraseHeight;
      if (inX && inY) {
        setText("");
      }
    }
    // The event still reaches the base class, so cursor and focus handling run even after a clear.
    return super.onTouchEvent(event);
  }
}
