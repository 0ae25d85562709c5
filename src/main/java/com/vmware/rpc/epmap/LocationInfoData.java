/*
 * Writes a fixed-size location-info block: a common header, a private header carrying a preset
 * object buffer length, then sixteen zero bytes. marshalEntity records the body buffer's writer
 * index before and after writing, so getSize reports the bytes written only after a marshal call.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

public class LocationInfoData implements Marshallable {

    /**
     * 0x10 is 16, the byte count of the four 4-byte fields written after the headers.
     */
    private static final short LENGTH = 0x10;

    private int startIndex = -1;
    private int endIndex = -1;
    private CommonHeaderV1 commonHeader;
    private PrivateHeaderV1 privateHeader;

    public int getSize() throws Exception {
        // The -1 sentinel means marshalEntity has not run yet.
        if (startIndex == -1) {
            throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
                    "LocationInfoData not marshalled. Unable to calculate size");
        } else {
            return (endIndex - startIndex);
        }
    }

    public LocationInfoData() {
        commonHeader = new CommonHeaderV1();
        privateHeader = new PrivateHeaderV1(LENGTH);
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {

        ByteBuf buf = pduOutput.getBodyBuf();

        startIndex = buf.writerIndex();

        commonHeader.marshalEntity(pduOutput);

        privateHeader.marshalEntity(pduOutput);

        // Body: four zeroed 32-bit fields
        buf.writeIntLE(0);
        buf.writeIntLE(0);
        buf.writeIntLE(0);
        buf.writeIntLE(0);

        endIndex = buf.writerIndex();
    }

}
