/*
 * Reads and writes the custom header at the front of an activation properties blob: common and
 * private headers, total and header sizes, a reserved word, destination context, the property
 * count cIfs, a class-info CLSID and pointers to the class id and size arrays. Writing is
 * two-phase: marshalEntity writes the fixed part with placeholder sizes and records their offsets.
 * marshalDeferred then writes the arrays, pads, and patches the header size and private-header
 * length, after which a caller patches totalSize through updateTotalSize. Reading is split the
 * same way, and unmarshalDeferred checks that both arrays hold cIfs entries.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.DwordPrimitive;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.PduSyntaxId;

import io.netty.buffer.ByteBuf;

/*
typedef struct _customHeader
{
    CommonHeaderV1 commHdr;
    PrivateHeaderV1 privHdr;
    ULONG totalSize;
    ULONG headerSize;
    ULONG dwReserved;
    ULONG destCtx;
    ULONG cIfs;
    CLSID classInfoClsid;
    [unique, size_is(cIfs)]  CLSID* pclsid;
    [unique, size_is(cIfs)]  ULONG* pSizes;
    [unique, size_is(cIfs)]  ULONG* pdwReserved;
} customHeader;
 */
public class CustomHeader implements Marshallable {
    private CommonHeaderV1 commonHeader = new CommonHeaderV1();
    private PrivateHeaderV1 privateHeader = new PrivateHeaderV1();

    // Marshalling states
    private int chStartIndex;
    /**
     * Stays -1 until marshalEntity records an offset; updateTotalSize throws RPC_S_INTERNAL_ERROR
     * before then because there is nowhere to write.
     */
    private int totalSizeIndex = -1;
    private int headerSizeIndex;

    /**
     * On write these hold the caller's values, default 0. headerSize is patched only in the
     * buffer, so the field keeps its old value, while totalSize is also stored by updateTotalSize.
     */
    private long totalSize;
    private long headerSize;
    private long dwReserved;
    private long destCtx;
    private long cIfs;

    private Uuid classInfoClsid = new Uuid();

    private FullPointer<ConformantArray<Uuid>> pclsid = new FullPointer<>(new ConformantArray<>(Uuid.class));
    private FullPointer<ConformantArray<DwordPrimitive>> pSizes = new FullPointer<>(new ConformantArray<>(DwordPrimitive.class));

    public void updateTotalSize(PduOutput pduOutput, long size) throws Exception {
        if (totalSizeIndex == -1) {
            throw new DComException(HResultErrorCode.RPC_S_INTERNAL_ERROR,
                    "CustomHeader not marshalled. Unable to update totalSize");
        }

        totalSize = size;
        ByteBuf buf = pduOutput.getBodyBuf();
        buf.setIntLE(totalSizeIndex, (int) totalSize);
    }

    public long getcIfs() {
        return cIfs;
    }

    /**
     * Callers set this to the number of entries in pclsid and pSizes; on the reading side,
     * unmarshalDeferred rejects a mismatch.
     */
    public void setcIfs(long cIfs) {
        this.cIfs = cIfs;
    }

    public FullPointer<ConformantArray<Uuid>> getPclsid() {
        return pclsid;
    }

    /**
     * Stores the caller's object itself, so entries it adds later are still marshalled.
     */
    public void setPclsid(FullPointer<ConformantArray<Uuid>> pclsid) {
        this.pclsid = pclsid;
    }

    public FullPointer<ConformantArray<DwordPrimitive>> getpSizes() {
        return pSizes;
    }

    public void setpSizes(FullPointer<ConformantArray<DwordPrimitive>> pSizes) {
        this.pSizes = pSizes;
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf buf = pduInput.getBodyBuf();

        commonHeader.unmarshalEntity(pduInput);
        privateHeader.unmarshalEntity(pduInput);

        totalSize = buf.readUnsignedIntLE();
        headerSize = buf.readUnsignedIntLE();
        dwReserved = buf.readUnsignedIntLE();
        destCtx = buf.readUnsignedIntLE();
        cIfs = buf.readUnsignedIntLE();

        classInfoClsid = new Uuid();
        classInfoClsid.unmarshalEntity(pduInput);

        pclsid = new FullPointer<>(new ConformantArray<>(Uuid.class));
        pclsid.unmarshalEntity(pduInput);

        pSizes = new FullPointer<>(new ConformantArray<>(DwordPrimitive.class));
        pSizes.unmarshalEntity(pduInput);

        // Reads only the referent of the pdwReserved pointer; no array behind it is read.
        buf.readUnsignedIntLE();
    }

    @Override
    public void unmarshalDeferred(PduInput pduInput) throws Exception {
        pclsid.unmarshalDeferred(pduInput);
        pSizes.unmarshalDeferred(pduInput);

        // getMaxCount is the conformant count read from the wire; for example, cIfs 2 with a
        // 3-entry CLSID array throws RPC_E_INVALID_DATA.
        long size = pclsid.getT().getMaxCount();

        if (cIfs != size) {
            throw new DComException(HResultErrorCode.RPC_E_INVALID_DATA,
                    String.format("CLSID array size=%d does not match cIfs=%d", size, cIfs));
        }

        size = pSizes.getT().getMaxCount();

        if (cIfs != size) {
            throw new DComException(HResultErrorCode.RPC_E_INVALID_DATA,
                    String.format("Sizes array size=%d does not match cIfs=%d", size, cIfs));
        }
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {
        ByteBuf buf = pduOutput.getBodyBuf();

        chStartIndex = buf.writerIndex();

        commonHeader.marshalEntity(pduOutput);
        privateHeader.marshalEntity(pduOutput);

        totalSizeIndex = buf.writerIndex();
        buf.writeIntLE((int) totalSize);

        headerSizeIndex = buf.writerIndex();
        buf.writeIntLE((int) headerSize);
        buf.writeIntLE((int) dwReserved);
        buf.writeIntLE((int) destCtx);
        buf.writeIntLE((int) cIfs);

        // The null GUID is written whatever classInfoClsid held before.
        classInfoClsid = PduSyntaxId.NULL_GUID.getUuid();
        classInfoClsid.marshalEntity(pduOutput);

        pclsid.marshalEntity(pduOutput);
        pSizes.marshalEntity(pduOutput);
        // Zero referent for pdwReserved, a null pointer, so no reserved array follows.
        buf.writeIntLE(0);
    }

    @Override
    public void marshalDeferred(PduOutput pduOutput) throws Exception {
        pclsid.marshalDeferred(pduOutput);
        pSizes.marshalDeferred(pduOutput);

        ByteBuf buf = pduOutput.getBodyBuf();
        // pad8 is given totalSizeIndex, the offset right after the common and private headers, as
        // its reference point.
        pduOutput.pad8(totalSizeIndex);

        int chEndIndex = buf.writerIndex();
        // The private header length covers the bytes from the totalSize word to the padded end;
        // for example, totalSize at offset 16 and an end at 120 give 104.
        privateHeader.updateObjectBufferLength(pduOutput, chEndIndex - totalSizeIndex);

        // headerSize covers the whole header including both sub-headers: with chStartIndex 0 and
        // an end at 120 it is 120.
        buf.setIntLE(headerSizeIndex, chEndIndex - chStartIndex);
    }
}
