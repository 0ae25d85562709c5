/*
 * Decodes the reply to the instance-creation call in this order: the inherited ORPC fields, the
 * returned interface pointer, then the HRESULT. The result is logged, and getObjRef exposes the
 * reference that the class factory registers with the session.
 */
package com.vmware.rpc.classes.classfactory.methods;

import com.vmware.rpc.dcom.ObjRef;
import com.vmware.rpc.dcom.OrpcResponse;
import com.vmware.rpc.dcom.PMInterfacePointerObjRefStandard;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.transport.TcpRpcConnection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CreateInstanceResponse extends OrpcResponse {

    private static final Logger log = LogManager.getLogger();

    private PMInterfacePointerObjRefStandard objRefStd = new PMInterfacePointerObjRefStandard();

    public CreateInstanceResponse(TcpRpcConnection connection) {
        super(connection);
    }

    public ObjRef getObjRef() {
        return objRefStd.getT();
    }

    @Override
    public String toString() {
        return String.format("CreateInstanceResponse [hr=%s, orpcThat=%s, objRefStd=%s]", hr, orpcThat, objRefStd);
    }

    @Override
    public void unmarshal(PduInput pduInput) throws Exception {
        super.unmarshal(pduInput);
        // The interface pointer comes before the trailing HRESULT in the body, so these reads must
        // keep this order to stay aligned with the data.
        objRefStd.unmarshal(pduInput);
        super.unmarshalHresult(pduInput);
        log.info(this.toString());
    }
}
