/*
 * Fills a popup window's RecyclerView with one text row per string in items, inflating
 * listitem_popup_rcy from the popup content view's context. Each bound row gets a
 * PopupItemClickListener built from this adapter and the row's position. popupWindow, items and
 * itemListener are package-private and have no constructor, so they must be assigned before the
 * RecyclerView asks for rows.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.callback.StringCallback;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Function:RecyclerView作列表弹窗条目的适配器
 */
public class ListPopRcyAadapter extends RecyclerView.Adapter {
    PopupWindow popupWindow;
    String[] items;
    StringCallback itemListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // popupWindow and its content view must be non-null here, since they supply the inflation
        // context.
        View v = LayoutInflater.from(popupWindow.getContentView().getContext()).inflate(R.layout.listitem_popup_rcy, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.tvContent.setText(items[position]);
        // Built from this adapter and the position fixed at bind time; a rebind replaces the
        // listener.
        vh.itemView.setOnClickListener(new PopupItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null array means an empty list instead of an exception.
        return items != null ? items.length : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content) TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Resolved by ButterKnife from the holder's name plus $$ViewBinder. It sets tvContent in bind
     * and nulls it in unbind.
     */
    public static class ViewHolder$$ViewBinder<T extends ViewHolder> implements ButterKnife.ViewBinder<T> {

        @Override
        public void bind(ButterKnife.Finder finder, final T target, Object source) {
            target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        }

        @Override
        public void unbind(T target) {
            target.tvContent = null;
        }
    }
}
