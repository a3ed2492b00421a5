package com.syrovio.wallpaper.config.respone;

/**
 * One wallpaper of a category, as the category grid shows it.
 */
public class MainDataCategory {

    /**
     * The image string from the data file, kept as given; nothing shown changes it after
     * construction.
     */
    private String image;

    public MainDataCategory(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
