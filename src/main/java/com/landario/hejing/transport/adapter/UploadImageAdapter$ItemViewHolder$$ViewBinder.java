/*
 * Fills the upload cell holder's two image fields by looking up iv_upload_img and iv_delete in the
 * source view and casting them. The quoted field names appear in ButterKnife's error if a view is
 * missing.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

/**
 *  代码由ButterKnife生成
 */
public class UploadImageAdapter$ItemViewHolder$$ViewBinder<T extends UploadImageAdapter$ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(
      final ButterKnife.Finder finder,
      final T target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg'");
    target.ivUploadImg = finder.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  /**
   * Clears both references, so the holder no longer points at views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivUploadImg = null;
    target.ivDelete = null;
  }
}
