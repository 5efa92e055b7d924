// Replacement for the ImagePicker library's Image: a picked image, as a readable file.
package com.esafirm.imagepicker.model;

public class Image {
    private final long id;
    private final String name;
    private final String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The absolute path of the image file. */
    public String getPath() {
        return path;
    }
}
