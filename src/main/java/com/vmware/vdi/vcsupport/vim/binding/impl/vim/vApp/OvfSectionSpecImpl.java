/*
 * Wraps one section-update entry made of an operation, a key for removals and the section info,
 * passing all three to the superclass while also keeping the info in a field of its own.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.OvfSectionInfo;
import com.vmware.vim.binding.vim.vApp.OvfSectionSpec;

public class OvfSectionSpecImpl extends OvfSectionSpec {
	private static final long serialVersionUID = 1;

	private OvfSectionInfo info;

	public OvfSectionSpecImpl() {
	}

	/**
	 * The info argument goes both to the superclass constructor and to this class's field, and
	 * getInfo and setInfo read and write the field here.
	 */
	public OvfSectionSpecImpl(ArrayUpdateSpec.Operation operation,
			Object removeKey, OvfSectionInfo info) {
		super(operation, removeKey, info);
		this.info = info;
	}

	/**
	 * Getter for property info.
	 * 
	 * @return Property value.
	 */
	public OvfSectionInfo getInfo() {
		return this.info;
	}

	/**
	 * Setter for property info.
	 * 
	 * @param info
	 *            Property value.
	 */
	public void setInfo(OvfSectionInfo info) {
		this.info = info;
	}

	/**
	 * Returns string representation of the object.
	 * 
	 * @return String representation of the object.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(40);
		builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.OvfSectionSpecImpl");
		builder.append(":\n");
		builder.append("info = ");
		// Prints the info as class name and hex hash, or null, instead of through its own
		// toString.
		if (this.info == null) {
			builder.append("null");
		} else {
			builder.append(this.info.getClass().getName());
			builder.append("@");
			builder.append(Integer.toHexString(this.info.hashCode()));
		}
		builder.append("\ninherited from ");
		builder.append(super.toString());
		return builder.toString();
	}
}
