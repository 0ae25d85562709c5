package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageContainer complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StorageContainer">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xsd.data.vasa.vim.vmware.com/}BaseStorageEntity">
 *       &lt;sequence>
 *         &lt;element name="maxVvolSizeMB" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="namespace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="protocolEndPointType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageContainer", propOrder = {"maxVvolSizeMB", "name", "namespace", "protocolEndPointType"})
public class StorageContainer
        extends BaseStorageEntity
{

    // Required by the schema and held as a primitive long, so this element is always written, as 0
    // when never set.
    protected long maxVvolSizeMB;
    // required=true marks the element mandatory in the mapping, but setName(null) is not refused
    // here. A name has to be set before the container is sent.
    @XmlElement(required = true)
    protected String name;
    // Both remaining fields are optional; null omits their elements.
    protected String namespace;
    protected String protocolEndPointType;

    /**
     * Gets the value of the maxVvolSizeMB property.
     *
     */
    public long getMaxVvolSizeMB()
    {
        return maxVvolSizeMB;
    }

    /**
     * Sets the value of the maxVvolSizeMB property.
     *
     */
    public void setMaxVvolSizeMB(long value)
    {
        this.maxVvolSizeMB = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Gets the value of the namespace property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNamespace()
    {
        return namespace;
    }

    /**
     * Sets the value of the namespace property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNamespace(String value)
    {
        this.namespace = value;
    }

    /**
     * Gets the value of the protocolEndPointType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProtocolEndPointType()
    {
        return protocolEndPointType;
    }

    /**
     * Sets the value of the protocolEndPointType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProtocolEndPointType(String value)
    {
        this.protocolEndPointType = value;
    }

    public static class Factory {
        public static StorageContainer parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageContainer.class);
        }
    }
}
