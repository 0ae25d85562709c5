package com.vmware.hbr.proxy.msg;

import com.vmware.hbr.proxy.Const;

import io.netty.buffer.ByteBuf;

/**
 * The LWD initSession request. This class allows for parsing of the request.
 * The CRC32 property is settable; setting it only changes the parsed value.
 *
 */
public class InitSessionMsg {
    public static final int INIT_SESSION_SIZE = 100;
    public static final int SIZE = 156;

    protected final String gid;
    protected int crc32;
    protected final ByteBuf buffer;

    /**
     * Make a InitSessionMsg. A InitSessionMsg always starts at the reader index position
     * of the buffer and does not advance the reader index past the header.
     * @param buf
     */
    public InitSessionMsg(ByteBuf buf) {
        // Parse the message
        int idx = buf.readerIndex();

        // The first int is the declared request size, and any value other than 100 is rejected.
        int initSessionSize = buf.readInt();
        if (initSessionSize != InitSessionMsg.INIT_SESSION_SIZE) {
            throw new RuntimeException("LWD Protocol error initSession request size was "
                    + initSessionSize + ", while expected size was "
                    + InitSessionMsg.INIT_SESSION_SIZE);
        }

        // skip over the fields that precede the gid
        buf.skipBytes(52);
        // The gid is a fixed 64-byte field. trim() strips surrounding whitespace and NUL padding,
        // since both are at or below U+0020.
        byte[] gidBuf = new byte[64];
        buf.readBytes(gidBuf, 0, gidBuf.length);
        gid = new String(gidBuf, Const.UTF8).trim();

        // The crc32 sits at offset 4 + 52 + 64 = 120 from the start of the message.
        crc32 = buf.readInt();

        buffer = buf;
        // setCrc32 changes only this field and leaves these bytes untouched.
        buf.readerIndex(idx);
    }

    public int getCrc32() {
        return crc32;
    }

    public void setCrc32(int crc32) {
        this.crc32 = crc32;
    }

    public String getGid() {
        return gid;
    }

    public ByteBuf getBuffer() {
        return buffer;
    }

    @Override
    public String toString() {
        return "InitSessionMsg [gid=" + gid + ", crc32=" + crc32 + "]";
    }
}
