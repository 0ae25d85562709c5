/*
 * Parses the activation properties blob returned in an activation reply. unmarshalEntity reads the
 * ObjRefCustom part, the size and reserved words and the fixed part of a CustomHeader.
 * unmarshalDeferred then reads the header's class id and size arrays and walks the property bodies
 * in that order. PropsOutInfo and ScmReplyInfo bodies go to their parsers, and any other class is
 * skipped. Results are exposed through the two getters.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.ObjRefCustom;
import com.vmware.rpc.ndr.ConformantArray;
import com.vmware.rpc.ndr.DwordPrimitive;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduSyntaxId;

import io.netty.buffer.ByteBuf;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActivationPropertiesOut extends ObjRefCustom implements Marshallable {
    private static final Logger logger = LogManager.getLogger();

    private long size;
    private long reserved;
    private CustomHeader customHeader;

    private ScmReplyInfoData scmReplyInfoData = new ScmReplyInfoData();
    private PropsOutInfo propsOutInfo = new PropsOutInfo();

    public PropsOutInfo getPropsOutInfo() {
        return propsOutInfo;
    }

    public ScmReplyInfoData getScmReplyInfoData() {
        return scmReplyInfoData;
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        super.unmarshalEntity(pduInput);

        ByteBuf buf = pduInput.getBodyBuf();
        size = buf.readUnsignedIntLE();
        reserved = buf.readUnsignedIntLE();

        customHeader = new CustomHeader();
        customHeader.unmarshalEntity(pduInput);
    }

    @Override
    public void unmarshalDeferred(PduInput pduInput) throws Exception {
        customHeader.unmarshalDeferred(pduInput);

        FullPointer<ConformantArray<Uuid>> pclsid = customHeader.getPclsid();
        FullPointer<ConformantArray<DwordPrimitive>> pSizes = customHeader.getpSizes();

        // Entry idx of pclsid pairs with entry idx of pSizes; CustomHeader.unmarshalDeferred has
        // already checked that both counts equal cIfs.
        for (int idx = 0; idx < customHeader.getcIfs(); ++idx) {
            Uuid clsId = pclsid.getT().getArrayList().get(idx);
            // This local size shadows the blob's size field.
            long size = pSizes.getT().getArrayList().get(idx).getValue();

            ByteBuf origBodyBuf = pduInput.getBodyBuf();
            // Each body is read through a slice of exactly its declared size, so a parser that
            // reads too little cannot shift the next body, and the outer buffer moves on by size
            // even for skipped classes. A size larger than the remaining bytes makes readSlice
            // throw.
            ByteBuf propsBuf = origBodyBuf.readSlice((int) size);
            pduInput.setBodyBuf(propsBuf);

            if (PduSyntaxId.CLSID_PropsOutInfo.uuidEquals(clsId)) {
                logger.info("Found PropsOutInfo size={}", size);
                propsOutInfo.unmarshal(pduInput);
            } else if (PduSyntaxId.CLSID_ScmReplyInfo.uuidEquals(clsId)) {
                logger.info("Found ScmReplyInfo size={}", size);
                scmReplyInfoData.unmarshal(pduInput);
            }

            // Restores the outer buffer so the next body, or any later read, continues from it.
            pduInput.setBodyBuf(origBodyBuf);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivationPropertiesBlob [size=");
        builder.append(size);
        builder.append(", reserved=");
        builder.append(reserved);
        builder.append(", customHeader=");
        builder.append(customHeader);
        builder.append(", scmReplyInfoData=");
        builder.append(scmReplyInfoData);
        builder.append(", propsOutInfo=");
        builder.append(propsOutInfo);
        builder.append("]");
        return builder.toString();
    }
}
