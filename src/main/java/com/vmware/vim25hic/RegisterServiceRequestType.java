package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegisterServiceRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegisterServiceRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="endpoint" type="{urn:vim25}ServiceEndpoint"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterServiceRequestType", propOrder = {
    "_this",
    "endpoint"
})
public class RegisterServiceRequestType implements Serializable
{

    // The field is named _this because this is a Java keyword. With field access JAXB takes the
    // element name from the field name, so this maps to the _this element, which comes first in
    // propOrder. Renaming the field would change the element.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema requires this element, but nothing here rejects null. A caller must set the
    // endpoint before sending. It is written after _this, as propOrder lists.
    @XmlElement(required = true)
    protected ServiceEndpoint endpoint;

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
     * Gets the value of the endpoint property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceEndpoint }
     *     
     */
    public ServiceEndpoint getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceEndpoint }
     *     
     */
    public void setEndpoint(ServiceEndpoint value) {
        this.endpoint = value;
    }

}
