/*
 * Holds a reference to one virtual machine and an array of label strings, stored and returned as
 * given with no checks. Instances fill the vmVnics array of VsanVdsPgMigrationHostInfoImpl, and
 * toString renders the reference and labels as a block that a host entry nests inside its own
 * output.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVdsPgMigrationVmInfo;

public class VsanVdsPgMigrationVmInfoImpl extends DynamicDataImpl implements VsanVdsPgMigrationVmInfo
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference vm;
   /**
    * Kept as the caller's array; getVnicLabel returns it unchanged, a null value prints as null
    * and an empty one prints an empty bracketed list.
    */
   private String[] vnicLabel;

   public VsanVdsPgMigrationVmInfoImpl()
   {
   }

   public VsanVdsPgMigrationVmInfoImpl(ManagedObjectReference vm, String[] vnicLabel)
   {
      this.vm = vm;
      this.vnicLabel = vnicLabel;
   }

   /**
    * @return VsanVdsPgMigrationVmInfo.vm
    */
   public ManagedObjectReference getVm()
   {
      return this.vm;
   }

   /**
    * @param vm
    *           Value to assign to VsanVdsPgMigrationVmInfo.vm
    */
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   /**
    * @return VsanVdsPgMigrationVmInfo.vnicLabel
    */
   public String[] getVnicLabel()
   {
      return this.vnicLabel;
   }

   /**
    * @param vnicLabel
    *           Value to assign to VsanVdsPgMigrationVmInfo.vnicLabel
    */
   public void setVnicLabel(String[] vnicLabel)
   {
      this.vnicLabel = vnicLabel;
   }

   /**
    * Generates a string representation of VsanVdsPgMigrationVmInfoImpl.
    *
    * @return a string representation of VsanVdsPgMigrationVmInfoImpl.
    */
   @Override
   public String toString()
   {
      // Initial capacity only; the builder grows when there are many labels.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanVdsPgMigrationVmInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
         // A non-null vm reference is printed through its own toString and passed to
         // StringUtil.indent with the flag false, as the other classes here do for their host
         // reference.
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vnicLabel = ");
      if (this.getVnicLabel() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getVnicLabel().length; ++i) {
            objString.append("      ");
            // Labels are appended as raw strings; with labels a and b, the output has a followed
            // by a comma on one line and b alone on the next.
            objString.append(this.getVnicLabel()[i]);
            if (i < this.getVnicLabel().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
