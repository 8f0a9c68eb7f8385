/*
 * Single-method callback that receives a color as a packed int.
 */
package com.torteto.example.websitepdfapp.colorPicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
