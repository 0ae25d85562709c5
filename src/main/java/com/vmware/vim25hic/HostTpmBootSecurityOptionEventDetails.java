package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *               TPM boot security option event details.
 *             
 * 
 * <p>Java class for HostTpmBootSecurityOptionEventDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostTpmBootSecurityOptionEventDetails">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostTpmEventDetails">
 *       &lt;sequence>
 *         &lt;element name="bootSecurityOption" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmBootSecurityOptionEventDetails", propOrder = {
    "bootSecurityOption"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context, so a field typed as this class can carry
    // HostTpmNvTagEventDetails via xsi:type.
    HostTpmNvTagEventDetails.class
})
public class HostTpmBootSecurityOptionEventDetails
    extends HostTpmEventDetails
    implements Serializable
{

    // Mandatory in the schema, but null is not refused here. The subclass inherits this field and
    // adds none of its own.
    @XmlElement(required = true)
    protected String bootSecurityOption;

    /**
     * Gets the value of the bootSecurityOption property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBootSecurityOption() {
        return bootSecurityOption;
    }

    /**
     * Sets the value of the bootSecurityOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBootSecurityOption(String value) {
        this.bootSecurityOption = value;
    }

}
