package com.torteto.example.websitepdfapp.interfaces;

/**
 * Told which font was chosen: its index and its asset path.
 */
public interface Stickeradapter {
    void setValue(int position, String font);
}
