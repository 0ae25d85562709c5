package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalTpm20ManagerIdentityRequest", propOrder = {
    "identityKey",
    "endorsementKey",
    "endorsementKeyCertificate"
})
public class HostInternalTpm20ManagerIdentityRequest
    extends DynamicData
{

    protected byte[] identityKey;
    protected byte[] endorsementKey;
    protected byte[] endorsementKeyCertificate;

    public byte[] getIdentityKey() {
        return identityKey;
    }

    public void setIdentityKey(byte[] value) {
        this.identityKey = value;
    }

    public byte[] getEndorsementKey() {
        return endorsementKey;
    }

    public void setEndorsementKey(byte[] value) {
        this.endorsementKey = value;
    }

    public byte[] getEndorsementKeyCertificate() {
        return endorsementKeyCertificate;
    }

    public void setEndorsementKeyCertificate(byte[] value) {
        this.endorsementKeyCertificate = value;
    }

}
