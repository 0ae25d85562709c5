/*
 * Describes a cluster rule over a set of virtual machines by adding one array of virtual machine
 * references to the fields inherited from RuleInfo. The three constructors differ in how much they
 * pass to RuleInfo, and only the nine-argument form sets vm. toString prints the dynamic data
 * first, then the inherited rule fields read through RuleInfo's getters, then each vm entry on its
 * own line.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes cluster rules that stipulate that specified
 * VirtualMachine's must be kept on the same host.
 * 
 * This is also called keep together rule.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("ClusterAffinityRuleSpec")
@data
@propertyOrder("vm")
public class AffinityRuleSpec extends RuleInfo {
    public AffinityRuleSpec() { }

    // Takes only the fields that RuleInfo holds: the form the Impl subclasses pass on.
    public AffinityRuleSpec(
            Integer key,
            ManagedEntity.Status status,
            Boolean enabled,
            String name,
            Boolean mandatory,
            Boolean userCreated,
            Boolean inCompliance) {
        // vm stays null here, and no ruleUuid goes to RuleInfo, unlike the nine-argument form
        // below.
        super(key, status, enabled, name, mandatory, userCreated, inCompliance);
    }


    public AffinityRuleSpec(
        Integer key,
        ManagedEntity.Status status,
        Boolean enabled,
        String name,
        Boolean mandatory,
        Boolean userCreated,
        Boolean inCompliance,
        String ruleUuid,
        ManagedObjectReference[] vm
    ) {
        // Every rule field except vm goes to RuleInfo first; vm is assigned only after the super
        // call returns.
        super(
            key,
            status,
            enabled,
            name,
            mandatory,
            userCreated,
            inCompliance,
            ruleUuid
        );
        this.vm = vm;
    }

    private static final long serialVersionUID = 1L;
    /**
     * The accessor annotations mark these as VirtualMachine references; the array is kept by
     * reference, not copied.
     */
    public ManagedObjectReference[] vm;

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public ManagedObjectReference[] getVm() {
        return this.vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setVm(ManagedObjectReference[] vm) {
        this.vm=vm;
    }

@Override
public String toString() {
 // 440 sets only the builder's starting capacity; longer output makes it grow.
 StringBuilder objString = new StringBuilder(440);
 objString.append("(vim.cluster.AffinityRuleSpec) {\n");
 objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
 objString.append("   ").append("dynamicProperty = ");
 if (getDynamicProperty() == null) {
  objString.append("null");
 } else {
  objString.append("(evdatix.DynamicProperty) [\n");
  for (int i=0; i<getDynamicProperty().length; i++) {
   objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
   if( i < getDynamicProperty().length-1 ) objString.append(",");
   objString.append("\n");
  }
  objString.append("   ").append("]");
 }
 objString.append(",\n");
 // The inherited values print without null checks, because StringBuilder writes null for a null
 // reference.
 objString.append("   ").append("key = ").append(getKey()).append(",\n");
 objString.append("   ").append("status = ").append(getStatus()).append(",\n");
 objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
 objString.append("   ").append("name = ").append(getName()).append(",\n");
 objString.append("   ").append("mandatory = ").append(isMandatory()).append(",\n");
 objString.append("   ").append("userCreated = ").append(isUserCreated()).append(",\n");
 objString.append("   ").append("inCompliance = ").append(isInCompliance()).append(",\n");
 objString.append("   ").append("ruleUuid = ").append(getRuleUuid()).append(",\n");
 objString.append("   ").append("vm = ");
 if (getVm() == null) {
  objString.append("null");
 } else {
  objString.append("(vim.VirtualMachine) [\n");
  // Each reference is turned into text with ""+ and passed through StringUtil.indent with true;
  // with two VMs the first line ends in a comma and the second does not.
  for (int i=0; i<getVm().length; i++) {
   objString.append("      ").append(StringUtil.indent(""+getVm()[i], true));
   if( i < getVm().length-1 ) objString.append(",");
   objString.append("\n");
  }
  objString.append("   ").append("]");
 }
 // vm is the last field, so the closing brace follows with no trailing comma.
 objString.append("\n}");
 return objString.toString();
}
}
