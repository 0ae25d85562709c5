/*
 * Builds the opnum-3 ServerAlive call. It takes no arguments, so marshalStubData adds nothing to
 * the request body.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.Request;
import com.vmware.rpc.transport.TcpRpcConnection;

public class ServerAliveRequest extends Request {

    public ServerAliveRequest(TcpRpcConnection connection) {
        super(connection);
    }

    
    @Override
    public int getOpNum() {
        return 3;
    }

   
    @Override
    public String getOpName() {
        return "ServerAlive";
    }

    @Override
    public void marshalStubData(PduOutput pdu) throws Exception {
        // no-op
    }
}
