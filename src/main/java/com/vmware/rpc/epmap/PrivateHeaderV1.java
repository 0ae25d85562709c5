/*
 * Reads and writes an 8-byte header: a little-endian 32-bit object buffer length followed by a
 * 4-byte filler. marshalEntity remembers where it wrote the length so that
 * updateObjectBufferLength can patch it once the size of the following body is known.
 * marshalEntity must therefore run first.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

public class PrivateHeaderV1 implements Marshallable {

    private static final int FILLER = 0;

    private long objectBufferLength;
    // objectBufferLengthIndex is used for updating object buffer length
    private int objectBufferLengthIndex = -1;

    public PrivateHeaderV1() {
    }

    public PrivateHeaderV1(short length) {
        objectBufferLength = length;
    }

    public long getObjectBufferLength() {
        return objectBufferLength;
    }

    /**
     * Overwrites the recorded length with setIntLE, which leaves the writer index where it is; the
     * long is cast to int, so only its low 32 bits are written.
     */
    public void updateObjectBufferLength(PduOutput pduOutput, long length)
            throws Exception {

        if (objectBufferLengthIndex == -1) {
            throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
                    "PrivateHeaderV1 not marshalled. Unable to update objectBufferLength");
        }

        this.objectBufferLength = length;

        ByteBuf buf = pduOutput.getBodyBuf();

        buf.setIntLE(objectBufferLengthIndex, (int) length);
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf buf = pduInput.getBodyBuf();

        // Read as unsigned so a length above 0x7FFFFFFF stays positive in the long.
        objectBufferLength = buf.readUnsignedIntLE();

        // Filler
        @SuppressWarnings("unused")
        long filler = buf.readUnsignedIntLE();
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {

        ByteBuf buf = pduOutput.getBodyBuf();

        objectBufferLengthIndex = buf.writerIndex();

        // Object buffer length
        buf.writeIntLE((int) objectBufferLength);

        buf.writeIntLE(FILLER);
    }

}
