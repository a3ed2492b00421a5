package com.syrovio.wallpaper.config.respone;

/**
 * One category in the horizontal strip; the same fields as in the category list.
 */
public class MainDataHorizontal extends MainDataCategoryFragmane {

    /**
     * Adds nothing, so any instance can go where MainDataCategoryFragmane is expected.
     */
    public MainDataHorizontal(int id, String name, String image) {
        super(id, name, image);
    }
}
