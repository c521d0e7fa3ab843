package com.pelmelix.mage.moduleuser.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the edited heart rate text on as a whole after each change.
 */
public abstract class HeartRateTextWatcher implements TextWatcher {

    public abstract void onValueChanged(String value);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onValueChanged(s.toString());
    }
}
