package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Batch querying the connection info on a datacenter/folder.
 *      
 * 
 * <p>Java class for BatchQueryConnectInfoRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BatchQueryConnectInfoRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="hostSpecs" type="{urn:vim25}HostConnectSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueryConnectInfoRequestType", propOrder = {
    "_this",
    "hostSpecs"
})
public class BatchQueryConnectInfoRequestType
    implements Serializable
{

    // The element name _this comes from the field name, and propOrder lists it the same way. The
    // accessors drop the underscore as getThis and setThis. The schema requires the element, but
    // null is not rejected here.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // hostSpecs may hold zero entries. It has no setter: getHostSpecs creates the list lazily and
    // callers fill it in place.
    protected List<HostConnectSpec> hostSpecs;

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
     * Gets the value of the hostSpecs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostSpecs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostSpecs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostConnectSpec }
     * 
     * 
     */
    public List<HostConnectSpec> getHostSpecs() {
        // Creating the list on first access means callers never see null. Until then the field
        // stays null, which writes the same as an empty list.
        if (hostSpecs == null) {
            hostSpecs = new ArrayList<HostConnectSpec>();
        }
        return this.hostSpecs;
    }

}
