package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualMachineProfileRawData data object type Represents an opaque
 * virtual machine profile.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProfileRawData", propOrder = { "extensionKey",
		"objectData" })
public class VirtualMachineProfileRawData extends DynamicData implements
		Serializable {

	// Marked required in the schema mapping, but the setter accepts null and nothing in this class
	// checks it before marshalling.
	@XmlElement(required = true)
	protected String extensionKey;
	// Optional element; with field access and no nillable flag, a null value is simply left out of
	// the XML.
	protected String objectData;

	/**
	 * Gets the value of the extensionKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExtensionKey() {
		return extensionKey;
	}

	/**
	 * Sets the value of the extensionKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExtensionKey(String value) {
		this.extensionKey = value;
	}

	/**
	 * Gets the value of the objectData property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjectData() {
		return objectData;
	}

	/**
	 * Sets the value of the objectData property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setObjectData(String value) {
		this.objectData = value;
	}

}
