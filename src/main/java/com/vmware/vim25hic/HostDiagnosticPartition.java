package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiagnosticPartition", propOrder = {
    "storageType",
    "diagnosticType",
    "slots",
    "id"
})
public class HostDiagnosticPartition
    extends DynamicData
{

    @XmlElement(required = true)
    protected String storageType;
    @XmlElement(required = true)
    protected String diagnosticType;
    protected int slots;
    @XmlElement(required = true)
    protected HostScsiDiskPartition id;

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String value) {
        this.storageType = value;
    }

    public String getDiagnosticType() {
        return diagnosticType;
    }

    public void setDiagnosticType(String value) {
        this.diagnosticType = value;
    }

    public int getSlots() {
        return slots;
    }

    public void setSlots(int value) {
        this.slots = value;
    }

    public HostScsiDiskPartition getId() {
        return id;
    }

    public void setId(HostScsiDiskPartition value) {
        this.id = value;
    }

}
