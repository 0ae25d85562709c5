/*
 * Reads two bytes from the shared body buffer, major then minor, and prints them as "major=X,
 * minor=Y".
 */
package com.vmware.rpc.pdu;

import io.netty.buffer.ByteBuf;

/**
 * <pre>
 * typedef struct
 * {
 *   CARD8 major;
 *   CARD8 minor;
 *} RPC_IF_VERSION;
 * </pre>
 */
public class PRtVersion implements Pdu {
    private int major;
    private int minor;

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {
        ByteBuf body = pduInput.getBodyBuf();

        // These reads advance the shared body buffer, so consecutive instances decode consecutive
        // pairs.
        major = body.readByte();
        minor = body.readByte();
    }

    @Override
    public String toString() {
        return String.format("major=%d, minor=%d", major, minor);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }
}
