/*
 * Shows a grid in which title rows span the full width and ordinary items take one cell each, both
 * drawn from the shared dataList. Each item's isTitle flag drives three decisions that must agree:
 * getItemViewType picks the holder kind, onCreateViewHolder inflates the matching layout, and the
 * span lookup installed on attach widens titles. Tapping an ordinary cell passes its text to the
 * optional listener; title rows get no click handling.
 */
package com.wx.calendar.swing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wx.calendar.swing.R;
import com.wx.calendar.swing.bean.GridItem;

import java.util.List;

public class QQRcvGridTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 数据源
    public List<GridItem> dataList;
    public Context mContext;
    // item布局类型
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;

    public OnClickLisenter getOnClickLisenter() {
        return onClickLisenter;
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    /**
     * This may stay null, and clicks are then ignored. The click handler reads this field at tap
     * time, so a listener set after binding still takes effect.
     */
    public OnClickLisenter onClickLisenter;

    public QQRcvGridTitleAdapter(Context context, List<GridItem> data) {
        this.mContext = context;
        // The list is held by reference, so any change to it needs the usual notify calls before
        // the grid matches it.
        this.dataList = data;
    }

    /**
     * 判断该item是否是title
     *
     * @param position ：item位置
     * @return 是否是title布局
     */
    private boolean isTitle(int position) {
        // position must be a valid index into dataList, or get throws.
        return dataList.get(position).isTitle();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * 指定 viewType与在ViewHolder里面创建布局相关联
     *
     * @param position item所在位置
     * @return 服务于onCreateViewHolder中的viewType所指定的参数
     */
    @Override
    public int getItemViewType(int position) {

        if (isTitle(position)) {
            return TYPE_TITLE;
        }

        return TYPE_CONTENT;
    }


    /**
     * 必须首先继承自RecyclerView.ViewHolder并实现该构造器
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv;
        public View myItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_common_item_day);
            myItemView = itemView;
        }


    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView tv;
        public ImageView iv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_title_operation_history);
            iv = (ImageView) itemView.findViewById(R.id.iv_item_title_history_icon);
        }


    }


    /**
     * 设置GridView时的监听类
     */
    @Override
    public void onAttachedToRecyclerView(
            RecyclerView recyclerView) {
        // The RecyclerView must already use a GridLayoutManager when the adapter is attached. Any
        // other manager fails this cast, and with no manager the next call throws.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (isTitle(position)) {
                    // A title takes every column. With a span count of 4, a title fills its whole
                    // row and the next four items share the row below.
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }


    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 int position) {
        if (isTitle(position)) {
            // This cast holds because the same isTitle test chose the view type when this holder
            // was created.
            TitleViewHolder tvHolder = (TitleViewHolder) viewHolder;
            tvHolder.tv.setText(dataList.get(position).getText());
            tvHolder.iv.setImageResource(dataList.get(position).getDrawableId());
        } else {
            MyViewHolder vHolder = (MyViewHolder) viewHolder;
            vHolder.tv.setText(dataList.get(position).getText());
            // A new listener is set on each bind. It captures the bind-time position and reads
            // dataList at that index when tapped, so the text it sends is whatever the list holds
            // there at click time.
            vHolder.myItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onClickLisenter != null) {
                        onClickLisenter.click(dataList.get(position).getText());
                    }

                }
            });
        }
    }


    /**
     * 创建RecyclerView.ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                      int viewType) {
        if (viewType == TYPE_TITLE) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.common_item_title_view, viewGroup, false);
            return new TitleViewHolder(convertView);
        } else {
            View convertItemView = LayoutInflater.from(mContext).inflate(R.layout.common_item_day_view, viewGroup, false);
            return new MyViewHolder(convertItemView);
        }
    }

    public interface OnClickLisenter {
        void click(String day);
    }
}
