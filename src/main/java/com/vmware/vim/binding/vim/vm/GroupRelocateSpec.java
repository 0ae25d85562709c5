/*
 * Holds a request to relocate several virtual machines together: an array of virtual machine
 * references and one relocate specification applied to them. It also holds a nested disk locator
 * type that extends the relocate spec's disk locator with one extra string, diskUrl. Every
 * property is a public field that also has a getter and setter reading and writing the same field,
 * and the annotations give wire names, property order and version for each type. No call order is
 * needed: setters overwrite fields, and each toString builds an indented multi-line text from the
 * current field values.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.MultiwriterDiskVMotion;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for relocating a group of Virtual Machines.
 */
@internal
@versionClass(MultiwriterDiskVMotion.class)
@wsdlName("VirtualMachineGroupRelocateSpec")
@data
@propertyOrder({ "vm", "groupSpec" })
public class GroupRelocateSpec extends DynamicDataImpl {
   /**
    * Serial version ID of this data class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Extended version of vim.vm.RelocateSpec.DiskLocator.
    */
   @internal
   @versionClass(MultiwriterDiskVMotion.class)
   @wsdlName("VirtualMachineGroupRelocateSpecGroupDiskLocator")
   @data
   @propertyOrder("diskUrl")
   public static class GroupDiskLocator extends RelocateSpec.DiskLocator {
      /**
       * Serial version ID of this data class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves diskUrl null; the inherited fields get whatever the superclass no-argument
       * constructor sets.
       */
      public GroupDiskLocator() {}

      /**
       * Hands the seven inherited values to the superclass constructor in its own parameter order,
       * then stores diskUrlVal as given, so null is kept as null.
       */
      public GroupDiskLocator(int diskIdVal, ManagedObjectReference datastoreVal, String diskMoveTypeVal, VirtualDevice.BackingInfo diskBackingInfoVal, ProfileSpec[] profileVal, RelocateSpec.DiskLocator.BackingSpec backingVal, BaseIndependentFilterSpec[] filterSpecVal, String diskUrlVal) {
         super(diskIdVal, datastoreVal, diskMoveTypeVal, diskBackingInfoVal, profileVal, backingVal, filterSpecVal);
         this.diskUrl = diskUrlVal;
      }

      /**
       * Direct writes to this public field are seen by getDiskUrl, because the getter returns the
       * field itself.
       */
      public String diskUrl;

      @versionClass(MultiwriterDiskVMotion.class)
      public String getDiskUrl() {
         return this.diskUrl;
      }

      /**
       * @param diskUrl New value of this property.
       */
      @versionClass(MultiwriterDiskVMotion.class)
      public void setDiskUrl(String diskUrl) {
         this.diskUrl = diskUrl;
      }

      /**
       * Returns the string representation of this object.
       *
       */
      @Override
      public String toString() {
      // The 400 only sizes the buffer at the start; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vm.GroupDiskLocator) {\n");
         // Each property goes on its own line, indented three spaces and ended with ",\n". Only
         // the last property, diskUrl, ends with a bare "\n" before the closing brace.
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the word null. An empty array prints its type header and then "
         // ]" with no elements between.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length ; i++) {
               // Each element is turned into text with "" + element, so a null entry prints null
               // instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma follows every element except the last. For example, two elements a and b
               // print "a,\n" then "b\n".
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // diskId is an int, so it is printed as its number and needs no null check.
         objString.append("   ").append("diskId = ").append(this.getDiskId()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            // A non-null datastore is printed through its own toString, and StringUtil.indent
            // adjusts that nested text.
            objString.append(StringUtil.indent(this.getDatastore() + "", false));
         }
         objString.append(",\n");
         objString.append("   ").append("diskMoveType = ").append(this.getDiskMoveType()).append(",\n");
         objString.append("   ").append("diskBackingInfo = ");
         if (this.getDiskBackingInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(this.getDiskBackingInfo() + "", false));
         }
         objString.append(",\n");
         objString.append("   ").append("profile = ");
         if (this.getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int i = 0; i < this.getProfile().length ; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getProfile()[i], true));
               if (i < this.getProfile().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("backing = ");
         if (this.getBacking() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(this.getBacking() + "", false));
         }
         objString.append(",\n");
         objString.append("   ").append("filterSpec = ");
         if (this.getFilterSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.BaseIndependentFilterSpec) [\n");
            for (int i = 0; i < this.getFilterSpec().length ; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getFilterSpec()[i], true));
               if (i < this.getFilterSpec().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // diskUrl is appended with no check, so a null value prints as null.
         objString.append("   ").append("diskUrl = ").append(this.getDiskUrl()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * List of virtual machines that will be relocated using the relocate spec below.
    *
    */
   public ManagedObjectReference[] vm;

   /**
    * List of virtual machines that will be relocated using the relocate spec below.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(MultiwriterDiskVMotion.class)
   public ManagedObjectReference[] getVm() {
      // Returns the stored array itself, not a copy, so a caller who changes its elements changes
      // this spec.
      return this.vm;
   }

   /**
    * List of virtual machines that will be relocated using the relocate spec below.
    *
    * @param vm New value of this property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(MultiwriterDiskVMotion.class)
   public void setVm(ManagedObjectReference[] vm) {
      // Keeps a reference to the caller's array. A null value is accepted, and toString prints it
      // as null.
      this.vm = vm;
   }

   /**
    * Specification for relocating a group of Virtual Machines.
    */
   public RelocateSpec groupSpec;

   /**
    * Specification for relocating a group of Virtual Machines.
    */
   @optional
   @versionClass(MultiwriterDiskVMotion.class)
   public RelocateSpec getGroupSpec() {
      // Returns the stored RelocateSpec reference; it is null until it is set.
      return this.groupSpec;
   }

   /**
    * Specification for relocating a group of Virtual Machines.
    *
    * @param groupSpec New value of this property.
    */
   @optional
   @versionClass(MultiwriterDiskVMotion.class)
   public void setGroupSpec(RelocateSpec groupSpec) {
      // Replaces the single relocate spec used for every virtual machine in vm.
      this.groupSpec = groupSpec;
   }

   // Both vm and groupSpec stay null until they are set.
   public GroupRelocateSpec() {
   }

   // Stores both references as passed, with no copying or checks.
   public GroupRelocateSpec(ManagedObjectReference[] vm, RelocateSpec groupSpec) {
      this.vm = vm;
      this.groupSpec = groupSpec;
   }

   /**
    * Returns the string representation of this object.
    *
    */
   @Override
   public String toString() {
   // Starts with a capacity of 160; the builder grows if the vm array or the nested spec text is
   // longer.
   final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.GroupRelocateSpec) {\n");
      // Follows the same layout as the nested type: one indented line per property, with commas
      // between properties.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length ; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // Treats null and empty differently: null prints null, while an empty array prints
      // "(vim.VirtualMachine) [" followed by "   ]".
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < this.getVm().length ; i++) {
            // Each reference is converted with "" + element, so a null entry prints as null.
            objString.append("      ").append(StringUtil.indent("" + this.getVm()[i], true));
            if (i < this.getVm().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupSpec = ");
      if (this.getGroupSpec() == null) {
         objString.append("null");
      } else {
         // The whole multi-line text of the nested RelocateSpec is placed here after passing
         // through StringUtil.indent.
         objString.append(StringUtil.indent(this.getGroupSpec() + "", false));
      }
      // groupSpec is the last property, so it ends with a plain newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
