// Stands in for Alipay's device report request.
package report;

import java.util.Map;

public class ReportRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
