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
 *         &lt;element name="returnval" type="{urn:vim25}DataProviderBatchResultSet"/>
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
@XmlRootElement(name = "DataProviderQueryBatchResponse")
public class DataProviderQueryBatchResponse {

    // Anonymous root-element type. The single returnval is required by the schema but stays null
    // until it is set or unmarshalled.
    @XmlElement(required = true)
    protected DataProviderBatchResultSet returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link DataProviderBatchResultSet }
     *     
     */
    public DataProviderBatchResultSet getReturnval() {
        // May return null. Its result sets list itself is never null once its getter has been
        // called.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataProviderBatchResultSet }
     *     
     */
    public void setReturnval(DataProviderBatchResultSet value) {
        // Stores the reference without copying it.
        this.returnval = value;
    }

}
