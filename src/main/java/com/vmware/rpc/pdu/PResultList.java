/*
 * Reads the count-prefixed result list of a bind reply and keeps each parsed entry in the order
 * received.
 */
package com.vmware.rpc.pdu;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class PResultList implements Pdu {
    private byte nResults;
    private List<PResult> pResults = new ArrayList<>();

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {
        ByteBuf body = pduInput.getBodyBuf();
        // The count byte is followed by three reserved bytes, which are read and dropped to keep
        // the position right.
        nResults = body.readByte();
        body.readByte();    // reserved
        body.readShortLE(); // reserved2

        // Each entry is parsed from where the previous one ended; a count of zero leaves the list
        // empty.
        for (byte idx = 0; idx < nResults; idx++) {
            PResult pResult = new PResult();
            pResult.unmarshal(pduInput);
            pResults.add(pResult);
        }
    }

    public List<PResult> getPResults() {
        // Returns the live list, so any change made by a caller shows up in this object.
        return pResults;
    }

    @Override
    public String toString() {
        return pResults.toString();
    }
}
