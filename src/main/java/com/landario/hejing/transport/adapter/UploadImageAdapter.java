/*
 * Drives a grid of at most three picked images, plus an add cell while there is room. Image cells
 * load a local file with Picasso, show a delete icon and open a preview when tapped. The add cell
 * opens the photo picker. A newly added path is kept in paths at once, and a background
 * CompressImageTask later swaps in the compressed file's path.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.landario.hejing.transport.R;

import core.base.utils.ScreenUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * <p>title: 上传图片适配器</p>
 */
public class UploadImageAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<String> paths;
    String tag;

    public UploadImageAdapter(Context context, ArrayList<String> paths,String tag) {
        this.context = context;
        this.paths = paths;
        this.tag=tag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rcy_item_upload_img, parent, false);
        RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) view.getLayoutParams();
        // Makes each cell a square a third of the screen wide, minus a 20dp margin. For example,
        // if getScreenWidth gives 1080 and dp2px(context, 20) gives 60, each cell is 360 − 60 =
        // 300 by 300.
        params.width=params.height=ScreenUtils.getScreenWidth(context)/3-ScreenUtils.dp2px(context,20);
        view.setLayoutParams(params);
        return new UploadImageAdapter$ItemViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UploadImageAdapter$ItemViewHolder viewHolder= (UploadImageAdapter$ItemViewHolder) holder;
        viewHolder.ivDelete.setOnClickListener(new DeleteImageClickListener(this,position));
        // With three paths there is no add cell, so all three positions show an image.
        if(paths.size()==3){
            Picasso.with(context).load(new File(paths.get(position)))
                    .fit()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_upload)
                    .error(R.mipmap.icon_upload)
                    .into(viewHolder.ivUploadImg);

            viewHolder.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.ivUploadImg.setOnClickListener(new PreviewImageClickListener(this,position));
        }else if (position==paths.size()){
            viewHolder.ivDelete.setVisibility(View.GONE);
            viewHolder.ivUploadImg.setImageResource(R.mipmap.icon_upload);
            viewHolder.ivUploadImg.setOnClickListener(new AddImageClickListener(this));
        }else{
            Picasso.with(context).load(new File(paths.get(position)))
                    .placeholder(R.mipmap.icon_upload)
                    .fit()
                    .centerCrop()
                    .error(R.mipmap.icon_upload)
                    .into(viewHolder.ivUploadImg);

            viewHolder.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.ivUploadImg.setOnClickListener(new PreviewImageItemClickListener(this,position));
        }
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    @Override
    public int getItemCount() {
        // Gives 1 (just the add cell) when paths is null, 3 when the grid is full, and otherwise
        // one more than the path count. For example, 0 paths → 1, 2 → 3, 3 → 3.
        return paths==null?1:paths.size()==3?3:paths.size()+1;
    }

    public void addPath(String path){
        paths.add(path);

        compress(path);
    }

    public void compress(final String path){
        // Paths containing the text "yasuo" are not compressed. Every other path starts its own
        // thread.
        if(!path.contains("yasuo")){
            new Thread(new CompressImageTask(this, path)).start();
        }
    }
}
