package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateManagementServerIpRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateManagementServerIpRequestType", propOrder = {
    "_this",
    "serverIp"
})
public class UpdateManagementServerIpRequestType implements Serializable {

    // getThis and setThis stand for this field, as this is a reserved word in Java.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // serverIp is optional: a null value leaves the element out of the request. The string is
    // stored as given, with no address format check.
    protected String serverIp;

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
     * Gets the value of the serverIp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServerIp() {
        return serverIp;
    }

    /**
     * Sets the value of the serverIp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServerIp(String value) {
        this.serverIp = value;
    }

}
