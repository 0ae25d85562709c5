package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumVirtualCoresPerSocketNotSupported", propOrder = {
    "maxSupportedCoresPerSocketDest",
    "numCoresPerSocketVm"
})
public class NumVirtualCoresPerSocketNotSupported
    extends VirtualHardwareCompatibilityIssue
{

    protected int maxSupportedCoresPerSocketDest;
    protected int numCoresPerSocketVm;

    public int getMaxSupportedCoresPerSocketDest() {
        return maxSupportedCoresPerSocketDest;
    }

    public void setMaxSupportedCoresPerSocketDest(int value) {
        this.maxSupportedCoresPerSocketDest = value;
    }

    public int getNumCoresPerSocketVm() {
        return numCoresPerSocketVm;
    }

    public void setNumCoresPerSocketVm(int value) {
        this.numCoresPerSocketVm = value;
    }

}
