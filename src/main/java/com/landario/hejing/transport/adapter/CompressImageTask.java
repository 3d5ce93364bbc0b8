/*
 * Runs on its own thread, started by UploadImageAdapter.compress. It compresses one picked image
 * with ImageUtils, then swaps the compressed file's absolute path into the adapter's list wherever
 * the original path appears. Any exception is printed and leaves the list unchanged.
 */
package com.landario.hejing.transport.adapter;

import core.base.common.Logger;
import core.base.utils.ImageUtils;

import java.io.File;

class CompressImageTask implements Runnable {
  final UploadImageAdapter adapter;
  final String path;

  CompressImageTask(UploadImageAdapter adapter, String path) {
    this.adapter = adapter;
    this.path = path;
  }

  @Override public void run() {
    try {
      File file= ImageUtils.compressImage(path);
      if(adapter.paths!=null){
          for (int i=0;i<adapter.paths.size();i++){
              // If the image was deleted before compression finished, no entry matches and paths
              // stays as it is. Duplicate entries are all replaced.
              if(adapter.paths.get(i).equals(path)){
                  adapter.paths.set(i,file.getAbsolutePath());
                  Logger.log("uploadImageAdapter","替换压缩图片："+path);
              }
          }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
