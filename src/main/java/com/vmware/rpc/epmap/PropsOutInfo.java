/*
 * Decodes a properties-out block from a reply body: headers, an interface count cIfs, and three
 * pointers to conformant arrays of interface IDs, HRESULTs and interface pointers. unmarshalEntity
 * reads the headers, the count and the pointer fields. unmarshalDeferred must follow it to read
 * the referenced arrays and check that each array's max count equals cIfs. The getters expose only
 * the first element of each array and fall back to a default when an array is empty.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.DComException;
import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.dcom.ObjRefStandard;
import com.vmware.rpc.dcom.PMInterfacePointerObjRefStandard;
import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduSyntaxId;

import io.netty.buffer.ByteBuf;

import java.util.List;

public class PropsOutInfo implements Marshallable {

    private CommonHeaderV1 commonHeader;
    private PrivateHeaderV1 privateHeader;
    private long cIfs;
    private FullPointer<ConformantArray<Uuid>> piid;
    private FullPointer<ConformantArray<HResult>> phresults;
    private FullPointer<ConformantArray<PMInterfacePointerObjRefStandard>> ppIntfData;

    public PropsOutInfo() {

        commonHeader = new CommonHeaderV1();
        privateHeader = new PrivateHeaderV1();
        piid = new FullPointer<>(new ConformantArray<Uuid>(Uuid.class));
        phresults = new FullPointer<>(new ConformantArray<HResult>(HResult.class));
        ppIntfData = new FullPointer<>(
                new ConformantArray<PMInterfacePointerObjRefStandard>(PMInterfacePointerObjRefStandard.class));
    }

    /**
     * Returns the null GUID instead of failing when no IIDs were decoded, for example before
     * unmarshalling.
     */
    public Uuid getPiid() {
        List<Uuid> iids = piid.getT().getArrayList();
        if (iids.isEmpty()) {
            return PduSyntaxId.NULL_GUID.getUuid();
        }
        return iids.get(0);
    }

    public HResult getHResult() {
        List<HResult> hresults = phresults.getT().getArrayList();
        if (hresults.isEmpty()) {
            return new HResult();
        }
        return hresults.get(0);
    }

    /**
     * Returns null when no interface pointer was decoded, so callers must check before using the
     * reference.
     */
    public ObjRefStandard getObjRef() {
        List<PMInterfacePointerObjRefStandard> refs = ppIntfData.getT().getArrayList();
        if (refs.isEmpty()) {
            return null;
        }
        return refs.get(0).getT();
    }

    @Override
    public String toString() {
        // Built from the getters, so it shows only the first entry of each array.
        StringBuilder builder = new StringBuilder();
        builder.append("PropsOutInfo [cIfs=");
        builder.append(cIfs);
        builder.append(", getPiid()=");
        builder.append(getPiid());
        builder.append(", getHResult()=");
        builder.append(getHResult());
        builder.append(", getObjRef()=");
        builder.append(getObjRef());
        builder.append("]");
        return builder.toString();
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {

        ByteBuf buf = pduInput.getBodyBuf();

        commonHeader.unmarshalEntity(pduInput);

        privateHeader.unmarshalEntity(pduInput);

        cIfs = buf.readUnsignedIntLE();

        // Fresh pointers replace the ones the constructor made, so a reused instance does not keep
        // arrays from an earlier decode.
        piid = new FullPointer<>(new ConformantArray<Uuid>(Uuid.class));
        piid.unmarshalEntity(pduInput);

        phresults = new FullPointer<>(new ConformantArray<HResult>(HResult.class));
        phresults.unmarshalEntity(pduInput);

        ppIntfData = new FullPointer<>(
                new ConformantArray<PMInterfacePointerObjRefStandard>(PMInterfacePointerObjRefStandard.class));
        ppIntfData.unmarshalEntity(pduInput);
    }

    @Override
    public void unmarshalDeferred(PduInput pduInput) throws Exception {

        // Referents are read in the same order their pointers appeared in unmarshalEntity, which
        // NDR deferred data requires.
        piid.unmarshalDeferred(pduInput);

        phresults.unmarshalDeferred(pduInput);

        ppIntfData.unmarshalDeferred(pduInput);

        // Checks run only after all three arrays are read; for example, cIfs=1 with an IID array
        // max count of 2 throws RPC_E_INVALID_DATA reporting size=2 and cIfs=1.
        long maxCount = piid.getT().getMaxCount();
        if (cIfs != maxCount) {
            throw new DComException(HResultErrorCode.RPC_E_INVALID_DATA,
                    String.format("IID array size=%d does not match cIfs=%d", maxCount, cIfs));
        }
        maxCount = phresults.getT().getMaxCount();
        if (cIfs != maxCount) {
            throw new DComException(HResultErrorCode.RPC_E_INVALID_DATA,
                    String.format("HRESULT array size=%d does not match cIfs=%d", maxCount, cIfs));
        }
        maxCount = ppIntfData.getT().getMaxCount();
        if (cIfs != maxCount) {
            throw new DComException(HResultErrorCode.RPC_E_INVALID_DATA,
                    String.format("MInterfacePointer array size=%d does not match cIfs=%d", maxCount, cIfs));
        }
    }

}
