package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskFlatVer2BackingInfo", propOrder = {
    "diskMode",
    "split",
    "writeThrough",
    "thinProvisioned",
    "eagerlyScrub",
    "uuid",
    "contentId",
    "changeId",
    "parent",
    "deltaDiskFormat",
    "digestEnabled",
    "deltaGrainSize",
    "deltaDiskFormatVariant",
    "sharing",
    "keyId",
    "cryptoIntegrityProtectionType",
    "cryptoIntegrityWatermark"
})
public class VirtualDiskFlatVer2BackingInfo
    extends VirtualDeviceFileBackingInfo
{

    @XmlElement(required = true)
    protected String diskMode;
    protected Boolean split;
    protected Boolean writeThrough;
    protected Boolean thinProvisioned;
    protected Boolean eagerlyScrub;
    protected String uuid;
    protected String contentId;
    protected String changeId;
    protected VirtualDiskFlatVer2BackingInfo parent;
    protected String deltaDiskFormat;
    protected Boolean digestEnabled;
    protected Integer deltaGrainSize;
    protected String deltaDiskFormatVariant;
    protected String sharing;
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

    public Boolean isThinProvisioned() {
        return thinProvisioned;
    }

    public void setThinProvisioned(Boolean value) {
        this.thinProvisioned = value;
    }

    public Boolean isEagerlyScrub() {
        return eagerlyScrub;
    }

    public void setEagerlyScrub(Boolean value) {
        this.eagerlyScrub = value;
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

    public VirtualDiskFlatVer2BackingInfo getParent() {
        return parent;
    }

    public void setParent(VirtualDiskFlatVer2BackingInfo value) {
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

    public Integer getDeltaGrainSize() {
        return deltaGrainSize;
    }

    public void setDeltaGrainSize(Integer value) {
        this.deltaGrainSize = value;
    }

    public String getDeltaDiskFormatVariant() {
        return deltaDiskFormatVariant;
    }

    public void setDeltaDiskFormatVariant(String value) {
        this.deltaDiskFormatVariant = value;
    }

    public String getSharing() {
        return sharing;
    }

    public void setSharing(String value) {
        this.sharing = value;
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
