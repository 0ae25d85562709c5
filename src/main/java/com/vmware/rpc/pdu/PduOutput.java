/*
 * Builds an outgoing PDU in three separate buffers, header, body and auth, which transfer writes
 * to a stream in that order. Body encoders write into bodyBuf, using the pad methods for alignment
 * and writeReferentId for pointers. PduHeader.marshal runs after them, since it reads getBodyLen
 * and calculateAuthLength.
 */
package com.vmware.rpc.pdu;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.OutputStream;

/**
 * Provides output for a PDU.
 */
public class PduOutput {
    private ByteBuf headerBuf;
    private ByteBuf bodyBuf;
    private ByteBuf authBuf;

    /**
     * -1 means unset, and calculateAuthLength then derives the value from authBuf.
     */
    private int preCalculatedAuthLength = -1;

    private int referentId = 0x20000;

    public PduOutput() {
        headerBuf = Unpooled.buffer();
        bodyBuf = Unpooled.buffer();
        authBuf = Unpooled.buffer();
    }

    public ByteBuf getHeaderBuf() {
        return headerBuf;
    }

    public ByteBuf getBodyBuf() {
        return bodyBuf;
    }

    public ByteBuf getAuthBuf() {
        return authBuf;
    }

    public int getBodyLen() {
        if (bodyBuf == null) {
            return 0;
        } else {
            return bodyBuf.readableBytes();
        }
    }

    public int getAuthLen() {
        if (authBuf == null) {
            return 0;
        } else {
            return authBuf.readableBytes();
        }
    }

    /**
     * Sets the auth_length that {@link PduHeader#marshal(PduOutput)} writes
     * into the PDU header instead of deriving it from the auth buffer.
     * Non-positive values are ignored.
     */
    public void setPreCalculatedAuthLength(int preCalculatedAuthLength) {
        // Since non-positive values are ignored, a value once set can never return to -1.
        if (preCalculatedAuthLength > 0) {
            this.preCalculatedAuthLength = preCalculatedAuthLength;
        }
    }

    public int calculateAuthLength() {
        if (preCalculatedAuthLength == -1) {
            int authLen = getAuthLen();
            // authBuf holds the 8-byte auth info header plus auth_value. Example: 24 readable
            // bytes give 16, while 8 or fewer give 0.
            if (authLen > PduHeader.AUTH_INFO_HEADER_LEN) {
                return authLen - PduHeader.AUTH_INFO_HEADER_LEN;
            } else {
                return 0;
            }
        } else {
            return preCalculatedAuthLength;
        }
    }

    public boolean writeReferentId(Object o) {
        if (o == null) {
            bodyBuf.writeIntLE(0);

            return false;
        }

        // Ids start at 0x20000 and grow by 4 per non-null object, e.g. 0x20000 then 0x20004; null
        // writes 0 and leaves the counter alone.
        bodyBuf.writeIntLE(referentId);

        referentId += 0x4;

        return true;
    }

    public void transfer(OutputStream os) throws Exception {
        // readBytes advances each reader index, so a second transfer sends nothing and getBodyLen
        // afterwards reports 0.
        headerBuf.readBytes(os, headerBuf.readableBytes());
        bodyBuf.readBytes(os, bodyBuf.readableBytes());
        if (authBuf.isReadable()) {
            authBuf.readBytes(os, authBuf.readableBytes());
        }
    }

    public byte pad4() {
        return pad4(bodyBuf);
    }

    public byte pad4(ByteBuf bb) {
        return padN(bb, 4);
    }

    public byte pad8() {
        return pad8(bodyBuf);
    }

    public byte pad8(ByteBuf bb) {
        return padN(bb, 8);
    }

    public byte pad8(int refIndex) {
        return pad8(bodyBuf, refIndex);
    }

    public byte pad8(ByteBuf bb, int refIndex) {
        return padN(bb, refIndex, 8);
    }

    public byte pad16() {
        return pad16(bodyBuf);
    }

    public byte pad16(ByteBuf bb) {
        return padN(bb, 16);
    }

    public byte pad16(int refIndex) {
        return pad16(bodyBuf, refIndex);
    }

    public byte pad16(ByteBuf bb, int refIndex) {
        return padN(bb, refIndex, 16);
    }

    private byte padN(ByteBuf bb, int n) {
        // Counts from the reader index. Example: 10 readable bytes with n 8 give (8 - 2) % 8 = 6
        // zeros; 16 bytes give 0.
        final byte padLen = (byte) ((n - bb.readableBytes() % n) % n);

        if (padLen > 0) {
            bb.writeZero(padLen);
        }

        return padLen;
    }

    /**
     * @return The number of padding bytes.
     */
    private byte padN(ByteBuf bb, int refIndex, int n) {
        // Aligns relative to refIndex instead. Example: writerIndex 30, refIndex 4, n 8 gives
        // remainder 2 and 6 zeros; a writer index behind refIndex gives no padding.
        byte remainder = (byte) ((bb.writerIndex() - refIndex) % n);

        if (remainder > 0) {
            byte padding = (byte) (n - remainder);

            bb.writeZero(padding);

            return padding;
        }

        return 0;
    }
}
