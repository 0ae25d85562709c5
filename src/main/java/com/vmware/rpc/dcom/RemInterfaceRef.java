/*
 * Writes one interface reference: the IPID, then the public and private reference counts as 32-bit
 * little-endian values. Only marshalling is implemented.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/*
typedef struct tagREMINTERFACEREF
{
    IPID ipid;
    ULONG cPublicRefs;
    ULONG cPrivateRefs;
} REMINTERFACEREF;
 */
public class RemInterfaceRef implements Marshallable {
    private Uuid ipid;
    private long cPublicRefs;
    private long cPrivateRefs;

    public RemInterfaceRef(Uuid ipid, long cPublicRefs, long cPrivateRefs) {
        this.ipid = ipid;
        this.cPublicRefs = cPublicRefs;
        this.cPrivateRefs = cPrivateRefs;
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {
        ipid.marshal(pduOutput);
        ByteBuf buf = pduOutput.getBodyBuf();
        // Counts are held as long but cast to int, so only the low 32 bits reach the wire; 2^32
        // would be written as 0.
        buf.writeIntLE((int) cPublicRefs);
        buf.writeIntLE((int) cPrivateRefs);
    }
}
