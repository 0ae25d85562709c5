/*
 * Decodes the remote reply part of an SCM reply: an 8-byte OXID, a pointer to the OXID bindings,
 * the remote-unknown IPID, a 32-bit authentication hint and a COM version. unmarshalDeferred is
 * the only step that reads the bindings. getOxidInfo copies every field into an OxidInfo, so it
 * sees binding data only after both unmarshal steps.
 */
package com.vmware.rpc.epmap;

import com.vmware.rpc.dcom.ComVersion;
import com.vmware.rpc.dcom.OxidInfo;
import com.vmware.rpc.ndr.FullPointer;
import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduInput;

import io.netty.buffer.ByteBuf;

public class ScmRemoteReplyInfoData implements Marshallable {

    private long oxid;
    private FullPointer<OxidBindings> pdsaOxidBindings;
    private Uuid ipidRemUnknown;
    private int authnHint;
    private ComVersion comVersion;

    public ScmRemoteReplyInfoData() {
        pdsaOxidBindings = new FullPointer<OxidBindings>(new OxidBindings());
        ipidRemUnknown = new Uuid();
        comVersion = new ComVersion();
    }

    public OxidInfo getOxidInfo() {

        OxidBindings oxidBindings = pdsaOxidBindings.getT();

        return new OxidInfo(oxid, oxidBindings.getStringBindings(), oxidBindings.getSecurityBindings(), ipidRemUnknown,
                authnHint, comVersion);
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {

        ByteBuf buf = pduInput.getBodyBuf();

        // Fields are read in wire order; moving a read would shift every later field.
        oxid = buf.readLongLE();

        pdsaOxidBindings.unmarshalEntity(pduInput);

        ipidRemUnknown.unmarshalEntity(pduInput);

        authnHint = buf.readIntLE();

        comVersion.unmarshalEntity(pduInput);
    }

    @Override
    public void unmarshalDeferred(PduInput pduInput) throws Exception {
        pdsaOxidBindings.unmarshalDeferred(pduInput);
    }

}
