/*
 * Describes a cluster rule over a set of virtual machines by adding one vm array of references to
 * what RuleInfo holds. Its fields, constructors and toString follow the same layout as
 * AffinityRuleSpec; the two differ in class name, WSDL name and the header that toString prints.
 * Only the nine-argument constructor fills vm, and the others leave it null.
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
 * This data type describes cluster rules that stipulate that specified
 * VirtualMachine's must be kept on separate hosts.
 * 
 * This is also called keep apart rule.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("ClusterAntiAffinityRuleSpec")
@data
@propertyOrder("vm")
public class AntiAffinityRuleSpec extends RuleInfo {
    public AntiAffinityRuleSpec() { }

    // Takes only the fields that RuleInfo holds: the form the Impl subclasses pass on.
    public AntiAffinityRuleSpec(
            Integer key,
            ManagedEntity.Status status,
            Boolean enabled,
            String name,
            Boolean mandatory,
            Boolean userCreated,
            Boolean inCompliance) {
        // Passes seven rule values to RuleInfo, without a ruleUuid, and leaves vm null.
        super(key, status, enabled, name, mandatory, userCreated, inCompliance);
    }


    public AntiAffinityRuleSpec(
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
        // The eight rule values go to RuleInfo before vm is set, because a Java constructor must
        // make its super call first.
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
     * Stored by reference from the constructor or setVm, so the caller and this object share one
     * array.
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
 // Starting capacity only; the builder expands as fields are appended.
 StringBuilder objString = new StringBuilder(440);
 // The header names this class, which sets its printed form apart from AffinityRuleSpec's
 // otherwise matching layout.
 objString.append("(vim.cluster.AntiAffinityRuleSpec) {\n");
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
 // Rule fields inherited from RuleInfo print in a fixed order, key through ruleUuid, before vm;
 // null values appear as the text null.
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
  // For an array of length 3, commas follow entries 0 and 1; an empty array prints only the
  // brackets.
  for (int i=0; i<getVm().length; i++) {
   objString.append("      ").append(StringUtil.indent(""+getVm()[i], true));
   if( i < getVm().length-1 ) objString.append(",");
   objString.append("\n");
  }
  objString.append("   ").append("]");
 }
 objString.append("\n}");
 return objString.toString();
}
}
