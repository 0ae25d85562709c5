package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.ImportSpecImpl;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.binding.vim.vApp.VAppImportSpec;

/**
 * Mutable holder for a vApp import: name, config, resource pool spec and nested child import
 * specs.
 */
public class VAppImportSpecImpl extends VAppImportSpec {

   private static final long serialVersionUID = 1L;

   private   String                          name;
   private   VAppConfigSpec                  vAppConfigSpec;
   private   ResourceConfigSpec              resourcePoolSpec;
   private   ImportSpec[]                    child;

   public VAppImportSpecImpl() {
   };

   public VAppImportSpecImpl(
         EntityConfigInfo entityConfig,
         OvfConsumer.OstNode ovfSection,
         String name,
         VAppConfigSpec vAppConfigSpec,
         ResourceConfigSpec resourcePoolSpec,
         ImportSpec[] child
     ) {
      // The entity config and OVF section belong to the base import spec and are stored there.
      super(entityConfig, ovfSection, name, vAppConfigSpec, resourcePoolSpec, child);
         this.name = name;
         this.vAppConfigSpec = vAppConfigSpec;
         this.resourcePoolSpec = resourcePoolSpec;
         this.child = child;
   }

   public String getName() {
      return this.name;
   }

   /**
    * @param v name to set
    */
   public void setName(String v) {
      this.name = v;
   }

   public VAppConfigSpec getVAppConfigSpec() {
      return this.vAppConfigSpec;
   }

   /**
    * @param v vAppConfigSpec to set
    */
   public void setVAppConfigSpec(VAppConfigSpec v) {
      this.vAppConfigSpec = v;
   }

   public ResourceConfigSpec getResourcePoolSpec() {
      return this.resourcePoolSpec;
   }

   /**
    * @param v resourcePoolSpec to set
    */
   public void setResourcePoolSpec(ResourceConfigSpec v) {
      this.resourcePoolSpec = v;
   }

   /**
    * Returns the stored array itself, so writing into it changes this spec.
    */
   public ImportSpec[] getChild() {
      return this.child;
   }

   /**
    * @param v child to set
    */
   public void setChild(ImportSpec[] v) {
      this.child = v;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; longer output just grows the builder.
      StringBuilder builder = new StringBuilder(160);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.VAppImportSpecImpl");
      builder.append(":\n");
      builder.append("name = ");
      builder.append(this.name);
      builder.append(",\n");
      builder.append("vAppConfigSpec = ");
      // Nested specs print only as class name and hex hash code, so their own fields never appear
      // in this output.
      if (this.vAppConfigSpec == null) {
            builder.append("null");
      } else {
            builder.append(this.vAppConfigSpec.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.vAppConfigSpec.hashCode()));
      }
      builder.append(",\n");
      builder.append("resourcePoolSpec = ");
      if (this.resourcePoolSpec == null) {
            builder.append("null");
      } else {
            builder.append(this.resourcePoolSpec.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.resourcePoolSpec.hashCode()));
      }
      builder.append(",\n");
      builder.append("child = ");
      // An array appends as its type and identity hash, not its elements, so the child specs never
      // show up here.
      builder.append(this.child);
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
