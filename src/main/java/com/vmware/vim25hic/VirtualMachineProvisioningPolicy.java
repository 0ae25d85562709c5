package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualMachineProvisioningPolicy data object type policy defines actions
 * on various operations on virtual machine
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProvisioningPolicy", propOrder = {
		"configPolicy", "filePolicy" })
public class VirtualMachineProvisioningPolicy extends DynamicData implements
		Serializable {

	// Both lists start null and are built by their getters; there are no setters, so callers
	// change this policy only by editing the returned lists.
	protected List<VirtualMachineProvisioningPolicyConfigPolicy> configPolicy;
	protected List<VirtualMachineProvisioningPolicyFilePolicy> filePolicy;

	/**
	 * Gets the value of the configPolicy property.
	 * 
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the configPolicy property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getConfigPolicy().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VirtualMachineProvisioningPolicyConfigPolicy }
	 * 
	 * 
	 */
	public List<VirtualMachineProvisioningPolicyConfigPolicy> getConfigPolicy() {
		// Creating the list here means the getter never returns null, and the same instance comes
		// back on every later call, so additions through it persist.
		if (configPolicy == null) {
			configPolicy = new ArrayList<VirtualMachineProvisioningPolicyConfigPolicy>();
		}
		return this.configPolicy;
	}

	/**
	 * Gets the value of the filePolicy property.
	 * 
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the filePolicy property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFilePolicy().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VirtualMachineProvisioningPolicyFilePolicy }
	 * 
	 * 
	 */
	public List<VirtualMachineProvisioningPolicyFilePolicy> getFilePolicy() {
		// Same lazy creation as configPolicy; an empty list writes no filePolicy elements.
		if (filePolicy == null) {
			filePolicy = new ArrayList<VirtualMachineProvisioningPolicyFilePolicy>();
		}
		return this.filePolicy;
	}

}
