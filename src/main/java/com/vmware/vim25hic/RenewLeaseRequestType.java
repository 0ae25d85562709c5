package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RenewLeaseRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenewLeaseRequestType", propOrder = {
    "_this"
})
public class RenewLeaseRequestType implements Serializable {

    // This is the only element sent. Field access names the XML element "_this" after the field,
    // matching propOrder. It is required in the schema, but null passes through unchecked here.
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
