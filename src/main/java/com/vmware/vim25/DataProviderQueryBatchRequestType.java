package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataProviderQueryBatchRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataProviderQueryBatchRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="queryBatch" type="{urn:vim25}DataProviderBatchQuerySpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataProviderQueryBatchRequestType", propOrder = {
    "_this",
    "queryBatch"
})
public class DataProviderQueryBatchRequestType {

    // Both elements are required and written in propOrder: _this, then queryBatch. Neither one is
    // checked for null here.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected DataProviderBatchQuerySpec queryBatch;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // May return null if the value was never set.
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        // Stores the reference without copying it.
        this._this = value;
    }

    /**
     * Gets the value of the queryBatch property.
     * 
     * @return
     *     possible object is
     *     {@link DataProviderBatchQuerySpec }
     *     
     */
    public DataProviderBatchQuerySpec getQueryBatch() {
        // Returns the stored spec, so changes to it change this request.
        return queryBatch;
    }

    /**
     * Sets the value of the queryBatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataProviderBatchQuerySpec }
     *     
     */
    public void setQueryBatch(DataProviderBatchQuerySpec value) {
        // No validation happens here. An empty batch or null is accepted.
        this.queryBatch = value;
    }

}
