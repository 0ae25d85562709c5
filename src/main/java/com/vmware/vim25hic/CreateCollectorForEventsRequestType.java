package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data type for the CreateCollectorForEvents method.
 * 
 * <p>Java class for CreateCollectorForEventsRequestType complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateCollectorForEventsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="filter" type="{urn:hic}EventFilterSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateCollectorForEventsRequestType", propOrder = {
    "_this",
    "filter"
})
public class CreateCollectorForEventsRequestType
    implements Serializable
{

    // Both elements are required. Field access binds "_this" by its field name, hence the getThis
    // and setThis accessor names. Every propOrder entry must equal a field name, or the JAXB
    // context fails to build.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The filter is required by the schema, but this class does not reject a null.
    @XmlElement(required = true)
    protected EventFilterSpec filter;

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
     * Gets the value of the filter property.
     * 
     * @return
     *     possible object is
     *     {@link EventFilterSpec }
     *     
     */
    public EventFilterSpec getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventFilterSpec }
     *     
     */
    public void setFilter(EventFilterSpec value) {
        this.filter = value;
    }

}
