package com.vmware.hbr.proxy.msg;

import io.netty.buffer.ByteBuf;

/**
 * HELLO message header: magic, major and minor version.
 * This class allows for parsing of hello messages.
 *
 */
public class HelloMsg {
    /**
     * 8 bytes of magic plus two 4-byte ints: 8 + 4 + 4 = 16.
     */
    public static final int SIZE = 16;

    public static final long MAGIC = 217045143768870960L;

    /** Error code that indicates success */
    public static final int HBR_WIRE_PROTOCOL_SUCCESS = 0;

    protected final long magic;
    protected final int major;
    protected final int minor;
    protected final ByteBuf buffer;


    /**
     * Make a HelloMsg. A HelloMsg always starts at the reader index position
     * of the buffer and does not advance the reader index past the header.
     */
    public HelloMsg(ByteBuf hello) {
        // The reader index is restored after parsing, so the caller still sees the buffer at the
        // start of the header. Fewer than 16 readable bytes makes the reads throw before the index
        // is restored.
        int idx = hello.readerIndex();
        magic = hello.readLong();
        major = hello.readInt();
        minor = hello.readInt();
        buffer = hello;
        hello.readerIndex(idx);
    }


    public long getMagic() {
        return magic;
    }


    public int getMajor() {
        return major;
    }


    public int getMinor() {
        return minor;
    }


    public ByteBuf getBuffer() {
        return buffer;
    }


    @Override
    public String toString() {
        return "HelloMsg [magic=" + magic + ", major=" + major + ", minor=" + minor + "]";
    }
}
