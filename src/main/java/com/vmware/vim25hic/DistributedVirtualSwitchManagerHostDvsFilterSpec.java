package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchManagerHostDvsFilterSpec", propOrder = {
    "inclusive"
})
public class DistributedVirtualSwitchManagerHostDvsFilterSpec
    extends DynamicData
{

    protected boolean inclusive;

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean value) {
        this.inclusive = value;
    }

}
