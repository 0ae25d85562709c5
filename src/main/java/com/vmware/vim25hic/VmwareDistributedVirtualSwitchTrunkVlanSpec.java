package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmwareDistributedVirtualSwitchTrunkVlanSpec", propOrder = {
    "vlanId"
})
public class VmwareDistributedVirtualSwitchTrunkVlanSpec
    extends VmwareDistributedVirtualSwitchVlanSpec
    implements Serializable
{

    // Left null until first read. JAXB fills this field directly, and callers change it through
    // getVlanId rather than a setter.
    protected List<NumericRange> vlanId;

    /**
     * Gets the value of the vlanId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vlanId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVlanId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NumericRange }
     * 
     * 
     */
    public List<NumericRange> getVlanId() {
        // Created on first access so the getter never returns null. A missing element and an empty
        // list look the same, and both marshal to no elements.
        if (vlanId == null) {
            vlanId = new ArrayList<NumericRange>();
        }
        return this.vlanId;
    }

}
