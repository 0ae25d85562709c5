package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskSeSparseBackingInfo", propOrder = {
    "diskMode",
    "writeThrough",
    "uuid",
    "contentId",
    "changeId",
    "parent",
    "deltaDiskFormat",
    "digestEnabled",
    "grainSize",
    "keyId",
    "cryptoIntegrityProtectionType",
    "cryptoIntegrityWatermark"
})
public class VirtualDiskSeSparseBackingInfo
    extends VirtualDeviceFileBackingInfo
{

    @XmlElement(required = true)
    protected String diskMode;
    protected Boolean writeThrough;
    protected String uuid;
    protected String contentId;
    protected String changeId;
    protected VirtualDiskSeSparseBackingInfo parent;
    protected String deltaDiskFormat;
    protected Boolean digestEnabled;
    protected Integer grainSize;
    protected CryptoKeyId keyId;
    protected String cryptoIntegrityProtectionType;
    protected String cryptoIntegrityWatermark;

    public String getDiskMode() {
        return diskMode;
    }

    public void setDiskMode(String value) {
        this.diskMode = value;
    }

    public Boolean isWriteThrough() {
        return writeThrough;
    }

    public void setWriteThrough(Boolean value) {
        this.writeThrough = value;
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

    public VirtualDiskSeSparseBackingInfo getParent() {
        return parent;
    }

    public void setParent(VirtualDiskSeSparseBackingInfo value) {
        this.parent = value;
    }

    public String getDeltaDiskFormat() {
        return deltaDiskFormat;
    }

    public void setDeltaDiskFormat(String value) {
        this.deltaDiskFormat = value;
    }

    public Boolean isDigestEnabled() {
        return digestEnabled;
    }

    public void setDigestEnabled(Boolean value) {
        this.digestEnabled = value;
    }

    public Integer getGrainSize() {
        return grainSize;
    }

    public void setGrainSize(Integer value) {
        this.grainSize = value;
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
