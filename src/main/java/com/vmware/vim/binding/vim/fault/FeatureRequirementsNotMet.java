/*
 * Hardware-compatibility fault data object that adds three optional properties to what
 * VirtualHardwareCompatibilityIssue provides: a list of FeatureRequirement entries plus
 * managed-object references to a virtual machine and a host. The three-argument constructor or the
 * setters fill them, and the getters hand back exactly what was stored. toString prints the
 * inherited faultCause and faultMessage first, then featureRequirement, vm and host in the same
 * order as the @propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FeatureRequirementsNotMet fault indicates that certain features required
 * by the virtual machine are not supported by the current host.
 */

@versionClass(version8.class)
@wsdlName("FeatureRequirementsNotMet")
@propertyOrder({"featureRequirement", "vm", "host",})
@fullyQualifiedEvdatixName("vim.fault.FeatureRequirementsNotMet")
public class FeatureRequirementsNotMet 
            extends VirtualHardwareCompatibilityIssue {

   private static final long                serialVersionUID = 1L;
   // Kept as the caller's array reference, not a copy, so later changes to that array show through
   // getFeatureRequirement and toString.
   @map @optional @versionClass(version8.class) 
   private FeatureRequirement[]                       featureRequirement;
   // Both references are typed only as ManagedObjectReference; the @managedObjectType strings are
   // the sole marker of whether a reference is meant for a VirtualMachine or a HostSystem, and the
   // setters accept any reference.
   @managedObjectType ("com.vmware.vim.binding.vim.VirtualMachine") @optional @versionClass(version8.class) 
   private ManagedObjectReference                     vm;
   @managedObjectType ("com.vmware.vim.binding.vim.HostSystem") @optional @versionClass(version8.class) 
   private ManagedObjectReference                     host;


/**
 * The class default constructor.
 */
public
FeatureRequirementsNotMet() {}


/**
 * The class constructor.
 */
public 
FeatureRequirementsNotMet(FeatureRequirement[] featureRequirement, 
         ManagedObjectReference vm, ManagedObjectReference host) {
   // Any of the three may be null, since each property is marked optional and the constructor
   // assigns without checks.
   this.featureRequirement = featureRequirement;
   this.vm = vm;
   this.host = host;
}



   @map @optional @versionClass(version8.class) 
   public FeatureRequirement[]
getFeatureRequirement() {
                            return this.featureRequirement;}

   @map @optional @versionClass(version8.class) 
   public void
setFeatureRequirement(FeatureRequirement[] featureRequirement) {
                            // Replaces the stored array reference; passing null clears the
                            // property, and toString then prints null for it.
                            this.featureRequirement = featureRequirement;}

   @managedObjectType ("com.vmware.vim.binding.vim.VirtualMachine") @optional @versionClass(version8.class) 
   public ManagedObjectReference
getVm() {
                            return this.vm;}

   @managedObjectType ("com.vmware.vim.binding.vim.VirtualMachine") @optional @versionClass(version8.class) 
   public void
setVm(ManagedObjectReference vm) {
                            this.vm = vm;}

   @managedObjectType ("com.vmware.vim.binding.vim.HostSystem") @optional @versionClass(version8.class) 
   public ManagedObjectReference
getHost() {
                            return this.host;}

   @managedObjectType ("com.vmware.vim.binding.vim.HostSystem") @optional @versionClass(version8.class) 
   public void
setHost(ManagedObjectReference host) {
                            this.host = host;}


public String
toString() {
   // 200 is a starting capacity sized for the extra properties; the builder grows if the
   // requirement list is long.
   StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.FeatureRequirementsNotMet) {\n");
   objString.append("   ");
   objString.append("faultCause = ");
   if (this.getFaultCause() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getFaultCause(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("faultMessage = ");
   if (this.getFaultMessage() == null) {
      objString.append("null");
   } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < this.getFaultMessage().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
         if (i < this.getFaultMessage().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("featureRequirement = ");
   if (this.getFeatureRequirement() == null) {
      objString.append("null");
   } else {
      objString.append("(vim.vm.FeatureRequirement) [\n");
      // Same layout as the message list: each requirement goes on its own six-space line with a
      // comma after all but the last, so three entries yield two commas.
      for (int i = 0; i < this.getFeatureRequirement().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getFeatureRequirement()[i], true));
         if (i < this.getFeatureRequirement().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("vm = ");
   if (this.getVm() == null) {
      objString.append("null");
   } else {
      // A non-null reference is turned into text by string concatenation and handed to
      // StringUtil.indent; a null one skips that call and prints null.
      objString.append(StringUtil.indent("" + this.getVm(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("host = ");
   if (this.getHost() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getHost(), false));
   }
   // host is the final property, so it is followed by the closing brace rather than a comma.
   objString.append("\n}");
   return objString.toString();
}

}
