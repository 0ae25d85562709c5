package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryLastEventRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryLastEventRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="filter" type="{urn:vim25}LastEventFilterSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryLastEventRequestType", propOrder = {
    "_this",
    "filter"
})
public class QueryLastEventRequestType
    implements Serializable
{


    // propOrder fixes the XML sequence as _this, then filter. Renaming either field means updating
    // propOrder to the same name, or JAXB rejects the mapping when the context is built.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both elements are required by the schema, yet neither setter checks for null, so callers
    // must set both before the request is sent.
    @XmlElement(required = true)
    protected LastEventFilterSpec filter;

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
     *     {@link LastEventFilterSpec }
     *     
     */
    public LastEventFilterSpec getFilter() {
        // Returns the same instance that was set, not a copy.
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     * @param value
     *     allowed object is
     *     {@link LastEventFilterSpec }
     *     
     */
    public void setFilter(LastEventFilterSpec value) {
        this.filter = value;
    }

}
