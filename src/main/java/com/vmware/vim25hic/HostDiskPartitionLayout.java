package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Written in the order total, then partition. total is optional and null omits it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskPartitionLayout", propOrder = {
    "total",
    "partition"
})
public class HostDiskPartitionLayout
    extends DynamicData
    implements Serializable
{

    protected HostDiskDimensionsLba total;
    // Marked required, but nothing here enforces it. An empty or never-filled list writes no
    // partition elements at all.
    @XmlElement(required = true)
    protected List<HostDiskPartitionBlockRange> partition;

    /**
     * 
     * @return
     *     possible object is
     *     {@link HostDiskDimensionsLba }
     *     
     */
    public HostDiskDimensionsLba getTotal() {
        return total;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link HostDiskDimensionsLba }
     *     
     */
    public void setTotal(HostDiskDimensionsLba value) {
        this.total = value;
    }

    /**
     * Gets the value of the partition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the partition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPartition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDiskPartitionBlockRange }
     * 
     * 
     */
    public List<HostDiskPartitionBlockRange> getPartition() {
        // Never returns null. The first call stores an empty list in the field, and later calls
        // return that same list.
        if (partition == null) {
            partition = new ArrayList<HostDiskPartitionBlockRange>();
        }
        return this.partition;
    }

}
