package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVPortState", propOrder = {
    "vendorSpecificState"
})
public class DVPortState
    extends DynamicData
{

    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificState;

    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getVendorSpecificState() {
        if (vendorSpecificState == null) {
            vendorSpecificState = new ArrayList<DistributedVirtualSwitchKeyedOpaqueBlob>();
        }
        return this.vendorSpecificState;
    }

}
