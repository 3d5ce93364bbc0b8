/*
 * Holds one upload cell's image and delete icon, together with the adapter that created it.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

class UploadImageAdapter$ItemViewHolder extends RecyclerView.ViewHolder{
  final UploadImageAdapter adapter;

  @Bind(R.id.iv_upload_img)
  ImageView ivUploadImg;
  @Bind(R.id.iv_delete)
  ImageView ivDelete;

  public UploadImageAdapter$ItemViewHolder(UploadImageAdapter adapter, View view) {   
    super(view);
    this.adapter = adapter;
     
    // Fills the @Bind fields through ButterKnife. Without this call, onBindViewHolder would find
    // ivUploadImg and ivDelete null.
    ButterKnife.bind(this, view);
  }
}
