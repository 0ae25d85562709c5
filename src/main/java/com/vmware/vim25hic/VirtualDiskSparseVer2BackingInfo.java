package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskSparseVer2BackingInfo", propOrder = {
    "diskMode",
    "split",
    "writeThrough",
    "spaceUsedInKB",
    "uuid",
    "contentId",
    "changeId",
    "parent",
    "keyId",
    "cryptoIntegrityProtectionType",
    "cryptoIntegrityWatermark"
})
public class VirtualDiskSparseVer2BackingInfo
    extends VirtualDeviceFileBackingInfo
{

    @XmlElement(required = true)
    protected String diskMode;
    protected Boolean split;
    protected Boolean writeThrough;
    protected Long spaceUsedInKB;
    protected String uuid;
    protected String contentId;
    protected String changeId;
    protected VirtualDiskSparseVer2BackingInfo parent;
    protected CryptoKeyId keyId;
    protected String cryptoIntegrityProtectionType;
    protected String cryptoIntegrityWatermark;

    public String getDiskMode() {
        return diskMode;
    }

    public void setDiskMode(String value) {
        this.diskMode = value;
    }

    public Boolean isSplit() {
        return split;
    }

    public void setSplit(Boolean value) {
        this.split = value;
    }

    public Boolean isWriteThrough() {
        return writeThrough;
    }

    public void setWriteThrough(Boolean value) {
        this.writeThrough = value;
    }

    public Long getSpaceUsedInKB() {
        return spaceUsedInKB;
    }

    public void setSpaceUsedInKB(Long value) {
        this.spaceUsedInKB = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String value) {
        this.contentId = value;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String value) {
        this.changeId = value;
    }

    public VirtualDiskSparseVer2BackingInfo getParent() {
        return parent;
    }

    public void setParent(VirtualDiskSparseVer2BackingInfo value) {
        this.parent = value;
    }

    public CryptoKeyId getKeyId() {
        return keyId;
    }

    public void setKeyId(CryptoKeyId value) {
        this.keyId = value;
    }

    public String getCryptoIntegrityProtectionType() {
        return cryptoIntegrityProtectionType;
    }

    public void setCryptoIntegrityProtectionType(String value) {
        this.cryptoIntegrityProtectionType = value;
    }

    public String getCryptoIntegrityWatermark() {
        return cryptoIntegrityWatermark;
    }

    public void setCryptoIntegrityWatermark(String value) {
        this.cryptoIntegrityWatermark = value;
    }

}
