package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumVirtualCpusNotSupported", propOrder = {
    "maxSupportedVcpusDest",
    "numCpuVm"
})
public class NumVirtualCpusNotSupported
    extends VirtualHardwareCompatibilityIssue
{

    protected int maxSupportedVcpusDest;
    protected int numCpuVm;

    public int getMaxSupportedVcpusDest() {
        return maxSupportedVcpusDest;
    }

    public void setMaxSupportedVcpusDest(int value) {
        this.maxSupportedVcpusDest = value;
    }

    public int getNumCpuVm() {
        return numCpuVm;
    }

    public void setNumCpuVm(int value) {
        this.numCpuVm = value;
    }

}
