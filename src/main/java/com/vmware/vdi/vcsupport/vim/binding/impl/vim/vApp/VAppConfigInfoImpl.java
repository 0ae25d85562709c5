/*
 * Carries a virtual application's configuration: all twelve constructor values go to the
 * superclass, and four of them, the entity configs, annotation, instance id and managed-by data,
 * are also kept in fields here that the accessors and toString use.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.vApp.IPAssignmentInfo;
import com.vmware.vim.binding.vim.vApp.OvfSectionInfo;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigInfo;

public class VAppConfigInfoImpl extends VAppConfigInfo {
	private static final long serialVersionUID = 1;

	private EntityConfigInfo[] entityConfig;
	private String annotation;
	private String instanceUuid;
	private ManagedByInfo managedBy;

	/**
	 * Leaves the four local fields null until the setters fill them.
	 */
	public VAppConfigInfoImpl() {
	}

	/**
	 * installBootRequired and installBootStartDelay are primitives here, so a caller cannot leave
	 * them unset; only the last four arguments are stored in this class, and the first eight go to
	 * the superclass alone.
	 */
	public VAppConfigInfoImpl(ProductInfo[] product,
			PropertyInfo[] property,
			IPAssignmentInfo ipAssignment,
			String[] eula,
			OvfSectionInfo[] ovfSection,
			String[] ovfEnvironmentTransport,
			boolean installBootRequired,
			int installBootStartDelay,
			EntityConfigInfo[] entityConfig,
			String annotation,
			String instanceUuid,
			ManagedByInfo managedBy) {
		super(product, property, ipAssignment, eula, ovfSection, ovfEnvironmentTransport, installBootRequired, installBootStartDelay, entityConfig, annotation, instanceUuid, managedBy);
		this.entityConfig = entityConfig;
		this.annotation = annotation;
		this.instanceUuid = instanceUuid;
		this.managedBy = managedBy;
	}

	public EntityConfigInfo[] getEntityConfig() {
		return this.entityConfig;
	}

	public void setEntityConfig(EntityConfigInfo[] entityConfig) {
		this.entityConfig = entityConfig;
	}

	public String getAnnotation() {
		return this.annotation;
	}

	public void setAnnotation(String annotation) {
		this.annotation = annotation;
	}

	public String getInstanceUuid() {
		return this.instanceUuid;
	}

	public void setInstanceUuid(String instanceUuid) {
		this.instanceUuid = instanceUuid;
	}

	public ManagedByInfo getManagedBy() {
		return this.managedBy;
	}

	public void setManagedBy(ManagedByInfo managedBy) {
		this.managedBy = managedBy;
	}

	/**
	 * Dumps only the four local fields before the superclass text; entityConfig prints as the
	 * array's type and hash, and managedBy as class name and hex hash, so its own toString is
	 * never called.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(160);
		builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.VAppConfigInfoImpl");
		builder.append(":\n");
		builder.append("entityConfig = ");
		builder.append(this.entityConfig);
		builder.append(",\n");
		builder.append("annotation = ");
		builder.append(this.annotation);
		builder.append(",\n");
		builder.append("instanceUuid = ");
		builder.append(this.instanceUuid);
		builder.append(",\n");
		builder.append("managedBy = ");
		if (this.managedBy == null) {
			builder.append("null");
		} else {
			builder.append(this.managedBy.getClass().getName());
			builder.append("@");
			builder.append(Integer.toHexString(this.managedBy.hashCode()));
		}
		builder.append("\ninherited from ");
		builder.append(super.toString());
		return builder.toString();
	}
}
