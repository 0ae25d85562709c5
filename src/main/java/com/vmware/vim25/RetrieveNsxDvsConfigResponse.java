package com.vmware.vim25;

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
 *         &lt;element name="returnval" type="{urn:vim25}NsxDvsConfigInfo"/>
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
@XmlRootElement(name = "retrieveNsxDvsConfigResponse")
public class RetrieveNsxDvsConfigResponse {

    // The root element starts with a lowercase letter, unlike most responses here, and must stay
    // that way to match incoming XML. Required is not enforced, so a reply without returnval
    // leaves this field null.
    @XmlElement(required = true)
    protected NsxDvsConfigInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link NsxDvsConfigInfo }
     *     
     */
    public NsxDvsConfigInfo getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link NsxDvsConfigInfo }
     *     
     */
    public void setReturnval(NsxDvsConfigInfo value) {
        this.returnval = value;
    }

}
