/*
 * Extends the user-id binding base with an array of disk bindings for a virtual machine, stored
 * and returned by reference. toString prints the inherited dynamic fields, then each disk
 * binding's own text, indented and comma-separated, inside a labelled bracket.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.DiskBinding;
import com.vmware.vim.vsan.binding.dp.vpx.VirtualMachineUserIdBinding;

public class VirtualMachineUserIdBindingImpl extends UserIdBindingImpl implements VirtualMachineUserIdBinding {
   /**
    * The serial version ID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * May be null or empty. The constructor, setter and getter share the caller's array rather than
    * a copy.
    */
   private DiskBinding[] diskIds;

   /**
    * Default constructor for VirtualMachineUserIdBinding.
    */
   public VirtualMachineUserIdBindingImpl() {}

   /**
    * VirtualMachineUserIdBinding constructor with all properties.
    */
   public VirtualMachineUserIdBindingImpl(DiskBinding[] diskIds) {
      this.diskIds = diskIds;
   }

   @Override
   public DiskBinding[] getDiskIds() {
      return this.diskIds;
   }

   @Override
   public void setDiskIds(DiskBinding[] diskIds) {
      this.diskIds = diskIds;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.VirtualMachineUserIdBinding) {\n");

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

      objString.append("   ").append("diskIds = ");
      // A null array prints as null, while an empty one prints the bracketed header and closing
      // bracket with no entries.
      if (this.getDiskIds() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.DiskBinding) [\n");
         for (int i = 0; i < this.getDiskIds().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(""+this.getDiskIds()[i],
                        true));
            if (i < this.getDiskIds().length - 1) {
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
