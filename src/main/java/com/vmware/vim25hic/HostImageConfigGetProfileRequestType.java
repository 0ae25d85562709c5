package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for a single call. With field access, JAXB binds the _this field directly, so
 * the XML element name comes from the field and not from getThis.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostImageConfigGetProfileRequestType", propOrder = {
        "_this"
})
public class HostImageConfigGetProfileRequestType
        implements Serializable
{

    // The element is mandatory in the schema, but setThis does not reject null.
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
