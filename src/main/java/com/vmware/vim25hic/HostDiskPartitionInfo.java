package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskPartitionInfo", propOrder = {
    "deviceName",
    "spec",
    "layout"
})
public class HostDiskPartitionInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String deviceName;
    @XmlElement(required = true)
    protected HostDiskPartitionSpec spec;
    @XmlElement(required = true)
    protected HostDiskPartitionLayout layout;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    public HostDiskPartitionSpec getSpec() {
        return spec;
    }

    public void setSpec(HostDiskPartitionSpec value) {
        this.spec = value;
    }

    public HostDiskPartitionLayout getLayout() {
        return layout;
    }

    public void setLayout(HostDiskPartitionLayout value) {
        this.layout = value;
    }

}
