/*
 * Describes how Storage DRS treats one virtual machine through six properties: a reference to the
 * machine, an enabled flag, a behavior string, an intra-VM affinity flag, an anti-affinity rule
 * and an array of virtual disk rules. The two flags are Boolean objects, so each may be null as
 * well as true or false, and every property is marked optional. Two deprecated is-style getters
 * return the same fields as their get-style twins, so both names always agree. toString walks the
 * properties in the propertyOrder sequence and expands the nested rule objects and the rule array
 * element by element.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VmConfigInfo data object represents a configuration of Storage DRS
 * behavior for a virtual machine.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("StorageDrsVmConfigInfo")
@data
@propertyOrder({"vm", "enabled", "behavior", "intraVmAffinity", "intraVmAntiAffinity", "virtualDiskRules"})
public class VmConfigInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Typed as a generic ManagedObjectReference. The annotation on its accessors names
   // VirtualMachine, but nothing here checks what kind of object the reference points at.
   public ManagedObjectReference vm;
   // These Boolean wrappers let null stand for a value that was never set, which is distinct from
   // an explicit false.
   public Boolean enabled;
   public String behavior;
   public Boolean intraVmAffinity;
   public VirtualDiskAntiAffinityRuleSpec intraVmAntiAffinity;
   // This is the only property whose accessors carry the version12 class rather than version7,
   // matching the version12 marking on VirtualDiskRuleSpec itself.
   public VirtualDiskRuleSpec[] virtualDiskRules;

   public VmConfigInfo() {
   }
   // Stores every argument as given, including the array reference, so changes the caller later
   // makes to that array are visible here.
   public VmConfigInfo(final ManagedObjectReference vm, final Boolean enabled, final String behavior, final Boolean intraVmAffinity, final VirtualDiskAntiAffinityRuleSpec intraVmAntiAffinity, final VirtualDiskRuleSpec[] virtualDiskRules) {
      super();
      this.vm = vm;
      this.enabled = enabled;
      this.behavior = behavior;
      this.intraVmAffinity = intraVmAffinity;
      this.intraVmAntiAffinity = intraVmAntiAffinity;
      this.virtualDiskRules = virtualDiskRules;
   }

   /**
    * Reference to a VirtualMachine for which this configuration applies.
    */
   @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * Reference to a VirtualMachine for which this configuration applies.
    */
   @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setVm(final ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * **Deprecated.** 
    * 
    * Use {@link #getEnabled}.
    * 
    * Controls if Storage DRS manages this virtual machine.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isEnabled() {
      // Reads the same field as getEnabled. toString still calls this deprecated alias, so
      // removing the alias means changing toString as well.
      return this.enabled;
   }

   /**
    * Controls if Storage DRS manages this virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getEnabled() {
      return this.enabled;
   }

   /**
    * Controls if Storage DRS manages this virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setEnabled(final Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * The storage DRS load balance behavior for this virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public String getBehavior() {
      return this.behavior;
   }

   /**
    * The storage DRS load balance behavior for this virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setBehavior(final String behavior) {
      this.behavior = behavior;
   }

   /**
    * **Deprecated.** 
    * 
    * Use {@link #getIntraVmAffinity}.
    * 
    * Intra-VM affinity rule for the virtual machine.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean isIntraVmAffinity() {
      // Returns the same field as getIntraVmAffinity, and toString also prints the flag through
      // this alias.
      return this.intraVmAffinity;
   }

   /**
    * Intra-VM affinity rule for the virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public Boolean getIntraVmAffinity() {
      return this.intraVmAffinity;
   }

   /**
    * Intra-VM affinity rule for the virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setIntraVmAffinity(final Boolean intraVmAffinity) {
      this.intraVmAffinity = intraVmAffinity;
   }

   /**
    * Intra-VM anti-affinity rule for the virtual machine.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public VirtualDiskAntiAffinityRuleSpec getIntraVmAntiAffinity() {
      // Both accessors of the anti-affinity rule are marked deprecated, yet toString still prints
      // the rule in full.
      return this.intraVmAntiAffinity;
   }

   /**
    * Intra-VM anti-affinity rule for the virtual machine.
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   public void setIntraVmAntiAffinity(final VirtualDiskAntiAffinityRuleSpec intraVmAntiAffinity) {
      this.intraVmAntiAffinity = intraVmAntiAffinity;
   }

   /**
    * Virtual disk rules for the virtual machine.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public VirtualDiskRuleSpec[] getVirtualDiskRules() {
      return this.virtualDiskRules;
   }

   /**
    * Virtual disk rules for the virtual machine.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setVirtualDiskRules(final VirtualDiskRuleSpec[] virtualDiskRules) {
      this.virtualDiskRules = virtualDiskRules;
   }

   @Override
   public String toString() {
      // 320 characters is only an initial size; nested rule output grows the builder as needed.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.storageDrs.VmConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      // Printed through the deprecated aliases. A null Boolean appends as the text null, so an
      // unset flag stays distinguishable from false in the output.
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
      objString.append("   ").append("behavior = ").append(this.getBehavior()).append(",\n");
      objString.append("   ").append("intraVmAffinity = ").append(this.isIntraVmAffinity()).append(",\n");
      objString.append("   ").append("intraVmAntiAffinity = ");
      // The null check means indent only receives a real nested rendering of the anti-affinity
      // rule.
      if (this.getIntraVmAntiAffinity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getIntraVmAntiAffinity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("virtualDiskRules = ");
      // A null array prints null, while an empty array prints the type header followed by a
      // closing bracket on the next line, with no entries.
      if (this.getVirtualDiskRules() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.storageDrs.VirtualDiskRuleSpec) [\n");
         for (int i=0; i<this.getVirtualDiskRules().length; i++) {
            objString.append("      ");
            // Each rule is rendered through its own toString and then indented, and a null element
            // becomes the text null through string concatenation. With two rules, the first entry
            // ends in a comma and the second does not.
            objString.append(StringUtil.indent("" + this.getVirtualDiskRules()[i], true));
            if (i < this.getVirtualDiskRules().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // virtualDiskRules is the last entry, so a bare newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
