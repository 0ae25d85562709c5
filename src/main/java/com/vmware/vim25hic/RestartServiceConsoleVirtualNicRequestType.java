package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order as _this, then device. Reordering it changes the XML this
 * class produces.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestartServiceConsoleVirtualNicRequestType", propOrder = {
    "_this",
    "device"
})
public class RestartServiceConsoleVirtualNicRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword. With field access, the field name is also the
    // XML element name, so renaming it renames the element.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema declares this required, but the setter takes null without any check.
    @XmlElement(required = true)
    protected String device;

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
     * Gets the value of the device property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDevice() {
        return device;
    }

    /**
     * Sets the value of the device property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDevice(String value) {
        this.device = value;
    }

}
