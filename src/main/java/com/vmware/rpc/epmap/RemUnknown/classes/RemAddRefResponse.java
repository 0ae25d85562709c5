/*
 * Decodes the RemAddRef reply in this order: the base ORPC reply data, then a conformant array of
 * per-reference HResults, then the overall HResult of the call.
 */
package com.vmware.rpc.epmap.RemUnknown.classes;

import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.dcom.OrpcResponse;
import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.transport.TcpRpcConnection;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RemAddRefResponse extends OrpcResponse {
    private static final Logger log = LogManager.getLogger();

    private ConformantArray<HResult> hresults;

    public RemAddRefResponse(TcpRpcConnection connection) {
        super(connection);
    }

    public String toString() {
        return String.format("RemAddRefResponse [hr=%s, phresults=%s, orpcThat=%s]",
                hr, hresults, orpcThat);
    }

    public void unmarshal(PduInput pduInput) throws Exception {
        super.unmarshal(pduInput);

        // A new array is created on each unmarshal, so the list exists only after decoding.
        hresults = new ConformantArray<>(HResult.class);
        hresults.unmarshal(pduInput);

        // The overall HResult trails the array, so it is read last.
        super.unmarshalHresult(pduInput);
        log.debug(toString());
    }

    /**
     * Get hresults
     */
    public List<HResult> getHresults() {
        return hresults.getArrayList();
    }
}
