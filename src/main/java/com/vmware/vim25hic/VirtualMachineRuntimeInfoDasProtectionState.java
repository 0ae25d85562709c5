package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Protection state of a virtual machine as computed by vSphere HA.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineRuntimeInfoDasProtectionState", propOrder = { "dasProtected" })
public class VirtualMachineRuntimeInfoDasProtectionState extends DynamicData
		implements Serializable {

	// Primitive boolean, so it defaults to false and is always written; an unset object cannot be
	// told apart from an unprotected one.
	protected boolean dasProtected;

	/**
	 * Gets the value of the dasProtected property.
	 * 
	 */
	public boolean isDasProtected() {
		return dasProtected;
	}

	/**
	 * Sets the value of the dasProtected property.
	 * 
	 */
	public void setDasProtected(boolean value) {
		this.dasProtected = value;
	}

}
