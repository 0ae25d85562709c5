package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnlicensedVirtualMachinesEvent", propOrder = {
    "unlicensed",
    "available"
})
public class UnlicensedVirtualMachinesEvent
    extends LicenseEvent
{

    protected int unlicensed;
    protected int available;

    public int getUnlicensed() {
        return unlicensed;
    }

    public void setUnlicensed(int value) {
        this.unlicensed = value;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int value) {
        this.available = value;
    }

}
