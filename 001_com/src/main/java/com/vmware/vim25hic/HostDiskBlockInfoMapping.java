package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * @definition
 * This structure defines the association of a set of logical extents with a mapping object. The
 * logical extents define the lineal association between logical and physical blocks that forms a part
 * of an overall mapping between logical and physical addresses for a disk. The mapping object
 * indicates on behalf of what object the disk is managing the mapping.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskBlockInfoMapping", propOrder = {"element", "extent" })
@XmlSeeAlso( { HostDiskBlockInfoVmfsMapping.class, HostDiskBlockInfoScsiMapping.class })
public class HostDiskBlockInfoMapping extends DynamicData implements
        Serializable {

    // element and extent are both required. The two subclasses listed above add no fields, so the
    // only thing that sets them apart on the wire is their xsi:type.
    @XmlElement(required = true)
    protected String element;
    // extent has no setter. Fill it through getExtent, which creates the list on its first call
    // and returns the same live list after that.
    @XmlElement(required = true)
    protected List<HostDiskBlockInfoExtent> extent;

    /**
     * @definition
     * Gets the driver managing the mapping it will contain as part of the namespace
     * the disk from which the information was retrieved. That is the information about a disk will
     * have /HostDiskBlockInfo/map[].element = /HostDiskBlockInfo/disk for all of the
     * /HostDiskBlockInfo/map[]s
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElement() {
        return element;
    }

    /**
     * @definition
     * Sets the driver managing the mapping it will contain as part of the namespace
     * the disk from which the information was retrieved. That is the information about a disk will
     * have /HostDiskBlockInfo/map[].element = /HostDiskBlockInfo/disk for all of the
     * /HostDiskBlockInfo/map[]s
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElement(String value) {
        this.element = value;
    }

    /**
     * The extents managed by the object specified by element when accessing this portion of a disk.
     * 
     * 
     */
    public List<HostDiskBlockInfoExtent> getExtent() {
        // getExtent never returns null, so callers need no null check. A mapping read with no
        // extent elements also yields an empty list here.
        if (extent == null) {
            extent = new ArrayList<HostDiskBlockInfoExtent>();
        }
        return this.extent;
    }

}
