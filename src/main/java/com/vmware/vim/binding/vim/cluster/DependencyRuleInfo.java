package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The common VirtualMachine groups DependencyRuleInfo contains information to
 * express affinity relationships where a VM cannot be migrated or cannot be
 * powered on before the VirtualMachine group it is dependent on is migrated.
 */
@versionClass(version11.class)
@wsdlName("ClusterDependencyRuleInfo")
@data
@propertyOrder({"vmGroup", "dependsOnVmGroup",})
public class DependencyRuleInfo extends RuleInfo {

    // Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Groups are referred to by name as plain Strings, not by object reference, so a renamed group
    // no longer matches this rule.
    public String vmGroup;
    // Neither group accessor carries @optional, unlike the optional properties in the other
    // classes in this package.
    public String dependsOnVmGroup;

    /**
     * Creates an unset instance.
     */
    public DependencyRuleInfo() {
    }

    /**
     * Creates a fully initialized instance.
     * @param key
     * @param status
     * @param enabled
     * @param name
     * @param mandatory
     * @param userCreated
     * @param inCompliance
     * @param ruleUuid
     * @param vmGroup
     * @param dependsOnVmGroup
     */
    public DependencyRuleInfo(
        Integer key,
        ManagedEntity.Status status,
        Boolean enabled,
        String name,
        Boolean mandatory,
        Boolean userCreated,
        Boolean inCompliance,
        String ruleUuid,
        String vmGroup,
        String dependsOnVmGroup) {
        // The eight inherited values go to RuleInfo in its parameter order. Swapping two Booleans,
        // such as mandatory and userCreated, still compiles but stores them in the wrong fields.
        super(key, status, enabled, name, mandatory, userCreated, inCompliance, ruleUuid);
        this.vmGroup = vmGroup;
        this.dependsOnVmGroup = dependsOnVmGroup;
    }

    /**
     * The name of the VM group that is dependent on the other VM group.
     * @return String
     */
    @versionClass(version11.class)
    public String getVmGroup() {
        return this.vmGroup;
    }

    /**
     * The name of the VM group that is dependent on the other VM group.
     * @param val String
     */
    @versionClass(version11.class)
    public void setVmGroup(String val) {
        this.vmGroup = val;
    }

    /**
     * The name of the VM group that must be migrated or powered on before the
     * VirtualMachine group dependent on it can be migrated or powered on.
     * @return String
     */
    @versionClass(version11.class)
    public String getDependsOnVmGroup() {
        return this.dependsOnVmGroup;
    }

    /**
     * The name of the VM group that must be migrated or powered on before the
     * VirtualMachine group dependent on it can be migrated or powered on.
     * @param val String
     */
    @versionClass(version11.class)
    public void setDependsOnVmGroup(String val) {
        this.dependsOnVmGroup = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 480 is the largest starting capacity here because ten properties are printed.
        final StringBuilder objString = new StringBuilder(480);
        objString.append("(vim.cluster.DependencyRuleInfo) {\n");
        objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Inherited values are read through RuleInfo's accessors, in the same order as the
        // constructor parameters.
        objString.append("   ").append("key = ")
            .append(this.getKey()).append(",\n");
        objString.append("   ").append("status = ")
            .append(this.getStatus()).append(",\n");
        objString.append("   ").append("enabled = ")
            .append(this.isEnabled()).append(",\n");
        objString.append("   ").append("name = ")
            .append(this.getName()).append(",\n");
        objString.append("   ").append("mandatory = ")
            .append(this.isMandatory()).append(",\n");
        objString.append("   ").append("userCreated = ")
            .append(this.isUserCreated()).append(",\n");
        objString.append("   ").append("inCompliance = ")
            .append(this.isInCompliance()).append(",\n");
        objString.append("   ").append("ruleUuid = ")
            .append(this.getRuleUuid()).append(",\n");
        objString.append("   ").append("vmGroup = ")
            .append(this.getVmGroup()).append(",\n");
        // The last property appends the closing brace in the same call, so no comma follows it.
        objString.append("   ").append("dependsOnVmGroup = ")
            .append(this.getDependsOnVmGroup()).append("\n}");
        return objString.toString();
    }

}
