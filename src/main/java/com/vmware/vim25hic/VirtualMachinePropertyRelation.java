package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualMachinePropertyRelation data object type Relation between
 * properties.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachinePropertyRelation", propOrder = { "key",
		"relations" })
public class VirtualMachinePropertyRelation extends DynamicData implements
		Serializable {

	// Required by the schema mapping, yet nothing here rejects null when it is set or marshalled.
	@XmlElement(required = true)
	protected DynamicProperty key;
	protected List<DynamicProperty> relations;

	/**
	 * Gets the value of the key property.
	 * 
	 * @return possible object is {@link DynamicProperty }
	 * 
	 */
	public DynamicProperty getKey() {
		return key;
	}

	/**
	 * Sets the value of the key property.
	 * 
	 * @param value
	 *            allowed object is {@link DynamicProperty }
	 * 
	 */
	public void setKey(DynamicProperty value) {
		this.key = value;
	}

	/**
	 * Gets the value of the relations property.
	 * 
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the relations property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRelations().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DynamicProperty }
	 * 
	 * 
	 */
	public List<DynamicProperty> getRelations() {
		// Created on first access so callers never get null; a list never touched and one left
		// empty both produce no relations elements.
		if (relations == null) {
			relations = new ArrayList<DynamicProperty>();
		}
		return this.relations;
	}

}
