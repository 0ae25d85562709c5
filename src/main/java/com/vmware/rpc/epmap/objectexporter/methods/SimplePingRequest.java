/*
 * Builds the opnum-1 SimplePing call, whose only argument is the 64-bit ping-set id given to the
 * constructor. marshalStubData writes it as eight little-endian bytes with no padding after it.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.Request;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

public class SimplePingRequest extends Request {

    private long pingSetId;
    
    public SimplePingRequest(TcpRpcConnection connection, long pingSetId) {
        super(connection);
        this.pingSetId = pingSetId;
    }


    @Override
    public int getOpNum() {
        return 1;
    }


    @Override
    public String getOpName() {
        return "SimplePing";
    }


    @Override
    public void marshalStubData(PduOutput pdu) throws Exception {
        ByteBuf buf = pdu.getBodyBuf();
        buf.writeLongLE(pingSetId);
    }
}
