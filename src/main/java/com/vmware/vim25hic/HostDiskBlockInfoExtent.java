package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * @definition
 * This structure defines the association of a physical region of a disk with a logical
 * region of a disk.
 * 
 * The physical disk region described by this extent is backing the logical blocks defined
 * by HostDiskBlockInfoMapping specified by logicalStart and length.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskBlockInfoExtent", propOrder = {"logicalStart",
        "physicalStart", "length", "readOnly", "lazyZero"})
public class HostDiskBlockInfoExtent extends DynamicData implements Serializable {

    // The three longs count logical blocks. The extent maps logical blocks logicalStart to
    // logicalStart+length-1 onto physical blocks from physicalStart. For example, 512, 10240 and
    // 512 map logical 512-1023 to physical 10240-10751.
    protected long logicalStart;
    protected long physicalStart;
    // These primitives default to 0, so an unset extent starts at block 0 and covers no blocks.
    protected long length;
    // readOnly and lazyZero are optional. Null means not reported, which is distinct from false,
    // and the element is then left out on output.
    protected Boolean readOnly;
    protected Boolean lazyZero;

    /**
     * @definition
     * Gets the logical block start address of the mapping.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getLogicalStart() {
        return logicalStart;
    }

    /**
     * @definition
     * Sets the logical block start address of the mapping.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLogicalStart(long value) {
        this.logicalStart = value;
    }

    /**
     * @definition
     * Gets the physical block start address of the mapping.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getPhysicalStart() {
        return physicalStart;
    }

    /**
     * @definition
     * Sets the physical block start address of the mapping.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPhysicalStart(long value) {
        this.physicalStart = value;
    }

    /**
     * @definition
     * Gets the number of logical blocks for this mapping.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getLength() {
        return length;
    }

    /**
     * @definition
     * Sets the number of logical blocks for this mapping.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLength(long value) {
        this.length = value;
    }

    /**
     * @definition
     * Gets the read only status of the extent.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReadOnly() {
        // This returns a Boolean. A plain if on an unset value throws NullPointerException when
        // unboxed, so check for null first.
        return readOnly;
    }

    /**
     * @definition
     * Sets the read only status of the extent.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReadOnly(Boolean value) {
        this.readOnly = value;
    }

    /**
     * @definition
     * Gets the lazy zero status of the extent.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLazyZero() {
        return lazyZero;
    }

    /**
     * @definition
     * Sets the lazy zero status of the extent.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLazyZero(Boolean value) {
        this.lazyZero = value;
    }

}
