package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateMemMirrorFlagRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateMemMirrorFlagRequestType", propOrder = {
    "_this",
    "enable"
})
public class UpdateMemMirrorFlagRequestType implements Serializable {

    // getThis and setThis stand for this field, as this is a reserved word in Java.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // As a primitive, enable cannot be null or left out; an unset flag is false and is still
    // written as an element.
    protected boolean enable;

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
     * Gets the value of the enable property.
     *
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * Sets the value of the enable property.
     *
     */
    public void setEnable(boolean value) {
        this.enable = value;
    }

}
