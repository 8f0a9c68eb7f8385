package com.torteto.example.websitepdfapp.interfaces;

import android.graphics.Bitmap;

/**
 * Told which sticker picture to add.
 */
public interface StickerTypeAdapterInterface {
    void addSticker(Bitmap bitmap);
}
