/*
 * Builds the ORPC request for class factory operation number 3, addressed by interface pointer id
 * and carrying the class id to instantiate.
 */
package com.vmware.rpc.classes.classfactory.methods;

import com.vmware.rpc.dcom.OrpcRequest;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.transport.TcpRpcConnection;

public class CreateInstanceRequest extends OrpcRequest {

    private Uuid clsid;

    public CreateInstanceRequest(TcpRpcConnection connection, Uuid ipid, Uuid clsid) {
        super(connection, ipid);
        this.clsid = clsid;
    }

    @Override
    public int getOpNum() {
        return 3;
    }

    @Override
    public String getOpName() {
        return "CreateInstance";
    }

    @Override
    public void marshalStubData(PduOutput pduOutput) throws Exception {
        // The inherited stub data is written first, and the class id must follow it in the stub
        // body.
        super.marshalStubData(pduOutput);
        clsid.marshal(pduOutput);
    }
}
