/*
 * Decodes a one-byte count from the body buffer, then that many major/minor version pairs, and
 * keeps them in wire order; toString prints the list.
 */
package com.vmware.rpc.pdu;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * typedef struct
 * {
 *   CARD8 N;
 *   [size_is(N)] RPC_IF_VERSION* entries;
 * } PROTVERS;
 * </pre>
 */
public class PRtVersionsSupported implements Pdu {
    private byte nProtocols;
    private List<PRtVersion> pRtVersions = new ArrayList<PRtVersion>();

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {
        ByteBuf body = pduInput.getBodyBuf();

        nProtocols = body.readByte();
        // A count of zero leaves the list empty.
        for (byte idx = 0; idx < nProtocols; idx++) {
            PRtVersion pRtVersion = new PRtVersion();
            // Each nested unmarshal reads the same body buffer and takes the two bytes after the
            // previous entry.
            pRtVersion.unmarshal(pduInput);
            pRtVersions.add(pRtVersion);
        }
    }

    public List<PRtVersion> getPRtVersions() {
        return pRtVersions;
    }

    @Override
    public String toString() {
        return pRtVersions.toString();
    }
}
