/*
 * Describes a request to build a disk mapping: a managed object reference to a host, arrays of
 * cache and capacity disks, and a creation type string. Callers fill it either through the
 * four-argument constructor or the setters. Accessors read and write the fields directly, so the
 * arrays and the reference are shared with whoever passed them in. toString prints the inherited
 * dynamic type and properties, then each field in declaration order, showing null as the word null
 * and putting each array element indented on its own line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

public
class DiskMappingCreationSpecImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec
{
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   private com.vmware.vim.binding.vim.host.ScsiDisk[] cacheDisks;
   private com.vmware.vim.binding.vim.host.ScsiDisk[] capacityDisks;
   /**
    * Nothing here checks this string, and toString prints it as it is, including null.
    */
   private java.lang.String creationType;

   public
   DiskMappingCreationSpecImpl()
   {}

   /**
    * Stores all four arguments without copying or null checks.
    */
   public
   DiskMappingCreationSpecImpl(
      final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
      final com.vmware.vim.binding.vim.host.ScsiDisk[] cacheDisks,
      final com.vmware.vim.binding.vim.host.ScsiDisk[] capacityDisks,
      final java.lang.String creationType
   )
   {
      this.host = host;
      this.cacheDisks = cacheDisks;
      this.capacityDisks = capacityDisks;
      this.creationType = creationType;
   }

   public
   com.vmware.vim.binding.evdatix.ManagedObjectReference getHost()
   {
      return this.host;
   }

   public
   void setHost(final com.vmware.vim.binding.evdatix.ManagedObjectReference host)
   {
      this.host = host;
   }

   /**
    * Returns the stored array, so edits to its elements are seen by this spec and by any other
    * holder of the same array.
    */
   public
   com.vmware.vim.binding.vim.host.ScsiDisk[] getCacheDisks()
   {
      return this.cacheDisks;
   }

   public
   void setCacheDisks(final com.vmware.vim.binding.vim.host.ScsiDisk[] cacheDisks)
   {
      this.cacheDisks = cacheDisks;
   }

   public
   com.vmware.vim.binding.vim.host.ScsiDisk[] getCapacityDisks()
   {
      return this.capacityDisks;
   }

   public
   void setCapacityDisks(final com.vmware.vim.binding.vim.host.ScsiDisk[] capacityDisks)
   {
      this.capacityDisks = capacityDisks;
   }

   /**
    * Type of this creation request
    */
   public
   java.lang.String getCreationType()
   {
      return this.creationType;
   }

   public
   void setCreationType(final java.lang.String creationType)
   {
      this.creationType = creationType;
   }

   public
   java.lang.String toString()
   {
      // 240 is only the initial capacity, and longer output grows the builder.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(vim.vsan.host.DiskMappingCreationSpec) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host").append(" = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("cacheDisks").append(" = ");
      // A null array prints null, and an empty array prints the header and the closing bracket on
      // consecutive lines.
      if (getCacheDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.ScsiDisk) [\n");
         for (int i = 0; i < getCacheDisks().length; i++) {
            // Each disk's string form is indented with the same flag as the dynamic properties,
            // and a comma follows all elements but the last. With disks d1 and d2 the lines read
            // "d1," then "d2".
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCacheDisks()[i], true));
            if (i < getCacheDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacityDisks").append(" = ");
      if (getCapacityDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.ScsiDisk) [\n");
         for (int i = 0; i < getCapacityDisks().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCapacityDisks()[i], true));
            if (i < getCapacityDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // creationType is the final field, so it ends with a newline rather than a comma before the
      // closing brace.
      objString.append("   ").append("creationType").append(" = ").append(getCreationType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
