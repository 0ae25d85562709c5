package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmEventLogEntry", propOrder = {
    "pcrIndex"
})
public class HostTpmEventLogEntry
    extends DynamicData
{

    protected int pcrIndex;

    public int getPcrIndex() {
        return pcrIndex;
    }

    public void setPcrIndex(int value) {
        this.pcrIndex = value;
    }

}
