package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The VirtualMachineProvisioningPolicyConfigPolicy data object type policy
 * defines which config items should be removed on cloning the VM
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProvisioningPolicyConfigPolicy", propOrder = {
		"specPropPath", "specPropPathRegex", "capabilitySupportRequired",
		"policy" })
public class VirtualMachineProvisioningPolicyConfigPolicy extends
		DynamicData implements Serializable {

	// Required by the schema mapping, though the setter takes null without a check.
	@XmlElement(required = true)
	protected String specPropPath;
	// Optional; held as a plain string and not compiled or validated here.
	protected String specPropPathRegex;
	// Optional list of plain strings; nothing here checks their content.
	protected List<String> capabilitySupportRequired;
	// Required, yet the list starts null and may stay empty; an empty list still writes no policy
	// elements.
	@XmlElement(required = true)
	protected List<VirtualMachineProvisioningPolicyPolicy> policy;

	/**
	 * Gets the value of the specPropPath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpecPropPath() {
		return specPropPath;
	}

	/**
	 * Sets the value of the specPropPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpecPropPath(String value) {
		this.specPropPath = value;
	}

	/**
	 * Gets the value of the specPropPathRegex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpecPropPathRegex() {
		return specPropPathRegex;
	}

	/**
	 * Sets the value of the specPropPathRegex property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpecPropPathRegex(String value) {
		this.specPropPathRegex = value;
	}

	/**
	 * Gets the value of the capabilitySupportRequired property.
	 * 
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the capabilitySupportRequired property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCapabilitySupportRequired().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getCapabilitySupportRequired() {
		// Built on first access so the getter never returns null; editing the returned list is the
		// only way to set this property.
		if (capabilitySupportRequired == null) {
			capabilitySupportRequired = new ArrayList<String>();
		}
		return this.capabilitySupportRequired;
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
		// Same lazy creation; calling getPolicy() does not by itself put anything into the XML.
		if (policy == null) {
			policy = new ArrayList<VirtualMachineProvisioningPolicyPolicy>();
		}
		return this.policy;
	}

}
