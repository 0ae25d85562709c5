/*
 * Reads one PDU fragment from an InputStream in steps. readHeader takes the 16-byte header, and
 * PduHeader.unmarshal stores frag_length and auth_length here. readBody and readAuthInfo then use
 * those values to take the body and the auth trailer. Decoders share bodyBuf as a cursor, reading
 * primitives, strings and alignment padding from its reader index; the buffer starts empty and can
 * be swapped with setBodyBuf.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.dcom.DComSession;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.util.encoders.Hex;

/**
 * Provides input for a PDU.
 */
public class PduInput {
    private DComSession session;
    private InputStream is;

    private ByteBuf headerBuf;
    private ByteBuf bodyBuf;
    private ByteBuf authBuf;

    private int fragLength;
    private int authLength;

    public PduInput(DComSession session, InputStream is) {
        this.bodyBuf = Unpooled.buffer();
        this.session = session;
        this.is = is;
    }

    public DComSession getSession() {
        return session;
    }

    public void setFragLength(int fragLength) {
        this.fragLength = fragLength;
    }

    public void setAuthLength(int authLength) {
        this.authLength = authLength;
    }

    public ByteBuf getHeaderBuf() {
        return headerBuf;
    }

    public ByteBuf getBodyBuf() {
        return bodyBuf;
    }

    public void setBodyBuf(ByteBuf newBodyBuf) {
        bodyBuf = newBodyBuf;
    }

    /**
     * Uses getBytes at readerIndex, so the dump leaves the reader index where it was; an empty
     * remainder yields "".
     */
    public String getRemainingBodyAsHexString() {
        int remaining = bodyBuf.readableBytes();

        if (remaining > 0) {
            byte[] buf = new byte[remaining];
            bodyBuf.getBytes(bodyBuf.readerIndex(), buf);

            return Hex.toHexString(buf);
        }

        return "";
    }

    public ByteBuf getAuthBuf() {
        return authBuf;
    }

    /**
     * Don't trust {@link ByteBuf#writeBytes(InputStream, int)} to read all
     * the bytes via single invocation.
     */
    private void writeBytesFully(ByteBuf b, int len) throws IOException {
        // A negative count from Netty's writeBytes means end of stream and becomes EOFException; a
        // zero count simply loops again.
        int n = 0;

        while (n < len) {
            int read = b.writeBytes(is, len - n);
            if (read < 0) {
                throw new EOFException("Unexpected end of stream");
            }
            n += read;
        }
    }

    public ByteBuf readHeader() throws IOException {
        headerBuf = Unpooled.buffer();

        writeBytesFully(headerBuf, PduHeader.PDU_HEADER_LEN);

        return headerBuf;
    }

    public ByteBuf readBody() throws IOException {
        int authVerifierLength = 0;
        if (authLength > 0) {
            authVerifierLength = PduHeader.AUTH_INFO_HEADER_LEN + authLength;
        }
        // Example: frag_length 140 and auth_length 16 give 140 - 16 - (8 + 16) = 100 body bytes.
        int bodyLength = fragLength - PduHeader.PDU_HEADER_LEN - authVerifierLength;

        // Each call replaces bodyBuf, so bytes left unread from the previous fragment are no
        // longer reachable here.
        bodyBuf = Unpooled.buffer();

        writeBytesFully(bodyBuf, bodyLength);

        return bodyBuf;
    }

    /**
     * Reads single bytes until a zero byte or until limit bytes; limit -1 means no bound, and 0
     * returns at once. The zero is consumed but not appended. Example: limit 3 over "abc" with no
     * terminator reads a, b, c and returns "abc".
     */
    public String readNullTerminatedString(int limit) throws Exception {
        if (limit == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int remaining = limit;
        int wChar = 0;

        do {
            wChar = bodyBuf.readByte();
            if (wChar != 0x000)
                sb.append((char) wChar);
        } while (wChar != 0x000 && (limit == -1 || --remaining > 0));

        return sb.toString();
    }

    /**
     * Same loop over 16-bit little-endian units, each appended as one char, with limit counted in
     * units rather than bytes.
     */
    public String readNullTerminatedUnicodeString(int limit) throws Exception {
        if (limit == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int remaining = limit;
        int wChar = 0;

        do {
            wChar = bodyBuf.readUnsignedShortLE();
            if (wChar != 0x000)
                sb.append((char) wChar);
        } while (wChar != 0x000 && (limit == -1 || --remaining > 0));

        return sb.toString();
    }

    public ByteBuf readAuthInfo() throws IOException {
        authBuf = Unpooled.buffer();

        // With auth_length zero nothing is read and an empty buffer is returned.
        if (authLength > 0) {
            int authVerifierLength = PduHeader.AUTH_INFO_HEADER_LEN + authLength;

            writeBytesFully(authBuf, authVerifierLength);
        }
        return authBuf;
    }

    public byte align4() {
        return align4(bodyBuf);
    }

    public byte align4(ByteBuf bb) {
        return alignN(bb, 4);
    }

    /**
     * This method should only be invoked in the beginning
     * of parsing a sub-structure for the calculations of
     * the alignment to make sense.
     * In other words, any preceding spacing bytes will be
     * treated as part of the bb.
     *
     * @return The number of skipped bytes.
     */
    private byte alignN(ByteBuf bb, int n) {
        // Example: readerIndex 6 with n 4 gives remainder 2, so 2 bytes are skipped and 2 is
        // returned; readerIndex 8 skips nothing.
        int rem = bb.readerIndex() % n;

        if (rem == 0) {
            return 0;
        } else {
            int padLen = n - rem;

            bb.skipBytes(padLen);

            return (byte) padLen;
        }
    }
}
