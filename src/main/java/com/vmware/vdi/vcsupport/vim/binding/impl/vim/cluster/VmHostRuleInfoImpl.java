package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.VmHostRuleInfo;

/**
 * Adds three group names to a rule. They are plain strings; nothing here checks that the groups
 * exist or that only one of the affine and anti-affine names is set.
 */
public class VmHostRuleInfoImpl extends VmHostRuleInfo {
    private static final long serialVersionUID = 1L;

    public VmHostRuleInfoImpl() {
        super();
    }

    public VmHostRuleInfoImpl(
            Integer key,
            ManagedEntity.Status status,
            Boolean enabled,
            String name,
            Boolean mandatory,
            Boolean userCreated,
            Boolean inCompliance,
            String vmGroupName,
            String affineHostGroupName,
            String antiAffineHostGroupName) {
        // The seven shared rule fields go to RuleInfoImpl in its parameter order. Swapping two of
        // the Boolean arguments would still compile.
        super(key, status, enabled, name, mandatory, userCreated, inCompliance, vmGroupName, affineHostGroupName, antiAffineHostGroupName);
        this.vmGroupName = vmGroupName;
        this.affineHostGroupName = affineHostGroupName;
        this.antiAffineHostGroupName = antiAffineHostGroupName;
    }

    private String vmGroupName;

    @Override
    public String getVmGroupName() {
        return this.vmGroupName;
    }

    @Override
    public void setVmGroupName(String vmGroupName) {
        this.vmGroupName = vmGroupName;
    }

    private String affineHostGroupName;

    @Override
    public String getAffineHostGroupName() {
        return this.affineHostGroupName;
    }

    @Override
    public void setAffineHostGroupName(String affineHostGroupName) {
        this.affineHostGroupName = affineHostGroupName;
    }

    private String antiAffineHostGroupName;

    @Override
    public String getAntiAffineHostGroupName() {
        return this.antiAffineHostGroupName;
    }

    @Override
    public void setAntiAffineHostGroupName(String antiAffineHostGroupName) {
        this.antiAffineHostGroupName = antiAffineHostGroupName;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(120);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.VmHostRuleInfoImpl");
        buf.append(":\n");
        buf.append("vmGroupName").append(" = ").append(this.vmGroupName).append(",\n");
        buf.append("affineHostGroupName").append(" = ").append(this.affineHostGroupName).append(
                ",\n");
        buf.append("antiAffineHostGroupName").append(" = ").append(this.antiAffineHostGroupName);
        // The inherited part is RuleInfoImpl's text, which ends with its own "inherited from"
        // section, so the output nests two of them.
        buf.append('\n').append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
