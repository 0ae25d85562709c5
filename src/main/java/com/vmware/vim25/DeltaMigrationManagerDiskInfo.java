package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides the additional information about each disk on the PPVM.
 *     
 * 
 * <p>Java class for DeltaMigrationManagerDiskInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeltaMigrationManagerDiskInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="dstDiskToReparentTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="diskChainContentIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeltaMigrationManagerDiskInfo", propOrder = {
    "key",
    "dstDiskToReparentTo",
    "diskChainContentIds"
})
public class DeltaMigrationManagerDiskInfo
    extends DynamicData
{

    // key is a primitive int, so an unset key reads as 0 and is always marshalled. A real key of 0
    // cannot be told apart from a missing one.
    protected int key;
    // The schema requires this element but nothing here enforces it; a null value leaves it out.
    @XmlElement(required = true)
    protected String dstDiskToReparentTo;
    // The list order is the order the elements are written and read back, so it survives a round
    // trip.
    protected List<String> diskChainContentIds;

    /**
     * Gets the value of the key property.
     * 
     */
    public int getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     */
    public void setKey(int value) {
        // There is no range check, so any int, including a negative one, is stored.
        this.key = value;
    }

    /**
     * Gets the value of the dstDiskToReparentTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDstDiskToReparentTo() {
        return dstDiskToReparentTo;
    }

    /**
     * Sets the value of the dstDiskToReparentTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDstDiskToReparentTo(String value) {
        this.dstDiskToReparentTo = value;
    }

    /**
     * Gets the value of the diskChainContentIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diskChainContentIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiskChainContentIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDiskChainContentIds() {
        // Never returns null. The list is a plain ArrayList and does not filter duplicates.
        if (diskChainContentIds == null) {
            diskChainContentIds = new ArrayList<String>();
        }
        return this.diskChainContentIds;
    }

}
