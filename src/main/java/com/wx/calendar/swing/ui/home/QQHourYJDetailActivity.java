/*
 * Shows a vertical list of hourly time entries that reach it through a static field rather than
 * the Intent. Callers go through actionStart, which stores the list in mData and then starts the
 * activity, and initData later gives mData to a new adapter. Because the list lives in a static
 * field, every instance shares it and it stays set after the screen closes.
 */
package com.wx.calendar.swing.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wx.calendar.swing.R;
import com.wx.calendar.swing.adapter.QQHourYJAdapter;
import com.wx.calendar.swing.bean.TimeParameterBean;
import com.wx.calendar.swing.ui.base.BaseActivity;
import com.wx.calendar.swing.util.MmkvTUtil;
import com.wx.calendar.swing.util.StatusBarUtil;

import java.util.ArrayList;

public final class QQHourYJDetailActivity extends BaseActivity {
    // Set by Companion.actionStart before the activity is started
    public static ArrayList<TimeParameterBean> mData;
    public static final Companion Companion = new Companion();

    @Override
    public int setLayoutId() {
        return R.layout.activity_hour_yj_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Stores true under the "isFirst" key through MmkvTUtil each time this screen's views are
        // set up.
        MmkvTUtil.set("isFirst", true);
        RelativeLayout topLayout = this.findViewById(R.id.rl_top);
        StatusBarUtil.INSTANCE.setPaddingSmart(this, topLayout);
        StatusBarUtil.INSTANCE.darkMode(this, false);
        ((ImageView)this.findViewById(R.id.iv_back)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                QQHourYJDetailActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        RecyclerView hourRecyclerView = this.findViewById(R.id.rcv_hour);
        // Guards against a layout without rcv_hour, in which case no list is shown.
        if (hourRecyclerView != null) {
            QQHourYJAdapter adapter = new QQHourYJAdapter();
            hourRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            hourRecyclerView.setAdapter(adapter);
            // mData is passed as it stands; if actionStart was never called it is still null here.
            adapter.setNewInstance(mData);
        }

    }

    // Lets Kotlin callers write QQHourYJDetailActivity.actionStart(..), as on a Kotlin companion.
    public static void actionStart(Context context, ArrayList<TimeParameterBean> mDataList) {
        Companion.actionStart(context, mDataList);
    }

    public static final class Companion {
        public final void actionStart(Context context, ArrayList<TimeParameterBean> mDataList) {
            Intent intent = new Intent(context, QQHourYJDetailActivity.class);
            // Must be assigned before startActivity, since the new activity reads mData in
            // initData only after it is created.
            QQHourYJDetailActivity.mData = mDataList;
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
