/*
 * Builds and sends an RPC request PDU. Subclasses supply the operation number, name and stub data,
 * and marshal appends an optional security verification trailer. It then splits the body into
 * fragments that fit the connection's transmit limit and writes each one, with its header and auth
 * trailer, to the connection's output stream. Each fragment's header, body and auth parts are also
 * recorded in a fragment list so they can be logged later.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.auth.AuthContext;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.MDC;

public abstract class Request extends PduHeaderAndAuthInfo implements Pdu
{
    private static final Logger log = LogManager.getLogger();

    private AuthContext authContext;
    private Uuid objectUuid;
    private PduFragmentList fragmentList;

    protected TcpRpcConnection connection;

    public Request(TcpRpcConnection connection)
    {
        this(connection, null);
    }

    public Request(TcpRpcConnection connection, Uuid ipid)
    {
        super(connection);

        this.connection = connection;
        this.authContext = connection.getAuthCtx();
        this.header.setPduType(PduType.REQUEST);
        // When ipid is non-null it becomes the object UUID: it is written into every fragment,
        // adds PFC_OBJECT_UUID, and adds 16 bytes to the per-fragment overhead.
        this.objectUuid = ipid;
        this.fragmentList = new PduFragmentList(true);
    }

    public abstract int getOpNum();

    public abstract String getOpName();

    /**
     * Tags log output with the operation name under the MDC key rpcOp; pair it with
     * removeMDCContext, since MDC entries stay on the current thread until removed.
     */
    public void putMDCContext()
    {
        MDC.put("rpcOp", String.format("[%s=%s]", "rpcOp", this.getOpName()));
    }

    public void removeMDCContext()
    {
        MDC.remove("rpcOp");
    }

    public abstract void marshalStubData(PduOutput pduOutput) throws Exception;

    /**
     * Writes into the same body buffer after the stub data, so the verification commands are
     * counted and fragmented as stub bytes; nothing is written when the connection asks for
     * neither command.
     */
    private void marshalVtData(PduOutput pduOutput) throws Exception
    {

        boolean sendHdrSigningVt = this.connection.sendHdrSigningVt(); // send header signing vt
        boolean sendPCtxVt = this.connection.sendPCtxVt();

        if (sendHdrSigningVt || sendPCtxVt) {

            RpcSecVt vt = new RpcSecVt();

            if (sendHdrSigningVt) {
                vt.addCmd(new RpcSecVtBitmask(RpcSecVtBitmask.CLIENT_SUPPORT_HEADER_SIGNING));
            }

            if (sendPCtxVt) {
                vt.addCmd(new RpcSecVtPCtx(this.connection.getAbstractSyntax(), this.connection.getTransferSyntax()));
            }

            vt.marshal(pduOutput);
        }
    }

    private int calculatePduLengthWithNoStubData() throws Exception
    {
        // fixed per-fragment overhead, plus the optional object UUID and the signature
        int length = 16;

        length += 8;
        if (this.objectUuid != null)
        {
            length += 16;
        }

        length += 16;
        length += 8;

        // With no object UUID and a 16-byte signature, this totals 16+8+16+8+16 = 64 bytes.
        length += this.authContext.getSignatureLength();
        return length;
    }

    @Override
    public void marshal(PduOutput pduOutput) throws Exception
    {
        // First, marshal the stub data into a temporary byte array.  Then
        // divide it up into fragments and output each one separately.
        this.marshalStubData(pduOutput);
        this.marshalVtData(pduOutput);

        final ByteBuf stubBuf = pduOutput.getBodyBuf();
        final int stubDataLength = stubBuf.readableBytes();
        final int pduLengthWithNoStubData = this.calculatePduLengthWithNoStubData();
        int maxStubFragLength;

        int maxXmitOverride = this.connection.getMaxXmitFragOverride();
        int maxXmit;
        // A positive override replaces the connection's maximum transmit fragment size; zero or a
        // negative value falls back to getMaxXmitFrag.
        if (maxXmitOverride > 0)
        {
            maxXmit = maxXmitOverride;
        }
        else
        {
            maxXmit = this.connection.getMaxXmitFrag();
        }

        maxStubFragLength = maxXmit - pduLengthWithNoStubData;

        // Keeps the stub share at least as large as the overhead, so a tiny transmit limit cannot
        // give a zero or negative fragment size; for example, overhead 64 with maxXmit 100 gives
        // 36, which is raised to 64.
        if (maxStubFragLength < pduLengthWithNoStubData)
        {
            maxStubFragLength = pduLengthWithNoStubData;
        }
        // Ceiling division with a floor of one, so empty stub data still sends one fragment; for
        // example, 12000 stub bytes at 5776 per fragment give 3 fragments of 5776, 5776 and 448
        // bytes.
        int numFragments = Math.max(1, (stubDataLength + maxStubFragLength - 1) / maxStubFragLength);
        OutputStream os = this.connection.getOutputStream();

        log.debug("stubDataLength={}, maxStubFragLength={}, numFragments={}", stubDataLength, maxStubFragLength, numFragments);

        // Note: AllocHint is the length of total non defragmented stub data
        // so we share a single AtomicInteger across all headers in a single
        // request
        AtomicInteger allocHint = new AtomicInteger(stubDataLength);
        for (int fragNum = 1; fragNum <= numFragments; fragNum++)
        {
            final PduOutput fragPduOutput = new PduOutput();
            boolean isFirstFrag = (fragNum == 1);
            boolean isLastFrag = (fragNum == numFragments);

            // Each fragment advances stubBuf's reader index, so the last fragment takes whatever
            // remains.
            final int stubFragLength = Math.min(maxStubFragLength, stubBuf.readableBytes());
            log.debug("fragment {} of {}. stubFragLength={}, allocHint={}", fragNum, numFragments, stubFragLength, allocHint.get());
            this.marshalFragment(fragPduOutput, stubBuf, allocHint, stubFragLength, isFirstFrag, isLastFrag);
            fragPduOutput.transfer(os);
        }
        os.flush();
    }

    public void logAllFragments(Level level)
    {
        this.fragmentList.logAllFragments(level);
    }

    /**
     * Writes the request fields, object UUID and stub slice into the body, then pads it. It then
     * marshals the header and finally the auth trailer, whose token is computed over the marshaled
     * output.
     */
    private void marshalFragment(PduOutput pduOutput, ByteBuf stubBuf, AtomicInteger allocHint,
                                 int stubBufFragLen, boolean isFirstFrag, boolean isLastFrag)
            throws Exception
    {
        ByteBuf bb = pduOutput.getBodyBuf();

        // marshal the first part of the fragment
        bb.writeIntLE(allocHint.getAndAdd(-stubBufFragLen));
        bb.writeShortLE(this.connection.getContextId());
        bb.writeShortLE(this.getOpNum());

        Set<PfcFlag> pfcFlags = new HashSet<>();
        if (this.objectUuid != null)
        {
            bb.writeBytes(this.objectUuid.getUuidBytesLE());
            pfcFlags.add(PfcFlag.PFC_OBJECT_UUID);
        }
        if (isFirstFrag)
        {
            pfcFlags.add(PfcFlag.PFC_FIRST_FRAG);
        }
        if (isLastFrag)
        {
            pfcFlags.add(PfcFlag.PFC_LAST_FRAG);
        }
        // One header object serves every fragment, so its flags are set again for each fragment
        // before it is marshaled.
        this.header.setPfcFlags(pfcFlags);

        // copy over the next stubBufFragLen bytes
        int stubOffset = bb.writerIndex();
        bb.writeBytes(stubBuf, stubBufFragLen);

        // pad16 will pad stub data after it is marshaled.
        byte authPadLength = pduOutput.pad16(stubOffset);

        int stubLength = bb.writerIndex() - stubOffset;
        int authLen = this.authContext.getSignatureLength();

        // Recorded before the header is marshaled, because the auth trailer itself is only built
        // after the header and body.
        pduOutput.setPreCalculatedAuthLength(authLen);

        // now we're done marshaling out the fragment, with authentication manually set aside
        this.header.marshal(pduOutput);
        this.fragmentList.addHeaderFragment(pduOutput.getHeaderBuf());
        this.fragmentList.addBodyFragment(pduOutput.getBodyBuf(), this.authContext.getAuthLevel().usePrivacy());

        // With a zero signature length, no auth header or token is written and the pad length is
        // not stored.
        if (authLen > 0)
        {
            this.auth.setAuthPadLength(authPadLength);
            this.auth.marshalHeader(pduOutput);
            byte[] authToken = this.authContext.getWrapToken(pduOutput, authLen, stubOffset, stubLength);
            this.auth.setAuthData(authToken);
            this.auth.marshalBody(pduOutput);
            this.fragmentList.addAuthFragment(pduOutput.getAuthBuf());
        }
    }
}
