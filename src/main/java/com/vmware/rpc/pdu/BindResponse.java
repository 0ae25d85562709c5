/*
 * Reads and checks a bind acknowledgement, or another expected reply type set by a subclass, from
 * the connection. It parses the header and rejects a negative acknowledgement, an unexpected type,
 * a call-id mismatch, missing header-signing support when signing was requested, or a reply spread
 * over more than one fragment. It then reads the negotiated fragment sizes and association group
 * and stores them on the connection. The secondary address, per-context results and auth trailer
 * follow, and the trailer's token is handed to the auth context for the next leg.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.auth.AuthContext;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BindResponse extends PduHeaderAndAuthInfo implements Pdu {
    private static final Logger log = LogManager.getLogger();

    private TcpRpcConnection connection;
    private AuthContext authContext;

    private int maxXmitFlag;
    private int maxRecvFlag;
    private long assocGroupId;
    private PortAny secAddr = new PortAny();
    private PResultList pResultList = new PResultList();
    private PRejectReason pRejectReason;
    private PRtVersionsSupported pRtVersionsSupported = new PRtVersionsSupported();
    private PduFragmentList fragmentList;

    /**
     * Subclasses replace this in their constructor; a BIND_NAK is handled separately whatever the
     * expected type is.
     */
    protected PduType expectedResponsePduType = PduType.BIND_ACK;

    public BindResponse(TcpRpcConnection connection) {
        super(connection);
        this.connection = connection;
        authContext = connection.getAuthCtx();
        fragmentList = new PduFragmentList(false);
    }

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {

        // Taken before reading, so it is the id the caller just assigned to the request.
        final int callId = connection.getCallId();
        header.unmarshal(pduInput);
        fragmentList.addHeaderFragment(pduInput.getHeaderBuf());
        final PduType pduType = header.getPduType();

        ByteBuf body = pduInput.readBody();
        fragmentList.addBodyFragment(body, false);
        if (PduType.BIND_NAK.equals(pduType)) {
            // A nak body starts with the reject reason; the nak fields are read only to build the
            // error message.
            pRejectReason = PRejectReason.fromValue(body.readShortLE());
            pRtVersionsSupported.unmarshal(pduInput);
            String msg = String.format("Received bind nak PDU. pRejectReason=%s, pRtVersionsSupported=%s, remaining=%s.",
                    pRejectReason, pRtVersionsSupported, pduInput.getRemainingBodyAsHexString());

            log.error(msg);
            throw new PduException(msg);
        }
        else if (!expectedResponsePduType.equals(pduType)) {
            String msg = String.format("Unexpected PDU received. PduType=%s. CallId=%d.",
                    pduType.name(), callId);
            log.error(msg);
            throw new PduException(msg);
        }

        // A reply carrying another call's id is rejected rather than skipped.
        if (callId != header.getCallId()) {
            String msg = String.format("CallId mismatch. Expected %d but received %d.",
                    callId, header.getCallId());
            log.error(msg);
            throw new PduException(msg);
        }

        Set<PfcFlag> pfcFlags = header.getPfcFlags();
        // Checked only when this side asked for signing; otherwise the server's flag is ignored.
        if (authContext.wantHeaderSigning()) {
            if (!pfcFlags.contains(PfcFlag.PFC_SUPPORT_HEADER_SIGN)) {
                String msg = String.format("Server %s does not support header signing.", connection.getDnsHostName());
                log.error(msg);
                throw new PduException(msg);
            }
            // Signing is switched on only after the server has echoed the flag.
            authContext.setHeaderSigning(true);
        }

        boolean isFirstFrag = pfcFlags.contains(PfcFlag.PFC_FIRST_FRAG);
        boolean isLastFrag = pfcFlags.contains(PfcFlag.PFC_LAST_FRAG);
        // Both first and last flags are required, so a reply split across fragments fails here.
        if (!isFirstFrag) {
            String msg = String.format("PFC_FIRST_FRAG not set on first fragment. CallId=%d.", callId);
            log.error(msg);
            throw new PduException(msg);
        }
        if (!isLastFrag) {
            String msg = String.format("PFC_LAST_FRAG not set on first fragment. CallId=%d.", callId);
            log.error(msg);
            throw new PduException(msg);
        }

        maxXmitFlag = body.readShortLE();
        maxRecvFlag = body.readShortLE();
        assocGroupId = body.readIntLE();

        // The server's values replace the connection's proposals and apply to later PDUs on this
        // connection.
        connection.setMaxXmitFrag(maxXmitFlag);
        connection.setMaxRecvFrag(maxRecvFlag);
        connection.setAssocGroupId(assocGroupId);

        secAddr.unmarshal(pduInput);
        // The secondary address has variable length, so the position is realigned before the
        // result list.
        pduInput.align4();
        pResultList.unmarshal(pduInput);

        log.debug("fragLength={}, authLength={}, secAddr={}, pResultList={}",
                header.getFragLength(), header.getAuthLength(), secAddr, pResultList);

        // With no trailer, the auth data stays null, and that null is what setToken receives.
        auth.unmarshal(pduInput);

        authContext.setToken(auth.getAuthData());
        fragmentList.addAuthFragment(pduInput.getAuthBuf());
    }

    public List<PResult> getPResults() {
        return pResultList.getPResults();
    }

    public void logAllFragments(Level level) {
        fragmentList.logAllFragments(level);
    }
}
