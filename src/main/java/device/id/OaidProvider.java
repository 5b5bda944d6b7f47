/*
 * Gathers many unrelated interface implementations in one class, whose int type picks how test,
 * createAdapter and getOaid behave; every other method ignores it. The main path reads a device
 * advertising id. getOaid uses a bound binder service for type 17 and a content provider for type
 * 18. Any other type uses the vendor route: getInstance first sets up static shared state
 * (application context, a HandlerThread with its handler, a support flag), then queryId posts a
 * request to that handler and waits on LOCK for the answer. Other members create MediaCodec
 * adapters, map the active network to a type code, hash urls into file names, lay out a discrete
 * scroll view vertically, and send a device data report whose result is polled from a shared
 * static field.
 */
package device.id;

import ads.AdCallback;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.media.MediaCodec;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;


import binder.BlockingServiceConnection;

import bridge.ReportBridge;

import cache.CacheStore;

import chunk.ChunkIterator;

import codec.SynchronousCodecAdapter;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.blankj.utilcode.util.PermissionUtils;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

import common.StringChecks;

import datasource.BasicDataSource;

import direction.Direction;

import entry.CacheEntry;

import exec.ContextTask;
import exec.ResultCheck;
import exec.TimedExecutor;

import extractor.DummyTrackOutput;
import extractor.ExtractorOutput;
import extractor.SeekMap;
import extractor.TrackOutput;

import feature.FeatureCheck;

import helper.Condition;

import identifier.IdSupplier;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import media.MediaUtil;
import media.MimeTypes;
import media.TraceUtil;

import mediacodec.CodecAdapter;
import mediacodec.CodecAdapterFactory;
import mediacodec.CodecConfiguration;

import okhttp3.Response;

import orientation.OrientationHelper;
import orientation.RecyclerViewProxy;

import report.ReportRequest;
import report.ReportResponse;

import splash.SplashLoader;

import stark.common.core.splash.ADBaseSplashActivity;

import state.StateCheck;

import app.util.TaskRunner;

import upstream.DataSource;
import upstream.DataSourceFactory;

import util.EnumValues;

/**
 * Most interface methods here are fixed stubs (false, null, no-op or a throw); only the
 * identifier, codec, report and vertical-layout members do real work.
 */
public final class OaidProvider implements CacheStore, CodecAdapterFactory, ChunkIterator, ResultCheck, OrientationHelper,
        PermissionUtils.SimpleCallback, NativeExpressMediaListener, IdSupplier, SplashLoader, FeatureCheck,
        StateCheck, DataSourceFactory, ExtractorOutput {
    /**
     * Application context stored by getInstance; the default getOaid path registers its content
     * observer through it.
     */
    public static Context appContext;
    /**
     * True only when the identifier support system property reads exactly "1"; set by
     * checkIdentifierSupport.
     */
    public static boolean supported;
    /**
     * Registered at most once; the null check in getOaid keeps a second observer from being added.
     */
    public static IdObserver observer;
    public static HandlerThread workThread;
    /**
     * Created in getInstance on workThread's looper; queryId dereferences it, so getInstance must
     * run before any query or queryId throws a NullPointerException.
     */
    public static WorkHandler handler;
    /**
     * Reply slot read by queryId after its wait; only a type 0 query copies it into oaid, and it
     * is cleared after each answered query.
     */
    public static String pendingId;
    public static String oaid;
    public static volatile OaidProvider instance;
    /**
     * Non-null once the worker thread and handler exist; it is checked again under the class lock
     * so only one thread starts the worker.
     */
    public static volatile IdQuery idQuery;
    public static OaidProvider sharedInstance;
    public static ReportBridge reportBridge;
    public static OaidProvider defaultInstance;
    /**
     * Monitor that queryId holds while posting and then waits on, for at most two seconds, so
     * queries run one at a time.
     */
    public static final Object LOCK = new Object();
    /**
     * Read only by test, createAdapter and getOaid to choose a branch.
     */
    public final int type;

    public OaidProvider(int type) {
        this.type = type;
    }

    public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        // getClass() throws a NullPointerException here if codecInfo is null, before any trace
        // section is opened.
        configuration.codecInfo.getClass();
        String name = configuration.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        TraceUtil.endSection();
        return codec;
    }

    /**
     * Fetches NetworkInfo through TimedExecutor with second-based timeouts. A mobile connection
     * (type 0) is matched against the subtype table, a Wi-Fi connection (type 1) returns 1, and
     * every other case returns 16.
     */
    public static int getNetworkType(Context context) {
        try {
            ConcurrentHashMap executors = TimedExecutor.executors;
            Context applicationContext = context == null ? null : context.getApplicationContext();
            TimeUnit unit = TimeUnit.SECONDS;
            NetworkInfo info = (NetworkInfo) TimedExecutor.runWithTimeout(2, 10L, unit, new Condition(8),
                    new ContextTask(applicationContext, 1), false, 10L, unit, null, false);
            if (info != null && info.getType() == 0) {
                int subtype = info.getSubtype();
                // Returns the first network type whose mapped subtype equals the reported one; for
                // example, a reported subtype of 13 matches case 10 and returns 10, and a subtype
                // missing from the table falls through to 16.
                for (int networkType : EnumValues.values(16)) {
                    // Mobile subtype reported by the system for this network type
                    int mappedSubtype;
                    switch (networkType) {
                        case 1:
                            mappedSubtype = 0;
                            break;
                        case 2:
                            mappedSubtype = 1;
                            break;
                        case 3:
                            mappedSubtype = 2;
                            break;
                        case 4:
                            mappedSubtype = 4;
                            break;
                        case 5:
                            mappedSubtype = 5;
                            break;
                        case 6:
                            mappedSubtype = 6;
                            break;
                        case 7:
                            mappedSubtype = 12;
                            break;
                        case 8:
                            mappedSubtype = 8;
                            break;
                        case 9:
                            mappedSubtype = 3;
                            break;
                        case 10:
                            mappedSubtype = 13;
                            break;
                        case 11:
                            mappedSubtype = 11;
                            break;
                        case 12:
                            mappedSubtype = 9;
                            break;
                        case 13:
                            mappedSubtype = 10;
                            break;
                        case 14:
                            mappedSubtype = 15;
                            break;
                        case 15:
                            mappedSubtype = 20;
                            break;
                        case 16:
                            mappedSubtype = -1;
                            break;
                        default:
                            // Any value outside 1 to 16 throws a NullPointerException here, which
                            // the outer catch turns into the fallback result 16.
                            throw null;
                    }
                    if (mappedSubtype == subtype) {
                        return networkType;
                    }
                }
            } else if (info != null && info.getType() == 1) {
                return 1;
            }
        } catch (Exception ignored) {}
        // Fallback for no network info, other connection types, an unmatched subtype, or any
        // exception.
        return 16;
    }

    /**
     * Case-insensitive check against the hop-by-hop header names: "connection" gives false, while
     * "Content-Type" gives true.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * The instance block and the worker setup block are guarded separately, so a call after the
     * instance exists can still start the worker if idQuery is still null.
     */
    public static OaidProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidProvider.class) {
                appContext = context.getApplicationContext();
                instance = new OaidProvider(0);
            }
        }
        if (idQuery == null) {
            synchronized (OaidProvider.class) {
                // Another thread may have finished the setup while this one waited for the lock.
                if (idQuery != null) return instance;
                appContext = context.getApplicationContext();
                (workThread = new HandlerThread("SqlWorkThread")).start();
                // HandlerThread.getLooper blocks until the started thread has created its looper,
                // so the handler below always gets a live looper.
                Looper looper = workThread.getLooper();
                handler = new WorkHandler(looper, 0);
                Context context1 = appContext;
                IdQuery query = new IdQuery();
                query.context = context1;
                idQuery = query;
                // Runs last so the support flag is set before getInstance returns to getOaid,
                // which reads it right away.
                checkIdentifierSupport();
            }
        }
        return instance;
    }

    // Posts the query to the work thread and waits up to two seconds for the result
    public static void queryId(int idType) {
        // wait releases LOCK while blocked, so the reply side can take the lock. Returning before
        // two seconds have passed counts as an answer. For example, a query sent at uptime 5000
        // and woken at 5300 gives 300, under 2000, so for type 0 oaid becomes pendingId.
        synchronized (LOCK) {
            Message message = handler.obtainMessage();
            message.what = 11;
            Bundle bundle = new Bundle();
            bundle.putInt("type", idType);
            // Types 1 and 2 carry an "appid" entry, set to null here; other types send only
            // "type".
            if (idType == 1 || idType == 2) {
                bundle.putString("appid", null);
            }
            message.setData(bundle);
            handler.sendMessage(message);
            long uptimeMillis = SystemClock.uptimeMillis();
            try {
                LOCK.wait(2000L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // Only the elapsed time separates an answer from a timeout; on a timeout pendingId is
            // left untouched.
            if (SystemClock.uptimeMillis() - uptimeMillis < 2000L) {
                if (idType != 0) {
                    if (idType != 1) {
                        if (idType != 2) {
                            if (idType == 4) {
                                pendingId = null;
                            }
                        } else {
                            if (pendingId != null) {
                                pendingId = null;
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed");
                            }
                            pendingId = null;
                        }
                    } else if (pendingId != null) {
                        pendingId = null;
                    } else {
                        Log.e("VMS_IDLG_SDK_Client", "get vaid failed");
                    }
                } else {
                    // Only type 0 keeps its result, and it may be null if the reply carried none.
                    oaid = pendingId;
                    pendingId = null;
                }
            } else {
                Log.d("VMS_IDLG_SDK_Client", "query timeout");
            }
        }
    }

    /**
     * A null response or one without a body is returned as is; otherwise a copy is built with its
     * body set to null.
     */
    public static final Response stripBody(Response response) {
        return (response != null ? response.body() : null) != null ? response.newBuilder().body(null).build() : response;
    }

    public static void checkIdentifierSupport() {
        String value;
        try {
            try {
                Class propertiesClass = Class.forName("android.os.SystemProperties");
                // Reads the hidden SystemProperties class through reflection, with "unknown" as
                // the default, so a missing property leaves supported false.
                value = (String) propertiesClass.getMethod("get", String.class, String.class)
                        .invoke(propertiesClass, "persist.sys.identifierid.supported", "unknown");
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any reflection failure, and any Throwable from the outer block, counts as
                // unsupported.
                value = "0";
            }
        } catch (Throwable ex) {
            value = "0";
        }
        supported = "1".equals(value);
    }

    // MD5 of the url in hex, keeping a short extension if the url has one
    public String generateFileName(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        String extension;
        // The extension is kept only when the last dot comes after the last slash and at most five
        // chars follow it. For "x/clip.mp4" (length 10, dot at 6), 12 > 10, so the result ends in
        // ".mp4". For "x/file.backup" (length 13), 12 > 13 fails, so no extension is kept.
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 6 > url.length()) {
            dotIndex++;
            extension = url.substring(dotIndex);
        } else {
            extension = "";
        }
        String hash;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            StringBuilder builder = new StringBuilder();
            int length = digest.length;
            for (int index = 0; index < length; index++) {
                builder.append(String.format("%02x", Byte.valueOf(digest[index])));
            }
            hash = builder.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
        // A url ending in a dot yields an empty extension, so the bare hash is returned.
        if (TextUtils.isEmpty(extension)) {
            return hash;
        }
        return hash + "." + extension;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Boolean test(Object value) {
        switch (type) {
            case 8:
                return value instanceof String || value == null;
            default:
                return value instanceof String || value == null;
        }
    }

    @Override
    public long getChunkStartTimeUs() {
        // Together with next() returning false this acts as an empty chunk iterator; asking it for
        // chunk times always throws.
        throw new NoSuchElementException();
    }

    @Override
    public void shiftViewCenter(int direction, int shiftAmount, Point outCenter) {
        int y = outCenter.y;
        int newY = Direction.applyTo(direction, shiftAmount) + y;
        outCenter.set(outCenter.x, newY);
    }

    @Override
    public DataSource createDataSource() {
        // Returns a new data source on each call.
        return new BasicDataSource();
    }

    @Override
    public void seekMap(SeekMap seekMap) {}

    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        switch (type) {
            case 2:
                {
                    int sdkInt = MediaUtil.sdkInt;
                    CodecAdapter adapter;
                    if (sdkInt >= 23 && sdkInt >= 31) {
                        int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
                        TraceUtil.logInfo("DMCodecAdapterFactory",
                                "Creating an asynchronous MediaCodec adapter for track type "
                                        + MediaUtil.getTrackTypeString(trackType));
                        adapter = new ReportBridge(trackType).createAdapter(configuration);
                    } else {
                        adapter = new OaidProvider(3).createAdapter(configuration);
                    }
                    return adapter;
                }
            default:
                {
                    // Stays null until createCodec succeeds, so release below runs only for a
                    // codec that was actually created.
                    MediaCodec codec = null;
                    try {
                        codec = createCodec(configuration);
                        TraceUtil.beginSection("configureCodec");
                        // Flags 0 configures the codec for decoding, not encoding.
                        codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
                        TraceUtil.endSection();
                        TraceUtil.beginSection("startCodec");
                        codec.start();
                        TraceUtil.endSection();
                        return new SynchronousCodecAdapter(codec);
                    } catch (IOException | RuntimeException ex) {
                        if (codec != null) {
                            codec.release();
                        }
                        // Rethrows the same exception after releasing, so callers see the original
                        // failure.
                        throw ex;
                    }
                }
        }
    }

    @Override
    public boolean isViewVisible(Point viewCenter, int halfWidth, int halfHeight, int endBound, int extraSpace) {
        int y = viewCenter.y;
        return y - halfHeight < endBound + extraSpace && y + halfHeight > -extraSpace;
    }

    @Override
    public long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public CacheEntry get(String key) {
        // Together with the no-op put, the cache stores nothing and every lookup misses.
        return null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public void put(String key, CacheEntry entry) {}

    @Override
    public boolean hasNewBecomeVisible(DiscreteScrollLayoutManager manager) {
        View firstChild = manager.recyclerViewProxy.layoutManager.getChildAt(0);
        RecyclerViewProxy proxy = manager.recyclerViewProxy;
        int lastIndex = proxy.layoutManager.getChildCount() - 1;
        View lastChild = proxy.layoutManager.getChildAt(lastIndex);
        int topBound = -manager.extraLayoutSpace;
        int bottomBound = manager.getHeight() + manager.extraLayoutSpace;
        int firstBecameVisible = manager.getDecoratedTop(firstChild) > topBound && manager.getPosition(firstChild) > 0 ? 1 : 0;
        int lastBecameVisible = manager.getDecoratedBottom(lastChild) < bottomBound
                && manager.getPosition(lastChild) < manager.getItemCount() - 1
                ? 1 : 0;
        return firstBecameVisible != 0 || lastBecameVisible != 0;
    }

    @Override
    public void offsetChildren(int amount, RecyclerViewProxy proxy) {
        // Vertical orientation: the scroll amount moves children on the y axis only.
        proxy.layoutManager.offsetChildrenVertical(amount);
    }

    @Override
    public void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallback callback) {
        // Completes at once without loading or showing anything in the container.
        callback.onComplete();
    }

    // Sends the device data report and waits for the service result
    public ReportResponse reportData(ReportRequest data) throws InterruptedException {
        DataReportRequest request = new DataReportRequest();
        if (data == null) {
            request = null;
        } else {
            request.os = data.os;
            request.rpcVersion = data.rpcVersion;
            request.bizType = "1";
            HashMap<String, String> map = new HashMap<>();
            request.bizData = map;
            map.put("apdid", data.apdid);
            request.bizData.put("apdidToken", data.apdidToken);
            request.bizData.put("umidToken", data.umidToken);
            request.bizData.put("dynamicKey", data.dynamicKey);
            request.deviceData = data.deviceData;
        }
        ReportBridge bridge = reportBridge;
        DataReportResult result;
        if (request == null) {
            // This throws a NullPointerException when reportBridge is null, even though a null
            // request is never sent.
            bridge.getClass();
            result = null;
        } else {
            // The shared result is cleared first, so neither the loop nor a bridge with no service
            // can pick up an earlier call's result.
            ReportBridge.lastResult = null;
            if ((DataReportService) bridge.service != null) {
                // The loop below watches the static ReportBridge.lastResult for a non-null value.
                new Thread(new TaskRunner(6, bridge, request)).start();
                // The budget counts down 300000 by 50 per 50 ms sleep, so there are at most 6001
                // sleeps, roughly five minutes, and sleep overruns can make it longer.
                for (int remaining = 300000; ReportBridge.lastResult == null && remaining >= 0; remaining -= 50) {
                    Thread.sleep(50L);
                }
            }
            result = ReportBridge.lastResult;
        }
        // The empty-string defaults survive only for fields the result does not overwrite, since a
        // null result returns null before this object is used.
        ReportResponse response = new ReportResponse();
        response.success = false;
        response.resultCode = "";
        response.apseDegrade = "";
        if (result == null) {
            return null;
        }
        response.success = result.success;
        response.resultCode = result.resultCode;
        Map<String, String> resultData = result.resultData;
        if (resultData != null) {
            response.apdid = resultData.get("apdid");
            response.apdidToken = resultData.get("apdidToken");
            response.dynamicKey = resultData.get("dynamicKey");
            response.timeInterval = resultData.get("timeInterval");
            response.webrtcUrl = resultData.get("webrtcUrl");
            response.extraInfo = "";
            String drmSwitch = resultData.get("drmSwitch");
            // The first and third chars become one-char strings. For example, "101" sets both to
            // "1", while "10" sets only the first.
            if (StringChecks.isNotEmpty(drmSwitch)) {
                if (drmSwitch.length() >= 1) {
                    response.drmSwitchFirst = "" + drmSwitch.charAt(0);
                }
                if (drmSwitch.length() >= 3) {
                    response.drmSwitchThird = "" + drmSwitch.charAt(2);
                }
            }
            // containsKey is used, so a key that is present with a null value sets apseDegrade to
            // null; a missing key keeps "".
            if (resultData.containsKey("apse_degrade")) {
                response.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return response;
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void setCurrentViewCenter(Point recyclerCenter, int scrolled, Point outPoint) {
        int newY = recyclerCenter.y - scrolled;
        outPoint.set(recyclerCenter.x, newY);
    }

    @Override
    public void onDenied() {}

    @Override
    public void onGranted() {}

    @Override
    public void onVideoCached(NativeExpressADView view) {}

    @Override
    public void onVideoComplete(NativeExpressADView view) {}

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {}

    @Override
    public void onVideoInit(NativeExpressADView view) {}

    @Override
    public void onVideoLoading(NativeExpressADView view) {}

    @Override
    public void onVideoPageClose(NativeExpressADView view) {}

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {}

    @Override
    public void onVideoPause(NativeExpressADView view) {}

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {}

    @Override
    public void onVideoStart(NativeExpressADView view) {}

    @Override
    public int getPendingDy(int pendingScroll) {
        return pendingScroll;
    }

    @Override
    public int getViewEnd(int width, int height) {
        return height;
    }

    @Override
    public float getDistanceFromCenter(Point center, float viewCenterX, float viewCenterY) {
        return viewCenterY - center.y;
    }

    @Override
    public int getDistanceToChangeCurrent(int childWidth, int childHeight) {
        return childHeight;
    }

    @Override
    public int getPendingDx(int pendingScroll) {
        return 0;
    }

    @Override
    public void endTracks() {}

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public TrackOutput track(int id, int trackType) {
        return new DummyTrackOutput();
    }

    @Override
    public String getOaid(Context context) {
        switch (type) {
            case 17:
                {
                    // Reads the id through the device's open id binder service
                    BlockingServiceConnection connection = new BlockingServiceConnection(0);
                    Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                    intent.setPackage("com.huawei.hwid");
                    // Flag 1 is Context.BIND_AUTO_CREATE; if binding fails the method returns null
                    // without unbinding.
                    boolean bound = context.bindService(intent, connection, 1);
                    String id = null;
                    if (bound) {
                        String result;
                        try {
                            IBinder binder = connection.getBinder();
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                                // Transaction code 1 with the interface token written first.
                                // readException rethrows any error from the service side, and the
                                // catch below turns it into a null result.
                                binder.transact(1, data, reply, 0);
                                reply.readException();
                                result = reply.readString();
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (Exception ex) {
                            // The outer finally still unbinds before this return, so the
                            // connection is released on failure as well as on success.
                            return id;
                        } finally {
                            context.unbindService(connection);
                        }
                        id = result;
                    }
                    return id;
                }
            case 18:
                {
                    String id = null;
                    if (context != null) {
                        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
                        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null) {
                            try {
                                // Only the first row is read; an empty cursor leaves the id null,
                                // and the cursor is closed either way.
                                if (cursor.moveToNext()) {
                                    id = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                    }
                    return id;
                }
            default:
                {
                    String id = null;
                    if (context != null) {
                        // Called for its side effect: it makes sure the static setup has run and
                        // the support flag has been read before the flag is tested.
                        getInstance(context).getClass();
                        if (supported) {
                            getInstance(context).getClass();
                            if (supported) {
                                // A cached oaid is returned without a new query. When none is
                                // cached, queryId blocks for up to two seconds, an observer on the
                                // identifier uri (including descendants) is registered once, and
                                // oaid is read again.
                                id = oaid;
                                if (id == null) {
                                    queryId(0);
                                    if (observer == null) {
                                        Context context1 = appContext;
                                        OaidProvider provider = instance;
                                        IdObserver idObserver = new IdObserver(0, null);
                                        idObserver.client = provider;
                                        idObserver.idType = 0;
                                        observer = idObserver;
                                        context1.getContentResolver()
                                                .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                                true, observer);
                                    }
                                    id = oaid;
                                }
                            }
                        }
                    }
                    return id;
                }
        }
    }

    @Override
    public int getFlingVelocity(int velocityX, int velocityY) {
        // Vertical orientation: only the y velocity counts for a fling.
        return velocityY;
    }
}
