package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualMachineProvisioningPolicyFilePolicy data object type policy
 * defines which files should be removed on cloning the VM
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProvisioningPolicyFilePolicy", propOrder = {
		"fileType", "policy" })
public class VirtualMachineProvisioningPolicyFilePolicy extends DynamicData
		implements Serializable {

	// Required by the schema mapping; kept as a free-form string and not checked against any fixed
	// set here.
	@XmlElement(required = true)
	protected String fileType;
	// Required, but it starts null and may stay empty; nothing here enforces at least one entry.
	@XmlElement(required = true)
	protected List<VirtualMachineProvisioningPolicyPolicy> policy;

	/**
	 * Gets the value of the fileType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileType() {
		return fileType;
	}

	/**
	 * Sets the value of the fileType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileType(String value) {
		this.fileType = value;
	}

	/**
	 * Gets the value of the policy property.
	 * 
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the policy property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPolicy().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VirtualMachineProvisioningPolicyPolicy }
	 * 
	 * 
	 */
	public List<VirtualMachineProvisioningPolicyPolicy> getPolicy() {
		// Lazy creation keeps the getter from returning null; edits to the returned list go
		// straight into this object.
		if (policy == null) {
			policy = new ArrayList<VirtualMachineProvisioningPolicyPolicy>();
		}
		return this.policy;
	}

}
