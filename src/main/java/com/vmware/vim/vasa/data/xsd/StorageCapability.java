package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageCapability complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StorageCapability">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xsd.data.vasa.vim.vmware.com/}BaseStorageEntity">
 *       &lt;sequence>
 *         &lt;element name="capabilityDetail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="capabilityName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageCapability", propOrder = {"capabilityDetail", "capabilityName"})
public class StorageCapability
        extends BaseStorageEntity
{

    // Both fields are optional strings, and null leaves the element out. They are written after
    // the inherited base fields, in propOrder order.
    protected String capabilityDetail;
    protected String capabilityName;

    /**
     * Gets the value of the capabilityDetail property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCapabilityDetail()
    {
        // Returns null when the element was absent on unmarshal.
        return capabilityDetail;
    }

    /**
     * Sets the value of the capabilityDetail property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCapabilityDetail(String value)
    {
        this.capabilityDetail = value;
    }

    /**
     * Gets the value of the capabilityName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCapabilityName()
    {
        return capabilityName;
    }

    /**
     * Sets the value of the capabilityName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCapabilityName(String value)
    {
        this.capabilityName = value;
    }

    public static class Factory {
        public static StorageCapability parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageCapability.class);
        }
    }
}
