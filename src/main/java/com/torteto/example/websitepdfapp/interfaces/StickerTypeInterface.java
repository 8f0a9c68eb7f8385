package com.torteto.example.websitepdfapp.interfaces;

/**
 * Told which sticker category was chosen, by its index.
 */
public interface StickerTypeInterface {
    void setStickerCategory(int position);
}
