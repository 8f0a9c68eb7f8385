package com.torteto.example.websitepdfapp.models;

/**
 * One row of the home screen: a drawable resource id, a title and a subtitle.
 */
public class HomeItem {
    private final int icon;
    private final String title;
    private final String subtitle;

    public HomeItem(int icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
