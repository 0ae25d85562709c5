/*
 * Holds a cluster VM group: a name, a user-created flag and a unique ID kept by the superclass,
 * plus an array of managed-object references. The full constructor passes the first three values
 * up and stores the array itself. toString reads every value back through its getter and lays them
 * out one per line.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmGroupImpl extends com.vmware.vim.binding.impl.vim.cluster.GroupInfoImpl implements VmGroup {
   private static final long serialVersionUID = 1L;


   /**
    * The setter and the constructor store the caller's array reference, not a copy, so later edits
    * to that array show up in this group.
    */
   private ManagedObjectReference[] vm;

   public ManagedObjectReference[] getVm() {
      return vm;
   }

   public void setVm(ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   /**
    * Leaves vm null, which toString prints as the literal text null.
    */
   public VmGroupImpl() {
   }

   public VmGroupImpl(String name, Boolean userCreated, String uniqueID, ManagedObjectReference[] vm) {
      super(name,
            userCreated,
            uniqueID);
      this.vm = vm;
   }

   @Override
   public String toString() {
      // The capacity of 240 only sizes the first buffer; the builder grows when the text is
      // longer.
      final StringBuilder sb = new StringBuilder(240);
      sb.append("(vim.cluster.VmGroup) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // A comma follows each element except the last: with two properties, index 0 gets a comma
         // and index 1 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("name = ");
      sb.append(getName());
      sb.append(",\n");
      sb.append("   ");
      sb.append("userCreated = ");
      sb.append(isUserCreated());
      sb.append(",\n");
      sb.append("   ");
      sb.append("uniqueID = ");
      sb.append(getUniqueID());
      sb.append(",\n");
      sb.append("   ");
      sb.append("vm = ");
      // Null and empty differ: null prints null, while an empty array prints the header line and
      // then an indented closing bracket.
      if (getVm() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < getVm().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getVm()[i] + "", true));
            if (i < getVm().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // vm is the last field, so it ends with a newline and no comma.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
