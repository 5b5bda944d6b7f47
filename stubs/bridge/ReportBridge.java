// Stands in for an SDK bridge with two roles: the asynchronous codec adapter factory of a track
// type, and Alipay's report service with the last report result.
package bridge;

import android.media.MediaCodec;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.IOException;

import codec.SynchronousCodecAdapter;
import mediacodec.CodecAdapter;
import mediacodec.CodecConfiguration;

public class ReportBridge {
    public static volatile DataReportResult lastResult;
    public final int trackType;
    public Object service;

    public ReportBridge(int trackType) {
        this.trackType = trackType;
    }

    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = MediaCodec.createByCodecName(configuration.codecInfo.name);
        codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
        codec.start();
        // Returns a synchronous adapter, unlike ExoPlayer's asynchronous adapter factory.
        return new SynchronousCodecAdapter(codec);
    }
}
