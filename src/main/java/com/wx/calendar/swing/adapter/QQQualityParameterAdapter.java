/*
 * Binds one air-quality measurement per row: name, type, the value with a μg/m³ suffix, and status
 * text, then picks the progress bar's drawable from the status string. Six status strings each map
 * to their own drawable. Any other status, or null, leaves the bar's drawable unchanged, and on a
 * recycled row that is the drawable set for an earlier item.
 */
package com.wx.calendar.swing.adapter;

import android.content.res.Resources;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wx.calendar.swing.R;
import com.wx.calendar.swing.bean.QualityParameterBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description 空气质量监测指标
 */
public final class QQQualityParameterAdapter extends BaseQuickAdapter<QualityParameterBean, BaseViewHolder> {
    public QQQualityParameterAdapter() {
        super(R.layout.item_air_detection, null);
    }

    @Override
    public void convert(BaseViewHolder holder, QualityParameterBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // All four text views are set on every bind, so a recycled row never shows the previous
        // item's text.
        holder.setText(2131364093, item.getName());
        holder.setText(2131364157, item.getType());
        // The unit is appended with no space, so a value of 35 shows as 35μg/m³.
        holder.setText(2131364163, item.getValue() + "μg/m³");
        holder.setText(2131364126, item.getStatus());

        // The null check has to come first, because a switch on a null String throws.
        String status = item.getStatus();
        if (status != null) {
            switch(status) {
                case "严重污染": {
                    ProgressBar progressBar = (ProgressBar)holder.getView(2131363688);
                    Resources resources = this.getContext().getResources();
                    // Each case repeats the same three steps and differs only in the drawable id.
                    // A new status string needs its own case.
                    progressBar.setProgressDrawable(resources.getDrawable(2131231524));
                    break;
                }
                case "优": {
                    ProgressBar progressBar = (ProgressBar)holder.getView(2131363688);
                    Resources resources = this.getContext().getResources();
                    progressBar.setProgressDrawable(resources.getDrawable(2131231520));
                    break;
                }
                case "良": {
                    ProgressBar progressBar = (ProgressBar)holder.getView(2131363688);
                    Resources resources = this.getContext().getResources();
                    progressBar.setProgressDrawable(resources.getDrawable(2131231521));
                    break;
                }
                case "中度污染": {
                    ProgressBar progressBar = (ProgressBar)holder.getView(2131363688);
                    Resources resources = this.getContext().getResources();
                    progressBar.setProgressDrawable(resources.getDrawable(2131231523));
                    break;
                }
                case "轻度污染": {
                    ProgressBar progressBar = (ProgressBar)holder.getView(2131363688);
                    Resources resources = this.getContext().getResources();
                    progressBar.setProgressDrawable(resources.getDrawable(2131231522));
                    break;
                }
                case "重度污染": {
                    ProgressBar progressBar = (ProgressBar)holder.getView(2131363688);
                    Resources resources = this.getContext().getResources();
                    progressBar.setProgressDrawable(resources.getDrawable(2131231525));
                    break;
                }
                default:
                    break;
            }
        }

    }
}
