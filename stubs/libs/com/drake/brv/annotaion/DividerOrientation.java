// Stand-in for BRV (com.drake.brv, not served by any registry): the divider orientation enum.
// The package keeps the library's own spelling "annotaion".
package com.drake.brv.annotaion;

/** VERTICAL spaces the rows of a vertical list (top/bottom); HORIZONTAL the columns of a horizontal one (left/right). */
public enum DividerOrientation {
    VERTICAL,
    HORIZONTAL
}
