package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information related to the backing storage pool object within a storage array.
 * For example may be Raid group is a backing pool for multiple virtual pools or
 * storage volumes
 * 
 * 
 * <p>Java class for BackingStoragePool complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BackingStoragePool">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25/5.0}BaseStorageEntity">
 *       &lt;sequence>
 *         &lt;element name="capacityInMB" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="usedSpaceInMB" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackingStoragePool", propOrder = {"capacityInMB", "type", "usedSpaceInMB"})
public class BackingStoragePool
    extends BaseStorageEntity
{

    // Primitive long, so an unset value is 0 and is always written; 0 cannot be told apart from
    // "not set". The inherited uniqueIdentifier precedes these elements in the XML.
    protected long capacityInMB;
    // Required only by the schema; the setter accepts null.
    @XmlElement(required = true)
    protected String type;
    // Nothing here checks usedSpaceInMB against capacityInMB, so a used value above capacity is
    // stored as given. Both are in MB, e.g. 2048 for 2 GB.
    protected long usedSpaceInMB;

    /**
     * Gets the value of the capacityInMB property.
     * 
     */
    public long getCapacityInMB() {
        return capacityInMB;
    }

    /**
     * Sets the value of the capacityInMB property.
     * 
     */
    public void setCapacityInMB(long value) {
        this.capacityInMB = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the usedSpaceInMB property.
     * 
     */
    public long getUsedSpaceInMB() {
        return usedSpaceInMB;
    }

    /**
     * Sets the value of the usedSpaceInMB property.
     * 
     */
    public void setUsedSpaceInMB(long value) {
        this.usedSpaceInMB = value;
    }

}
