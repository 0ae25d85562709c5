package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The WillLoseHAProtection exception represents an error that occurs during the   migration of a VM from a HA-enabled cluster to an HA-disabled cluster   or cluster which has no cluster services.
 * 
 * <p>Java class for WillLoseHAProtection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WillLoseHAProtection">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}MigrationFault">
 *       &lt;sequence>
 *         &lt;element name="resolution" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WillLoseHAProtection", propOrder = {
    "resolution"
})
public class WillLoseHAProtection
    extends MigrationFault
    implements Serializable
{

    // Because this type extends MigrationFault, the resolution element follows the inherited
    // content in the sequence. Under field access the field name is the element name. Required
    // only marks the schema; setResolution does not reject null.
    @XmlElement(required = true)
    protected String resolution;

    /**
     * Gets the value of the resolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResolution() {
        // Null until set or unmarshalled.
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResolution(String value) {
        this.resolution = value;
    }

}
