package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmwareDistributedVirtualSwitchVlanIdSpec", propOrder = {
    "vlanId"
})
public class VmwareDistributedVirtualSwitchVlanIdSpec
    extends VmwareDistributedVirtualSwitchVlanSpec
    implements Serializable
{

    // Primitive int: an absent element unmarshals to 0, which cannot be told apart from an
    // explicit VLAN id of 0.
    protected int vlanId;

    /**
     * Gets the value of the vlanId property.
     * 
     */
    public int getVlanId() {
        return vlanId;
    }

    /**
     * Sets the value of the vlanId property.
     * 
     */
    public void setVlanId(int value) {
        this.vlanId = value;
    }

}
