package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on the wire; it lists field names, hence "_this" rather than
 * the property name "this".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcRandomAccessOpenReadonlyRequestType", propOrder = {
    "_this",
    "vm",
    "diskDeviceKey",
    "hostForAccess"
})
public class NfcRandomAccessOpenReadonlyRequestType
    implements Serializable
{

    // Named with a leading underscore because "this" is a Java keyword; getThis and setThis expose
    // it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Primitive int, so it is never absent from the output and is 0 when unset; an unset key
    // cannot be told apart from key 0.
    protected int diskDeviceKey;
    // Not marked required, so it may stay null; a null reference is left out of the XML.
    protected ManagedObjectReference hostForAccess;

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
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    /**
     * Gets the value of the diskDeviceKey property.
     * 
     */
    public int getDiskDeviceKey() {
        return diskDeviceKey;
    }

    /**
     * Sets the value of the diskDeviceKey property.
     * 
     */
    public void setDiskDeviceKey(int value) {
        this.diskDeviceKey = value;
    }

    /**
     * Gets the value of the hostForAccess property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHostForAccess() {
        return hostForAccess;
    }

    /**
     * Sets the value of the hostForAccess property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHostForAccess(ManagedObjectReference value) {
        this.hostForAccess = value;
    }

}
