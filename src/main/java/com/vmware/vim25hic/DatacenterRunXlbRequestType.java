package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatacenterRunXlbRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DatacenterRunXlbRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="clusters" type="{urn:vim25}ManagedObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="autoRun" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterRunXlbRequestType", propOrder = {
    "_this",
    "clusters",
    "autoRun"
})
public class DatacenterRunXlbRequestType
    implements Serializable
{

    // The underscore is there because this is a Java keyword. With field access the field name is
    // also the element name "_this", so renaming the field changes the wire format.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional; null until getClusters or unmarshalling creates it.
    protected List<ManagedObjectReference> clusters;
    // Primitive although required. An unset request marshals autoRun as false, and "not set"
    // cannot be told apart from false.
    protected boolean autoRun;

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
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the clusters property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getClusters().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getClusters() {
        // Created on first access. An empty list writes no clusters elements, the same as leaving
        // the field null.
        if (clusters == null) {
            clusters = new ArrayList<ManagedObjectReference>();
        }
        return this.clusters;
    }

    /**
     * Gets the value of the autoRun property.
     * 
     */
    public boolean isAutoRun() {
        return autoRun;
    }

    /**
     * Sets the value of the autoRun property.
     * 
     */
    public void setAutoRun(boolean value) {
        this.autoRun = value;
    }

}
