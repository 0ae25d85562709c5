/*
 * Reads and writes the fixed 8-byte common header: a version byte, an endianness byte, a 16-bit
 * length and a 4-byte filler. Writing always emits version 1, the 0x10 little-endian marker,
 * length 8 and the filler constant. Reading consumes all 8 bytes first and then throws an
 * RPC_E_INVALID_DATA DComException if the version, endianness or length differs from those values.
 * The filler is never checked.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

/*
typedef struct CommonHeaderV1
{
    unsigned char chVersion;
    unsigned char chFill;
    USHORT chLength;
    ULONG chFiller;
} CommonHeaderV1, *PCommonHeaderV1;
 */
public class CommonHeaderV1 implements Marshallable {
    private static final byte VERSION_1 = 1;

    // 0x10 -> little-endian
    private static final byte LITTLE_ENDIAN = 16;

    // length of CommonHeaderV1
    private static final short LENGTH = 8;

    private static final int FILLER = 0xcccccccc;

    /**
     * Read-side copies used only for the checks below; marshalEntity writes the constants instead.
     */
    private byte chVersion;
    private byte chEndianness;
    private int chLength;

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf buf = pduInput.getBodyBuf();

        chVersion = buf.readByte();
        chEndianness = buf.readByte();
        chLength = buf.readUnsignedShortLE();
        // Filler is consumed before any check, so all 8 bytes are read even when a check throws.
        buf.readUnsignedIntLE();

        if (chVersion != VERSION_1) {
            throw new DComException(HResultErrorCode.RPC_E_INVALID_DATA,
                    String.format("Unexpected CommonHeaderV1 version=%d", chVersion));
        }

        if (chEndianness != LITTLE_ENDIAN) {
            throw new DComException(HResultErrorCode.RPC_E_INVALID_DATA,
                    String.format("Unexpected CommonHeaderV1 chEndianness=%d", chEndianness));
        }

        // The length is read as an unsigned short, so only exactly 8 passes.
        if (chLength != LENGTH) {
            throw new DComException(HResultErrorCode.RPC_E_INVALID_DATA,
                    String.format("Unexpected CommonHeaderV1 length=%d", chLength));
        }
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {
        ByteBuf buf = pduOutput.getBodyBuf();

        buf.writeByte(VERSION_1);
        buf.writeByte(LITTLE_ENDIAN);
        buf.writeShortLE(LENGTH);
        buf.writeIntLE(FILLER);
    }
}
