/*
 * Describes a request to add disks to a storage pool on one host: a host reference and an array of
 * StoragePoolDisk entries, plus the inherited dynamic type and properties. It is a plain mutable
 * holder. The constructor and setters store references as given, the getters return them without
 * copying, and toString prints every field through the getters as an indented block.
 * VsanVcStretchedClusterConfigSpecImpl holds arrays of the interface this class implements for its
 * witness storage pools.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

/** Workflow specification for adding disks to a storage pool
  */
public class AddStoragePoolDiskSpecImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec {

   /**
    * Host to add disks to.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

   /**
    * Specification of disks to add.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDisk[] disks;

   /**
    * Leaves host and disks null until they are set.
    */
   public AddStoragePoolDiskSpecImpl() {}

   public AddStoragePoolDiskSpecImpl(
      com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDisk[] disks) {
      super();
      this.host = host;
      // Keeps the caller's array, so the caller and this spec share the same disk entries.
      this.disks = disks;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return host;
   }
   public void setHost(
         com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }
   public com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDisk[] getDisks() {
      return disks;
   }
   public void setDisks(
         com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDisk[] disks) {
      this.disks = disks;
   }

   /**
    * Convert instance to string
    * @return String representation of instance
    */
   public String toString() {
      /* Presized buffer */
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vsan.host.AddStoragePoolDiskSpec) {\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // A single reference goes through StringUtil.indent with false, while array elements
         // below pass true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   "); /* nested indent */
      objString.append("disks = ");
      if (getDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.StoragePoolDisk) [\n");
         // A comma follows every disk except the last. For example, one disk prints with no comma,
         // and an empty array prints only the bracket lines.
         for (int i = 0; i < getDisks().length; ++i) {
             objString.append("      "); /* double nested indent */
             objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDisks()[i], true));
             if (i < getDisks().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   "); /* nested indent */
         objString.append("]");
      }
      // The last field ends with a plain newline so that no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}"); /* parent indent */
      return objString.toString();
   }

   /**
    * If instances are serialized, this value is the stream version checked when they are read
    * back.
    */
   private static final long serialVersionUID = 1L;

}
