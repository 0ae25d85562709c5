package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiagnosticPartitionCreateDescription", propOrder = {
    "layout",
    "diskUuid",
    "spec"
})
public class HostDiagnosticPartitionCreateDescription
    extends DynamicData
{

    @XmlElement(required = true)
    protected HostDiskPartitionLayout layout;
    @XmlElement(required = true)
    protected String diskUuid;
    @XmlElement(required = true)
    protected HostDiagnosticPartitionCreateSpec spec;

    public HostDiskPartitionLayout getLayout() {
        return layout;
    }

    public void setLayout(HostDiskPartitionLayout value) {
        this.layout = value;
    }

    public String getDiskUuid() {
        return diskUuid;
    }

    public void setDiskUuid(String value) {
        this.diskUuid = value;
    }

    public HostDiagnosticPartitionCreateSpec getSpec() {
        return spec;
    }

    public void setSpec(HostDiagnosticPartitionCreateSpec value) {
        this.spec = value;
    }

}
