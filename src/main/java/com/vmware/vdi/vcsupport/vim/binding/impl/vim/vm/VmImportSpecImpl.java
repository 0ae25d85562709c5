package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.ImportSpecImpl;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.VmImportSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds a ConfigSpec and a resource pool reference to what ImportSpecImpl keeps. Both are stored as
 * given, without checks, and may be null.
 */
public class VmImportSpecImpl extends VmImportSpec {
    private static final long serialVersionUID = 1L;

    private ConfigSpec configSpec;
    private ManagedObjectReference resPoolEntity;

    public VmImportSpecImpl()
    {
    }

    public VmImportSpecImpl(
        EntityConfigInfo entityConfigInfo,
        OvfConsumer.OstNode ostRoot,
        ConfigSpec configSpec,
        ManagedObjectReference resPoolEntity)
    {
        // Java requires the parent constructor to run first. entityConfigInfo and ostRoot are held
        // by ImportSpecImpl, not by this class.
        super(entityConfigInfo, ostRoot, configSpec, resPoolEntity);
        this.configSpec = configSpec;
        this.resPoolEntity = resPoolEntity;
    }

    public ConfigSpec getConfigSpec()
    {
        return this.configSpec;
    }

    public void setConfigSpec(ConfigSpec configSpec)
    {
        this.configSpec = configSpec;
    }

    public ManagedObjectReference getResPoolEntity()
    {
        return this.resPoolEntity;
    }

    public void setResPoolEntity(ManagedObjectReference resPoolEntity)
    {
        this.resPoolEntity = resPoolEntity;
    }

    public String toString()
    {
        // 80 is only a starting capacity, and the builder grows as needed.
        StringBuilder result = new StringBuilder(80);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.VmImportSpecImpl");
        result.append(":\n");
        result.append("configSpec = ");
        if (this.configSpec == null) {
            result.append("null");
        } else {
            result.append(this.configSpec.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.configSpec.hashCode()));
        }
        result.append(",\n");
        // The reference is printed as class name and hash only, not the object it points to.
        result.append("resPoolEntity = ");
        if (this.resPoolEntity == null) {
            result.append("null");
        } else {
            result.append(this.resPoolEntity.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.resPoolEntity.hashCode()));
        }
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
