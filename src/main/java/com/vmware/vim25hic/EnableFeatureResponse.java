package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"returnval"
})
@XmlRootElement(name = "EnableFeatureResponse")
public class EnableFeatureResponse
	implements Serializable
{

	// Primitive, so it is always written and reads back as false when the element is absent;
	// absent and false look the same.
	protected boolean returnval;

	/**
	 * Gets the value of the returnval property.
	 * 
	 */
	public boolean isReturnval() {
		return returnval;
	}

	/**
	 * Sets the value of the returnval property.
	 * 
	 */
	public void setReturnval(boolean value) {
		this.returnval = value;
	}

}
