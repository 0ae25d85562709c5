/*
 * Decodes an SCM reply body: common and private headers, then two pointers, one to a reserved
 * DWORD and one to the remote reply data. unmarshalEntity reads the headers and pointer fields,
 * and unmarshalDeferred then reads both referents in the same order. After that, getOxidInfo
 * passes the decoded OXID details through from the remote reply.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.OxidInfo;
import com.vmware.rpc.ndr.DwordPrimitive;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;

public class ScmReplyInfoData implements Marshallable {

    private CommonHeaderV1 commonHeader;
    private PrivateHeaderV1 privateHeader;
    private FullPointer<DwordPrimitive> pdwReserved;
    private FullPointer<ScmRemoteReplyInfoData> remoteReply;

    public ScmReplyInfoData() {
        commonHeader = new CommonHeaderV1();
        privateHeader = new PrivateHeaderV1();
        pdwReserved = new FullPointer<DwordPrimitive>(new DwordPrimitive());
        remoteReply = new FullPointer<ScmRemoteReplyInfoData>(new ScmRemoteReplyInfoData());
    }

    public OxidInfo getOxidInfo() {
        return remoteReply.getT().getOxidInfo();
    }

    @Override
    public String toString() {
        // Calls getOxidInfo, so the text includes binding data only after unmarshalDeferred has
        // run.
        return String.format("ScmReplyInfoData [commonHeader=%s, privateHeader=%s, remoteReply=%s, oxidInfo=%s]",
                commonHeader, privateHeader, remoteReply, getOxidInfo());
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {

        commonHeader.unmarshalEntity(pduInput);

        privateHeader.unmarshalEntity(pduInput);

        pdwReserved.unmarshalEntity(pduInput);

        remoteReply.unmarshalEntity(pduInput);
    }

    @Override
    public void unmarshalDeferred(PduInput pduInput) throws Exception {

        pdwReserved.unmarshalDeferred(pduInput);

        remoteReply.unmarshalDeferred(pduInput);
    }

}
