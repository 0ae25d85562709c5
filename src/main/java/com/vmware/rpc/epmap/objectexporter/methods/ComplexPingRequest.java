/*
 * Builds the opnum-2 ComplexPing call from a ping-set id, a sequence number and two lists of
 * 64-bit values, one to add to the set and one to remove from it. The constructor puts each list
 * into a conformant array behind a full pointer. marshalStubData writes the fixed fields, both
 * array counts and padding, then the two pointed-to arrays.
 */
package com.vmware.rpc.epmap.objectexporter.methods;

import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.HyperPrimitive;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.Request;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;

import java.util.List;

public class ComplexPingRequest extends Request {
    private long pingSetId;
    private short sequenceNum;
    
    /**
     * The array is created here, so the constructor only replaces its list and the pointer always
     * has a referent.
     */
    private FullPointer<ConformantArray<HyperPrimitive>> oidsAddToSet =
            new FullPointer<ConformantArray<HyperPrimitive>>(new ConformantArray<HyperPrimitive>(
                HyperPrimitive.class));

    private FullPointer<ConformantArray<HyperPrimitive>> oidsDelFromSet =
            new FullPointer<ConformantArray<HyperPrimitive>>(new ConformantArray<HyperPrimitive>(
                HyperPrimitive.class));

    
    public ComplexPingRequest(TcpRpcConnection connection, long pingSetId, short sequenceNum,
            List<HyperPrimitive> oidsAddToSet, List<HyperPrimitive> oidsDelFromSet) {
        super(connection);
        this.pingSetId = pingSetId;
        this.sequenceNum = sequenceNum;
        this.oidsAddToSet.getT().setArrayList(oidsAddToSet);
        this.oidsDelFromSet.getT().setArrayList(oidsDelFromSet);
    }


    @Override
    public int getOpNum() {
        return 2;
    }


    @Override
    public String getOpName() {
        return "ComplexPing";
    }


    @Override
    public void marshalStubData(PduOutput pdu) throws Exception {
        ByteBuf buf = pdu.getBodyBuf();
        buf.writeLongLE(pingSetId);
        buf.writeShortLE(sequenceNum);
        // Each count goes into a 16-bit field, and writeShortLE keeps only its low 16 bits.
        buf.writeShortLE((int) oidsAddToSet.getT().getMaxCount());
        buf.writeShortLE((int) oidsDelFromSet.getT().getMaxCount());
        // The fixed fields take 8+2+2+2 = 14 bytes, so padding comes before the pointers.
        pdu.pad4();

        oidsAddToSet.marshal(pdu);
        oidsDelFromSet.marshal(pdu);
    }
}
