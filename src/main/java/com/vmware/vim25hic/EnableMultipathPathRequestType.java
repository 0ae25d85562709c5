package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EnableMultipathPathRequestType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableMultipathPathRequestType", propOrder = {
		"_this",
		"pathName"
})
public class EnableMultipathPathRequestType
			implements Serializable
{

	// The element takes the field name _this, since this is reserved in Java. It is required in
	// the schema but not checked by setThis.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Required as well; propOrder writes it after _this, and a null value is not rejected here.
	@XmlElement(required = true)
	protected String pathName;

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
	 * Gets the value of the pathName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPathName() {
		return pathName;
	}

	/**
	 * Sets the value of the pathName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPathName(String value) {
		this.pathName = value;
	}

}
