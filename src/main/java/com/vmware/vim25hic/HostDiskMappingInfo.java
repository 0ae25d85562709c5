package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, elements are written in propOrder order: physicalPartition, name, exclusive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskMappingInfo", propOrder = {
    "physicalPartition",
    "name",
    "exclusive"
})
public class HostDiskMappingInfo
    extends DynamicData
    implements Serializable
{

    protected HostDiskMappingPartitionInfo physicalPartition;
    // Only name is required. physicalPartition and exclusive may be null, which leaves them out of
    // the XML.
    @XmlElement(required = true)
    protected String name;
    // Boolean keeps "not sent" (null) separate from false.
    protected Boolean exclusive;

    /**
     * 
     * @return
     *     possible object is
     *     {@link HostDiskMappingPartitionInfo }
     *     
     */
    public HostDiskMappingPartitionInfo getPhysicalPartition() {
        return physicalPartition;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link HostDiskMappingPartitionInfo }
     *     
     */
    public void setPhysicalPartition(HostDiskMappingPartitionInfo value) {
        this.physicalPartition = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExclusive() {
        // This can return null. Unboxing the result straight into a boolean throws
        // NullPointerException.
        return exclusive;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExclusive(Boolean value) {
        this.exclusive = value;
    }

}
