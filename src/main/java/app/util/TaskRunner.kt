/*
 * Runnable that carries out one of several unrelated jobs chosen by kind, casting target and
 * payload to the types that branch expects. A kind that does not match its target fails with
 * ClassCastException when run. Kind 0, built by the two-argument constructor, verifies stored
 * keys. The other kinds show a handler or ad, read HTTP/2 frames, total a cache directory, serve
 * one proxy socket, send a report or deliver a task result. In kind 2 the runner passes itself to
 * nextFrame, and applySettings works on the same Http2Session target.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import base.AdHolder
import base.DispatchRunnable
import cacheping.PingResponder
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import diskcache.CacheTracker
import errors.ErrorReporter
import handlers.ActivityHandler
import http2.Http2Channel
import http2.Http2FrameReader
import http2.Http2Session
import ioutil.IoUtil
import peer.PeerSettings
import proxy.HttpRequest
import proxy.ProxyException
import proxy.ProxyServer
import bridge.ReportBridge
import tasks.Result
import tasks.ResultDispatcher
import tasks.SuccessListener
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.Socket
import java.net.SocketException
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class TaskRunner : Runnable {
    /**
     * Selects the branch in run. Any value other than 0 to 6 is treated as a ResultDispatcher
     * delivery.
     */
    val kind: Int
    val target: Any?
    val payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Kind-0 constructor: payload is the key to verify first and target is the Context.
     */
    constructor(s: String?, target: Context?) {
        kind = 0
        this.payload = s
        this.target = target
    }

    fun applySettings(settings: PeerSettings) {
        val conn = target as Http2Session
        var delta: Long = 0L
        var streamsToNotify: Array<Http2Channel>? = null

        // conn.writer stays locked across the merge and the acknowledgement, so other code that
        // locks the writer cannot write between them.
        synchronized(conn.writer) {
            synchronized(conn) {
                val previousInitialWindowSize = conn.peerSettings.initialWindowSize()
                val current = conn.peerSettings
                for (i in 0 until 10) {
                    // Only ids 0 to 9 whose bit is set in settings.mask are copied; the other
                    // settings keep their previous values.
                    if ((settings.mask and (1 shl i)) != 0) {
                        current.set(i, (settings.values as IntArray)[i])
                    }
                }
                val updatedInitialWindowSize = conn.peerSettings.initialWindowSize()
                // A change of initial window size becomes a delta for every open stream: going
                // from 100 to 300 gives +200. An updated value of -1 leaves delta at 0.
                if (updatedInitialWindowSize != -1 && updatedInitialWindowSize != previousInitialWindowSize) {
                    delta = (updatedInitialWindowSize - previousInitialWindowSize).toLong()
                    if (!conn.streams.isEmpty()) {
                        // Streams are copied to an array so they can be adjusted after the session
                        // lock is released.
                        streamsToNotify = conn.streams.values.toTypedArray()
                    }
                } else {
                    delta = 0
                }
            }
            try {
                conn.writer.applyAndAckSettings(conn.peerSettings)
            } catch (e: IOException) {
                // A failed acknowledgement closes the session with the IOException as its cause.
                conn.close(2, 2, e)
            }
        }

        val streams = streamsToNotify
        if (streams != null) {
            // Each stream is adjusted under its own lock, and waiting threads are woken only for a
            // positive delta.
            for (stream in streams) {
                synchronized(stream) {
                    stream.writeWindow += delta
                    if (delta > 0) (stream as java.lang.Object).notifyAll()
                }
            }
        }

        // The follow-up DispatchRunnable, named after the connection, goes to
        // Http2Session.listenerExecutor with this runner after both locks are released.
        Http2Session.listenerExecutor.execute(DispatchRunnable("OkHttp ${conn.connectionName} settings", this, 2, false))
    }

    override fun run() {
        when (kind) {
            0 -> {
                // A non-empty key that fails verification stops the run before any stored entries
                // are checked. An empty key goes straight to them.
                val _tempSign = payload as String?
                if (!TextUtils.isEmpty(_tempSign)) {
                    if (!MiscUtils.verifyAndPersist(target as Context?, _tempSign)) {
                        return
                    }
                }
                // Runs up to four rounds. Each round loads entries under the ViewClickListener
                // class lock, takes the first entry's value and verifies it. The run ends at the
                // first empty key, failed verification or null context, or after four successful
                // rounds.
                var i = 0
                while (i < 4) {
                    val context = target as Context?
                    val key = synchronized(ViewClickListener::class.java) {
                        context?.let {
                            val config = ViewClickListener.loadEntries(it)
                            val map =
                                config.items as LinkedHashMap<*, *>
                            if (map.isNotEmpty()) {
                                // An empty map, a null context or an error reading the first entry
                                // all give a null key; the error is also reported.
                                try {
                                    val entry = map.entries.iterator().next()
                                    entry.value as String?
                                } catch (e: Throwable) {
                                    ErrorReporter.report(e)
                                    null
                                }
                            } else null
                        }
                    }
                    if (!TextUtils.isEmpty(key)) {
                        val success = MiscUtils.verifyAndPersist(target as Context?, key)
                        if (!success) {
                            return
                        }
                        i++
                    } else {
                        return
                    }
                }
            }

            1 -> {
                val handler = target as ActivityHandler
                val activity = payload as Activity?
                handler.show(activity)
            }

            2 -> {
                // The first frame must be the settings preface, after which frames are read until
                // nextFrame returns false. Each exit closes the reader and closes the session with
                // its own pair of codes. On IOException the run returns quietly, any other
                // Throwable is rethrown, and a clean end uses a third pair.
                val conn = target as Http2Session
                val reader = payload as Http2FrameReader
                try {
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    conn.close(2, 2, e)
                    IoUtil.closeQuietly(reader)
                    return
                } catch (e: Throwable) {
                    conn.close(3, 3, null)
                    IoUtil.closeQuietly(reader)
                    throw e
                }
                conn.close(1, 6, null)
                IoUtil.closeQuietly(reader)
            }

            3 -> {
                val cacheDir = payload as File
                // listFiles returns null when cacheDir is not a readable directory, and then the
                // tracker is left unchanged.
                val filesArray = cacheDir.listFiles(com.blankj.utilcode.util.CacheFileFilter())
                if (filesArray != null) {
                    var cacheSize = 0L
                    var cacheFileCount = 0

                    val tracker = target as CacheTracker

                    // Totals are summed locally and then added once to the tracker's atomic
                    // counters, which grow rather than being replaced: files of 100 and 250 bytes
                    // add 350 to cacheSize and 2 to cacheCount. Each file's lastModified time is
                    // recorded as its usage date.
                    for (file in filesArray) {
                        val fileSize: Long = file.length()
                        cacheSize = fileSize + cacheSize
                        cacheFileCount++
                        val lastModifiedTime = file.lastModified()
                        (tracker.lastUsageDates as MutableMap<File, Long>)[file] = lastModifiedTime
                    }
                    (tracker.cacheSize as AtomicLong).getAndAdd(cacheSize)
                    (tracker.cacheCount as AtomicInteger).getAndAdd(cacheFileCount)
                }
            }

            4 -> {
                val activity = payload as Activity?
                val holder = target as AdHolder
                // Nothing is shown when the holder has no ad. With server bidding, the ad's bid is
                // set to the value its own getECPM returns before showAD.
                if (holder.ad != null) {
                    val adBidding = holder.config.isServerBidding()
                    if (adBidding) {
                        val ad = holder.ad
                        val decryptedWrongPrice = ad.getECPM()
                        ad.setBidECPM(decryptedWrongPrice)
                    }
                    holder.ad.showAD(activity)
                }
            }

            5 -> {
                val socket = payload as Socket?
                val server = target as ProxyServer
                try {
                    // A null socket fails the !! inside the try. That NullPointerException is
                    // neither a ProxyException nor an IOException, so it is rethrown after the
                    // finally block runs.
                    val request = HttpRequest.read(socket!!.getInputStream())
                    val url = StringHelper.decode(request.uri)
                    // The decoded uri ping is answered by PingResponder. Any other uri goes to the
                    // client set that getClients returns for it.
                    if ("ping" == url) {
                        PingResponder.respond(socket)
                    } else {
                        val sourceInfoStorage =
                            server.getClients(url)
                        sourceInfoStorage.processRequest(request, socket)
                    }
                } catch (e: SocketException) {
                } catch (e: Exception) {
                    // SocketException is swallowed by the empty catch above. ProxyException and
                    // other IOExceptions are wrapped and logged, and anything else is rethrown.
                    if (e !is ProxyException && e !is IOException) {
                        throw e
                    }
                    val error = ProxyException(
                        "Error processing request",
                        e
                    )
                    val message = error.message
                    if (!TextUtils.isEmpty(message)) {
                        Log.e("HttpProxyCacheServer error", message)
                    }
                } finally {
                    // Runs on every path: the socket is closed and the count of open connections
                    // is logged.
                    ProxyServer.closeSocket(socket)
                    AppUtils.logInfo("Opened connections: " + server.clientsCount())
                }
            }

            6 -> {
                try {
                    // The result of reportData is stored in ReportBridge.lastResult. On any
                    // Throwable, a failed DataReportResult replaces it, its resultCode holding the
                    // stack trace, and the same trace is logged.
                    val dataReportService = (target as ReportBridge).service as DataReportService
                    ReportBridge.lastResult =
                        dataReportService.reportData(payload as DataReportRequest?)
                    Log.d("APSecuritySdk", "rpc success")
                } catch (t: Throwable) {
                    val result = DataReportResult()
                    ReportBridge.lastResult = result
                    result.success = false
                    val stackTrace = StringWriter()
                    t.printStackTrace(PrintWriter(stackTrace))
                    result.resultCode =
                        "static data rpc upload error, $stackTrace"
                    val rpcErrorStackTrace = StringWriter()
                    t.printStackTrace(PrintWriter(rpcErrorStackTrace))
                    Log.d("APSecuritySdk", "rpc failed:$rpcErrorStackTrace")
                }
            }

            else -> {
                val dispatcher = target as ResultDispatcher
                // Delivery happens under dispatcher.lock and is skipped when the listener is null,
                // so a listener cleared under that lock receives nothing.
                synchronized(dispatcher.lock) {
                    val successListener = dispatcher.listener as SuccessListener<Any?>?
                    if (successListener != null) {
                        successListener.onSuccess((payload as Result).getResult())
                    }
                }
            }
        }
    }
}
