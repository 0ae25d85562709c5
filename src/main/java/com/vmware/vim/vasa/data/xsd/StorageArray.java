package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageArray complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StorageArray">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xsd.data.vasa.vim.vmware.com/}BaseStorageEntity">
 *       &lt;sequence>
 *         &lt;element name="alternateName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="arrayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="discoverySvc" type="{http://xsd.data.vasa.vim.vmware.com/}DiscoverySvcInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="firmware" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="modelId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="supportedBlock" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="supportedFileSystem" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="supportedProfile" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="vendorId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageArray", propOrder = {"alternateName", "arrayName", "discoverySvc", "firmware", "modelId",
        "priority", "supportedBlock", "supportedFileSystem", "supportedProfile", "vendorId"})
public class StorageArray
        extends BaseStorageEntity
{

    // Inherited BaseStorageEntity fields are written before these, because an XSD extension places
    // base content first. That is also why propOrder names only this class's own fields.
    protected List<String> alternateName;
    protected String arrayName;
    // Each DiscoverySvcInfo is marshalled as a nested discoverySvc element, one per list entry, in
    // list order.
    protected List<DiscoverySvcInfo> discoverySvc;
    protected String firmware;
    protected String modelId;
    // priority is a primitive int although the schema makes it optional. A missing element
    // unmarshals as 0, and the field is always written, so an array never given a priority still
    // sends priority 0.
    protected int priority;
    protected List<String> supportedBlock;
    protected List<String> supportedFileSystem;
    protected List<String> supportedProfile;
    protected String vendorId;

    /**
     * Gets the value of the alternateName property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alternateName property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlternateName().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getAlternateName()
    {
        // Created on first read so callers can add without a null check. The returned list is the
        // one this object marshals.
        if (alternateName == null)
        {
            alternateName = new ArrayList<String>();
        }
        return this.alternateName;
    }

    /**
     * Gets the value of the arrayName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getArrayName()
    {
        return arrayName;
    }

    /**
     * Sets the value of the arrayName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setArrayName(String value)
    {
        this.arrayName = value;
    }

    /**
     * Gets the value of the discoverySvc property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the discoverySvc property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiscoverySvc().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DiscoverySvcInfo }
     *
     *
     */
    public List<DiscoverySvcInfo> getDiscoverySvc()
    {
        // Same lazy creation. Entries added through the returned list are the only way to populate
        // discoverySvc.
        if (discoverySvc == null)
        {
            discoverySvc = new ArrayList<DiscoverySvcInfo>();
        }
        return this.discoverySvc;
    }

    /**
     * Gets the value of the firmware property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFirmware()
    {
        return firmware;
    }

    /**
     * Sets the value of the firmware property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFirmware(String value)
    {
        this.firmware = value;
    }

    /**
     * Gets the value of the modelId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getModelId()
    {
        return modelId;
    }

    /**
     * Sets the value of the modelId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setModelId(String value)
    {
        this.modelId = value;
    }

    /**
     * Gets the value of the priority property.
     *
     */
    public int getPriority()
    {
        // Returns 0 both when unset and when explicitly set to 0; the two cases cannot be told
        // apart.
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     */
    public void setPriority(int value)
    {
        this.priority = value;
    }

    /**
     * Gets the value of the supportedBlock property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supportedBlock property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSupportedBlock().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getSupportedBlock()
    {
        // Lazy creation; an empty list writes no supportedBlock elements.
        if (supportedBlock == null)
        {
            supportedBlock = new ArrayList<String>();
        }
        return this.supportedBlock;
    }

    /**
     * Gets the value of the supportedFileSystem property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supportedFileSystem property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSupportedFileSystem().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getSupportedFileSystem()
    {
        // Lazy creation; edits to the returned list change this array directly.
        if (supportedFileSystem == null)
        {
            supportedFileSystem = new ArrayList<String>();
        }
        return this.supportedFileSystem;
    }

    /**
     * Gets the value of the supportedProfile property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supportedProfile property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSupportedProfile().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getSupportedProfile()
    {
        // Lazy creation; repeated calls return the same list instance.
        if (supportedProfile == null)
        {
            supportedProfile = new ArrayList<String>();
        }
        return this.supportedProfile;
    }

    /**
     * Gets the value of the vendorId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVendorId()
    {
        return vendorId;
    }

    /**
     * Sets the value of the vendorId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVendorId(String value)
    {
        this.vendorId = value;
    }

    public static class Factory {
        public static StorageArray parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageArray.class);
        }
    }
}
