/*
 * Builds the opnum-5 ServerAlive2 call. It takes no arguments, so marshalStubData adds nothing to
 * the request body.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.Request;
import com.vmware.rpc.transport.TcpRpcConnection;

public class ServerAlive2Request extends Request {
    
    public ServerAlive2Request(TcpRpcConnection connection) {
        super(connection);
    }

    @Override
    public int getOpNum() {
        return 5;
    }

   
    @Override
    public String getOpName() {
        return "ServerAlive2";
    }

    @Override
    public void marshalStubData(PduOutput pdu) throws Exception {
        // no-op
    }
}
