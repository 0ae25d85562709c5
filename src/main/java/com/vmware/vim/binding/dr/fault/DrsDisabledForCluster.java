/*
 * Fault type on DrFault with four properties of its own: a cluster reference and name, and a
 * virtual machine reference and name. Each reference field, getter and setter carries the same
 * managedObjectType, so the three annotations must agree if one changes. The four-argument
 * constructor sets the fields directly, while the no-arg one leaves all four null until the
 * setters run. toString prints faultCause and faultMessage, then the four properties in the order
 * given by propertyOrder.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list names the four fields in declaration order, and toString follows it; a
 * new field needs adding to this list, the accessors and toString.
 */
@wsdlName("DrFaultDrsDisabledForCluster")
@versionClass(version0.class)
@propertyOrder({"targetCluster", "targetClusterName", "sourceVm", "sourceVmName"})
@fullyQualifiedEvdatixName("dr.fault.DrsDisabledForCluster")
public class DrsDisabledForCluster extends DrFault {
   // Fixed Java serialization id.
   private static final long serialVersionUID = 1L;
   // Holds a reference, not the cluster itself; managedObjectType names the type it is expected to
   // point to.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   private ManagedObjectReference targetCluster;
   // Free text printed as-is by toString; nothing ties it to targetCluster.
   @versionClass(version0.class)
   private String targetClusterName;
   // Reference whose managedObjectType names a virtual machine; the getter and setter repeat the
   // same annotation.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference sourceVm;
   // Plain name string printed without a null check.
   @versionClass(version0.class)
   private String sourceVmName;

   public DrsDisabledForCluster() {
   }

   // Stores the arguments in the fields without checks; null is accepted for any of them.
   public DrsDisabledForCluster(ManagedObjectReference targetCluster, String targetClusterName, ManagedObjectReference sourceVm, String sourceVmName) {
      this.targetCluster = targetCluster;
      this.targetClusterName = targetClusterName;
      this.sourceVm = sourceVm;
      this.sourceVmName = sourceVmName;
   }

   // The getter repeats the field's managedObjectType so the accessor carries the same type tag.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   public ManagedObjectReference getTargetCluster() {
      return this.targetCluster;
   }

   // Overwrites the reference with no check, null included.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version0.class)
   public void setTargetCluster(ManagedObjectReference targetCluster) {
      this.targetCluster = targetCluster;
   }

   // Returns the stored name, null if it was never set.
   @versionClass(version0.class)
   public String getTargetClusterName() {
      return this.targetClusterName;
   }

   @versionClass(version0.class)
   public void setTargetClusterName(String targetClusterName) {
      this.targetClusterName = targetClusterName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getSourceVm() {
      return this.sourceVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setSourceVm(ManagedObjectReference sourceVm) {
      this.sourceVm = sourceVm;
   }

   // Returns the stored virtual machine name.
   @versionClass(version0.class)
   public String getSourceVmName() {
      return this.sourceVmName;
   }

   // Sets the name only; sourceVm is left unchanged.
   @versionClass(version0.class)
   public void setSourceVmName(String sourceVmName) {
      this.sourceVmName = sourceVmName;
   }

   public String toString() {
      // 240 is a starting size; the builder grows if names or references make the text longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.DrsDisabledForCluster) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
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
      objString.append("targetCluster = ");
      // References go through the null check and StringUtil.indent with the flag false, because
      // their text may span lines.
      if (this.getTargetCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getTargetCluster(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("targetClusterName = ");
      // Name strings are appended raw; a null name prints as null.
      objString.append(this.getTargetClusterName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceVm = ");
      // The same null and indent handling as targetCluster applies to the machine reference.
      if (this.getSourceVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSourceVm(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceVmName = ");
      objString.append(this.getSourceVmName());
      // sourceVmName is last, so it is followed by the closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
