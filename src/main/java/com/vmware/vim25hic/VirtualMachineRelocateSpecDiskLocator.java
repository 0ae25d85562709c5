package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Disk relocator specifies how an attached disk should be relocated. The disks
 * and its files are identified by <code>diskId</code>.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineRelocateSpecDiskLocator", propOrder = {
		"diskId", "datastore", "diskMoveType", "diskBackingInfo", "profile" })
public class VirtualMachineRelocateSpecDiskLocator extends DynamicData
		implements Serializable {

	// Primitive, so it is always written; a locator whose id was never set sends disk id 0.
	protected int diskId;
	// Required by the schema mapping; the setter does not reject null.
	@XmlElement(required = true)
	protected ManagedObjectReference datastore;
	// Free-form string; nothing here checks it.
	protected String diskMoveType;
	// Declared as the base type; the runtime subclass is what gets marshalled, so that subclass
	// must be known to the JAXB context.
	protected VirtualDeviceBackingInfo diskBackingInfo;
	// Element type is the base VirtualMachineProfileSpec; its XmlSeeAlso lists the subclasses JAXB
	// can write and read in this list.
	protected List<VirtualMachineProfileSpec> profile;

	/**
	 * Gets the value of the diskId property.
	 * 
	 */
	public int getDiskId() {
		return diskId;
	}

	/**
	 * Sets the value of the diskId property.
	 * 
	 */
	public void setDiskId(int value) {
		this.diskId = value;
	}

	/**
	 * Gets the value of the datastore property.
	 * 
	 * @return possible object is {@link ManagedObjectReference }
	 * 
	 */
	public ManagedObjectReference getDatastore() {
		return datastore;
	}

	/**
	 * Sets the value of the datastore property.
	 * 
	 * @param value
	 *            allowed object is {@link ManagedObjectReference }
	 * 
	 */
	public void setDatastore(ManagedObjectReference value) {
		this.datastore = value;
	}

	/**
	 * Gets the value of the diskMoveType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDiskMoveType() {
		return diskMoveType;
	}

	/**
	 * Sets the value of the diskMoveType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDiskMoveType(String value) {
		this.diskMoveType = value;
	}

	/**
	 * Gets the value of the diskBackingInfo property.
	 * 
	 * @return possible object is {@link VirtualDeviceBackingInfo }
	 * 
	 */
	public VirtualDeviceBackingInfo getDiskBackingInfo() {
		return diskBackingInfo;
	}

	/**
	 * Sets the value of the diskBackingInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link VirtualDeviceBackingInfo }
	 * 
	 */
	public void setDiskBackingInfo(VirtualDeviceBackingInfo value) {
		this.diskBackingInfo = value;
	}

	/**
	 * Gets the value of the profile property.
	 * 
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the profile property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProfile().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VirtualMachineProfileSpec }
	 * 
	 * 
	 */
	public List<VirtualMachineProfileSpec> getProfile() {
		// Lazy creation keeps the getter from returning null; profile specs are added through the
		// returned list.
		if (profile == null) {
			profile = new ArrayList<VirtualMachineProfileSpec>();
		}
		return this.profile;
	}

}
