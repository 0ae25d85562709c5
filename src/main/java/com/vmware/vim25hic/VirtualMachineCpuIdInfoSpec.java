package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineCpuIdInfoSpec", propOrder = {
    "info"
})
public class VirtualMachineCpuIdInfoSpec
    extends ArrayUpdateSpec
{

    protected HostCpuIdInfo info;

    public HostCpuIdInfo getInfo() {
        return info;
    }

    public void setInfo(HostCpuIdInfo value) {
        this.info = value;
    }

}
