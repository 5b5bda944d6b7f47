// Stands in for ExoPlayer's parsable byte array: a byte buffer read from a position.
package playback;

public class PacketBuffer {
    public byte[] data;
    private int position;

    public PacketBuffer(int size) {
        data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * No bounds check, unlike ExoPlayer, which rejects moving past the limit.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        int value = ((data[position] & 0xFF) << 16) | ((data[position + 1] & 0xFF) << 8) | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    public int readSynchSafeInt() {
        int value = ((data[position] & 0x7F) << 21) | ((data[position + 1] & 0x7F) << 14)
                | ((data[position + 2] & 0x7F) << 7) | (data[position + 3] & 0x7F);
        position += 4;
        return value;
    }
}
