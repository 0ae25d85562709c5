package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeDiscoveryLog", propOrder = {
    "complete"
})
public class HostNvmeDiscoveryLog
    extends DynamicData
{

    protected boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean value) {
        this.complete = value;
    }

}
