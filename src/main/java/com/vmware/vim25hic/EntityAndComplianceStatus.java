package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherited DynamicData elements are written first, then entity and complianceStatus in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityAndComplianceStatus", propOrder = {
		"entity",
		"complianceStatus"
})
public class EntityAndComplianceStatus
			extends DynamicData
			implements Serializable
{

	// Required in the schema; the setter does not reject null.
	@XmlElement(required = true)
	protected ManagedObjectReference entity;
	// Held as a plain String; this class checks no set of allowed values.
	@XmlElement(required = true)
	protected String complianceStatus;

	/**
	 * Gets the value of the entity property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ManagedObjectReference }
	 *     
	 */
	public ManagedObjectReference getEntity() {
		return entity;
	}

	/**
	 * Sets the value of the entity property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ManagedObjectReference }
	 *     
	 */
	public void setEntity(ManagedObjectReference value) {
		this.entity = value;
	}

	/**
	 * Gets the value of the complianceStatus property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComplianceStatus() {
		return complianceStatus;
	}

	/**
	 * Sets the value of the complianceStatus property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComplianceStatus(String value) {
		this.complianceStatus = value;
	}

}
