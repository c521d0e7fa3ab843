// Stand-in for discrete-scrollview 1.3.x (com.yarolegovich:discrete-scrollview, not served): the
// scroll direction.
package com.yarolegovich.discretescrollview;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
