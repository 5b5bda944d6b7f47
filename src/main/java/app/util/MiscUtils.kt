/*
 * Singleton of unrelated helpers with no fields of its own. Several of them work on TaskImpl:
 * forResult and callAsync create tasks, awaitTask blocks a worker thread until one is done, and
 * getResult turns the outcome into a value or an exception. saveCacheKey and verifyAndPersist hold
 * the MiscUtils class monitor around their ViewClickListener writes. saveCacheKey then starts a
 * TaskRunner thread that calls verifyAndPersist again. The other helpers cover IV building for
 * AppUtils, protocol list encoding, request building, coroutine plumbing, lazy values and range
 * arithmetic.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.text.TextUtils

import base.DispatchRunnable

import checks.Checks

import collections.CollectionUtil

import coroutines.ContinuationHandle
import coroutines.EmptyCallContext
import coroutinesimpl.BaseContinuation
import coroutinesimpl.InterceptableContinuation
import coroutinestart.ContextStart
import coroutinestart.RestrictedStart

import enums.EnumSwitch

import errors.ErrorReporter

import functions.BinaryFunction
import functions.Producer

import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

import javax.crypto.Cipher

import kotlin.Function0

import device.DeviceInfo

import manifest.BaseUrlEntry
import manifest.MediaRepresentation
import manifest.UriRange

import okhttp3.Protocol

import okio.Buffer

import ranges.IntSpan
import ranges.Progression

import sdk.SdkSettings

import stdlib.LazyValue
import stdlib.LockedLazy
import stdlib.NoBranchException
import stdlib.PublicationLazy
import stdlib.Uninitialized
import stdlib.UnsafeLazy

import tasks.CancelListener
import tasks.FailureListener
import tasks.ListenerExecutor
import tasks.ResultDispatcher
import tasks.TaskExecutorHolder
import tasks.TaskImpl

import upstream.DataRequest

import uris.UriResolver

import verify.Verifier

object MiscUtils {
    @JvmStatic
    @Synchronized
    fun saveCacheKey(context: Context?, source: ValueResolver?, s: String?, s2: String?) {
        if (context == null || source == null || s == null) {
            return
        }
        val paramValue = source.resolve(s)
        synchronized(MiscUtils::class.java) {
            if (!TextUtils.isEmpty(paramValue)) {
                ViewClickListener.saveEntry(context, paramValue, s2)
            }
            val thread = Thread(
                TaskRunner(paramValue, context)
            )
            thread.start()
        }
    }

    fun forResult(obj: Any?): TaskImpl {
        val task = TaskImpl()
        task.setResult(obj)
        return task
    }

    /**
     * Only the upper half of mask reaches the result, because the arraycopy overwrites every
     * random byte. For a non-empty key the IV therefore depends only on its code points: each byte
     * is mask[0] ANDed with the low seven bits of a code point. Example with blockSize 8 and key
     * "ab" (97, 98): mask[0] is 97 and the IV alternates 97 and 96, since 97 AND 98 is 96. A null
     * or empty key uses a random number string instead, so the IV differs on each call.
     */
    fun generateIv(cipher: Cipher, encryptedKey: String?): ByteArray {
        val blockSize = cipher.blockSize
        val random = SecureRandom()
        val random2 = if (encryptedKey.isNullOrEmpty()) random.nextDouble().toString() else encryptedKey
        val generateIv = ByteArray(blockSize)

        val maskLen = 2 * blockSize
        val mask = ByteArray(maskLen)
        random.nextBytes(generateIv)

        for (i in 0 until maskLen) {
            val newMask = (random2.codePointAt(i % random2.length) and 0x7F).toByte()
            mask[i] = newMask
            if (i >= blockSize) {
                mask[i] = (mask[0].toInt() and newMask.toInt()).toByte()
            }
        }

        System.arraycopy(mask, blockSize, generateIv, 0, blockSize)
        return generateIv
    }

    @Throws(ExecutionException::class)
    fun getResult(task: TaskImpl): Any? {
        // Success is checked before cancellation. Any other state, including a task that is not
        // yet complete, ends in ExecutionException wrapping getException. awaitTask calls this
        // only once the task is complete.
        if (task.isSuccessful()) {
            return task.getResult()
        }
        if (task.canceled) {
            throw CancellationException("Task is already canceled")
        }
        throw ExecutionException(task.getException())
    }

    fun verifyAndPersist(context: Context?, s: String?): Boolean {
        // Takes the same class monitor as saveCacheKey, so verifications and saves run one at a
        // time. The Verifier argument follows SdkSettings.enabled. A null check result means not
        // verified, and any Throwable is reported and treated as false.
        synchronized(MiscUtils::class.java) {
            val verifier = if (SdkSettings.instance().enabled) Verifier(3) else Verifier(4)
            return try {
                if (verifier.check(null, context, s) == null) {
                    return false
                }
                ViewClickListener.saveVerified(context, s)
                true
            } catch (th: Throwable) {
                ErrorReporter.report(th)
                false
            }
        }
    }

    /**
     * Drops HTTP_1_0 and maps the rest through Protocol.toString, keeping their order: [HTTP_1_0,
     * HTTP_1_1, HTTP_2] becomes [http/1.1, h2]. The list holds only Strings, which encodeProtocols
     * relies on when it casts.
     */
    fun filterProtocols(protocols: List<Protocol>): ArrayList<out Any?> {
        // Filter out HTTP/1.0
        val filteredProtocols = ArrayList<Protocol>()
        for (protocol in protocols) {
            if (protocol !== Protocol.HTTP_1_0) {
                filteredProtocols.add(protocol)
            }
        }
        // convert to Strings
        val nativeProtocols = ArrayList<String>(CollectionUtil.sizeOrDefault(filteredProtocols))
        for (protocol in filteredProtocols) {
            nativeProtocols.add(protocol.toString())
        }
        return nativeProtocols
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun awaitTask(task: TaskImpl) {
        // Blocking is refused on the main thread, detected by comparing the main Looper with this
        // thread's Looper.
        check(!(Looper.getMainLooper() == Looper.myLooper())) { "Must not be called on the main application thread" }
        Checks.checkNotNull(task, "Task must not be null")
        // A task that is already complete is answered at once, without registering any listener.
        if (task.isComplete()) {
            getResult(task)
            return
        }
        val listener = DeviceInfo(24)
        val executor: ListenerExecutor = TaskExecutorHolder.listenerExecutor
        // The same listener is registered for success, failure and cancellation on the listener
        // executor. Calling flushIfComplete after each queue addition dispatches at once if the
        // task finished during registration.
        task.addSuccessListener(executor, listener)
        task.listenerQueue.add(
            ResultDispatcher(
                executor,
                listener as FailureListener
            )
        )
        task.flushIfComplete()
        task.listenerQueue.add(ResultDispatcher(executor, listener as CancelListener))
        task.flushIfComplete()
        (listener.value as CountDownLatch).await()
        // After the CountDownLatch in listener.value is released, the outcome is read again: a
        // failure becomes ExecutionException and a cancellation becomes CancellationException.
        // InterruptedException from the wait propagates.
        getResult(task)
    }

    /**
     * The request uri is str resolved against the range's reference. The key is the
     * representation's cacheKey or, when that is null, the first base URL resolved the same way,
     * which needs a non-empty baseUrls. This fallback runs before the null-uri check. Offset and
     * length come from dataSourceSpec, and the header map is empty.
     */
    fun buildRequest(representation: MediaRepresentation, str: String?, dataSourceSpec: UriRange, priority: Int): DataRequest {
        val map = Collections.EMPTY_MAP
        val uri: Uri? = UriResolver.resolve(str, dataSourceSpec.reference)
        val requestHeaders = representation.cacheKey()
        val xRequestHeader =
            requestHeaders ?: UriResolver.resolve((representation.baseUrls[0] as BaseUrlEntry).url, dataSourceSpec.reference).toString()
        if (uri == null) {
            throw IllegalStateException("The uri must be set.")
        }
        return DataRequest(
            uri, 0L, 1,
            null, map, dataSourceSpec.start, dataSourceSpec.length, xRequestHeader, priority
        )
    }

    /**
     * Returns the task at once; it completes later, when the DispatchRunnable runs on the call
     * executor.
     */
    fun <T> callAsync(callable: Callable<T>): TaskImpl {
        val executor = TaskExecutorHolder.callExecutor
        Checks.checkNotNull(executor, "Executor must not be null")
        val task = TaskImpl()
        executor.execute(DispatchRunnable(task, callable, 9, false))
        return task
    }

    /**
     * The order is strict, so equal values fail: (1, 1, 3) fails the first require with
     * IllegalArgumentException.
     */
    fun checkZoomLevels(f: Float, f2: Float, f3: Float) {
        require(f < f2) { "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value" }
        require(f2 < f3) { "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value" }
    }

    /**
     * Writes each name as a one-byte length followed by its UTF-8 bytes. [http/1.1, h2] gives 8,
     * the eight bytes of http/1.1, 2, then h2: 12 bytes in all.
     */
    fun encodeProtocols(protocols: List<Protocol>): ByteArray {
        val result = Buffer()
        for (protocol in filterProtocols(protocols)) {
            val s = protocol as String
            result.writeByte(s.length)
            result.writeUtf8(s)
        }
        return result.readByteArray()
    }

    fun createCoroutine(receiver: ContinuationHandle, completion: ContinuationHandle, block: BinaryFunction): ContinuationHandle {
        // There are three routes. A BaseContinuation block builds its own continuation. Otherwise
        // the completion's context decides: RestrictedStart for the empty context, ContextStart
        // for any other.
        if (block is BaseContinuation) {
            return block.create(receiver, completion)
        }
        val context = completion.context
        if (context === EmptyCallContext.INSTANCE) {
            return RestrictedStart(completion, receiver, block)
        }
        return ContextStart(completion, context, block, receiver)
    }

    fun dpToPx(context: Context, d: Double): Int {
        val scale = context.resources.displayMetrics.density
        return (d * scale + 0.5).toInt()
    }

    fun equalsNullable(a: Any?, b: Any?): Boolean {
        // The identity test covers two nulls. A null a returns false without calling equals, while
        // a null b is passed to a's equals.
        return a === b || a != null && a == b
    }

    fun intercepted(continuation: ContinuationHandle): ContinuationHandle {
        // Falls back to the given continuation when it is not interceptable or intercepted()
        // returns null.
        val c3: InterceptableContinuation? = continuation as? InterceptableContinuation
        if (c3 != null) {
            val d2 = c3.intercepted()
            if (d2 != null) {
                return d2
            }
        }
        return continuation
    }

    fun lazy(initializer: Producer): LazyValue {
        // The variant depends on what EnumSwitch.index returns for 3. The two non-locked variants
        // start with Uninitialized.INSTANCE as their value marker. An unmapped index throws
        // NoBranchException.
        return when (EnumSwitch.index(3)) {
            0 -> LockedLazy(initializer)
            1 -> {
                val lazyValue = PublicationLazy()
                lazyValue.initializer = initializer as Function0<*>
                lazyValue.value = Uninitialized.INSTANCE
                lazyValue
            }
            2 -> {
                val lazyValue = UnsafeLazy()
                lazyValue.initializer = initializer as Function0<*>
                lazyValue.value = Uninitialized.INSTANCE
                lazyValue
            }
            else -> throw NoBranchException()
        }
    }

    fun withStep(progression: Progression, step: Int): Progression {
        // The new step must be positive, and its sign follows the old progression: a descending
        // progression given 3 gets step -3. first and last are passed through unchanged.
        val isPositive = step > 0
        require(isPositive) { "Step must be positive, was: $step." }
        val i = if (progression.step > 0) step else -step
        return Progression(progression.first, progression.last, i)
    }

    fun until(i2: Int, i: Int): IntSpan {
        // The range is half-open: until(0, 3) covers 0..2. When i is Int.MIN_VALUE, i - 1 would
        // wrap to Int.MAX_VALUE, so EMPTY is returned instead.
        return if (i <= Int.MIN_VALUE) IntSpan.EMPTY else IntSpan(
            i2,
            i - 1,
            1
        )
    }
}
