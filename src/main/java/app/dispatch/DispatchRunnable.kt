/*
 * Runs one of many small deferred actions, chosen by an integer code, against a single target
 * object supplied at construction. The code and the target are fixed for the life of the instance,
 * so the same object can be posted to a handler or executor and, in some branches, reposted to
 * repeat. Most branches cast the target, call one or two members on it and end. A few are longer
 * self-contained routines: a connection-pool cleanup loop, a load-more pager, a counter report, a
 * toast builder, countdown and timer ticks, and a resumable download copy.
 */
package app.dispatch

import flc.ast.R
import ksadapter.KsFullVideoLoader
import ksadapter.KsInterstitialLoader
import ksadapter.KsRewardVideoLoader
import ksadapter.KsPostedTask
import ksadapter.KsPostedCallback
import ksadapter.KsNativeLoader

import net.Connection
import net.ConnectionPool

import util.IoUtils

import http2.Http2Session

import refresh.LoadMoreFinishTask

import edit.EditDoneListener
import edit.EditFinishListener

import identifier.IdentifierStats

import host.ActivityHolder

import download.DownloadTask

import scheduler.ScheduledAction

import job.BackgroundJob

import logging.ErrorLogger

import ads.BiddingAdWrapper

import android.app.Activity
import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.alipay.sdk.app.H5PayActivity
import com.blankj.utilcode.util.AbsToast
import com.blankj.utilcode.util.CancelLastToastTask
import com.blankj.utilcode.util.SystemToast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastMaker
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.WindowManagerToast
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView

import flc.ast.activity.IdentifyMoreActivity
import flc.ast.activity.IdentifyMoreCallback
import flc.ast.fragment.EditFragment

import java.lang.ref.WeakReference
import java.util.ArrayDeque

import stark.common.basic.utils.TimeUtil

/**
 * Each branch of run casts target to the type it expects for that code, so a mismatched pair of
 * target and type fails with a ClassCastException when the runnable executes, not when it is
 * built.
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {

    /**
     * Creating it from text alone selects the toast branch, code 16, with the text as the target
     * and as the message shown.
     */
    constructor(text: CharSequence) : this(text, 16)

    override fun run() {
        // Any code without its own branch, including negative values and values above 27, falls to
        // the last branch and is treated as a BaseSelectActivity.
        when (type) {
            0 -> {
                val titleBar = target as TitleBar
                // The bar registers itself as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
            }
            1 -> {
                (target as KsPostedTask).execute()
            }
            2 -> {
                (target as KsPostedCallback).dispatch()
            }
            3 -> {
                // Branches 3 to 6 share one shape: detach the ad's listener and clear the loader's
                // reference. When the field is already null nothing happens, so running the same
                // branch twice does no further work.
                val loader = target as KsNativeLoader
                val ad: KsNativeAd? = loader.nativeAd
                if (ad != null) {
                    ad.setVideoPlayListener(null)
                    loader.nativeAd = null
                }
            }
            4 -> {
                val loader = target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ad: KsFullScreenVideoAd? = loader.fullScreenVideoAd
                if (ad != null) {
                    ad.setFullScreenVideoAdInteractionListener(null)
                    loader.fullScreenVideoAd = null
                }
            }
            5 -> {
                val loader = target as KsInterstitialLoader
                val ad: KsInterstitialAd? = loader.interstitialAd
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    loader.interstitialAd = null
                }
            }
            6 -> {
                val loader = target as KsRewardVideoLoader
                val ad: KsRewardVideoAd? = loader.rewardVideoAd
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    loader.rewardVideoAd = null
                }
            }
            // The loop repeats until the pool holds neither idle nor in-use connections, which
            // makes this branch a long-running cleanup thread rather than a one-shot task.
            7 -> {
                // Evicts the longest idle connection when due, otherwise waits until the next cleanup
                while (true) {
                    val pool = target as ConnectionPool
                    var waitNanos: Long
                    val now = System.nanoTime()
                    var longest: Connection? = null
                    // Starting at Long.MIN_VALUE means the first idle connection always becomes
                    // the longest candidate, and longest stays null only when there are no idle
                    // connections.
                    var longestIdleDuration = Long.MIN_VALUE
                    var idleConnectionCount = 0
                    var inUseConnectionCount = 0
                    var evict = false
                    synchronized(pool) {
                        for (connection in pool.connections as ArrayDeque<Connection>) {
                            // A connection with a positive allocation count after pruning counts
                            // as in use and is never chosen for eviction.
                            if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseConnectionCount++
                                continue
                            }
                            idleConnectionCount++
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDuration) {
                                longestIdleDuration = idleDurationNs
                                longest = connection
                            }
                        }
                        // Eviction happens when the longest idle time has reached the keep-alive
                        // limit or when there are more idle connections than allowed. A wait of
                        // zero then makes the loop scan again at once, so several surplus
                        // connections are removed one per pass.
                        if (longestIdleDuration >= pool.keepAliveDurationNs || idleConnectionCount > pool.maxIdleConnections) {
                            pool.connections.remove(longest)
                            evict = true
                            waitNanos = 0L
                        } else if (idleConnectionCount > 0) {
                            // Example: with keep-alive 300 s and the oldest idle connection idle
                            // for 120 s, the loop sleeps 180 s, the moment that connection would
                            // expire.
                            waitNanos = pool.keepAliveDurationNs - longestIdleDuration
                        } else if (inUseConnectionCount > 0) {
                            // With only busy connections, a full keep-alive period is the earliest
                            // any of them could become due.
                            waitNanos = pool.keepAliveDurationNs
                        } else {
                            // Clearing the flag inside the same lock that inspected an empty pool
                            // lets code that adds connections under this lock see that no cleanup
                            // is running.
                            pool.cleanupRunning = false
                            waitNanos = -1L
                        }
                    }
                    // The socket is closed after the lock is released, so slow I/O does not block
                    // other threads using the pool.
                    if (evict) {
                        IoUtils.closeQuietly(longest!!.socket())
                    }
                    if (waitNanos == -1L) return
                    if (waitNanos > 0L) {
                        // Object.wait takes milliseconds plus leftover nanoseconds. For example,
                        // 2,500,000 ns gives waitMillis 2 and nanos 500,000.
                        val waitMillis = waitNanos / 1000000L
                        waitNanos -= 1000000L * waitMillis
                        try {
                            synchronized(pool) {
                                val nanos = waitNanos.toInt()
                                if (waitMillis > 0L || nanos > 0) {
                                    (pool as java.lang.Object).wait(waitMillis, nanos)
                                }
                            }
                        } catch (e: InterruptedException) {
                            // On interrupt every connection is evicted and the loop carries on,
                            // scanning again on the next pass.
                            pool.evictAll()
                        }
                    }
                }
            }
            8 -> {
                val http2Connection = target as Http2Session
                // The thread name is changed only while the ping is written and is restored in
                // finally, even if the write throws.
                val current = "OkHttp ${http2Connection.connectionName} ping"
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                currentThread.name = current
                try {
                    http2Connection.writePing(0, 0, false)
                } finally {
                    currentThread.name = oldName
                }
            }
            9 -> {
                val layout = target as SmartRefreshLayout
                // With an IdentifyMoreCallback as the listener, the page number is advanced and
                // data reloaded. Otherwise the load-more state is simply finished after 2000 ms.
                val identifyMoreCallback = layout.mRefreshListener as IdentifyMoreCallback?
                if (identifyMoreCallback != null) {
                    val identifyMoreActivity = identifyMoreCallback.activity
                    IdentifyMoreActivity.setPage(identifyMoreActivity, IdentifyMoreActivity.getPage(identifyMoreActivity) + 1)
                    IdentifyMoreActivity.reloadData(identifyMoreActivity)
                    val refreshLayout = identifyMoreActivity.mDataBinding.refreshLayout
                    val delayType = IdentifyMoreActivity.getRefreshTime(identifyMoreActivity)
                    // The low 16 bits carry the delay, the high bits the first task argument
                    val refreshTime = delayType shl 16 shr 16
                    val type = delayType shr 16
                    val success = LoadMoreFinishTask(type, refreshLayout, false)
                    // A delay of zero or below runs the finishing task at once on the current
                    // thread rather than through the handler.
                    if (refreshTime > 0) {
                        refreshLayout.mHandler.postDelayed(success, refreshTime.toLong())
                    } else {
                        success.run()
                    }
                } else {
                    val task = LoadMoreFinishTask(0, layout, false)
                    layout.mHandler.postDelayed(task, 2000)
                }
            }
            10 -> {
                (target as H5PayActivity).finish()
            }
            11 -> {
                (target as IndicatorSeekBar).requestLayout()
            }
            12 -> {
                val discreteScrollView = target as DiscreteScrollView
                discreteScrollView.notifyCurrentItemChanged()
            }
            13 -> {
                val fragment = (target as EditDoneListener).fragment
                fragment.dismissDialog()
                EditFragment.refreshRecords(fragment)
            }
            14 -> {
                val fragment = (target as EditFinishListener).hostFragment
                fragment.dismissDialog()
                EditFragment.refreshRecords(fragment)
            }
            15 -> {
                val stats = target as IdentifierStats
                // Each identifier kind has four counters, and the three sums are added only to
                // decide whether anything is pending.
                val sp_oaid = IdentifierStats.oaidFirstCount + IdentifierStats.oaidSecondCount + IdentifierStats.oaidThirdCount + IdentifierStats.oaidFourthCount
                val vaidFourth = IdentifierStats.vaidFourthCount
                val sp_vaid = IdentifierStats.vaidFirstCount + IdentifierStats.vaidSecondCount + IdentifierStats.vaidThirdCount + vaidFourth
                val sp_aaid = IdentifierStats.aaidFirstCount + IdentifierStats.aaidSecondCount + IdentifierStats.aaidThirdCount + IdentifierStats.aaidFourthCount
                // When every counter is zero the branch does nothing, so no empty row is inserted.
                val pendingTotal = sp_oaid + sp_vaid + sp_aaid
                // Reports the collected counters, then resets them
                if (pendingTotal > 0) {
                    // All three kinds go into one ContentValues row, each formatted from its four
                    // counters by formatCounts.
                    val cv = ContentValues()
                    cv.put("oaid", IdentifierStats.formatCounts(stats, IdentifierStats.oaidFirstCount, IdentifierStats.oaidSecondCount, IdentifierStats.oaidThirdCount, IdentifierStats.oaidFourthCount))
                    cv.put("vaid", IdentifierStats.formatCounts(stats, IdentifierStats.vaidFirstCount, IdentifierStats.vaidSecondCount, IdentifierStats.vaidThirdCount, IdentifierStats.vaidFourthCount))
                    cv.put("aaid", IdentifierStats.formatCounts(stats, IdentifierStats.aaidFirstCount, IdentifierStats.aaidSecondCount, IdentifierStats.aaidThirdCount, IdentifierStats.aaidFourthCount))
                    val contentValues = arrayOf(cv)
                    val mContext = IdentifierStats.idProvider.context
                    // The row is bulk-inserted through the context's ContentResolver. A failing
                    // insert is only logged.
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            val result = mContext.contentResolver.bulkInsert(uri, contentValues)
                            Log.d("VMS_SDK_DB", "insert:$result")
                        } catch (e6: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // The counters are reset after the insert attempt whether or not it succeeded,
                    // so counts from a failed insert are not retried.
                    IdentifierStats.aaidSecondCount = 0
                    IdentifierStats.aaidFirstCount = 0
                    IdentifierStats.vaidSecondCount = 0
                    IdentifierStats.vaidFirstCount = 0
                    IdentifierStats.oaidSecondCount = 0
                    IdentifierStats.oaidFirstCount = 0
                    IdentifierStats.aaidFourthCount = 0
                    IdentifierStats.aaidThirdCount = 0
                    IdentifierStats.vaidFourthCount = 0
                    IdentifierStats.vaidThirdCount = 0
                    IdentifierStats.oaidFourthCount = 0
                    IdentifierStats.oaidThirdCount = 0
                }
            }
            16 -> {
                // The previous toast is cancelled on the UI thread before a new one is built.
                ThreadUtils.runOnUiThread(CancelLastToastTask())
                val defaultMaker = ToastMaker.DEFAULT_MAKER
                // The style is chosen in order. A system toast is used when notifications are
                // enabled and overlay permission is absent. Below API 25 a TYPE_TOAST window is
                // used. With overlay permission the overlay window type suits the API level.
                // Otherwise a window toast is built from the default maker.
                val style: AbsToast = if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())) {
                    SystemToast(defaultMaker)
                } else if (Build.VERSION.SDK_INT < 25) {
                    WindowManagerToast(WindowManager.LayoutParams.TYPE_TOAST)
                } else if (Settings.canDrawOverlays(Utils.getApp())) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        WindowManagerToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                    } else {
                        WindowManagerToast(WindowManager.LayoutParams.TYPE_PHONE)
                    }
                } else {
                    WindowManagerToast(defaultMaker, 0)
                }
                // Only a weak reference to the new toast is kept, so the next call can cancel it
                // without keeping it from being collected.
                ToastMaker.lastToast = WeakReference(style)
                val maker = style.maker
                val style_dark_res = "dark" === null
                val parent = target as CharSequence
                val style_light = "light" === null
                val backgroundDrawables = maker.icons
                var mToastView: View? = null
                // A custom layout is inflated only for the cases checked here. Indexes 0..3 of the
                // drawables set the left, top, right and bottom views.
                if (style_dark_res || style_light || backgroundDrawables[0] != null || backgroundDrawables[1] != null || backgroundDrawables[2] != null || backgroundDrawables[3] != null) {
                    // The icons array is read by index 0 to 3, so it must hold at least four
                    // entries.
                    mToastView = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.utils_toast_view, null)
                    val msgView = mToastView.findViewById<TextView>(android.R.id.message)
                    if ("dark" === null) {
                        (mToastView.background.mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        msgView.setTextColor(Color.WHITE)
                    }
                    msgView.setText(parent)
                    if (backgroundDrawables[0] != null) {
                        val mLeftView = mToastView.findViewById<View>(R.id.utvLeftIconView)
                        ViewCompat.setBackground(mLeftView, backgroundDrawables[0])
                        mLeftView.visibility = View.VISIBLE
                    }
                    if (backgroundDrawables[1] != null) {
                        val mTopView = mToastView.findViewById<View>(R.id.utvTopIconView)
                        ViewCompat.setBackground(mTopView, backgroundDrawables[1])
                        mTopView.visibility = View.VISIBLE
                    }
                    if (backgroundDrawables[2] != null) {
                        val mRightView = mToastView.findViewById<View>(R.id.utvRightIconView)
                        ViewCompat.setBackground(mRightView, backgroundDrawables[2])
                        mRightView.visibility = View.VISIBLE
                    }
                    if (backgroundDrawables[3] != null) {
                        val mBottomView = mToastView.findViewById<View>(R.id.utvBottomIconView)
                        ViewCompat.setBackground(mBottomView, backgroundDrawables[3])
                        mBottomView.visibility = View.VISIBLE
                    }
                }
                // A custom view, when built, replaces the toast's view and the message text was
                // already set on it.
                if (mToastView != null) {
                    style.view = mToastView
                    style.toast.setView(mToastView)
                    style.applyLayoutDirection()
                } else {
                    style.view = style.toast.getView()
                    // Without a usable view holding android.R.id.message, the same layout is
                    // inflated so the message can still be set.
                    if (style.view == null || (style.view.findViewById<View>(android.R.id.message) == null)) {
                        val tv = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.utils_toast_view, null)
                        mToastView = tv
                        style.view = tv
                        style.toast.setView(mToastView)
                    }
                    val tvMessage = style.view.findViewById<TextView>(android.R.id.message)
                    tvMessage.setText(parent)
                    style.applyLayoutDirection()
                }
                // The toast is shown only after its view and layout direction are settled.
                style.show()
            }
            17 -> {
                (target as WindowManagerToast).cancel()
            }
            18 -> {
                (target as WindowManagerToast).cancel()
            }
            19 -> {
                // This branch is one tick of a countdown. The seconds value lives on the fragment,
                // so repeated runs of this same instance share it.
                val fragment = target as BasePhoneCodeFragment
                BasePhoneCodeFragment.setCountdownSeconds(fragment, BasePhoneCodeFragment.getCountdownSeconds(fragment) - 1)
                // At zero or below the send-code view is enabled again and the countdown string is
                // formatted with an empty argument.
                if (BasePhoneCodeFragment.getCountdownSeconds(fragment) <= 0) {
                    BasePhoneCodeFragment.getSendCodeView(fragment).setEnabled(true)
                    BasePhoneCodeFragment.getSendCodeView(fragment).setText(fragment.getString(R.string.usu_get_code_countdown, ""))
                } else {
                    BasePhoneCodeFragment.getSendCodeView(fragment)
                        .setText(fragment.getString(R.string.usu_get_code_countdown, BasePhoneCodeFragment.getCountdownSeconds(fragment).toString()))
                    // Reposting this same runnable one second later continues the countdown until
                    // the count reaches zero.
                    BasePhoneCodeFragment.getCountdownHandler(fragment).postDelayed(this, 1000L)
                }
            }
            20 -> {
                val activity = target as CameraActivity
                // The seconds count is converted to milliseconds for display, so 65 becomes 65000
                // ms.
                activity.mRecordTime++
                (activity.mDataBinding as ActivityCkCameraBinding).tvRecordTime.text = TimeUtil.getMmss(
                    activity.mRecordTime * 1000L
                )
                // The next tick is the activity's own update task, not this instance, so the chain
                // continues only if that task is wired to repeat.
                activity.mHandler.postDelayed(activity.mUpdateRecordTimeTask, 1000)
            }
            21 -> {
                val wrapper = target as BiddingAdWrapper
                val gdtIrvAdData = wrapper.gdtAd
                // The bid value is converted to an Int before the win notification is sent.
                gdtIrvAdData.sendWinNotification(wrapper.cpm.toInt())
            }
            22 -> {
                (target as Activity).finish()
            }
            23 -> {
                (target as ActivityHolder).activity.finish()
            }
            // Re-enables a view, for example one that was disabled for a while to prevent repeated
            // taps.
            24 -> (target as View).setEnabled(true)
            25 -> {
                val task = target as DownloadTask
                var written = 0L
                var contentLength = -1L
                try {
                    // Resumes from the bytes already written
                    written = task.output.size()
                    // Seeking to the current output size lets a partly written file continue where
                    // it stopped instead of starting over.
                    task.source.seek(written)
                    contentLength = task.source.contentLength()
                    // Data is copied in 8 KB chunks, reporting the running total and the total
                    // length after each chunk.
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = task.source.read(buffer)
                        if (read == -1) break
                        synchronized(task.lock) {
                            // Cancellation and interruption are checked under the lock before each
                            // write. Returning here still runs the finally block, which closes the
                            // streams and reports the final byte count.
                            if (Thread.currentThread().isInterrupted || task.canceled) return
                            task.output.write(buffer, read)
                        }
                        written += read.toLong()
                        task.onBytesTransferred(written, contentLength)
                    }
                    // The output is marked complete only when its size equals the source's content
                    // length and the task was neither cancelled nor interrupted.
                    synchronized(task.lock) {
                        if (!Thread.currentThread().isInterrupted && !task.canceled
                            && task.output.size() == task.source.contentLength()
                        ) {
                            task.output.complete()
                        }
                    }
                    // Progress is set to 100 once the read loop ends, even when the length check
                    // above did not mark the output complete.
                    task.progress = 100
                    task.notifyProgress(task.progress)
                } catch (e: Throwable) {
                    // Any Throwable counts as a failure and is logged, not rethrown.
                    task.failureCount.incrementAndGet()
                    DownloadTask.logError(e)
                } finally {
                    // Streams are closed and a last progress report is made on every exit path,
                    // including cancellation and failure.
                    task.closeStreams()
                    task.onBytesTransferred(written, contentLength)
                }
            }

            26 -> {
                (target as ScheduledAction).perform()
            }

            27 -> {
                // Exceptions from the job are logged and swallowed so they do not reach the
                // executing thread, while Errors still propagate.
                try {
                    BackgroundJob.runJob(target as BackgroundJob)
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }
            }
            else -> {
                (target as BaseSelectActivity).dismissLoadingDialog()
            }
        }
    }

}
