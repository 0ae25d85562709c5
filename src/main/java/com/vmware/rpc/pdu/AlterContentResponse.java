/*
 * Reuses the bind response parsing but accepts an alter-context response as the expected reply
 * type.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.transport.TcpRpcConnection;

public class AlterContentResponse extends BindResponse {

    public AlterContentResponse(TcpRpcConnection tcpRpcConnection) {
        super(tcpRpcConnection);
        expectedResponsePduType = PduType.ALTER_CONTEXT_RESP;
    }
}
