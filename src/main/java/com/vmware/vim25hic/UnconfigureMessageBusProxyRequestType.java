package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists the field name _this. Keep it in step with the field, or JAXB refuses to bind
 * the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnconfigureMessageBusProxyRequestType", propOrder = {
    "_this"
})
public class UnconfigureMessageBusProxyRequestType
    implements Serializable
{

    // This is required in the schema, but the setter takes null, and a null reference is then left
    // out of the request.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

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

}
