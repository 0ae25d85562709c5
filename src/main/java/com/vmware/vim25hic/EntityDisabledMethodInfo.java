package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry in the list that EnableMethodsResponse returns: an entity together with its disabled
 * methods.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityDisabledMethodInfo", propOrder = {
		"entity",
		"methodList"
})
public class EntityDisabledMethodInfo
			extends DynamicData
			implements Serializable
{

	// Required in the schema, but setEntity accepts null.
	@XmlElement(required = true)
	protected ManagedObjectReference entity;
	// Optional list; if it is null or empty, no methodList elements are written.
	protected List<DisabledMethodInfo> methodList;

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
	 * Gets the value of the methodList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the methodList property.</p>
	 * 
	 * <p>For example, to add a new item, do as follows:</p>
	 * <pre>
	 *    getMethodList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link DisabledMethodInfo }
	 * 
	 * 
	 */
	public List<DisabledMethodInfo> getMethodList() {
		// Created on first use, so callers never get null. The list is live, so added items are
		// marshaled directly.
		if (methodList == null) {
			methodList = new ArrayList<DisabledMethodInfo>();
		}
		return this.methodList;
	}

}
