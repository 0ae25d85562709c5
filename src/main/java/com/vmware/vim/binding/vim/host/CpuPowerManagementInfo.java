package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * List of current CPU power management information.
 * 
 */
@versionClass(version5.class)
@wsdlName("HostCpuPowerManagementInfo")
@data
@propertyOrder({  "currentPolicy", "hardwareSupport" })
public class CpuPowerManagementInfo extends DynamicDataImpl {

	/** Backing serialization ID field */
	private static final long serialVersionUID = 1L;

	/**
	 * An enumeration of CPU power management policies.
	 */
	@versionClass(version5.class)
	@wsdlName("HostCpuPowerManagementInfoPolicyType")
	public static enum PolicyType {
		/** CPU power management is disabled. */
		off,
		/** A static host CPU power management policy. */
		staticPolicy,
		/** A dynamic host CPU power management policy based on guest load. */
		dynamicPolicy;
	}

	/** Indicates the current power management policy. */
	public String currentPolicy;
	/**
	 * Indicates the best possible performance on this host. This property might change depending on
	 * the state of the host. For example, hardware components might get disabled by traditional DVFS
	 * techniques that use a short hardware timer to predict whether or not to keep hardware
	 * components on. There may be different policies to react according to a different compromise
	 * between power saving and performance.
	 */
	public String hardwareSupport;

	// Both fields start as null. Both are optional, so null is a valid value for either.
	public CpuPowerManagementInfo() {
	}

	// currentPolicy is a String rather than a PolicyType, so no value is checked against the enum
	// constants here.
	public CpuPowerManagementInfo(
			String currentPolicy,
			String hardwareSupport) {
		this.currentPolicy = currentPolicy;
		this.hardwareSupport = hardwareSupport;
	}

	/**
	 * @return the indicates the current power management policy.
	 */
	@optional
	@versionClass(version5.class)
	public String getCurrentPolicy() {
		return this.currentPolicy;
	}

	/**
	 * Set the indicates the current power management policy.
	 *
	 * @param currentPolicy           the value to set
	 */
	@optional
	@versionClass(version5.class)
	public void setCurrentPolicy(String currentPolicy) {
		this.currentPolicy = currentPolicy;
	}

	/**
	 * @return the indicates the best possible performance on this host. This property might change
	 *         depending on the state of the host. For example, hardware components might get disabled
	 *         by traditional DVFS techniques that use a short hardware timer to predict whether or not
	 *         to keep hardware components on. There may be different policies to react according to a
	 *         different compromise between power saving and performance.
	 */
	@optional
	@versionClass(version5.class)
	public String getHardwareSupport() {
		return this.hardwareSupport;
	}

	/**
	 * Set the indicates the best possible performance on this host. This property might change
	 * depending on the state of the host. For example, hardware components might get disabled by
	 * traditional DVFS techniques that use a short hardware timer to predict whether or not to keep
	 * hardware components on. There may be different policies to react according to a different
	 * compromise between power saving and performance.
	 *
	 * @param hardwareSupport           the value to set
	 */
	@optional
	@versionClass(version5.class)
	public void setHardwareSupport(String hardwareSupport) {
		this.hardwareSupport = hardwareSupport;
	}

	@Override
	public String toString() {
		// 80 is only a starting size and is always outgrown. The class name, field labels and
		// separators alone come to 92 characters before any value is added.
		StringBuilder objString = new StringBuilder(80);
		// The name is a literal, so subclasses print it as well unless they override this method.
		objString.append("com.vmware.vim.binding.vim.host.CpuPowerManagementInfo");
		objString.append(":\n");
		// A null field appends as the text null, so an unset policy shows as currentPolicy = null.
		objString.append("currentPolicy").append(" = ").append(this.currentPolicy).append(",\n");
		objString.append("hardwareSupport").append(" = ").append(this.hardwareSupport);
		objString.append("\ninherited from ");
		objString.append(super.toString());
		return objString.toString();
	}
}
