package com.syrovio.wallpaper.config.respone;

/**
 * One category, as the category list and the horizontal strip show it.
 */
public class MainDataCategoryFragmane {

    private int id;
    private String name;
    private String image;

    /**
     * Stored as given; keys missing from the data file arrive as id 0 and empty strings.
     */
    public MainDataCategoryFragmane(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
