/*
 * Writes the instantiation-info property body of an activation request. It contains common and
 * private headers, the class id, context, activation and surrogate flags, the interface count, an
 * instance flag, a pointer to the interface ids, a size word and a COM version, then the interface
 * id array. Sizes are unknown until the body is written, so marshalEntity writes placeholders,
 * pads, and patches the private-header length and thisSize in place. getSize works only after
 * marshalEntity.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.ComVersion;
import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

import java.util.List;

public class InstantiationInfoData implements Marshallable {
    // bitmasks
    private static final int CLSCTX_ENABLE_AAA = 0x10000;
    /**
     * The constructor leaves classCtx at the OR of both masks.
     */
    private static final int CLSCTX_REMOTE_SERVER = 0x10;

    // fields
    private CommonHeaderV1 commonHeader = new CommonHeaderV1();
    private PrivateHeaderV1 privateHeader = new PrivateHeaderV1();

    // Marshalling states
    private int thisSize = -1;

    private Uuid clsId;
    private int classCtx = CLSCTX_ENABLE_AAA | CLSCTX_REMOTE_SERVER;
    private int actvflags;
    private int fIsSurrogate;
    private int instFlag;
    private FullPointer<ConformantArray<Uuid>> piid;
    private ComVersion comVersion = new ComVersion();

    public InstantiationInfoData(Uuid clsId, Uuid iid) {
        this.clsId = clsId;
        piid = new FullPointer<>(new ConformantArray<>(Uuid.class));
        List<Uuid> iids = piid.getT().getArrayList();
        iids.add(iid);
    }

    public int getSize() throws Exception {
        if (thisSize == -1) {
            throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
                    "InstantiationInfoData not marshalled. Unable to calculate thisSize");
        }
        return thisSize;
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {
        ByteBuf buf = pduOutput.getBodyBuf();
        int hdrStartIndex = buf.writerIndex();
        int thisSizeIndex;
        int bodyStartIndex;
        int bodyEndIndex;

        commonHeader.marshalEntity(pduOutput);
        privateHeader.marshalEntity(pduOutput);

        bodyStartIndex = buf.writerIndex();
        clsId.marshalEntity(pduOutput);
        buf.writeIntLE(classCtx);
        buf.writeIntLE(actvflags);
        buf.writeIntLE(fIsSurrogate);
        // The count is the list size, 1 after construction, so it matches the array carried by
        // piid.
        buf.writeIntLE(piid.getT().getArrayList().size());
        buf.writeIntLE(instFlag);
        piid.marshalEntity(pduOutput);

        thisSizeIndex = buf.writerIndex();
        // This is a placeholder: -1 on the first marshal, and it is patched below once the final
        // size is known.
        buf.writeIntLE(thisSize);
        comVersion.marshalEntity(pduOutput);

        // The interface id array is written after the COM version as piid's deferred referent.
        piid.marshalDeferred(pduOutput);

        pduOutput.pad8(bodyStartIndex);
        bodyEndIndex = buf.writerIndex();
        // The private header length counts only the body; for example, a body from 216 to a padded
        // end at 304 gives 88, while thisSize, from a header start at 200, is 104.
        privateHeader.updateObjectBufferLength(pduOutput, bodyEndIndex - bodyStartIndex);

        // thisSize includes commonHeader and privateHeader
        thisSize = bodyEndIndex - hdrStartIndex;
        buf.setIntLE(thisSizeIndex, thisSize);
    }
}
