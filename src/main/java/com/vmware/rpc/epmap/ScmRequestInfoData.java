/*
 * Encodes an SCM request: common and private headers, then pointers to a reserved DWORD and to the
 * remote request data, followed by their deferred data. After writing and padding the body,
 * marshalEntity patches the private header's object buffer length with the body size. It also
 * records start and end indexes so getSize can report the whole block.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.ndr.DwordPrimitive;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

public class ScmRequestInfoData implements Marshallable {

    private int startIndex = -1;
    private int endIndex = -1;

    private CommonHeaderV1 commonHeader;
    private PrivateHeaderV1 privateHeader;
    private FullPointer<DwordPrimitive> pdwReserved;
    private FullPointer<ScmRemoteRequestInfoData> remoteRequest;

    public int getSize() throws Exception {
        if (startIndex == -1) {
            throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
                    "ScmRequestInfoData not marshalled. Unable to calculate size");
        } else {
            return (endIndex - startIndex);
        }
    }

    public ScmRequestInfoData() {
        commonHeader = new CommonHeaderV1();
        privateHeader = new PrivateHeaderV1();
        pdwReserved = new FullPointer<DwordPrimitive>(DwordPrimitive.class);
        remoteRequest = new FullPointer<ScmRemoteRequestInfoData>(new ScmRemoteRequestInfoData());
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {

        ByteBuf buf = pduOutput.getBodyBuf();

        startIndex = buf.writerIndex();

        commonHeader.marshalEntity(pduOutput);

        // Object buffer length is updated once the body is written
        privateHeader.marshalEntity(pduOutput);

        // Marks where the body after the private header begins; both the padding and the patched
        // length are measured from here.
        int bodyStartIndex = buf.writerIndex();

        pdwReserved.marshalEntity(pduOutput);

        remoteRequest.marshalEntity(pduOutput);

        // Deferred data goes after both pointer fields and in the same order, so referents follow
        // the pointers that name them.
        pdwReserved.marshalDeferred(pduOutput);

        remoteRequest.marshalDeferred(pduOutput);

        // Pad to 8 bytes using body start index
        pduOutput.pad8(bodyStartIndex);

        endIndex = buf.writerIndex();

        // For example, if the padded body spans 40 bytes from bodyStartIndex, 40 is written into
        // the length field recorded by privateHeader.marshalEntity.
        privateHeader.updateObjectBufferLength(pduOutput, endIndex - bodyStartIndex);
    }

}
