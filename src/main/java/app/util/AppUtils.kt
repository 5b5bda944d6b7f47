/*
 * Static helpers kept in a companion object: 3DES encryption and decryption whose IV comes from
 * MiscUtils.generateIv, index and range checks whose messages are built with StringHelper.format,
 * display-unit and direct-buffer helpers, a header reader over ByteReader packets, logging, image
 * loading and an analytics event. The helpers share no state, so each call stands alone. The
 * abstract class implements Switchable by always reporting disabled.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.valtaza.picselect.activity.BaseSelectActivity

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.HashMap

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import parsing.ByteReader

import selection.TrackSelectionBase

import stark.common.core.util.UmengUtil

import stdlib.Failure

import toggle.Switchable

import upstream.FallbackCounts

abstract class AppUtils : Switchable {

    companion object {

        /**
         * 3DES加密
         */
        fun encryptDesede(
            sKey: String,
            origin: String?,
            data: ByteArray?
        ): ByteArray? {
            // Any exception thrown while building the key, creating or initialising the cipher, or
            // running doFinal is caught and becomes a null return, so callers must treat null as
            // failure. The key bytes come from String.toByteArray, which in Kotlin defaults to
            // UTF-8.
            return try {
                // --- key ---
                val key = SecretKeySpec(sKey.toByteArray(), "DESede")
                // --- init cipher and iv ---
                val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                // The IV is not returned with the ciphertext; decryptDesede rebuilds it from
                // origin. The pair only round-trips when both calls get the same sKey and the same
                // non-empty origin, because generateIv uses a random string when origin is null or
                // empty.
                val iv = MiscUtils.generateIv(cipher, origin)
                cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
                // --- byte to encode ---
                cipher.doFinal(data)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 3DES解密
         */
        fun decryptDesede(
            sKey: String,
            origin: String?,
            data: ByteArray?
        ): ByteArray? {
            // Mirror of encryptDesede in DECRYPT_MODE. Any exception, such as a padding failure,
            // yields null.
            return try {
                // --- key ---
                val key = SecretKeySpec(sKey.toByteArray(), "DESede")
                // --- init cipher and iv ---
                val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                val iv = MiscUtils.generateIv(cipher, origin)
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                // --- byte to decode ---
                cipher.doFinal(data)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Meant to be called only after a violation has been found. A negative index is reported
         * first. Otherwise a negative size is thrown as IllegalArgumentException rather than
         * returned. Otherwise the index is taken to be above size: (5, 3, "index") gives the
         * greater-than message with 5 and 3.
         */
        fun formatIndexMessage(index: Int, size: Int, desc: String?): String? {
            return if (index < 0) {
                StringHelper.format("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                val buf = StringBuilder(26)
                buf.append("negative size: ").append(size)
                throw IllegalArgumentException(buf.toString())
            } else {
                StringHelper.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        fun checkIndex(index: Int, size: Int) {
            // The valid range is 0 until size, so index == size fails: index 3 with size 3 gets
            // the must-be-less-than message.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) StringHelper.format(
                        "%s (%s) must not be negative",
                        "index", index
                    ) else if (size < 0) {
                        // A negative size with a non-negative index still trips the outer test (0
                        // >= -1 is true). It ends here with IllegalArgumentException instead of
                        // IndexOutOfBoundsException.
                        val buf = StringBuilder(26)
                        buf.append("negative size: ").append(size)
                        throw IllegalArgumentException(buf.toString())
                    } else {
                        StringHelper.format(
                            "%s (%s) must be less than size (%s)",
                            "index",
                            index,
                            size
                        )
                    }
                )
            }
        }

        fun checkPositionIndex(index: Int, size: Int) {
            // Position indexes may equal size: for size 3, index 3 passes and 4 fails, with the
            // text from formatIndexMessage.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage(index, size, "index"))
            }
        }

        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // An empty range (start == end) is valid. The message is chosen in order: a bad start,
            // then a bad end, then end below start. For example, (2, 1, 5) passes both bound tests
            // and reports end 1 less than start 2.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) formatIndexMessage(
                        start,
                        size,
                        "start index"
                    ) else if (end < 0 || end > size) formatIndexMessage(
                        end,
                        size,
                        "end index"
                    ) else StringHelper.format(
                        "end index (%s) must not be less than start index (%s)",
                        Integer.valueOf(end),
                        Integer.valueOf(start)
                    )
                )
            }
        }

        fun dipToPixels(context: Context, dipValue: Float): Int {
            val metrics = context.getResources().getDisplayMetrics()
            // applyDimension multiplies by the display density and toInt truncates, so 1.3 dp at
            // density 2.0 gives 2.6 and returns 2. MiscUtils.dpToPx rounds the same input to 3.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dipValue,
                metrics
            ).toInt()
        }

        fun createFloatBuffer(size: Int): FloatBuffer {
            // Four bytes per float, so size 3 allocates 12 bytes. Native order is set before
            // asFloatBuffer because the view takes whatever order the byte buffer has when it is
            // created.
            val bb = ByteBuffer.allocateDirect(size * 4)
            bb.order(ByteOrder.nativeOrder())
            (bb as Buffer).limit(bb.capacity())
            return bb.asFloatBuffer()
        }

        /**
         * Counts the tracks that isExcluded reports at the current elapsedRealtime and passes that
         * count as the fourth FallbackCounts argument, after the total. The second argument is
         * always 0. Example: 4 tracks with 1 excluded give FallbackCounts(1, 0, 4, 1).
         */
        fun getStatsSnapshot(tracker: TrackSelectionBase): FallbackCounts {
            val nowMs = SystemClock.elapsedRealtime()
            val totalRuns = tracker.tracks.size
            var activeRuns = 0
            for (i in 0 until totalRuns) {
                if (tracker.isExcluded(i, nowMs)) {
                    activeRuns++
                }
            }
            val blockedRuns = 0
            return FallbackCounts(1, blockedRuns, totalRuns, activeRuns)
        }

        fun logInfo(message: String?) {
            // Null and empty messages are dropped. The info and error helpers log under the same
            // tag.
            if (message != null && !TextUtils.isEmpty(message)) {
                Log.i("HttpProxyCacheDebuger", message)
            }
        }

        fun logError(error: String?, e: Exception) {
            if (!TextUtils.isEmpty(error)) {
                Log.e("HttpProxyCacheDebuger", error)
            }
            // The stack trace is printed even when the error text was empty and nothing was
            // logged.
            e.printStackTrace()
        }

        fun throwIfFailed(result: Any?) {
            // Rethrows the exception carried by a Failure. Any other value, including null, passes
            // silently.
            if (result is Failure) {
                throw result.exception
            }
        }

        /**
         * Reads a four-byte header at position and returns the same sentinel on every rejection:
         * fewer than 5 bytes left, bit 0x800000 set, or bits 0x1FFF00 (shifted right by 8) not
         * equal to id. Example: header 0x00012340 yields packetId 0x123.
         */
        fun readSampleTimeUs(reader: ByteReader, position: Int, id: Int): Long {
            reader.setPosition(position)
            if (reader.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val packetHeader = reader.readInt()
            if ((packetHeader and 0x800000) != 0) {
                return -9223372036854775807L
            }
            val packetId = (packetHeader and 0x1FFF00) shr 8
            if (packetId != id) {
                return -9223372036854775807L
            }
            // The && chain reads further bytes only while the earlier tests pass. Bit 0x20 of the
            // header must be set, the next byte must be at least 7, at least 7 bytes must remain,
            // and the following byte must have bit 0x10 set.
            if ((packetHeader and 0x20) != 0 && reader.readUnsignedByte() >= 7 && reader.bytesLeft() >= 7
                && (reader.readUnsignedByte() and 0x10) == 16
            ) {
                val pcrBytes = ByteArray(6)
                reader.readBytes(0, 6, pcrBytes)
                // Combines five of the six bytes into a value of up to 33 bits, keeping only the
                // top bit of byte 4 and ignoring byte 5. Example: bytes 01 00 00 00 80 give (1 shl
                // 25) or 1 = 33554433.
                return ((pcrBytes[0].toLong() and 0xFFL) shl 25) or
                        ((pcrBytes[1].toLong() and 0xFFL) shl 17) or
                        ((pcrBytes[2].toLong() and 0xFFL) shl 9) or
                        ((pcrBytes[3].toLong() and 0xFFL) shl 1) or
                        ((pcrBytes[4].toLong() and 0xFFL) shr 7)
            }
            return -9223372036854775807L
        }

        fun failure(exception: Throwable): Failure {
            return Failure(exception)
        }

        fun loadImage(context: Context, uri: Uri, ivAvatar: ImageView) {
            try {
                // Exceptions thrown while building or starting the Glide request are logged
                // through LogUtils instead of propagating.
                Glide.with(context).load(uri).into(ivAvatar)
            } catch (e: Exception) {
                LogUtils.e("图片加载异常：" + e.toString())
            }
        }

        fun loadImageFromActivity(activity: BaseSelectActivity, uri: String, ivAvatar: ImageView) {
            try {
                // The cast makes Glide.with resolve to its Context overload. Apart from taking a
                // string uri, this behaves like loadImage.
                Glide.with(activity as Context).load(uri).into(ivAvatar)
            } catch (e: Exception) {
                LogUtils.e("图片加载异常：" + e.toString())
            }
        }

        /**
         * 上报友盟 开屏广告状态
         */
        fun reportLaunchState(context: Context, state: String?) {
            // The state is stored under the key state even when it is null. The map is then sent
            // through UmengUtil.umEvent under a fixed event id.
            val event: MutableMap<String, String?> = HashMap()
            event["state"] = state
            UmengUtil.umEvent(context, "ID_AD_Launch", event)
        }
    }

    /**
     * Every AppUtils subclass reports itself disabled unless it overrides this.
     */
    override fun isEnabled(): Boolean {
        return false
    }
}
