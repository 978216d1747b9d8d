/*
 * Binds each LiveIndexBean to one row: name and status become text, and its resource id becomes
 * the icon view's background.
 */
package com.wx.calendar.swing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wx.calendar.swing.R;
import com.wx.calendar.swing.bean.LiveIndexBean;

import kotlin.jvm.internal.Intrinsics;

public final class QQLiveIndexAdapter extends BaseQuickAdapter<LiveIndexBean, BaseViewHolder> {
    public QQLiveIndexAdapter() {
        super(R.layout.item_hlive_index, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveIndexBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_status, item.getStatus());
        // getResource() must be a valid drawable resource id, because it is passed straight to
        // setBackgroundResource.
        holder.setBackgroundResource(R.id.iv_live_index, item.getResource());
    }

}
