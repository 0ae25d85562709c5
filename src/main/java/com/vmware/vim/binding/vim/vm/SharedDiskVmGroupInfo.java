/*
 * Holds a description of virtual machines that share disks: an array of machine references for the
 * whole group, plus an array of SharedDiskUnit entries that each pair one disk identifier string
 * with the machines sharing that disk. Both levels are plain mutable holders. Their public fields
 * and accessor pairs read and write the same storage, with no checks and nothing tying the group's
 * machine list to any unit's list. The class and accessor annotations carry wire-name,
 * property-order and version metadata, and toString renders the group with each unit nested
 * through the unit's own toString.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.MultiwriterDiskVMotion;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Shared disk virtual machine Group Information.
 */
@versionClass(MultiwriterDiskVMotion.class)
@wsdlName("VirtualMachineSharedDiskVmGroupInfo")
@data
@propertyOrder({ "vm", "unit" })
public class SharedDiskVmGroupInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * vm contained in this group.
    */
   public ManagedObjectReference[] vm;
   /**
    * Disk unit composited by disk shared by group's vm.
    */
   public SharedDiskUnit[] unit;

   /**
    * Default constructor
    */
   public SharedDiskVmGroupInfo() { }

   /**
    * Convenience constructor
    */
   public SharedDiskVmGroupInfo( ManagedObjectReference[] vm, SharedDiskUnit[] unit) {
      // Stores the caller's arrays by reference, so later changes to those arrays show through
      // this object; null for either is accepted and kept as is.
      this.vm = vm;
      this.unit = unit;
   }

   /**
    * A shared disk vm group, disk part.
    */
   @versionClass(MultiwriterDiskVMotion.class)
   @wsdlName("VirtualMachineSharedDiskVmGroupInfoSharedDiskUnit")
   @data
   @propertyOrder({ "diskUrl", "vm" })
   public static class SharedDiskUnit extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Identifies the target disk.
       */
      public String diskUrl;
      /**
       * vm that shares disk.
       */
      public ManagedObjectReference[] vm;

      /**
       * Default constructor
       */
      public SharedDiskUnit() { }

      /**
       * Convenience constructor
       */
      public SharedDiskUnit( String diskUrl, ManagedObjectReference[] vm) {
         // As in the outer class, diskUrl may be null and the vm array is kept by reference, not
         // copied.
         this.diskUrl = diskUrl;
         this.vm = vm;
      }

      @versionClass(MultiwriterDiskVMotion.class)
      public String getDiskUrl() {
         return this.diskUrl;
      }

      @versionClass(MultiwriterDiskVMotion.class)
      public void setDiskUrl( String diskUrl) {
         this.diskUrl = diskUrl;
      }

      // Returns the same array the field holds, so a caller that edits its elements changes this
      // unit.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @map
      @optional
      @versionClass(MultiwriterDiskVMotion.class)
      public ManagedObjectReference[] getVm() {
         return this.vm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @map
      @optional
      @versionClass(MultiwriterDiskVMotion.class)
      public void setVm( ManagedObjectReference[] vm) {
         this.vm = vm;
      }

      /**
       * @return A human-readable representation of this object.
       */
      @Override
      public String toString() {
         // 160 is only the starting capacity; the builder grows for longer output, so the number
         // affects allocation, not the resulting text.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.SharedDiskUnit) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array prints as an opening bracket
         // line followed directly by the closing bracket, so the two cases stay distinguishable.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               // Concatenating with an empty string turns a null element into the text null
               // instead of failing, and the element's text is passed through StringUtil.indent
               // before being appended after six spaces.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               // A comma follows every element except the last; with three elements, indexes 0 and
               // 1 get one and index 2 does not.
               objString.append(i0 < getDynamicProperty().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null diskUrl is appended as the text null.
         objString.append("   ").append("diskUrl = ").append(getDiskUrl()).append(",\n");
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VirtualMachine) [\n");
            for (int i0 = 0; i0 < getVm().length; i0++) {
               objString.append("      ").append(StringUtil.indent("" + getVm()[i0], true));
               objString.append(i0 < getVm().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

   }


   // Returns the stored array itself, not a copy, so edits to its elements alter this group.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(MultiwriterDiskVMotion.class)
   public ManagedObjectReference[] getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(MultiwriterDiskVMotion.class)
   public void setVm( ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   @list
   @optional
   @versionClass(MultiwriterDiskVMotion.class)
   public SharedDiskUnit[] getUnit() {
      return this.unit;
   }

   // Replaces the whole unit array; passing null clears it, and toString then prints unit = null.
   @list
   @optional
   @versionClass(MultiwriterDiskVMotion.class)
   public void setUnit( SharedDiskUnit[] unit) {
      this.unit = unit;
   }

   /**
    * @return A human-readable representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.SharedDiskVmGroupInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            objString.append(i0 < getDynamicProperty().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Fields print in the same order that the propertyOrder annotation lists them, after the two
      // values read from the superclass.
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i0 = 0; i0 < getVm().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + getVm()[i0], true));
            objString.append(i0 < getVm().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("unit = ");
      if (getUnit() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.SharedDiskUnit) [\n");
         for (int i0 = 0; i0 < getUnit().length; i0++) {
            // Each unit is rendered by SharedDiskUnit.toString, so its own braces and fields
            // appear inside this list after passing through StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getUnit()[i0], true));
            objString.append(i0 < getUnit().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace goes on its own line after the last field, which carries no trailing
      // comma.
      objString.append("\n}");
      return objString.toString();
   }

}
