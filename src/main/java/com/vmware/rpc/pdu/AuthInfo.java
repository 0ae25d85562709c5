/*
 * Holds the authentication trailer of a PDU: an 8-byte header of type, level, pad length, a
 * reserved byte and a context id, followed by the token bytes. Marshalling writes header then
 * token into the output's auth buffer. Unmarshalling reads both back from the input's auth buffer
 * and leaves every field unchanged when that buffer is empty.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.auth.RpcAuthnSvc;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

public class AuthInfo implements Pdu {
    /**
     * Defaults to the Kerberos service value; unmarshal overwrites it with whatever the peer sent.
     */
    private byte authType = RpcAuthnSvc.RPC_C_AUTHN_GSS_KERBEROS.getValue().byteValue();
    private byte authLevel;
    private byte authPadLength;
    private int authContextId;
    private byte[] authData;

    public AuthInfo(TcpRpcConnection tcpRpcConnection) {
        // Read from the connection's auth context at construction, so that context must already
        // exist.
        authLevel = tcpRpcConnection.getAuthCtx().getAuthLevel().getValue();
    }

    public void setAuthPadLength(byte authPadLength) {
        this.authPadLength = authPadLength;
    }

    public byte getAuthPadLength() {
        return authPadLength;
    }

    public byte[] getAuthData() {
        return authData;
    }

    public void setAuthData(byte[] authData) {
        this.authData = authData;
    }

    /**
     * A null token and a zero-length token both count as absent.
     */
    public boolean isPresent() {
        return authData != null && authData.length > 0;
    }

    public void marshalHeader(PduOutput pduOutput) throws Exception {
        ByteBuf auth = pduOutput.getAuthBuf();
        auth.writeByte(authType);
        auth.writeByte(authLevel);
        auth.writeByte(authPadLength);
        auth.writeByte(0);          // reserved
        // Four bytes, which brings the trailer header to 8 bytes in total.
        auth.writeIntLE(authContextId);
    }

    public void marshalBody(PduOutput pduOutput) throws Exception {
        ByteBuf auth = pduOutput.getAuthBuf();
        // The token must be set before this runs; BindRequest sets it right before marshalling.
        auth.writeBytes(authData);
    }

    @Override
    public void marshal(PduOutput pduOutput) throws Exception {
        marshalHeader(pduOutput);
        marshalBody(pduOutput);
    }

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {
        ByteBuf auth = pduInput.readAuthInfo();
        // no auth trailer present
        if (!auth.isReadable())
            return;

        authType = auth.readByte();
        authLevel = auth.readByte();
        authPadLength = auth.readByte();
        auth.readByte();      // reserved
        authContextId = auth.readIntLE();

        // Everything after the 8-byte header is taken as the token, so a 72-byte trailer yields 64
        // token bytes.
        authData = new byte[auth.readableBytes()];
        auth.readBytes(authData);
    }
}
