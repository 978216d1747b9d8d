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

    /**
     * Binds the name and status text. getResource() is applied as a background resource id, so it
     * must name a drawable or colour resource.
     */
    @Override
    public void convert(BaseViewHolder holder, LiveIndexBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(2131364093, item.getName());
        holder.setText(2131364126, item.getStatus());
        holder.setBackgroundResource(2131362622, item.getResource());
    }

}
