/*
 * Carries a requested change to a virtual application's configuration, built from product,
 * property and section specs instead of their info forms. All twelve constructor values go to the
 * superclass, and four of them are also stored here, where the overriding accessors and toString
 * read them.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.vApp.IPAssignmentInfo;
import com.vmware.vim.binding.vim.vApp.OvfSectionSpec;
import com.vmware.vim.binding.vim.vApp.ProductSpec;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;

public class VAppConfigSpecImpl extends VAppConfigSpec {
    private static final long serialVersionUID = 1;

    private EntityConfigInfo[] entityConfig;
    private String annotation;
    private String instanceUuid;
    private ManagedByInfo managedBy;

    public VAppConfigSpecImpl() {
    }

    /**
     * Unlike the info form, the boot flag and start delay are boxed here, so either may be null;
     * they are passed to the superclass and not stored in this class.
     */
    public VAppConfigSpecImpl(ProductSpec[] product,
            PropertySpec[] property,
            IPAssignmentInfo ipAssignment,
            String[] eula,
            OvfSectionSpec[] ovfSection,
            String[] ovfEnvironmentTransport,
            Boolean installBootRequired,
            Integer installBootStartDelay,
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

    /**
     * Overrides the superclass accessor, so a caller holding a VAppConfigSpec reference gets this
     * class's field; setEntityConfig keeps the given array itself, not a copy.
     */
    @Override
    public EntityConfigInfo[] getEntityConfig() {
        return this.entityConfig;
    }

    @Override
    public void setEntityConfig(EntityConfigInfo[] entityConfig) {
        this.entityConfig = entityConfig;
    }

    @Override
    public String getAnnotation() {
        return this.annotation;
    }

    @Override
    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    @Override
    public String getInstanceUuid() {
        return this.instanceUuid;
    }

    @Override
    public void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    @Override
    public ManagedByInfo getManagedBy() {
        return this.managedBy;
    }

    /**
     * Stores the reference as given, so later changes to the same ManagedByInfo object show
     * through getManagedBy.
     */
    @Override
    public void setManagedBy(ManagedByInfo managedBy) {
        this.managedBy = managedBy;
    }

    /**
     * Same shape as the info dump: the four local fields, with the array and managedBy printed by
     * type and hash, followed by the superclass text after the marker line.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(160);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.VAppConfigSpecImpl");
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
