/*
 * Decodes the ServerAlive reply, whose only stub data is one 32-bit little-endian status code. The
 * code is read after the base Response fields and turned into an HResult, which getHResult
 * returns; before unmarshal that is a default HResult.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.Response;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

public class ServerAliveResponse extends Response {
    private HResult hr = new HResult();

    
    public ServerAliveResponse(TcpRpcConnection connection) {
        super(connection);
    }

    @Override
    public void unmarshal(PduInput pdu) throws Exception {
        super.unmarshal(pdu);
        ByteBuf buf = pdu.getBodyBuf();
        hr = HResult.fromWin32ErrorCode(buf.readIntLE());
    }

    
    public HResult getHResult() {
        return hr;
    }


    @Override
    public String toString() {
        return String.format("ServerAliveResponse [hr=%s]", hr);
    }
}
