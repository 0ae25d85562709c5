/*
 * Wraps an ObjRef in the pointer-to-MInterfacePointer layout: a referent id, an MInterfacePointer
 * whose size field covers the ObjRef bytes, then the ObjRef itself. On read, a zero referent means
 * nothing more is read and the ObjRef keeps its constructed state. On write, the MInterfacePointer
 * goes out before the ObjRef's length is known, so the ObjRef's written length is measured
 * afterwards and passed back through updateSize.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/*
[note] conveys ObjRef with InterfacePointer
typedef [unique] struct tagPMInterfacePointer
{
    ULONG ulCntData;
    [size_is(ulCntData)]
    byte abData[];
} PMInterfacePointer;
 */
public class PMInterfacePointer<T extends ObjRef> implements Marshallable {
    // a zero referent means no interface pointer follows
    private int referent;
    private MInterfacePointer mInterfacePointer = new MInterfacePointer();
    private T objRef;

    public PMInterfacePointer(T t) {
        this.objRef = t;
    }

    public T getT() {
        return objRef;
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf buf = pduInput.getBodyBuf();
        // Only zero versus nonzero matters here; the id's value is kept just for toString.
        referent = buf.readIntLE();
        if (referent != 0) {
            mInterfacePointer.unmarshal(pduInput);
            objRef.unmarshal(pduInput);
        }
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {
        pduOutput.writeReferentId(objRef);
        mInterfacePointer.marshal(pduOutput);
        ByteBuf buf = pduOutput.getBodyBuf();
        // The size is the writer index difference around objRef.marshal. For example, an ObjRef
        // written from offset 100 to 164 gives 64, which is handed to updateSize for the
        // MInterfacePointer written before it.
        int start = buf.writerIndex();
        objRef.marshal(pduOutput);
        int end = buf.writerIndex();
        int size = end - start;
        mInterfacePointer.updateSize(pduOutput, size);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PMInterfacePointer [referent=");
        builder.append(referent);
        builder.append(", m=");
        builder.append(mInterfacePointer);
        builder.append(", t=");
        builder.append(objRef);
        builder.append("]");
        return builder.toString();
    }
}
