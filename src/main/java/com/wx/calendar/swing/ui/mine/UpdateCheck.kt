package com.wx.calendar.swing.ui.mine

import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.wx.calendar.swing.api.QQApiConstantsKt.NEW_URL
import com.wx.calendar.swing.api.QQRetrofitClient
import com.wx.calendar.swing.bean.UpdateInfoBean
import com.wx.calendar.swing.bean.UpdateRequest
import com.wx.calendar.swing.dialog.ZSNewVersionDialog
import com.wx.calendar.swing.util.AppSizeUtils
import com.wx.calendar.swing.util.AppUtils
import com.wx.calendar.swing.util.ChannelUtil
import com.wx.calendar.swing.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Asks the server for version info and shows the update dialog, a "latest version" toast, or a
 * failure toast when the check fails.
 */
class UpdateCheck(private val parent: UpdateCheckClick) : () -> Unit {
    override fun invoke() {
        MobclickAgent.onEvent(parent.activity, "jcgx")
        val request = UpdateRequest()
        request.appSource = "qqrl"
        request.channelName = ChannelUtil.getChannel(parent.activity)
        // The launched Job is kept on the activity in updateJob. It runs on the main dispatcher, so
        // toasts and the dialog are shown directly.
        request.configKey = "version_message_info"

        // 用于存储 Job
        parent.activity.updateJob = CoroutineScope(Dispatchers.Main).launch {

            try {
                //请求 app版本更新信息
                //1.创建retrofit
                val retrofit = QQRetrofitClient(NEW_URL).getService()
                //2.调用接口方法
                val result = retrofit.getUpdate(request)
                // A non-200 code or missing data counts as no update.
                if (result.code == 200 && result.data != null) {
                    if (result.data.configValue.isNullOrEmpty()) {
                        // 这里是检查最新版本
                        ToastUtils.showShort("您已是最新版本")
                    } else {
                        // configValue holds JSON for UpdateInfoBean. Bad JSON makes Gson throw,
                        // which ends in the catch below.
                        val updateInfoBean: UpdateInfoBean? = Gson().fromJson(
                            result.data.configValue,
                            UpdateInfoBean::class.java
                        )

                        // Only status 1 offers an update. With status 1 but a null bean or
                        // versionId, neither a dialog nor a toast appears.
                        if (result.data.status == 1) {
                            //有新版本的 dialog去展示

                            //创建 dialog
                            if (updateInfoBean != null && updateInfoBean.versionId != null) {
                                // The dialog is built only when AppSizeUtils.isUpdata accepts the
                                // installed name against versionId. A null body, URL or mustUpdate
                                // throws and ends in the failure toast.
                                if (AppSizeUtils.isUpdata(
                                        AppUtils.getAppVersionName(),
                                        updateInfoBean.versionId!!
                                    )
                                ) {
                                    // 弹窗
                                    parent.activity.versionDialog = ZSNewVersionDialog(
                                        parent.activity,
                                        updateInfoBean.versionId!!,
                                        updateInfoBean.versionBody!!,
                                        updateInfoBean.downloadUrl!!,
                                        updateInfoBean.mustUpdate!!
                                    )
                                    parent.activity.versionDialog!!.show()
                                } else {
                                    ToastUtils.showShort("您已是最新版本")
                                }
                            }
                        } else {
                            // 这里是检查最新版本
                            ToastUtils.showShort("您已是最新版本")
                        }
                    }

                } else {
                    // 这里是检查最新版本
                    ToastUtils.showShort("您已是最新版本")
                }
            } catch (e: Exception) {
                // A failed or malformed answer is no answer; a cancelled check (screen closed) says nothing.
                if (e !is CancellationException) ToastUtils.showShort("检查更新失败，请稍后再试")
            }

        }


    }

}
