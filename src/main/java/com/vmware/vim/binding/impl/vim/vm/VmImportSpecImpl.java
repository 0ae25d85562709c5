/*
 * Holds the VM-specific part of an import spec, a ConfigSpec and a resource pool reference, on top
 * of the entity config and imported node kept by VmImportSpec. The fields are set through the full
 * constructor or the setters, with no validation, so either may stay null. toString lists both
 * fields and then appends the superclass's own string.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.VmImportSpec;

/**
 * Implementation for <code>vim.vm.VmImportSpec</code>.
 */
@SuppressWarnings("all")
public class VmImportSpecImpl
   extends VmImportSpec
{

   private static final long serialVersionUID = 1L;


   private com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference resPoolEntity;

   public VmImportSpecImpl () {
      // No-arg constructor
   }

   /**
    * The first two arguments go to the superclass and the last two are stored as given, nulls
    * included.
    */
   public VmImportSpecImpl (
      com.vmware.vim.binding.vim.vApp.EntityConfigInfo entityConfig,
      com.vmware.vim.binding.vim.OvfConsumer.OstNode importedEntity,
      com.vmware.vim.binding.vim.vm.ConfigSpec configSpec,
      com.vmware.vim.binding.evdatix.ManagedObjectReference resPoolEntity) {
      super(
         entityConfig,
         importedEntity        );
      // Set properties
      this.configSpec = configSpec;
      this.resPoolEntity = resPoolEntity;
   }

   public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec () {
      return this.configSpec;
   }

   public void setConfigSpec (com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getResPoolEntity () {
      return this.resPoolEntity;
   }

   public void setResPoolEntity (com.vmware.vim.binding.evdatix.ManagedObjectReference resPoolEntity) {
      this.resPoolEntity = resPoolEntity;
   }

   public java.lang.String toString () {
      // The capacity of 80 is only an initial size and grows as needed.
      StringBuilder sb = new StringBuilder(80);
      String linebreak = "\n";
      sb.append("com.vmware.vim.binding.impl.vim.vm.VmImportSpecImpl");
      sb.append(":").append(linebreak);
      sb.append("configSpec").append(" = ");
      if (this.configSpec == null) {
         sb.append("null");
      } else {
         // Prints only the class name and hex hash code rather than the nested object's contents,
         // so a hash code of 255 shows as "@ff".
         sb.append(this.configSpec .getClass().getName()).append("@").append(Integer.toHexString(this.configSpec.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("resPoolEntity").append(" = ");
      if (this.resPoolEntity == null) {
         sb.append("null");
      } else {
         sb.append(this.resPoolEntity .getClass().getName()).append("@").append(Integer.toHexString(this.resPoolEntity.hashCode()));
      }
      sb.append(linebreak);
      // The superclass text comes last, after both local fields.
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

}
