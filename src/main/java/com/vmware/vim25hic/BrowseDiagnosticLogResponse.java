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
 *         &lt;element name="returnval" type="{urn:lanvolor}DiagnosticManagerLogHeader"/>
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
@XmlRootElement(name = "BrowseDiagnosticLogResponse")
public class BrowseDiagnosticLogResponse
    implements Serializable
{

    // returnval is the single child of the BrowseDiagnosticLogResponse root element, and the root
    // name must match the response element. The schema requires returnval, but nothing here checks
    // that it is present.
    @XmlElement(required = true)
    protected DiagnosticManagerLogHeader returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link DiagnosticManagerLogHeader }
     *     
     */
    public DiagnosticManagerLogHeader getReturnval() {
        // May be null if the reply lacked the element, so check before dereferencing.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiagnosticManagerLogHeader }
     *     
     */
    public void setReturnval(DiagnosticManagerLogHeader value) {
        this.returnval = value;
    }

}
