package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The key-value space used by an extension.
 *           
 * 
 * <p>Java class for ExtensionManagerExtensionDataUsage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtensionManagerExtensionDataUsage">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="extensionKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="numKeys" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionManagerExtensionDataUsage", propOrder = {
    "extensionKey",
    "numKeys",
    "size"
})
public class ExtensionManagerExtensionDataUsage
    extends DynamicData
    implements Serializable
{

    // Required key naming the extension. No check on null or emptiness is made on set.
    @XmlElement(required = true)
    protected String extensionKey;
    // A primitive, so it is always marshalled. An unset value is written as 0, and a missing
    // element unmarshals to 0, so absent and zero cannot be told apart.
    protected long numKeys;
    // Also a primitive long with the same 0 default. Being a long, it holds values past int range,
    // such as 3000000000, without overflow.
    protected long size;

    /**
     * Gets the value of the extensionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionKey() {
        return extensionKey;
    }

    /**
     * Sets the value of the extensionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionKey(String value) {
        this.extensionKey = value;
    }

    /**
     * Gets the value of the numKeys property.
     * 
     */
    public long getNumKeys() {
        return numKeys;
    }

    /**
     * Sets the value of the numKeys property.
     * 
     */
    public void setNumKeys(long value) {
        this.numKeys = value;
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(long value) {
        this.size = value;
    }

}
