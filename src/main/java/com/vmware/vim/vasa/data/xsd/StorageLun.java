package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageLun complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StorageLun">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xsd.data.vasa.vim.vmware.com/}BaseStorageEntity">
 *       &lt;sequence>
 *         &lt;element name="alternateIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="backingConfig" type="{http://xsd.data.vasa.vim.vmware.com/}BackingConfig" minOccurs="0"/>
 *         &lt;element name="capacityInMB" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="drsManagementPermitted" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="esxLunIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="thinProvisioned" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="thinProvisioningStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="usedSpaceInMB" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLun", propOrder = {"alternateIdentifier", "backingConfig", "capacityInMB", "displayName",
        "drsManagementPermitted", "esxLunIdentifier", "thinProvisioned", "thinProvisioningStatus", "usedSpaceInMB"})
public class StorageLun
        extends BaseStorageEntity
{

    // Inherited BaseStorageEntity fields come before these in XML; propOrder covers only this
    // class's own fields.
    protected List<String> alternateIdentifier;
    // A nested object; null leaves the backingConfig element out.
    protected BackingConfig backingConfig;
    // Long wrappers keep a missing size as null, distinct from a reported 0.
    protected Long capacityInMB;
    protected String displayName;
    // Boolean wrappers are three-valued: null means the element was not present, separate from
    // true or false.
    protected Boolean drsManagementPermitted;
    protected String esxLunIdentifier;
    protected Boolean thinProvisioned;
    protected String thinProvisioningStatus;
    protected Long usedSpaceInMB;

    /**
     * Gets the value of the alternateIdentifier property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alternateIdentifier property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlternateIdentifier().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getAlternateIdentifier()
    {
        // Created on first read so callers can add identifiers without a null check; the same list
        // is returned each time.
        if (alternateIdentifier == null)
        {
            alternateIdentifier = new ArrayList<String>();
        }
        return this.alternateIdentifier;
    }

    /**
     * Gets the value of the backingConfig property.
     *
     * @return
     *     possible object is
     *     {@link BackingConfig }
     *
     */
    public BackingConfig getBackingConfig()
    {
        return backingConfig;
    }

    /**
     * Sets the value of the backingConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link BackingConfig }
     *
     */
    public void setBackingConfig(BackingConfig value)
    {
        this.backingConfig = value;
    }

    /**
     * Gets the value of the capacityInMB property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getCapacityInMB()
    {
        // Returns null when no capacity was reported.
        return capacityInMB;
    }

    /**
     * Sets the value of the capacityInMB property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setCapacityInMB(Long value)
    {
        this.capacityInMB = value;
    }

    /**
     * Gets the value of the displayName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDisplayName(String value)
    {
        this.displayName = value;
    }

    /**
     * Gets the value of the drsManagementPermitted property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isDrsManagementPermitted()
    {
        // Returns a Boolean, not a boolean. A direct test such as if
        // (lun.isDrsManagementPermitted()) unboxes it and throws NullPointerException when the
        // value is unset.
        return drsManagementPermitted;
    }

    /**
     * Sets the value of the drsManagementPermitted property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setDrsManagementPermitted(Boolean value)
    {
        this.drsManagementPermitted = value;
    }

    /**
     * Gets the value of the esxLunIdentifier property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEsxLunIdentifier()
    {
        return esxLunIdentifier;
    }

    /**
     * Sets the value of the esxLunIdentifier property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEsxLunIdentifier(String value)
    {
        this.esxLunIdentifier = value;
    }

    /**
     * Gets the value of the thinProvisioned property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isThinProvisioned()
    {
        // Same unboxing rule as isDrsManagementPermitted: check for null before testing the value.
        return thinProvisioned;
    }

    /**
     * Sets the value of the thinProvisioned property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setThinProvisioned(Boolean value)
    {
        this.thinProvisioned = value;
    }

    /**
     * Gets the value of the thinProvisioningStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getThinProvisioningStatus()
    {
        return thinProvisioningStatus;
    }

    /**
     * Sets the value of the thinProvisioningStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setThinProvisioningStatus(String value)
    {
        this.thinProvisioningStatus = value;
    }

    /**
     * Gets the value of the usedSpaceInMB property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getUsedSpaceInMB()
    {
        return usedSpaceInMB;
    }

    /**
     * Sets the value of the usedSpaceInMB property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setUsedSpaceInMB(Long value)
    {
        this.usedSpaceInMB = value;
    }

    public static class Factory {
        public static StorageLun parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageLun.class);
        }
    }
}
