package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"returnval"
})
@XmlRootElement(name = "EnableMethodsResponse")
public class EnableMethodsResponse
	implements Serializable
{

	// Required in the schema, yet an empty list writes no returnval elements.
	@XmlElement(required = true)
	protected List<EntityDisabledMethodInfo> returnval;

	/**
	 * Gets the value of the returnval property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the returnval property.</p>
	 * 
	 * <p>For example, to add a new item, do as follows:</p>
	 * <pre>
	 *    getReturnval().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link EntityDisabledMethodInfo }
	 * 
	 * 
	 */
	public List<EntityDisabledMethodInfo> getReturnval() {
		// Created on first use, so a reply with no returnval elements yields an empty list rather
		// than null.
		if (returnval == null) {
			returnval = new ArrayList<EntityDisabledMethodInfo>();
		}
		return this.returnval;
	}

}
