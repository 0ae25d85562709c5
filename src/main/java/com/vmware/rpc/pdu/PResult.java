/*
 * Parses one entry of a bind reply's result list: a 16-bit result, a 16-bit provider reason, then
 * a syntax identifier, all read in order from the input's body buffer.
 */
package com.vmware.rpc.pdu;

import io.netty.buffer.ByteBuf;

public class PResult implements Pdu {
    private PContDefResult pContDefResult;
    private PProviderReason pCtxProviderReason;
    private PduSyntaxId pduSyntaxId;

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {
        ByteBuf body = pduInput.getBodyBuf();
        // Read little-endian from the current body position, so the caller must leave the buffer
        // at the start of this entry.
        pContDefResult = PContDefResult.fromValue(body.readShortLE());
        pCtxProviderReason = PProviderReason.fromValue(body.readShortLE());
        pduSyntaxId = new PduSyntaxId();
        // Continues from the same body position through the PduInput, consuming the rest of the
        // entry.
        pduSyntaxId.unmarshal(pduInput);
    }

    @Override
    public String toString() {
        return String.format("pCtxResult=%s, pCtxProviderReason=%s, pduSyntaxId=%s",
                pContDefResult, pCtxProviderReason, pduSyntaxId);
    }

    public PContDefResult getPContDefResult() {
        return pContDefResult;
    }

    public PProviderReason getPCtxProviderReason() {
        return pCtxProviderReason;
    }

    public PduSyntaxId getPduSyntaxId() {
        return pduSyntaxId;
    }
}
