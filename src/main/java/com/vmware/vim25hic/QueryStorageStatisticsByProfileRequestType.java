package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryStorageStatisticsByProfileRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryStorageStatisticsByProfileRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="clusters" type="{urn:vim25}ManagedObjectReference" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryStorageStatisticsByProfileRequestType", propOrder = {
    "_this",
    "clusters"
})
public class QueryStorageStatisticsByProfileRequestType
    implements Serializable
{

    // Named _this because this is reserved in Java. Under field access the XML element takes the
    // field's name, which matches the schema's _this, so renaming the field changes the request on
    // the wire. The required flag only shapes the schema: a null value is left out when
    // marshalled, not rejected, unless a schema is set on the marshaller.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema gives clusters no minOccurs, so at least one entry is expected. An empty list
    // writes no clusters element at all.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> clusters;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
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
        this._this = value;
    }

    /**
     * Gets the value of the clusters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClusters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getClusters() {
        // Created on first read so callers never get null. If this getter is never called, the
        // field stays null and also marshals as no elements.
        if (clusters == null) {
            clusters = new ArrayList<ManagedObjectReference>();
        }
        return this.clusters;
    }

}
