package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSriovConfig", propOrder = {
    "sriovEnabled",
    "numVirtualFunction"
})
public class HostSriovConfig
    extends HostPciPassthruConfig
{

    protected boolean sriovEnabled;
    protected int numVirtualFunction;

    public boolean isSriovEnabled() {
        return sriovEnabled;
    }

    public void setSriovEnabled(boolean value) {
        this.sriovEnabled = value;
    }

    public int getNumVirtualFunction() {
        return numVirtualFunction;
    }

    public void setNumVirtualFunction(int value) {
        this.numVirtualFunction = value;
    }

}
