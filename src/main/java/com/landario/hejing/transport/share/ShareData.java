/*
 * Mutable holder for the content of one share action: text, links, image sources, the view or
 * activity it comes from and a ShareListener, all in public fields with no checks.
 */
package com.landario.hejing.transport.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class ShareData {
    public String imagePath;
    public String text;
    public String titleUrl;
    public String title;
    public String url;
    public String comment;
    public String site;
    public String siteUrl;
    public int resourceId;
    public View view;
    public Activity activity;
    public Context context;
    public String imageURL;
    public Bitmap bitmap;
    public ShareListener listener;

    /**
     * Lists every field; strings are quoted, and the other fields print through their own toString
     * or as null.
     */
    @Override
    public String toString() {
        return "ShareDataEvent{" +
                "imagePath='" + imagePath + '\'' +
                ", text='" + text + '\'' +
                ", titleUrl='" + titleUrl + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", comment='" + comment + '\'' +
                ", site='" + site + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", resouceId=" + resourceId +
                ", view=" + view +
                ", activity=" + activity +
                ", context=" + context +
                ", imageURL='" + imageURL + '\'' +
                ", bitmap=" + bitmap +
                ", listener=" + listener +
                '}';
    }
}
