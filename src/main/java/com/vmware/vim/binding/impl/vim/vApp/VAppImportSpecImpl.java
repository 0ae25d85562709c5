/*
 * Holds the data for importing a vApp: a name, a vApp configuration spec, a resource pool spec and
 * an array of child import specs, on top of the entity config info and OVF consumer node handed to
 * the superclass. Getters and setters read and replace each field with no checks, and toString
 * renders the fields as multi-line text followed by the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.ResourceConfigSpec;

public class VAppImportSpecImpl extends com.vmware.vim.binding.vim.vApp.VAppImportSpec {
   private static final long serialVersionUID = 1L;
   private String name;
   private com.vmware.vim.binding.vim.vApp.VAppConfigSpec vAppConfigSpec;
   private ResourceConfigSpec resourcePoolSpec;
   /**
    * The array reference is stored and returned as is, so later changes to its elements by a
    * caller show up here.
    */
   private ImportSpec[] child;

   /**
    * Leaves every field of this class null until the setters fill them.
    */
   public VAppImportSpecImpl() {
   }

   /**
    * Info and node go to the superclass; the other arguments are stored directly, and any of them
    * may be null.
    */
   public VAppImportSpecImpl(
         com.vmware.vim.binding.vim.vApp.EntityConfigInfo info,
         OvfConsumer.OstNode ovfConsumerOstNode,
         String name,
         com.vmware.vim.binding.vim.vApp.VAppConfigSpec vAppConfigSpec,
         ResourceConfigSpec resourcePoolSpec,
         ImportSpec[] child) {
      super(info,
            ovfConsumerOstNode);
      this.name = name;
      this.vAppConfigSpec = vAppConfigSpec;
      this.resourcePoolSpec = resourcePoolSpec;
      this.child = child;
   }

   public String getName() {
      return this.name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   public com.vmware.vim.binding.vim.vApp.VAppConfigSpec getVAppConfigSpec() {
      return this.vAppConfigSpec;
   }

   public void setVAppConfigSpec(final com.vmware.vim.binding.vim.vApp.VAppConfigSpec vAppConfigSpec) {
      this.vAppConfigSpec = vAppConfigSpec;
   }

   public ResourceConfigSpec getResourcePoolSpec() {
      return this.resourcePoolSpec;
   }

   public void setResourcePoolSpec(final ResourceConfigSpec resourcePoolSpec) {
      this.resourcePoolSpec = resourcePoolSpec;
   }

   public ImportSpec[] getChild() {
      return this.child;
   }

   public void setChild(final ImportSpec[] child) {
      this.child = child;
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows when the text is longer.
      final StringBuilder builder = new StringBuilder(160);
      builder.append(VAppImportSpecImpl.class.getName()).append(":\n");
      builder.append("name = ").append(this.name).append(",\n");
      // Shows just the nested spec's class name and hex hash code, not its contents, or "null"
      // when unset.
      builder.append("vAppConfigSpec = ").append(this.vAppConfigSpec == null ? "null" : this.vAppConfigSpec.getClass().getName() + "@" + Integer.toHexString(this.vAppConfigSpec.hashCode())).append(",\n");
      builder.append("resourcePoolSpec = ").append(this.resourcePoolSpec == null ? "null" : this.resourcePoolSpec.getClass().getName() + "@" + Integer.toHexString(this.resourcePoolSpec.hashCode())).append(",\n");
      // Appending an array gives its default object text, type and hash, not the child elements.
      builder.append("child = ").append(this.child).append('\n');
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }
}
