package com.torteto.example.websitepdfapp.models;

/**
 * One saved PDF: its file name and its path.
 */
public class SavedItem {
    private final String name;
    private final String path;

    public SavedItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
