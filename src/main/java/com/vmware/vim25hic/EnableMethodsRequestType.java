package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EnableMethodsRequestType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableMethodsRequestType", propOrder = {
		"_this",
		"entity",
		"method",
		"sourceId"
})
public class EnableMethodsRequestType
			implements Serializable
{

	// propOrder sets the wire order as _this, entity, method, sourceId; any renamed field must be
	// renamed there as well.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Both lists are required in the schema, but an empty list marshals as no elements at all, so
	// meeting the requirement rests on callers adding at least one item.
	@XmlElement(required = true)
	protected List<ManagedObjectReference> entity;
	@XmlElement(required = true)
	protected List<String> method;
	// Optional; null leaves the element out.
	protected String sourceId;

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
	 * Gets the value of the entity property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the entity property.</p>
	 * 
	 * <p>For example, to add a new item, do as follows:</p>
	 * <pre>
	 *    getEntity().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ManagedObjectReference }
	 * 
	 * 
	 */
	public List<ManagedObjectReference> getEntity() {
		// Created on first use, so callers never get null. The list is live, and items added
		// through it are marshaled without a setter. An absent element and an empty list read back
		// the same.
		if (entity == null) {
			entity = new ArrayList<ManagedObjectReference>();
		}
		return this.entity;
	}

	/**
	 * Gets the value of the method property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the method property.</p>
	 * 
	 * <p>For example, to add a new item, do as follows:</p>
	 * <pre>
	 *    getMethod().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getMethod() {
		// Same lazy rule as getEntity: never null, live, and empty when nothing was sent.
		if (method == null) {
			method = new ArrayList<String>();
		}
		return this.method;
	}

	/**
	 * Gets the value of the sourceId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSourceId() {
		return sourceId;
	}

	/**
	 * Sets the value of the sourceId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSourceId(String value) {
		this.sourceId = value;
	}

}
