package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EnableSecondaryVMRequestType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableSecondaryVMRequestType", propOrder = {
		"_this",
		"vm",
		"host"
})
public class EnableSecondaryVMRequestType
			implements Serializable
{

	// propOrder writes _this, vm, host in that order. _this is named after the field because this
	// is reserved in Java.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Required in the schema; setVm does not reject null.
	@XmlElement(required = true)
	protected ManagedObjectReference vm;
	// Optional, unlike vm; a null host leaves the element out of the request.
	protected ManagedObjectReference host;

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
	 * Gets the value of the host property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ManagedObjectReference }
	 *     
	 */
	public ManagedObjectReference getHost() {
		return host;
	}

	/**
	 * Sets the value of the host property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ManagedObjectReference }
	 *     
	 */
	public void setHost(ManagedObjectReference value) {
		this.host = value;
	}

}
