package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiagnosticPartitionCreateOption", propOrder = {
    "storageType",
    "diagnosticType",
    "disk"
})
public class HostDiagnosticPartitionCreateOption
    extends DynamicData
{

    @XmlElement(required = true)
    protected String storageType;
    @XmlElement(required = true)
    protected String diagnosticType;
    @XmlElement(required = true)
    protected HostScsiDisk disk;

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

    public HostScsiDisk getDisk() {
        return disk;
    }

    public void setDisk(HostScsiDisk value) {
        this.disk = value;
    }

}
