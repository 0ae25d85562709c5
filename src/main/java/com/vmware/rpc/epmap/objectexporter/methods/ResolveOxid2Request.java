/*
 * Builds the opnum-4 ResolveOxid2 call for one oxid, and always requests only the TCP protocol
 * sequence. marshalStubData writes the oxid, then the array count as a 16-bit value, then padding
 * to four bytes, then the protocol-sequence array.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.HyperPrimitive;
import com.vmware.rpc.ndr.ShortPrimitive;
import com.vmware.rpc.ndr.TowerId;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.Request;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

public class ResolveOxid2Request extends Request {
    private HyperPrimitive oxid;
    private ConformantArray<ShortPrimitive> requestedProtseqs =
            new ConformantArray<ShortPrimitive>(ShortPrimitive.class);
    
    
    public ResolveOxid2Request(TcpRpcConnection connection, long oxid) {
        super(connection);
        this.oxid = new HyperPrimitive(oxid);
        // The list gets exactly one entry here and nothing else adds to it, so the count written
        // below is 1.
        requestedProtseqs.add(new ShortPrimitive(TowerId.EPM_PROTOCOL_TCP.getTowerId()));
    }


    @Override
    public int getOpNum() {
        return 4;
    }

   
    @Override
    public String getOpName() {
        return "ResolveOxid2";
    }

    @Override
    public void marshalStubData(PduOutput pdu) throws Exception {
        oxid.marshal(pdu);
        ByteBuf buf = pdu.getBodyBuf();
        buf.writeShortLE((int) requestedProtseqs.getMaxCount());
        pdu.pad4();
        requestedProtseqs.marshal(pdu);
    }
}
