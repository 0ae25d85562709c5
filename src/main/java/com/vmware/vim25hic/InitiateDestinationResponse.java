package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:lanvolor}HostVMotionManagerDestinationState"/>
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
@XmlRootElement(name = "InitiateDestinationResponse")
public class InitiateDestinationResponse
    implements Serializable
{

    // The root name InitiateDestinationResponse must match the reply element. A missing returnval
    // is not rejected on read, so this field can be null even though the schema requires it.
    @XmlElement(required = true)
    protected HostVMotionManagerDestinationState returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostVMotionManagerDestinationState }
     *     
     */
    public HostVMotionManagerDestinationState getReturnval() {
        // Returns the stored bean itself, so changes made through it affect this response.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostVMotionManagerDestinationState }
     *     
     */
    public void setReturnval(HostVMotionManagerDestinationState value) {
        this.returnval = value;
    }

}
