package com.wx.calendar.swing.ui.mine

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.wx.calendar.swing.R
import com.wx.calendar.swing.bean.FeedbackBean
import com.wx.calendar.swing.ui.base.BaseActivity
import com.wx.calendar.swing.util.ToastUtils
import com.wx.calendar.swing.vm.ZSFeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Sends the user's feedback (content, optional contact) and closes once the server accepts it. */
class QQFeedbackActivity : BaseActivity() {
    private lateinit var viewModel: ZSFeedbackViewModel

    override fun setLayoutId(): Int = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val content = findViewById<EditText>(R.id.et_content).text.toString()
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容")
            } else {
                viewModel.feedback(FeedbackBean(content, findViewById<EditText>(R.id.et_contact).text.toString()))
            }
        }
    }

    override fun initData() {
        viewModel = getViewModel()
        viewModel.liveData.observe(this) {
            ToastUtils.showShort("提交成功，感谢您的反馈")
            finish()
        }
        viewModel.failed.observe(this) { ToastUtils.showShort("提交失败，请稍后再试") }
    }
}
