/*
 * Fills the four view fields of a MessageListAdapter.ItemViewHolder in bind, then sets the same
 * four fields to null in unbind so the holder stops referencing the row's views.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife;

/**
 * itemMsgLL is taken as a plain View with no cast, while the other fields are cast to
 * TextView. All four ids are required in listitem_message.
 */
public class MessageListAdapter$ItemViewHolder$$ViewBinder<T extends MessageListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the source. The quoted field name is
        // used only in that error message, and castView reports the same name if the view is not a
        // TextView.
        target.tvDelete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvCreateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'"), R.id.tv_create_time, "field 'tvCreateTime'");
        target.itemMsgLL = (View) finder.findRequiredView(source, R.id.itemMsgLL, "field 'itemMsgLL'");
    }

    @Override
    public void unbind(T target) {
        target.tvDelete = null;
        target.tvContent = null;
        target.tvCreateTime = null;
        // unbind must mirror bind, so a field added to one has to be added to the other.
        target.itemMsgLL = null;
    }
}
