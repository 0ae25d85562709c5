package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiagnosticPartitionCreateSpec", propOrder = {
    "storageType",
    "diagnosticType",
    "id",
    "partition",
    "active"
})
public class HostDiagnosticPartitionCreateSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String storageType;
    @XmlElement(required = true)
    protected String diagnosticType;
    @XmlElement(required = true)
    protected HostScsiDiskPartition id;
    @XmlElement(required = true)
    protected HostDiskPartitionSpec partition;
    protected Boolean active;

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

    public HostScsiDiskPartition getId() {
        return id;
    }

    public void setId(HostScsiDiskPartition value) {
        this.id = value;
    }

    public HostDiskPartitionSpec getPartition() {
        return partition;
    }

    public void setPartition(HostDiskPartitionSpec value) {
        this.partition = value;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

}
