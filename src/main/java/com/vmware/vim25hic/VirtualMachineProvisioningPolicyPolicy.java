package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualMachineProvisioningPolicyPolicy data object type policy defines
 * actions on given operation
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProvisioningPolicyPolicy", propOrder = {
		"opType", "powerState", "changeHost", "changeStorage",
		"changeDatacenter", "action", "failOnError" })
public class VirtualMachineProvisioningPolicyPolicy extends DynamicData
		implements Serializable {

	// Held as a string, not VirtualMachineProvisioningPolicyOpType, so any text is accepted; the
	// enum's value() gives the expected form, and fromValue() throws on anything else.
	protected String opType;
	// Free-form string; nothing here checks it.
	protected String powerState;
	// Wrapper Booleans: null means unset and the element is omitted, and the is-getters return
	// that null, so unboxing them directly can throw NullPointerException.
	protected Boolean changeHost;
	protected Boolean changeStorage;
	protected Boolean changeDatacenter;
	// String rather than VirtualMachineProvisioningPolicyAction; passing it to fromValue() throws
	// for anything other than "keep" or "remove".
	protected String action;
	// Null leaves the element out, which is distinct from an explicit false.
	protected Boolean failOnError;

	/**
	 * Gets the value of the opType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOpType() {
		return opType;
	}

	/**
	 * Sets the value of the opType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOpType(String value) {
		this.opType = value;
	}

	/**
	 * Gets the value of the powerState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPowerState() {
		return powerState;
	}

	/**
	 * Sets the value of the powerState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPowerState(String value) {
		this.powerState = value;
	}

	/**
	 * Gets the value of the changeHost property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isChangeHost() {
		return changeHost;
	}

	/**
	 * Sets the value of the changeHost property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setChangeHost(Boolean value) {
		this.changeHost = value;
	}

	/**
	 * Gets the value of the changeStorage property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isChangeStorage() {
		return changeStorage;
	}

	/**
	 * Sets the value of the changeStorage property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setChangeStorage(Boolean value) {
		this.changeStorage = value;
	}

	/**
	 * Gets the value of the changeDatacenter property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isChangeDatacenter() {
		return changeDatacenter;
	}

	/**
	 * Sets the value of the changeDatacenter property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setChangeDatacenter(Boolean value) {
		this.changeDatacenter = value;
	}

	/**
	 * Gets the value of the action property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Sets the value of the action property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAction(String value) {
		this.action = value;
	}

	/**
	 * Gets the value of the failOnError property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isFailOnError() {
		return failOnError;
	}

	/**
	 * Sets the value of the failOnError property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setFailOnError(Boolean value) {
		this.failOnError = value;
	}

}
