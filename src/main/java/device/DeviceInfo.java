/*
 * Bundles unrelated helpers into one final class: the final `kind` picks the role an instance
 * plays, and the untyped `value` holds the object that role works on, such as a 3x3 float matrix,
 * Resources, a CountDownLatch, a PacketBuffer, a FlagSet or a UI controller. Static helpers read
 * device facts and return them as strings, turning failures into empty or default values, and
 * buildPacket packs a fixed-layout byte header. Instance methods cast `value` to the type their
 * role expects, so an instance must come from the constructor that stores that type. The interface
 * callbacks mostly forward to `value`, for example counting down a shared latch or refreshing a
 * DASH manifest.
 */
package device;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.google.android.exoplayer2.metadata.Metadata;
import com.kuaishou.weapon.p0.ReceiverCompat;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import flc.ast.R;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import audio.AudioAttributesV29;
import audio.AudioAttributesV32;
import audio.AudioConfig;
import audio.AudioEventRunnable;
import audio.AudioRenderer;
import audio.AudioSink;
import cache.IpCache;
import crypto.RandomSource;
import dash.DashSource;
import dash.UtcTimingResolver;
import device.id.OaidProvider;
import display.DisplayHelper;
import drm.DrmCallback;
import drm.DrmManager;
import errors.LoadErrorDecision;
import events.PlaybackEvent;
import extractor.PeekableInput;
import flags.FlagSet;
import id3.Id3Decoder;
import loader.LoadErrorAction;
import loader.LoadInfo;
import loader.LoaderCallback;
import media.MediaConstants;
import media.PlaybackRequest;
import media.TrackFormat;
import packet.PacketHeader;
import playback.DisplayListener;
import playback.PacketBuffer;
import player.PlayerListener;
import session.SessionRequest;
import splash.SplashHost;
import tags.FramePredicate;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import util.Logger;
import util.Util;
import video.VideoResultHolder;
import zoom.ZoomController;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class DeviceInfo implements PlayerListener, LoaderCallback, DisplayHelper, SplashHost, CancelListener, FailureListener, SuccessListener {
    /**
     * Built with kind 5 and no value, so only methods that never read `value` can be used on this
     * shared instance.
     */
    public static final DeviceInfo INSTANCE = new DeviceInfo(5, false);
    /**
     * Set once by each constructor; onMediaClicked branches on it, and the other constructors fix
     * it to match the type they store in `value`.
     */
    public final int kind;
    /**
     * Untyped and mutable; every instance method casts it, so a wrong type fails with
     * ClassCastException at the first use.
     */
    public Object value;

    /**
     * The boolean is not read, and `value` stays null.
     */
    public DeviceInfo(int kind, boolean b) {
        this.kind = kind;
    }

    /**
     * Returns "" instead of null on any failure; Locale.toString gives forms like "en_US".
     */
    public static String getLocaleTag() {
        String locale = "";
        try {
            locale = Locale.getDefault().toString();
        } catch (Throwable ignored) {
        }
        return locale != null ? locale : "";
    }

    /**
     * Boot time is the wall clock minus the time since boot, rounded down to a whole second: now
     * 1,000,123,456 ms and elapsed 456,789 ms give 999,666,667, reported as "999666000".
     */
    public static String getBootTime() {
        String bootTime = "";
        try {
            long t = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            bootTime = "" + (t - t % 1000);
        } catch (Throwable ignored) {
        }
        return bootTime;
    }

    /**
     * Returns "" when the permission is missing, but null when there is no active network, when
     * the type is neither of the two handled ones, or on any error.
     */
    public static String getNetworkType(Context context) {
        if (isPermissionDenied(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return "";
        }
        try {
            NetworkInfo networkInfo =
                    ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
            if (networkInfo == null) {
                return null;
            }
            // Type 1 is reported as Wi-Fi; type 0 is mobile, whose subtype codes are sorted into
            // generation labels, with "UNKNOW" for any subtype not listed.
            if (networkInfo.getType() == 1) {
                return "WIFI";
            }
            if (networkInfo.getType() == 0) {
                int subtype = networkInfo.getSubtype();
                return (subtype == 4
                                || subtype == 1
                                || subtype == 2
                                || subtype == 7
                                || subtype == 11)
                        ? "2G"
                        : ((subtype == 3
                                        || subtype == 5
                                        || subtype == 6
                                        || subtype == 8
                                        || subtype == 9
                                        || subtype == 10
                                        || subtype == 12
                                        || subtype == 14
                                        || subtype == 15)
                                ? "3G"
                                : (subtype == 13 ? "4G" : "UNKNOW"));
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Returns "0:0" without a secure keyguard, otherwise "1:" and the newest modification time
     * among the five key files; any failure, such as a missing service, gives "".
     */
    public static String getLockScreenState(Context context) {
        try {
            KeyguardManager keyguardManager =
                    (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (!keyguardManager.isKeyguardSecure()) {
                return "0:0";
            }
            String[] keyFiles = {
                "/data/system/password.key",
                "/data/system/gesture.key",
                "/data/system/gatekeeper.password.key",
                "/data/system/gatekeeper.gesture.key",
                "/data/system/gatekeeper.pattern.key"
            };
            // Starting at 0 means a failed lookup (-1) never wins, and a missing file, for which
            // File.lastModified returns 0, adds nothing.
            long latest = 0;
            for (int i = 0; i < 5; i++) {
                long modified = -1;
                try {
                    modified = new File(keyFiles[i]).lastModified();
                } catch (Throwable ignored) {
                }
                latest = Math.max(modified, latest);
            }
            return "1:" + latest;
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * Registering a null receiver for this sticky broadcast returns the last battery intent
     * without keeping a receiver; the result is "charging:level", e.g. status 2 with level 80
     * gives "1:80".
     */
    public static String getBatteryState(Context context) {
        try {
            Intent intent;
            IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            if (Build.VERSION.SDK_INT >= 33) {
                intent = ReceiverCompat.registerExported(context, intentFilter);
            } else {
                intent = context.registerReceiver(null, intentFilter);
            }
            // A null intent makes this call throw, which the outer catch turns into "".
            int level = intent.getIntExtra("level", -1);
            int status = intent.getIntExtra("status", -1);
            boolean charging = true;
            // Only status 2 or 5 counts as charging; every other value, including the -1 default,
            // gives "0".
            if (status != 2 && status != 5) {
                charging = false;
            }
            return (charging ? "1" : "0") + ":" + level;
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * Concatenates twelve fixed-order byte parts into one array wrapped with kind 23; its length
     * is 24 bytes plus the device id length, since the version, key, timestamp, nonces, length,
     * reserved and trailer parts take 1+2+8+2+1+1+2+2+1+4 bytes and the padding part is empty.
     */
    public static DeviceInfo buildPacket(
            String sessionKey, long timestampMs, PacketHeader header, short payloadLen, OaidProvider padding)
            throws UnsupportedEncodingException {
        SecureRandom random = RandomSource.shared;
        byte[] version = new byte[] {1};
        // Only the low 8 bits of the first two characters are kept; a key shorter than two
        // characters throws StringIndexOutOfBoundsException.
        byte[] sessionKeyBytes =
                new byte[] {(byte) (sessionKey.charAt(0) & 255), (byte) (sessionKey.charAt(1) & 255)};
        long epochMs = timestampMs;
        // Little-endian: the least significant byte comes first, so 0x0102 is stored as 02 01
        // followed by six zero bytes.
        byte[] timestampBytes =
                new byte[] {
                    (byte) epochMs,
                    (byte) (epochMs >> 8),
                    (byte) (epochMs >> 16),
                    (byte) (epochMs >> 24),
                    (byte) (epochMs >> 32),
                    (byte) (epochMs >> 40),
                    (byte) (epochMs >> 48),
                    (byte) (epochMs >> 56)
                };
        byte[] sessionNonce = new byte[2];
        RandomSource.get().nextBytes(sessionNonce);
        header.prepare();
        byte[] appVersion = new byte[] {header.versionByte};
        byte[] appBuild = new byte[] {header.buildByte};
        // The clone keeps later changes to the header's array out of this packet.
        byte[] deviceId = (byte[]) header.idBytes.clone();
        // Payload length is also written low byte first, in two bytes.
        byte[] lengthBytes =
                new byte[] {(byte) payloadLen, (byte) (payloadLen >> 8)};
        byte[] payloadNonce = new byte[2];
        RandomSource.get().nextBytes(payloadNonce);
        byte[] oaidBytes = new byte[0];
        byte[] reserved = new byte[] {0};
        // A copy of the empty array, so this part adds zero bytes.
        byte[] paddingBytes = (byte[]) oaidBytes.clone();
        byte[] trailerNonce = new byte[4];
        RandomSource.get().nextBytes(trailerNonce);
        byte[][] parts =
                new byte[][] {
                    version, sessionKeyBytes, timestampBytes, sessionNonce,
                    appVersion, appBuild, deviceId, lengthBytes,
                    payloadNonce, reserved, paddingBytes,
                    trailerNonce
                };
        // Summing first lets the output be allocated once at its final size.
        int totalLen = 0;
        for (byte[] p : parts) {
            totalLen += p.length;
        }
        byte[] combined = null;
        int offset = 0;
        for (byte[] p : parts) {
            if (combined == null) {
                // Arrays.copyOf places the first part and zero-fills up to totalLen; later parts
                // are copied in at the running offset.
                combined = Arrays.copyOf(p, totalLen);
                offset = p.length;
            } else {
                System.arraycopy(p, 0, combined, offset, p.length);
                offset += p.length;
            }
        }
        return new DeviceInfo(combined, 23);
    }

    /**
     * checkPermission returns 0 only when the permission is granted, so any other result counts as
     * denied.
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        return !(context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0);
    }

    /**
     * Free bytes on the data partition as a decimal string, or "0" if StatFs fails.
     */
    public static String getDataAvailable() {
        long availableBytes = 0;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSize();
            // blockSize is held as a long, so the product is computed in long arithmetic and large
            // volumes do not wrap around.
            availableBytes = statFs.getAvailableBlocks() * blockSize;
        } catch (Throwable ignored) {
        }
        return availableBytes + "";
    }

    public static String getSdcardAvailable() {
        long availableBytes = 0;
        try {
            StatFs statFs = new StatFs("/sdcard");
            // The cast to long before multiplying keeps the byte count from overflowing int.
            availableBytes = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Throwable ignored) {
        }
        return availableBytes + "";
    }

    public static String getAirplaneMode(Context context) {
        int airplaneMode = 0;
        try {
            airplaneMode =
                    Settings.System.getInt(
                            context.getContentResolver(), "airplane_mode_on", 0);
        } catch (Throwable ignored) {
        }
        // Any setting value other than 1 is reported as "0".
        return airplaneMode == 1 ? "1" : "0";
    }

    /**
     * Every value is stored as a string; on an error the JSON still holds whatever keys were added
     * before it, possibly none ("{}").
     */
    public static String getAudioVolumes(Context context) {
        JSONObject json = new JSONObject();
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // "1" is reported when getRingerMode returns 0, "0" for any other mode.
            int isRinger = audioManager.getRingerMode() == 0 ? 1 : 0;
            int streamVolume = audioManager.getStreamVolume(0);
            int streamVolume2 = audioManager.getStreamVolume(1);
            int streamVolume3 = audioManager.getStreamVolume(2);
            int streamVolume4 = audioManager.getStreamVolume(3);
            int streamVolume5 = audioManager.getStreamVolume(4);
            json.put("ringermode", "" + isRinger);
            json.put("call", "" + streamVolume);
            json.put("system", "" + streamVolume2);
            json.put("ring", "" + streamVolume3);
            json.put("music", "" + streamVolume4);
            json.put("alarm", "" + streamVolume5);
        } catch (Throwable ignored) {
        }
        return json.toString();
    }

    public static com.google.android.exoplayer2.drm.DrmSession newDrmSession(SessionRequest request) {
        new VideoResultHolder(29, (byte) 0);
        request.getClass();
        new HashMap<>();
        // always ends with a NullPointerException
        throw null;
    }

    /**
     * Reads only the first line of /proc/cpuinfo and returns the text after its first colon and
     * following whitespace: "processor\t: 0" gives "0".
     */
    public static String getCpuInfo() {
        FileReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(reader);
            String readLine = bufferedReader.readLine();
            // The limit of 2 keeps any later colons inside the returned value; an empty file gives
            // a null line, whose NullPointerException ends in the catch and returns "".
            String[] split = readLine.split(":\\s+", 2);
            if (split == null || split.length <= 1) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
                return "";
            }

            String str = split[1];
            try {
                reader.close();
            } catch (Throwable ignored) {
            }
            try {
                bufferedReader.close();
            } catch (Throwable ignored) {
            }
            return str;
        } catch (Throwable th) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            if (bufferedReader == null) {
                return "";
            }
            try {
                bufferedReader.close();
            } catch (Throwable ignored) {
            }
            return "";
        }
    }

    /**
     * Inverts a scale-plus-translate matrix stored row by row as [sx,0,tx, 0,sy,ty, 0,0,1]: the
     * result is [1/sx,0,-tx/sx, 0,1/sy,-ty/sy, 0,0,1], e.g. sx=2 and tx=10 give 0.5 and -5; any
     * skew entries are dropped, and a zero scale yields infinities.
     */
    public DeviceInfo inverseMatrix() {
        DeviceInfo copy = new DeviceInfo(copyMatrix());
        float[] copyMatrix = copy.copyMatrix();
        float scaleX = copyMatrix[0];
        float scaleY = copyMatrix[4];
        copyMatrix[0] = 1.0f / scaleX;
        copyMatrix[1] = 0.0f;
        copyMatrix[2] = (((float[]) this.value)[2] / scaleX) * -1.0f;
        copyMatrix[3] = 0.0f;
        copyMatrix[4] = 1.0f / scaleY;
        copyMatrix[5] = (((float[]) this.value)[5] / scaleY) * -1.0f;
        copyMatrix[6] = 0.0f;
        copyMatrix[7] = 0.0f;
        copyMatrix[8] = 1.0f;
        return new DeviceInfo(copyMatrix);
    }

    /**
     * Joins the non-empty parts in order through the exo_item_list format string, which takes two
     * arguments, so three parts nest as format(format(a,b),c); a null part throws
     * NullPointerException.
     */
    public String joinNonEmpty(String... parts) {
        String str = "";
        for (String str2 : parts) {
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    Object[] formatArgs = {str, str2};
                    str =
                            ((Resources)
                                            this.value)
                                    .getString(R.string.exo_item_list, formatArgs);
                }
            }
        }
        return str;
    }

    /**
     * Returns the first non-loopback IPv4 address across all interfaces, checking IpCache under
     * "ip" first and storing the result, the empty string included; nothing is searched or stored
     * while the security SDK reports background running.
     */
    public String getLocalIp() {
        String ip = IpCache.get("ip");
        if (ip != null) {
            return ip;
        }
        if (((APSecuritySdk) this.value).isBackgroundRunning()) {
            return "";
        }
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The outer loop stops at the first interface that yields an address.
            while (networkInterfaces.hasMoreElements() && ip == null) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (true) {
                    if (!inetAddresses.hasMoreElements()) {
                        break;
                    }
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address)) {
                        ip = address.getHostAddress().toString();
                        break;
                    }
                }
            }
        } catch (Throwable unused) {
        }
        String str2 = ip != null ? ip : "";
        IpCache.put("ip", str2);
        return str2;
    }

    /**
     * Logs first, then posts the error to the renderer's event handler; without a handler the
     * error is only logged.
     */
    public void onAudioSinkError(Exception e) {
        Logger.error(
                "MediaCodecAudioRenderer", "Audio sink error", e);
        AudioSink dispatcher = ((AudioRenderer) this.value).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventRunnable(dispatcher, e, 1));
        }
    }

    public void skipSplash() {
        ((ADBaseSplashActivity) this.value).goToMainActivity();
    }

    /**
     * Kind 17 only refreshes positions; kinds 20, 21 and any other kind open the preview from the
     * all, photo or video fragment with modes 0, 2 and 1, passing the clicked position.
     */
    public void onMediaClicked(int i, Object obj) {
        switch (this.kind) {
            case 17:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                ((PictureSelectActivity) this.value).refreshAllPosition();
                return;
            case 20:
                SelectMediaEntity selectMediaEntity2 = (SelectMediaEntity) obj;
                ((PictureSelectActivity)
                                ((SelectAllFragment) this.value)
                                        .getActivity())
                        .goPreview(0, i);
                return;
            case 21:
                SelectMediaEntity selectMediaEntity3 = (SelectMediaEntity) obj;
                ((PictureSelectActivity)
                                ((SelectPhotoFragment) this.value)
                                        .getActivity())
                        .goPreview(2, i);
                return;
            default:
                SelectMediaEntity selectMediaEntity4 = (SelectMediaEntity) obj;
                ((PictureSelectActivity)
                                ((SelectVideoFragment) this.value)
                                        .getActivity())
                        .goPreview(1, i);
                return;
        }
    }

    /**
     * Zooming in is applied only while the current scale is below maxScale, and zooming out (scale
     * below 1) is always applied: at scale 3 with max 3, a factor of 1.2 is ignored but 0.8 is
     * applied around the focus point.
     */
    public void zoom(float scale, float focusX, float focusY) {
        ZoomController controller = (ZoomController) this.value;
        if (!(controller.getScale() < controller.maxScale) && !(scale < 1.0f)) {
            return;
        }
        controller.getClass();
        controller.matrix.postScale(scale, scale, focusX, focusY);
        controller.applyMatrix();
    }

    /**
     * Peeks over every consecutive ID3 tag at the current position, decodes only the first, and
     * leaves the peek position just past all of them; `value` must be the 10-byte PacketBuffer
     * built for kind 18.
     */
    public Metadata readId3Metadata(PeekableInput input, FramePredicate predicate) {
        PacketBuffer buffer = (PacketBuffer) this.value;
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // lets the compiler accept the EOFException the peek raises undeclared
                if (false) {
                    throw (EOFException) null;
                }
                // Ten bytes is the ID3 header size; running out of input ends the scan.
                input.peekFully((byte[]) buffer.data, 0, 10, false);
            } catch (EOFException ignored) {
                break;
            }
            buffer.setPosition(0);
            // "ID3" tag header
            if (buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte to reach the size field.
            buffer.skipBytes(3);
            // The size uses 7 bits per byte: bytes 00 00 02 01 give 2*128+1 = 257, so the whole
            // tag, header included, is 267 bytes.
            int tagSize = buffer.readSynchSafeInt();
            int tagLength = tagSize + 10;
            if (metadata == null) {
                byte[] tagBytes = new byte[tagLength];
                System.arraycopy(
                        (byte[]) buffer.data, 0,
                        tagBytes, 0, 10);
                input.peekFully(tagBytes, 10, tagSize, false);
                metadata = new Id3Decoder(predicate).decode(tagBytes, tagLength);
            } else {
                // Later tags are stepped over without decoding.
                input.advancePeekPosition(tagSize, false);
            }
            peekedBytes += tagLength;
        }
        // Resetting and then advancing by the total leaves the peek position right after the last
        // tag.
        input.peekPosition = 0;
        input.advancePeekPosition(peekedBytes, false);
        return metadata;
    }

    public void onEvents(PlaybackEvent event) {
    }

    /**
     * Adds the flag only when apply is true; false leaves the set unchanged.
     */
    public void applyOffset(int i, boolean apply) {
        FlagSet flags = (FlagSet) this.value;
        if (apply) {
            flags.add(i);
        } else {
            flags.getClass();
        }
    }

    /**
     * Logs the timing failure, refreshes the manifest, and tells the loader not to retry this
     * load.
     */
    @Override
    public LoadErrorDecision onLoadError(LoadInfo loadable, long elapsedMs, long durationMs, IOException iOException, int errorCount) {
        DashSource source = ((UtcTimingResolver) this.value).source;
        source.getClass();
        Logger.error("DashMediaSource", "Failed to resolve time offset.", iOException);
        source.refreshManifest(true);
        return LoadErrorAction.DONT_RETRY;
    }

    /**
     * Shows the splash ad through the delegate in `value` only when ads are not skipped for this
     * activity, the splash ad is on, and the device passes the real-user check; otherwise the host
     * goes straight to the main activity.
     */
    @Override
    public void showSplashAd(
            ADBaseSplashActivity activity,
            FrameLayout frameLayout,
            String str,
            DeviceInfo host) {
        stark.common.core.appconfig.AppConfig config = stark.common.core.appconfig.AppConfig.getInstance();
        if (!config.isAdSkipped(activity)
                && config.isSplashAdOn()
                && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashHost) this.value)
                    .showSplashAd(activity, frameLayout, str, host);
        } else {
            host.skipSplash();
        }
    }

    @Override
    public void onLoadCompleted(LoadInfo loadable, long elapsedMs, long durationMs, boolean released) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * Reports the window manager's current default display to the listener.
     */
    @Override
    public void initDisplay(DisplayListener listener) {
        listener.onDisplayChanged(((WindowManager) this.value).getDefaultDisplay());
    }

    @Override
    public boolean isReady() {
        return ((SplashHost) this.value).isReady();
    }

    /**
     * The latch from kind 24 starts at 1, so whichever of error, release or success arrives first
     * releases the waiters; later countDown calls have no effect.
     */
    @Override
    public void onError(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void release() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    public void onCuesChanged(PlaybackEvent event) {
    }

    /**
     * Resolves the timing only if the shared flag read under Logger's lock is set; otherwise it
     * follows the same failure path as onLoadError, with an IOException wrapping a
     * ConcurrentModificationException.
     */
    @Override
    public void onManifestLoaded(LoadInfo loadable, long elapsedMs, long durationMs) {
        UtcTimingResolver resolver = (UtcTimingResolver) this.value;
        boolean synced = true;
        synchronized (Logger.syncLock) {
            synced = Logger.synced;
        }
        if (synced) {
            resolver.onResolved();
            return;
        }
        IOException iOException = new IOException(new ConcurrentModificationException());
        DashSource source = resolver.source;
        source.getClass();
        Logger.error("DashMediaSource", "Failed to resolve time offset.", iOException);
        source.refreshManifest(true);
    }

    /**
     * Builds a track label from the language's display name and its role names, falling back to
     * format.label and then to ""; language "fr" in an English display locale gives "French",
     * joined with, say, the commentary role through exo_item_list.
     */
    public String getTrackName(TrackFormat format) {
        String str;
        String str2 = "";
        // "und" is treated like an empty language, so it contributes no name.
        if (!TextUtils.isEmpty(format.language) && !"und".equals(format.language)) {
            int sdkInt = Util.SDK_INT;
            Locale forLanguageTag = sdkInt >= 21 ? Locale.forLanguageTag(format.language) : new Locale(format.language);
            Locale defaultDisplayLocale =
                    sdkInt >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            String displayName = forLanguageTag.getDisplayName(defaultDisplayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Taking the offset by code point keeps a surrogate pair together when
                    // upper-casing the first letter.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName =
                            displayName.substring(0, offsetByCodePoints).toUpperCase(defaultDisplayLocale)
                                    + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                }
            }
            str = displayName;
        } else {
            str = "";
        }
        String joinNonEmpty = joinNonEmpty(str, getTrackRoles(format));
        if (!TextUtils.isEmpty(joinNonEmpty)) {
            return joinNonEmpty;
        }
        if (!TextUtils.isEmpty(format.label)) {
            str2 = format.label;
        }
        return str2;
    }

    /**
     * Collects role names in a fixed order; the first role is appended directly to the empty
     * string, and each later one goes through joinNonEmpty.
     */
    public String getTrackRoles(TrackFormat format) {
        int flags = format.roleFlags;
        Resources resources = (Resources) this.value;
        String str = "";
        if ((flags & 2) != 0) {
            str = str
                    + resources.getString(R.string.exo_track_role_alternate);
        }
        if ((flags & 4) != 0) {
            str =
                    joinNonEmpty(str, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((flags & 8) != 0) {
            str =
                    joinNonEmpty(str, resources.getString(R.string.exo_track_role_commentary));
        }
        return (flags & 1088) != 0
                ? joinNonEmpty(str, resources.getString(R.string.exo_track_role_closed_captions))
                : str;
    }

    public UUID getWidevineUuid() {
        return MediaConstants.WIDEVINE_UUID;
    }

    public int getMaxSessions() {
        return 1;
    }

    /**
     * Touching request.properties throws NullPointerException when it is null; otherwise the
     * result is always UNSUPPORTED.
     */
    public DrmManager getDrmConfig(PlaybackRequest request) {
        request.properties.getClass();
        request.properties.getClass();
        return DrmManager.UNSUPPORTED;
    }

    public DrmCallback getDrmCallback() {
        return (DrmCallback) this.value;
    }

    /**
     * Copies the first nine floats, so `value` must be a float array with at least nine entries.
     */
    public float[] copyMatrix() {
        float[] matrix = new float[9];
        System.arraycopy((float[]) this.value, 0, matrix, 0, 9);
        return matrix;
    }

    /**
     * Always allocates nine slots: fewer input values leave the rest at 0, more than nine throw
     * ArrayIndexOutOfBoundsException.
     */
    public DeviceInfo(float[] values) {
        this.kind = 1;
        this.value = new float[9];
        for (int i = 0; i < values.length; i++) {
            ((float[]) this.value)[i] = values[i];
        }
    }

    /**
     * Kinds 6, 15, 18 and 24 get their own value types; any other kind gets an empty FlagSet.
     */
    public DeviceInfo(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.value = new CopyOnWriteArrayList<>();
                return;
            case 15:
                this.value = new Object();
                return;
            case 18:
                this.value = new PacketBuffer(10);
                return;
            case 24:
                this.value = new CountDownLatch(1);
                return;
            default:
                this.value = new FlagSet();
                return;
        }
    }

    /**
     * Capture policy is set only on API 29 and above, and spatialization behavior only on 32 and
     * above.
     */
    public DeviceInfo(AudioConfig config) {
        this.kind = 7;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(config.contentType).setFlags(config.flags).setUsage(config.usage);
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 29) {
            AudioAttributesV29.setAllowedCapturePolicy(builder, config.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            AudioAttributesV32.setSpatializationBehavior(builder, config.spatializationBehavior);
        }
        this.value = builder.build();
    }

    public DeviceInfo(Resources resources) {
        this.kind = 4;
        // Fails at once on null resources instead of at the first string lookup.
        resources.getClass();
        this.value = resources;
    }

    /**
     * Stores any object under the given kind; buildPacket uses it with kind 23 for the packed
     * bytes.
     */
    public DeviceInfo(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
