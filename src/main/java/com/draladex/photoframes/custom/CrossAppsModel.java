/*
 * Holds three strings for one promo entry (a label, a package name and an image value), each set
 * and read through its own setter and getter. CollageMainActivity.onPromoClick reads only the
 * package name.
 */
package com.draladex.photoframes.custom;

public class CrossAppsModel {
    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CrossAppsModel{" +
                "crosslabel='" + crosslabel + '\'' +
                ", crosspackage='" + crosspackage + '\'' +
                ", crossImage='" + crossImage + '\'' +
                '}';
    }
    private String crosslabel;

    public String getCrossImage() {
        return crossImage;
    }

    public void setCrossImage(String crossImage) {
        this.crossImage = crossImage;
    }

    private String crossImage;

    public String getCrossPackage() {
        return crosspackage;
    }

    public void setCrossPackage(String crosspackage) {
        this.crosspackage = crosspackage;
    }

    private String crosspackage;

    public String getCrossLabel() {
        return crosslabel;
    }

    public void setCrossLabel(String crosslabel) {
        this.crosslabel = crosslabel;
    }
}
