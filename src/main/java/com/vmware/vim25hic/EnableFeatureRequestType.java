package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EnableFeatureRequestType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableFeatureRequestType", propOrder = {
		"_this",
		"host",
		"featureKey"
})
public class EnableFeatureRequestType
			implements Serializable
{

	// The XML element takes the field name _this, since this is reserved in Java. It is required
	// in the schema only, and setThis accepts null.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Optional; a null host leaves the element out when marshaled.
	protected ManagedObjectReference host;
	// propOrder fixes the wire order as _this, host, featureKey, so renaming a field means
	// renaming its propOrder entry too.
	@XmlElement(required = true)
	protected String featureKey;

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

	/**
	 * Gets the value of the featureKey property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFeatureKey() {
		return featureKey;
	}

	/**
	 * Sets the value of the featureKey property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFeatureKey(String value) {
		this.featureKey = value;
	}

}
