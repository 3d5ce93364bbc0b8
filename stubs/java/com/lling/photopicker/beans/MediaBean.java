// Stand-in for the photo picker library's picked-photo bean.
package com.lling.photopicker.beans;

public class MediaBean {
    private final String realPath;

    public MediaBean(String realPath) {
        this.realPath = realPath;
    }

    /** Absolute path of the image file. */
    public String getRealPath() {
        return realPath;
    }
}
