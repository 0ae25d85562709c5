package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds this field directly. propOrder holds the Java field name, so renaming the field
 * without updating it breaks building the JAXB context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVsanUpgradeSystemNetworkPartitionInfo", propOrder = {
    "vsanUpgradeSystemNetworkPartitionInfo"
})
public class ArrayOfVsanUpgradeSystemNetworkPartitionInfo implements Serializable
{

    // Fixes the element name; renaming the field leaves the XML unchanged.
    @XmlElement(name = "VsanUpgradeSystemNetworkPartitionInfo")
    protected List<VsanUpgradeSystemNetworkPartitionInfo> vsanUpgradeSystemNetworkPartitionInfo;

    /**
     * Gets the value of the vsanUpgradeSystemNetworkPartitionInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vsanUpgradeSystemNetworkPartitionInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVsanUpgradeSystemNetworkPartitionInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanUpgradeSystemNetworkPartitionInfo }
     * 
     * 
     */
    public List<VsanUpgradeSystemNetworkPartitionInfo> getVsanUpgradeSystemNetworkPartitionInfo() {
        // If no elements were read, the field is null; this returns an empty list in its place.
        if (vsanUpgradeSystemNetworkPartitionInfo == null) {
            vsanUpgradeSystemNetworkPartitionInfo = new ArrayList<VsanUpgradeSystemNetworkPartitionInfo>();
        }
        return this.vsanUpgradeSystemNetworkPartitionInfo;
    }

}
