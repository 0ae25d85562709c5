/*
 * Decodes the RemRelease reply, which carries only the base ORPC reply data followed by the
 * overall HResult, and logs the result at debug level.
 */
package com.vmware.rpc.epmap.RemUnknown.classes;

import com.vmware.rpc.dcom.OrpcResponse;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.transport.TcpRpcConnection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RemReleaseResponse extends OrpcResponse {
    private static final Logger log = LogManager.getLogger();

    public RemReleaseResponse(TcpRpcConnection connection) {
        super(connection);
    }

    public String toString() {
        return String.format("RemReleaseResponse [hr=%s, orpcThat=%s]",
                hr, orpcThat);
    }

    public void unmarshal(PduInput pduInput) throws Exception {
        super.unmarshal(pduInput);
        // Read after the base data, matching its position at the end of the reply.
        super.unmarshalHresult(pduInput);
        log.debug(toString());
    }
}
