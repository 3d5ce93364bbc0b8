// Stand-in for the photo picker library's pick event, posted on EventBus when the user confirms.
// The picked photos themselves are in PhotoSelection.getSelectedPhotos().
package com.lling.photopicker.beans;

public class PhotoPickEvent {
    /** The tag the picker was started with. */
    public final String tag;

    public PhotoPickEvent(String tag) {
        this.tag = tag;
    }
}
