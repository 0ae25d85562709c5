/*
 * Builds and sends a bind PDU that proposes one presentation context (one abstract syntax with one
 * transfer syntax) and may carry a GSS-API token. The body is written first, then the optional
 * auth trailer, and the header last. All three buffers are recorded in a fragment list for
 * logging, and the output is flushed to the connection's stream. Subclasses change the PDU type
 * and whether a fresh token is requested.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.auth.AuthContext;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

import java.io.OutputStream;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.MDC;

public class BindRequest extends PduHeaderAndAuthInfo implements Pdu {
    private static final Logger log = LogManager.getLogger();
    private long assocGroupId = 0;
    private byte numContListItems = 1;
    private byte numTransListItems = 1;
    /**
     * True makes marshal ask the auth context for an initial token; false sends the context's
     * current token instead.
     */
    protected boolean isGssApiFirstLeg = true;
    private TcpRpcConnection connection;
    private AuthContext authContext;
    private PduSyntaxId abstractSyntax;
    private PduSyntaxId transferSyntax;
    private PduFragmentList fragmentList;

    public BindRequest(TcpRpcConnection connection, PduSyntaxId abstractSyntax, PduSyntaxId transferSyntax) {
        super(connection);

        header.setPduType(PduType.BIND);

        this.connection = connection;
        this.authContext = connection.getAuthCtx();
        // Header signing is advertised only when the auth context asks for it, and BindResponse
        // then requires the server to echo the flag.
        if (authContext.wantHeaderSigning()) {
            header.setPfcFlags(Set.of(PfcFlag.PFC_FIRST_FRAG, PfcFlag.PFC_LAST_FRAG, PfcFlag.PFC_SUPPORT_HEADER_SIGN));
        } else {
            header.setPfcFlags(Set.of(PfcFlag.PFC_FIRST_FRAG, PfcFlag.PFC_LAST_FRAG));
        }
        this.abstractSyntax = abstractSyntax;
        this.transferSyntax = transferSyntax;
        // Starts from the connection's current association group; the bind response writes the
        // server's value back onto the connection.
        this.assocGroupId = connection.getAssocGroupId();
        this.fragmentList = new PduFragmentList(true);
    }

    @Override
    public void marshal(PduOutput pduOutput) throws Exception {
        ByteBuf bb = pduOutput.getBodyBuf();
        // Proposes the connection's current fragment sizes; the reply's values replace them.
        bb.writeShortLE(connection.getMaxXmitFrag());
        bb.writeShortLE(connection.getMaxRecvFrag());
        // Narrowed to 32 bits for the wire, although the field is held as a long.
        bb.writeIntLE((int) assocGroupId);
        bb.writeByte(numContListItems);
        bb.writeByte(0);        // reserved
        bb.writeShortLE(0);     // reserved2
        // The context id is looked up on the connection from this abstract and transfer syntax
        // pair.
        bb.writeShortLE(connection.getContextId(abstractSyntax, transferSyntax));
        bb.writeByte(numTransListItems);
        bb.writeByte(0);        // reserved
        abstractSyntax.marshal(pduOutput);
        transferSyntax.marshal(pduOutput);

        byte[] authToken = isGssApiFirstLeg ? authContext.initToken() : authContext.getToken();
        // A null or empty token means no auth trailer is written and the body is not padded.
        if (authToken != null && authToken.length > 0) {
            // The pad count returned is stored in the trailer header so the receiver knows how
            // many body bytes to skip.
            byte authPadLength = pduOutput.pad16(bb);
            auth.setAuthPadLength(authPadLength);
            auth.setAuthData(authToken);
            auth.marshal(pduOutput);
            fragmentList.addAuthFragment(pduOutput.getAuthBuf());
        }

        // Header marshalled only after body and trailer are complete, so it is written last.
        header.marshal(pduOutput);
        fragmentList.addHeaderFragment(pduOutput.getHeaderBuf());
        fragmentList.addBodyFragment(bb, false);

        log.debug("fragLength={}, authLength={}", header.getFragLength(), header.getAuthLength());
        OutputStream os = connection.getOutputStream();
        // Flushed at once because the caller next blocks reading the reply.
        pduOutput.transfer(os);
        os.flush();
    }

    public void putMDCContext() {
        // Produces a value such as [rpcOp=BIND] or [rpcOp=ALTER_CONTEXT], depending on the header
        // type.
        MDC.put("rpcOp", String.format("[%s=%s]", "rpcOp", header.getPduType().name()));
    }

    public void removeMDCContext() {
        MDC.remove("rpcOp");
    }

    public void logAllFragments(Level level) {
        fragmentList.logAllFragments(level);
    }
}
