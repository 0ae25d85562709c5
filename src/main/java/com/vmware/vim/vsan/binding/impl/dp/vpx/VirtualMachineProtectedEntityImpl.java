/*
 * Describes a virtual machine as a protected entity by adding a VM managed object reference and an
 * array of included disk keys to the protected-entity base. Both values are stored exactly as
 * given and returned by reference. toString prints the inherited dynamic fields, then vmRef nested
 * as text, then the disk keys one per line.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.VirtualMachineProtectedEntity;

public class VirtualMachineProtectedEntityImpl extends ProtectedEntityImpl implements VirtualMachineProtectedEntity {
   /**
    * The serial version ID.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vmRef;
   /**
    * The array is shared with the caller in both directions: the constructor, setter and getter
    * all pass the same reference, so editing the returned array changes this object. Null and
    * empty arrays are both accepted and print differently.
    */
   private int[] includedDiskKeys;

   /**
    * Default constructor for VirtualMachineProtectedEntity.
    */
   public VirtualMachineProtectedEntityImpl() {}

   /**
    * VirtualMachineProtectedEntity constructor with all properties.
    */
   public VirtualMachineProtectedEntityImpl(ManagedObjectReference vmRef,
	      int[] includedDiskKeys) {
      this.vmRef = vmRef;
      this.includedDiskKeys = includedDiskKeys;
   }

   @Override
   public ManagedObjectReference getVmRef() {
      return this.vmRef;
   }

   @Override
   public void setVmRef(ManagedObjectReference vmRef) {
      this.vmRef = vmRef;
   }

   @Override
   public int[] getIncludedDiskKeys() {
      return this.includedDiskKeys;
   }

   @Override
   public void setIncludedDiskKeys(int[] includedDiskKeys) {
      this.includedDiskKeys = includedDiskKeys;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VirtualMachineProtectedEntity) {\n");

      // Dynamic Properties
      objString.append("   ").append("dynamicType = ").
            append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(""+this.getDynamicProperty()[i],
                        true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("vmRef = ");
      if (this.getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(""+this.getVmRef(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("includedDiskKeys = ");
      // Null prints as null. An empty array prints the (INT) header and the closing bracket with
      // nothing between them.
      if (this.getIncludedDiskKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(INT) [\n");
         for (int i = 0; i < this.getIncludedDiskKeys().length; i++) {
            objString.append("      ")
                  .append(this.getIncludedDiskKeys()[i]);
            // For keys {2000, 2001} this yields 2000 with a comma, then 2001 with no trailing
            // comma, each on its own line.
            if (i < this.getIncludedDiskKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }

}
