package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:lanvolor}ApplyHostProfileConfigurationSpec" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HostdGenerateHostConfigTaskSpecResponse")
public class HostdGenerateHostConfigTaskSpecResponse
    implements Serializable
{

    // JAXB reads and writes this field directly because access is by field, so the getter and
    // setter are bypassed during marshalling. The schema makes returnval optional, so null is a
    // legal value and writes no returnval element.
    protected ApplyHostProfileConfigurationSpec returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ApplyHostProfileConfigurationSpec }
     *     
     */
    public ApplyHostProfileConfigurationSpec getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplyHostProfileConfigurationSpec }
     *     
     */
    public void setReturnval(ApplyHostProfileConfigurationSpec value) {
        // Stores the given reference as is; a null value clears the result.
        this.returnval = value;
    }

}
