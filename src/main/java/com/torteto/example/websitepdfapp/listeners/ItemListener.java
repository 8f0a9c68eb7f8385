package com.torteto.example.websitepdfapp.listeners;

import android.view.View;

/**
 * Told which row of a list was tapped.
 */
public interface ItemListener {
    void onItemClick(View view, int position);
}
