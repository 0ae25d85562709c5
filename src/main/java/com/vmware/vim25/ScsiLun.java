package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScsiLun", propOrder = {
    "key",
    "uuid",
    "canonicalName",
    "displayName",
    "lunType",
    "vendor",
    "model",
    "revision",
    "scsiLevel",
    "serialNumber",
    "standardInquiry",
    "queueDepth",
    "operationalState",
    "vStorageSupport"
})
public class ScsiLun
    extends HostDevice
{

    protected String key;
    @XmlElement(required = true)
    protected String uuid;
    protected String canonicalName;
    protected String displayName;
    @XmlElement(required = true)
    protected String lunType;
    protected String vendor;
    protected String model;
    protected String revision;
    protected Integer scsiLevel;
    protected String serialNumber;
    protected byte[] standardInquiry;
    protected Integer queueDepth;
    protected List<String> operationalState;
    protected String vStorageSupport;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getCanonicalName() {
        return canonicalName;
    }

    public void setCanonicalName(String value) {
        this.canonicalName = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public String getLunType() {
        return lunType;
    }

    public void setLunType(String value) {
        this.lunType = value;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String value) {
        this.model = value;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String value) {
        this.revision = value;
    }

    public Integer getScsiLevel() {
        return scsiLevel;
    }

    public void setScsiLevel(Integer value) {
        this.scsiLevel = value;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    public byte[] getStandardInquiry() {
        return standardInquiry;
    }

    public void setStandardInquiry(byte[] value) {
        this.standardInquiry = value;
    }

    public Integer getQueueDepth() {
        return queueDepth;
    }

    public void setQueueDepth(Integer value) {
        this.queueDepth = value;
    }

    public List<String> getOperationalState() {
        if (operationalState == null) {
            operationalState = new ArrayList<String>();
        }
        return this.operationalState;
    }

    public String getVStorageSupport() {
        return vStorageSupport;
    }

    public void setVStorageSupport(String value) {
        this.vStorageSupport = value;
    }

}
