// Stands in for ExoPlayer's parsable byte array, read big-endian from a position.
package parsing;

public class ByteReader {
    public byte[] data;
    private int position;
    private int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * No range check here, unlike ExoPlayer, which rejects a position outside zero to the limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void readBytes(int offset, int length, byte[] buffer) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
