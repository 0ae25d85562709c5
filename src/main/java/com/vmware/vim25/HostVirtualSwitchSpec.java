package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualSwitchSpec", propOrder = {
    "numPorts",
    "mtu"
})
public class HostVirtualSwitchSpec
    extends DynamicData
{

    protected int numPorts;
    protected Integer mtu;

    public int getNumPorts() {
        return numPorts;
    }

    public void setNumPorts(int value) {
        this.numPorts = value;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer value) {
        this.mtu = value;
    }

}
