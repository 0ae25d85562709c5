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
 *         &lt;element name="returnval" type="{urn:hic}VStorageObjectStateInfo"/>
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
@XmlRootElement(name = "RetrieveVStorageObjectStateResponse")
public class RetrieveVStorageObjectStateResponse implements Serializable
{

    // Field access maps this field to the returnval child of the
    // RetrieveVStorageObjectStateResponse root. Renaming the field changes the XML and must be
    // mirrored in propOrder.
    @XmlElement(required = true)
    protected VStorageObjectStateInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link VStorageObjectStateInfo }
     *     
     */
    public VStorageObjectStateInfo getReturnval() {
        // Null when the reply lacked the element or nothing was set; required=true is not checked.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VStorageObjectStateInfo }
     *     
     */
    public void setReturnval(VStorageObjectStateInfo value) {
        this.returnval = value;
    }

}
