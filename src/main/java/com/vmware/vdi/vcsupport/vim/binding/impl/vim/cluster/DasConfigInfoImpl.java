package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Mutable HA configuration holder. Every field uses a wrapper type or an array, so any of them can
 * be null and nothing here assigns a default.
 */
public class DasConfigInfoImpl extends DasConfigInfo {

	/**
	 * Fixed serialization id. Changing it makes previously serialized instances unreadable.
	 * Keeping it while adding fields lets old data load with the new fields left null.
	 */
	private static final long serialVersionUID = 1L;

	private Boolean enabled;
	private String vmMonitoring;
	private String hostMonitoring;
	private Integer failoverLevel;
	private DasAdmissionControlPolicy admissionControlPolicy;
	private Boolean admissionControlEnabled;
	private DasVmSettings defaultVmSettings;
	private OptionValue[] option;
	private ManagedObjectReference[] heartbeatDatastore;
	private String hBDatastoreCandidatePolicy;

	public DasConfigInfoImpl() {
		super();
	}

	/**
	 * Arrays are stored by reference, not copied, so later changes to the caller's array show
	 * through this object.
	 */
	public DasConfigInfoImpl(Boolean enabled, String vmMonitoring,
			String hostMonitoring, Integer failoverLevel,
			DasAdmissionControlPolicy admissionControlPolicy,
			Boolean admissionControlEnabled, DasVmSettings defaultVmSettings,
			OptionValue[] option, ManagedObjectReference[] heartbeatDatastore,
			String hBDatastoreCandidatePolicy) {
		super();
		this.enabled = enabled;
		this.vmMonitoring = vmMonitoring;
		this.hostMonitoring = hostMonitoring;
		this.failoverLevel = failoverLevel;
		this.admissionControlPolicy = admissionControlPolicy;
		this.admissionControlEnabled = admissionControlEnabled;
		this.defaultVmSettings = defaultVmSettings;
		this.option = option;
		this.heartbeatDatastore = heartbeatDatastore;
		this.hBDatastoreCandidatePolicy = hBDatastoreCandidatePolicy;
	}

	/**
	 * Reads the same field as getEnabled, so the two always agree. It returns Boolean, and writing
	 * if (c.isEnabled()) throws NullPointerException when the field is unset.
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getVmMonitoring() {
		return vmMonitoring;
	}

	public void setVmMonitoring(String vmMonitoring) {
		this.vmMonitoring = vmMonitoring;
	}

	public String getHostMonitoring() {
		return hostMonitoring;
	}

	public void setHostMonitoring(String hostMonitoring) {
		this.hostMonitoring = hostMonitoring;
	}

	public Integer getFailoverLevel() {
		return failoverLevel;
	}

	public void setFailoverLevel(Integer failoverLevel) {
		this.failoverLevel = failoverLevel;
	}

	public DasAdmissionControlPolicy getAdmissionControlPolicy() {
		return admissionControlPolicy;
	}

	public void setAdmissionControlPolicy(
			DasAdmissionControlPolicy admissionControlPolicy) {
		this.admissionControlPolicy = admissionControlPolicy;
	}

	/**
	 * Like isEnabled, this may return null, so check it before unboxing.
	 */
	public Boolean isAdmissionControlEnabled() {
		return admissionControlEnabled;
	}

	public Boolean getAdmissionControlEnabled() {
		return admissionControlEnabled;
	}

	public void setAdmissionControlEnabled(Boolean admissionControlEnabled) {
		this.admissionControlEnabled = admissionControlEnabled;
	}

	public DasVmSettings getDefaultVmSettings() {
		return defaultVmSettings;
	}

	public void setDefaultVmSettings(DasVmSettings defaultVmSettings) {
		this.defaultVmSettings = defaultVmSettings;
	}

	/**
	 * Returns the internal array itself; writes to its elements change this object.
	 */
	public OptionValue[] getOption() {
		return option;
	}

	public void setOption(OptionValue[] option) {
		this.option = option;
	}

	public ManagedObjectReference[] getHeartbeatDatastore() {
		return heartbeatDatastore;
	}

	public void setHeartbeatDatastore(
			ManagedObjectReference[] heartbeatDatastore) {
		this.heartbeatDatastore = heartbeatDatastore;
	}

	public String getHBDatastoreCandidatePolicy() {
		return hBDatastoreCandidatePolicy;
	}

	public void setHBDatastoreCandidatePolicy(String policy) {
		this.hBDatastoreCandidatePolicy = policy;
	}

	public String toString() {
		// The capacity is only an initial size; the builder grows past 400 as needed.
		StringBuilder sb = new StringBuilder(400);
		sb.append(
				"com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasConfigInfoImpl")
				.append(":\n");
		sb.append("enabled = ").append(this.enabled).append(",\n");
		sb.append("vmMonitoring = ").append(this.vmMonitoring).append(",\n");
		sb.append("hostMonitoring = ").append(this.hostMonitoring)
				.append(",\n");
		sb.append("failoverLevel = ").append(this.failoverLevel).append(",\n");
		sb.append("admissionControlPolicy = ");
		// Nested objects print as class name and hex hash code, not their contents, so a null
		// check is needed before getClass.
		if (this.admissionControlPolicy == null) {
			sb.append("null");
		} else {
			sb.append(this.admissionControlPolicy.getClass().getName())
					.append('@')
					.append(Integer.toHexString(this.admissionControlPolicy
							.hashCode()));
		}
		sb.append(",\n");
		sb.append("admissionControlEnabled = ")
				.append(this.admissionControlEnabled).append(",\n");
		sb.append("defaultVmSettings = ");
		if (this.defaultVmSettings == null) {
			sb.append("null");
		} else {
			sb.append(this.defaultVmSettings.getClass().getName())
					.append('@')
					.append(Integer.toHexString(this.defaultVmSettings
							.hashCode()));
		}
		sb.append(",\n");
		// Arrays print through Object.toString, for example "[Lcom...OptionValue;@1b6d3586".
		// Element values never appear, and a null array prints "null".
		sb.append("option = ").append(this.option).append(",\n");
		sb.append("heartbeatDatastore = ").append(this.heartbeatDatastore)
				.append(",\n");
		// The last field ends with a bare newline, and the superclass text follows.
		sb.append("hBDatastoreCandidatePolicy = ")
				.append(this.hBDatastoreCandidatePolicy).append("\n");
		sb.append("inherited from ").append(super.toString());
		return sb.toString();
	}
}
