// Stand-in for the photo picker library's selection store: keeps the last confirmed pick.
package com.lling.photopicker.utils;

import com.lling.photopicker.beans.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelection {
    private static List<MediaBean> selectedPhotos = new ArrayList<>();

    public static List<MediaBean> getSelectedPhotos() {
        return selectedPhotos;
    }

    public static void setSelectedPhotos(List<MediaBean> photos) {
        selectedPhotos = photos;
    }
}
