/*
 * Encodes the remote request part of an SCM request: a 32-bit client impersonation level, a 16-bit
 * count of requested protocol sequences, padding to a 4-byte boundary, then a pointer.
 * marshalDeferred writes the array of protocol tower IDs behind that pointer. By default the array
 * holds one entry, the TCP tower ID.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.ShortPrimitive;
import com.vmware.rpc.ndr.TowerId;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

import java.util.Arrays;

public class ScmRemoteRequestInfoData implements Marshallable {

    private static int clientImpLevel = 0x00000002;

    private FullPointer<ConformantArray<ShortPrimitive>> requestedProtseqs;

    public ScmRemoteRequestInfoData() {
        requestedProtseqs = new FullPointer<ConformantArray<ShortPrimitive>>(
                new ConformantArray<ShortPrimitive>(ShortPrimitive.class));

        // Arrays.asList gives a fixed-size list, so adding to it later throws
        // UnsupportedOperationException; replace the list instead.
        requestedProtseqs.getT().setArrayList(
                Arrays.asList(new ShortPrimitive(TowerId.EPM_PROTOCOL_TCP.getTowerId())));
    }

    public FullPointer<ConformantArray<ShortPrimitive>> getRequestedProtseqs() {
        return requestedProtseqs;
    }

    public void setRequestedProtseqs(FullPointer<ConformantArray<ShortPrimitive>> requestedProtseqs) {
        this.requestedProtseqs = requestedProtseqs;
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {

        ByteBuf buf = pduOutput.getBodyBuf();

        buf.writeIntLE(clientImpLevel);

        // The count comes from the list at marshal time, so a list replaced through
        // setRequestedProtseqs changes it.
        buf.writeShortLE(requestedProtseqs.getT().getArrayList().size());

        pduOutput.pad4();

        requestedProtseqs.marshalEntity(pduOutput);
    }

    @Override
    public void marshalDeferred(PduOutput pduOutput) throws Exception {

        requestedProtseqs.marshalDeferred(pduOutput);
    }

}
