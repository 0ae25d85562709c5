/*
 * Builds the activation properties blob carried as the custom ObjRef payload of an activation
 * request: a size and reserved word, a CustomHeader listing three property classes with their
 * sizes, then the InstantiationInfo, ScmRequestInfo and LocationInfo bodies. Sizes are known only
 * after the bodies are written. So marshalEntity records buffer offsets and writes placeholders,
 * and marshalDeferred writes the bodies and patches every size. marshalEntity must run before
 * marshalDeferred on the same output buffer.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.ObjRefCustom;
import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.DwordPrimitive;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.PduSyntaxId;

import io.netty.buffer.ByteBuf;

import java.util.List;

public class ActivationPropertiesIn extends ObjRefCustom implements Marshallable {
    // Marshalling states
    private int sizeIndex;
    /**
     * customHeaderIndex is the offset just after the reserved word; both indexes are set by
     * marshalEntity and read by marshalDeferred.
     */
    private int customHeaderIndex;

    private long size;
    private long reserved;
    private CustomHeader customHeader;
    private InstantiationInfoData instantiationInfoData;
    private ScmRequestInfoData scmRequestInfoData;
    private LocationInfoData locationInfoData;

    private DwordPrimitive instantiationInfoDataSize = new DwordPrimitive();
    private DwordPrimitive scmRequestInfoDataSize = new DwordPrimitive();
    private DwordPrimitive locationInfoDataSize = new DwordPrimitive();

    private FullPointer<ConformantArray<Uuid>> pclsid;
    private FullPointer<ConformantArray<DwordPrimitive>> pSizes;

    public ActivationPropertiesIn(Uuid clsid, Uuid iid) {
        super(PduSyntaxId.IID_IActivationPropertiesIn.getUuid(),
                PduSyntaxId.CLSID_ActivationPropertiesIn.getUuid());
        instantiationInfoData = new InstantiationInfoData(clsid, iid);
        scmRequestInfoData = new ScmRequestInfoData();
        locationInfoData = new LocationInfoData();

        pclsid = new FullPointer<>(new ConformantArray<>(Uuid.class));
        List<Uuid> clsids = pclsid.getT().getArrayList();

        // Class ids and the size slots below must stay in the same order as the bodies written in
        // marshalDeferred, because entry i of pSizes describes entry i of pclsid.
        clsids.add(PduSyntaxId.CLSID_InstantiationInfo.getUuid());
        clsids.add(PduSyntaxId.CLSID_ScmRequestInfo.getUuid());
        clsids.add(PduSyntaxId.CLSID_ServerLocationInfo.getUuid());

        pSizes = new FullPointer<>(new ConformantArray<>(DwordPrimitive.class));
        List<DwordPrimitive> sizes = pSizes.getT().getArrayList();

        // The same DwordPrimitive objects are kept as fields, so updating a field later updates
        // the matching array slot.
        sizes.add(instantiationInfoDataSize);
        sizes.add(scmRequestInfoDataSize);
        sizes.add(locationInfoDataSize);

        customHeader = new CustomHeader();
        customHeader.setPclsid(pclsid);
        customHeader.setpSizes(pSizes);
        // cIfs is 3, one per class id added above.
        customHeader.setcIfs(clsids.size());
    }

    @Override
    public void marshalEntity(PduOutput pduOutput) throws Exception {
        super.marshalEntity(pduOutput);

        ByteBuf buf = pduOutput.getBodyBuf();
        sizeIndex = buf.writerIndex();
        // Placeholder; size is still 0 here and is patched in marshalDeferred.
        buf.writeIntLE((int) size);
        buf.writeIntLE((int) reserved);

        customHeaderIndex = buf.writerIndex();
        customHeader.marshalEntity(pduOutput);
    }

    @Override
    public void marshalDeferred(PduOutput pduOutput) throws Exception {
        customHeader.marshalDeferred(pduOutput);
        instantiationInfoData.marshalEntity(pduOutput);
        scmRequestInfoData.marshalEntity(pduOutput);
        locationInfoData.marshalEntity(pduOutput);

        instantiationInfoDataSize.updateValue(pduOutput, instantiationInfoData.getSize());
        scmRequestInfoDataSize.updateValue(pduOutput, scmRequestInfoData.getSize());
        locationInfoDataSize.updateValue(pduOutput, locationInfoData.getSize());

        ByteBuf buf = pduOutput.getBodyBuf();
        int bufEnd = buf.writerIndex();
        // size runs from the start of the CustomHeader to the end of the last body, so it excludes
        // the size and reserved words; for example, a header at offset 40 and an end at 400 give
        // 360.
        size = bufEnd - customHeaderIndex;
        buf.setIntLE(sizeIndex, (int) size);
        customHeader.updateTotalSize(pduOutput, size);

        bufEnd = buf.writerIndex();
        // The ObjRefCustom size starts at the size word, so it is 8 bytes larger: 368 in the same
        // example.
        super.updateSize(pduOutput, bufEnd - sizeIndex);
    }
}
