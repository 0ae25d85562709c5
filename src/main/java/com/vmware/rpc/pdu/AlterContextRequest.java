/*
 * Sends a bind-shaped request typed as alter context, which carries the auth context's current
 * token instead of requesting a fresh initial one.
 */
package com.vmware.rpc.pdu;

import com.vmware.rpc.transport.TcpRpcConnection;

public class AlterContextRequest extends BindRequest {

    public AlterContextRequest(TcpRpcConnection tcpRpcConnection, PduSyntaxId abstractSyntax, PduSyntaxId transferSyntax) {
        super(tcpRpcConnection, abstractSyntax, transferSyntax);

        isGssApiFirstLeg = false;
        header.setPduType(PduType.ALTER_CONTEXT);
    }
}
