package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @definition
 * This structure defines logical and physical disk layout information. The object is a collection
 * of extents, each of which defines a lineal mapping between a logical block range and a
 * physical block range of a disk. An overall lineal mapping between the logical block addresses
 * and the physical block addresses on the disk can be derived by enumerating the extents. Where
 * no mapping is found for a logical block it is considered part of the disk but not of the volume
 * (e.g., the disk region reserved for the support of fixed location read/write hot spots). For such
 * a region there are no extents listed. Consequently, it can be determined whether a particular
 * block is reserved or not by determining whether an extent is found for it or whether its physical
 * mapping can be determined. As an example, consider the following mapping table:
 * <pre>
 *     Logical Core      Physical Disk
 * ===========================================
 *        0-256   ->    512-768
 *     512-1024   ->  10240-10752
 * </pre>
 * 
 * In this case the logical range 257-512 has no physical disk mapping so it is identified as a
 * region reserved for special usage. Further note that there is no failed disk range specified.
 * That data is not accessible and so no mapping is listed. Other disks with blocks that have
 * not been attached to the volume might have mappings like:
 * 
 * <pre>
 *     Logical Core      Physical Disk
 * ========================================
 *            0   ->          0-10752
 * </pre>
 * 
 * Where all of the logical blocks map directly to the physical blocks on the disk
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskBlockInfo", propOrder = {"size", "granularity",
        "minBlockSize", "provisionBlockSize", "mapStart", "mapLength", "map" })
public class HostDiskBlockInfo extends DynamicData implements Serializable {

    // size and granularity count logical blocks of minBlockSize bytes, not bytes. For example,
    // size 2048 with minBlockSize 512 describes 1,048,576 bytes.
    protected long size;
    // IO must be aligned to granularity blocks. For example, granularity 8 with minBlockSize 512
    // means offsets and lengths in multiples of 4096 bytes.
    protected long granularity;
    // The three primitive fields are always written. If they were never set, they go out as 0
    // rather than being omitted.
    protected int minBlockSize;
    // provisionBlockSize is in bytes, like minBlockSize and unlike size. It and the two Long
    // fields below are optional, stay null when absent, and are then omitted.
    protected Integer provisionBlockSize;
    protected Long mapStart;
    protected Long mapLength;
    // map is required in the schema, but getMap returns an empty list when nothing was received.
    // An empty list gives no mapping for any logical block, which the notes above treat as
    // reserved or unattached.
    @XmlElement(required = true)
    protected List<HostDiskBlockInfoMapping> map;

    /**
     * @definition
     * Gets the size of the disk in logical blocks, minBlockSize.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getSize() {
        return size;
    }

    /**
     * @definition
     * Sets the size of the disk in logical blocks, minBlockSize.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSize(long value) {
        this.size = value;
    }

    /**
     * @definition
     * Gets the granularity of the disk in logical blocks, minBlockSize.
     * Driver needs to issue IO aligned to this granularity
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getGranularity() {
        return granularity;
    }

    /**
     * @definition
     * Sets the granularity of the disk in logical blocks, minBlockSize.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setGranularity(long value) {
        this.granularity = value;
    }

    /**
     * @definition
     * Gets the smallest block size supported by the disk in bytes.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMinBlockSize() {
        return minBlockSize;
    }

    /**
     * @definition
     * Sets the smallest block size supported by the disk in bytes.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMinBlockSize(int value) {
        this.minBlockSize = value;
    }

    /**
     * @definition
     * Gets the provision block size in bytes.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getProvisionBlockSize() {
        return provisionBlockSize;
    }

    /**
     * @definition
     * Sets the provision block size in bytes.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setProvisionBlockSize(Integer value) {
        this.provisionBlockSize = value;
    }

    /**
     * @definition
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMapStart() {
        return mapStart;
    }

    /**
     * @definition
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMapStart(Long value) {
        this.mapStart = value;
    }

    /**
     * @definition
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMapLength() {
        return mapLength;
    }

    /**
     * @definition
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMapLength(Long value) {
        this.mapLength = value;
    }

    /**
     * The mapping information for this disk. This may not be complete. To complete the logical
     * disk layout information, this information must be merges with HostDiskLogicalLayout. The
     * gaps in coverage implied by HostDiskLogicalLayout are blocks that are used for special
     * purpose such as fixed mapping read/write areas.
     * 
     * 
     */
    public List<HostDiskBlockInfoMapping> getMap() {
        // The list is created lazily, so getMap never returns null. There is no setter, so adding
        // to the returned list is the only way to fill map.
        if (map == null) {
            map = new ArrayList<HostDiskBlockInfoMapping>();
        }
        // The list is returned by reference, not copied. Changes made through it are what gets
        // marshalled.
        return this.map;
    }

}
