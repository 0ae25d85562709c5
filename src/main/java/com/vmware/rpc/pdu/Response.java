/*
 * Reads an RPC response that may span several fragments. unmarshal reads fragments until one
 * carries PFC_LAST_FRAG, checking each against the connection's call id and context id. It hands
 * each fragment's auth trailer to the auth context and appends the stub data to one buffer, which
 * then replaces the input's body. A fault PDU stops reading with a DComException built from its
 * status code.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.auth.AuthContext;
import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Response extends PduHeaderAndAuthInfo implements Pdu
{
    private static final Logger log = LogManager.getLogger();

    private TcpRpcConnection connection;
    private AuthContext authContext;

    /**
     * allocHint and contextId are overwritten for each fragment, so they hold the last fragment's
     * values.
     */
    private long allocHint;
    private int contextId;
    private PduFragmentList fragmentList;

    public Response(TcpRpcConnection connection)
    {
        super(connection);
        this.connection = connection;
        this.authContext = connection.getAuthCtx();

        this.fragmentList = new PduFragmentList(false);
    }

    @Override
    public void unmarshal(PduInput pduInput) throws Exception
    {
        ByteBuf defragStubData = Unpooled.buffer();

        int callId = this.connection.getCallId();

        // The loop has no count limit; it ends only when a fragment carries PFC_LAST_FRAG or a
        // check throws.
        for (int fragNum = 1;; fragNum++)
        {
            boolean moreFrags = this.unmarshalFragment(pduInput, callId, fragNum, defragStubData);
            if (!moreFrags) { break; }
        }
        // After this, the input's body is the joined stub data of all fragments rather than the
        // last fragment's body.
        pduInput.setBodyBuf(defragStubData);
    }

    public void logAllFragments(Level level)
    {
        this.fragmentList.logAllFragments(level);
    }

    private boolean unmarshalFragment(PduInput pduInput, int callId, int fragNum, ByteBuf defragStubData) throws Exception
    {
        this.header.unmarshal(pduInput);
        this.fragmentList.addHeaderFragment(pduInput.getHeaderBuf());

        PduType pduType = this.header.getPduType();
        // Any PDU type other than RESPONSE or FAULT is rejected before the body is read.
        if (!PduType.RESPONSE.equals(pduType) && !PduType.FAULT.equals(pduType))
        {
            String msg = String.format(
                "Unexpected PDU received. PduType=%s. CallId=%d.",
                pduType.name(), callId);
            log.error(msg);
            throw new PduException(msg);
        }

        // Check CallId
        if (callId != this.header.getCallId())
        {
            String msg = String.format(
                    "CallId mismatch. Expected %d but received %d.",
                    callId, this.header.getCallId());
            log.error(msg);
            throw new PduException(msg);
        }

        Set<PfcFlag> pfcFlags = this.header.getPfcFlags();
        final boolean isFirstFrag = pfcFlags.contains(PfcFlag.PFC_FIRST_FRAG);
        final boolean isLastFrag = pfcFlags.contains(PfcFlag.PFC_LAST_FRAG);

        // If this is the first fragment, then verify PFC_FIRST_FRAG is set.
        if (fragNum == 1 && !isFirstFrag)
        {
            String msg = String.format(
                "PFC_FIRST_FRAG not set on first fragment. CallId=%d.", callId);
            log.error(msg);
            throw new PduException(msg);
        }

        ByteBuf body = pduInput.readBody();

        // The body starts with eight fixed bytes: alloc hint (4), context id (2), cancel count (1)
        // and reserved (1); stub data and padding follow.
        this.allocHint = body.readUnsignedIntLE();

        log.debug("fragNum={}, allocHint={}, fragLength={}, authLength={}, isLastFrag={}",
                fragNum, this.allocHint, this.header.getFragLength(), this.header.getAuthLength(), isLastFrag);

        // Verify contextId matches the connection's context.
        int expectedContentId = this.connection.getContextId();
        this.contextId = body.readUnsignedShortLE();
        if (this.contextId != expectedContentId)
        {
            String msg = String.format(
                "ContextId mismatch. Expected %d but received %d.",
                expectedContentId, this.contextId);
            log.error(msg);
            throw new PduException(msg);
        }

        body.readUnsignedByte();                     // cancel ack count
        byte reserved = body.readByte();             // reserved

        // A fault carries a status and a reserved word and has no auth trailer read; the status
        // becomes the HResult of the thrown DComException.
        if (PduType.FAULT.equals(pduType))
        {
            int status = body.readIntLE();
            body.readIntLE(); // reserved

            // Record the processed body. No auth data for faults.
            this.fragmentList.addBodyFragment(body, false);

            String msg = String.format(
                "Received fault PDU. Reserved=0x%x. Remaining=%s.",
                reserved, pduInput.getRemainingBodyAsHexString());
            log.error(msg);

            throw new DComException(HResult.fromStatusCode(status), msg);
        }

        // The auth trailer follows the stub data.
        this.auth.unmarshal(pduInput);
        this.fragmentList.addAuthFragment(pduInput.getAuthBuf());

        // Verify auth data for this fragment
        byte[] authToken = this.auth.getAuthData();
        // Passes the reader index and readable length of the stub region after the fixed fields,
        // so the auth context checks this fragment's token before its bytes are copied.
        this.authContext.setWrapToken(authToken, pduInput, body.readerIndex(), body.readableBytes());

        // Drops the trailing auth padding; for example, 120 readable bytes with an auth pad length
        // of 8 append 112 bytes.
        defragStubData.writeBytes(body, body.readableBytes() - this.auth.getAuthPadLength());

        // Record the processed body.
        this.fragmentList.addBodyFragment(body, false);
        // Returning true makes unmarshal read another fragment.
        return !isLastFrag;
    }
}
