// Stands in for Alipay's packet header: app version, build and device id bytes.
package packet;

public class PacketHeader {
    public byte versionByte;
    public byte buildByte;
    public byte[] idBytes = new byte[0];
    public String version = "";
    public String deviceId = "";

    public void prepare() {
        String[] parts = version.split("\\.");
        versionByte = (byte) (parts.length > 0 && !parts[0].isEmpty() ? Integer.parseInt(parts[0]) : 0);
        buildByte = (byte) (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        idBytes = deviceId.getBytes();
    }
}
