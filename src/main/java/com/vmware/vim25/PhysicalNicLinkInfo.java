package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalNicLinkInfo", propOrder = {
    "speedMb",
    "duplex"
})
public class PhysicalNicLinkInfo
    extends DynamicData
{

    protected int speedMb;
    protected boolean duplex;

    public int getSpeedMb() {
        return speedMb;
    }

    public void setSpeedMb(int value) {
        this.speedMb = value;
    }

    public boolean isDuplex() {
        return duplex;
    }

    public void setDuplex(boolean value) {
        this.duplex = value;
    }

}
