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
 *         &lt;element name="returnval" type="{urn:vim25}HostLoadEsxManagerInfo"/>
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
@XmlRootElement(name = "QueryInfoResponse")
public class QueryInfoResponse implements Serializable {

    // One HostLoadEsxManagerInfo under the root element QueryInfoResponse. Required appears in the
    // generated schema only; JAXB leaves the field null if the reply has no returnval element, and
    // omits it when marshalling a null.
    @XmlElement(required = true)
    protected HostLoadEsxManagerInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostLoadEsxManagerInfo }
     *     
     */
    public HostLoadEsxManagerInfo getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostLoadEsxManagerInfo }
     *     
     */
    public void setReturnval(HostLoadEsxManagerInfo value) {
        this.returnval = value;
    }

}
