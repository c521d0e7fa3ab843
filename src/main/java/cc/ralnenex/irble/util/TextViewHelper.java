/*
 * A static helper that hands a string to a SuperTextView through its method a.
 */
package cc.ralnenex.irble.util;

import com.allen.library.SuperTextView;

public class TextViewHelper {
  public static void setText(SuperTextView textView, String text) {
    textView.a(text);
  }
}
