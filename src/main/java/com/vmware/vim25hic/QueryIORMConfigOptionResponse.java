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
 *         &lt;element name="returnval" type="{urn:vim25}StorageIORMConfigOption"/>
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
@XmlRootElement(name = "QueryIORMConfigOptionResponse")
public class QueryIORMConfigOptionResponse implements Serializable {

    // Root element QueryIORMConfigOptionResponse wraps one StorageIORMConfigOption. The required
    // flag shapes the schema only; without schema validation, a reply lacking returnval unmarshals
    // with this field left null, so check before use.
    @XmlElement(required = true)
    protected StorageIORMConfigOption returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link StorageIORMConfigOption }
     *     
     */
    public StorageIORMConfigOption getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageIORMConfigOption }
     *     
     */
    public void setReturnval(StorageIORMConfigOption value) {
        this.returnval = value;
    }

}
