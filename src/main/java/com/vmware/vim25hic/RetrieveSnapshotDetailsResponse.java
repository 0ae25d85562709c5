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
 *         &lt;element name="returnval" type="{urn:hic}VStorageObjectSnapshotDetails"/>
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
@XmlRootElement(name = "RetrieveSnapshotDetailsResponse")
public class RetrieveSnapshotDetailsResponse implements Serializable
{

    // Field access binds this field directly, so its name is the XML element name. Renaming it
    // changes the wire format and breaks the propOrder entry.
    @XmlElement(required = true)
    protected VStorageObjectSnapshotDetails returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link VStorageObjectSnapshotDetails }
     *     
     */
    public VStorageObjectSnapshotDetails getReturnval() {
        // Can be null even though the element is required: the setter accepts null, and a reply
        // without the element leaves it unset.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VStorageObjectSnapshotDetails }
     *     
     */
    public void setReturnval(VStorageObjectSnapshotDetails value) {
        this.returnval = value;
    }

}
