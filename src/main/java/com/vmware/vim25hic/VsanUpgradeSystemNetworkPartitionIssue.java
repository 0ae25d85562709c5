package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Network partition issue detected in the given VSAN cluster.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpgradeSystemNetworkPartitionIssue", propOrder = {
    "partitions"
})
public class VsanUpgradeSystemNetworkPartitionIssue
    extends VsanUpgradeSystemPreflightCheckIssue
    implements Serializable
{

    // Each entry holds the hosts of one partition. The field is null until it is read from XML or
    // first requested.
    @XmlElement(required = true)
    protected List<VsanUpgradeSystemNetworkPartitionInfo> partitions;

    /**
     * Gets the value of the partitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the partitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPartitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanUpgradeSystemNetworkPartitionInfo }
     * 
     * 
     */
    public List<VsanUpgradeSystemNetworkPartitionInfo> getPartitions() {
        // Created lazily so the getter never yields null. With zero partitions nothing is
        // marshalled for this element, even though it is marked required.
        if (partitions == null) {
            partitions = new ArrayList<VsanUpgradeSystemNetworkPartitionInfo>();
        }
        return this.partitions;
    }

}
