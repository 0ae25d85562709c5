package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A CBRC vmdk contains an unsupported backing type.
 * 
 * <p>Java class for CbrcDeviceBackingNotSupported complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CbrcDeviceBackingNotSupported">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VmConfigFault">
 *       &lt;sequence>
 *         &lt;element name="backing" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDeviceBackingNotSupported", propOrder = {
    "backing"
})
public class CbrcDeviceBackingNotSupported
    extends VmConfigFault
    implements Serializable
{

    // The schema marks this element as required, but the setter accepts null, so nothing here
    // enforces it.
    @XmlElement(required = true)
    protected String backing;

    /**
     * Gets the value of the backing property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBacking() {
        // Returns null until the value is set or unmarshalled.
        return backing;
    }

    /**
     * Sets the value of the backing property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBacking(String value) {
        this.backing = value;
    }

}
