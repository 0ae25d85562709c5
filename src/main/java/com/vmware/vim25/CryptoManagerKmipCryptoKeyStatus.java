package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoManagerKmipCryptoKeyStatus", propOrder = {
    "keyId",
    "keyAvailable",
    "reason",
    "encryptedVMs",
    "affectedHosts",
    "referencedByTags"
})
public class CryptoManagerKmipCryptoKeyStatus
    extends DynamicData
{

    @XmlElement(required = true)
    protected CryptoKeyId keyId;
    protected Boolean keyAvailable;
    protected String reason;
    protected List<ManagedObjectReference> encryptedVMs;
    protected List<ManagedObjectReference> affectedHosts;
    protected List<String> referencedByTags;

    public CryptoKeyId getKeyId() {
        return keyId;
    }

    public void setKeyId(CryptoKeyId value) {
        this.keyId = value;
    }

    public Boolean isKeyAvailable() {
        return keyAvailable;
    }

    public void setKeyAvailable(Boolean value) {
        this.keyAvailable = value;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public List<ManagedObjectReference> getEncryptedVMs() {
        if (encryptedVMs == null) {
            encryptedVMs = new ArrayList<ManagedObjectReference>();
        }
        return this.encryptedVMs;
    }

    public List<ManagedObjectReference> getAffectedHosts() {
        if (affectedHosts == null) {
            affectedHosts = new ArrayList<ManagedObjectReference>();
        }
        return this.affectedHosts;
    }

    public List<String> getReferencedByTags() {
        if (referencedByTags == null) {
            referencedByTags = new ArrayList<String>();
        }
        return this.referencedByTags;
    }

}
