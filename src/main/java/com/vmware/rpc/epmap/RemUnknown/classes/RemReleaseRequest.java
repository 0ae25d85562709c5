/*
 * Encodes the RemRelease request (operation number 5) with the same layout as the RemAddRef
 * request: ORPC data, a 16-bit little-endian reference count, padding to 4 bytes, then the
 * conformant array of references.
 */
package com.vmware.rpc.epmap.RemUnknown.classes;

import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.OrpcRequest;
import com.vmware.rpc.dcom.RemInterfaceRef;
import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

import java.util.List;

public class RemReleaseRequest extends OrpcRequest {

    private short cInterfaceRefs;
    private ConformantArray<RemInterfaceRef> interfaceRefs = new ConformantArray<>(RemInterfaceRef.class);

    public RemReleaseRequest(TcpRpcConnection connection, Uuid ipidRemUnknown, List<RemInterfaceRef> listRemInterfaceRef) throws DComException {
        super(connection, ipidRemUnknown);
        interfaceRefs.setArrayList(listRemInterfaceRef);
        // Narrowing the array's max count to short keeps its low 16 bits; for example, 70000 would
        // be sent as 4464.
        this.cInterfaceRefs = (short)(int)interfaceRefs.getMaxCount();
    }

    @Override
    public int getOpNum() {
        return 5;
    }

    @Override
    public String getOpName() {
        return "RemRelease";
    }

    @Override
    public void marshalStubData(PduOutput pduOutput) throws Exception {
        // Base ORPC data goes first, so the count lands right after it.
        super.marshalStubData(pduOutput);
        ByteBuf bodyBuf = pduOutput.getBodyBuf();
        bodyBuf.writeShortLE(this.cInterfaceRefs);
        pduOutput.pad4();  // interfaceRefs will be aligned 4 bytes
        interfaceRefs.marshal(pduOutput);
    }
}
