/*
 * Holds the result of a resource check for a whole storage pool: the ten capacity and component
 * values passed to EntityResourceCheckDetailsImpl, plus an array of per-disk results. The array is
 * filled through the full constructor or through setDisks. toString first prints the pool's own
 * properties. It then nests each disk's own toString text inside a bracketed list, so one call
 * produces the whole pool-and-disks report.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class StoragePoolResourceCheckResultImpl
   extends com.vmware.vim.vsan.binding.impl.vim.vsan.EntityResourceCheckDetailsImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.StoragePoolResourceCheckResult
{
   /**
    * Java serialization checks this value on read, and changing it breaks reading objects written
    * with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored and returned by reference, not copied. Changing an element of the array passed to
    * setDisks or the constructor also changes what this object reports and prints.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.StoragePoolDiskResourceCheckResult[] disks;

   public StoragePoolResourceCheckResultImpl()
   {
      super();
   }

   public StoragePoolResourceCheckResultImpl(
      String name,
      String uuid,
      Boolean isNew,
      Long capacity,
      Long postOperationCapacity,
      Long usedCapacity,
      Long postOperationUsedCapacity,
      Long additionalRequiredCapacity,
      Long maxComponents,
      Long components,
      com.vmware.vim.vsan.binding.vim.vsan.StoragePoolDiskResourceCheckResult[] disks)
   {
      // The ten leading arguments go to the parent in declaration order. Only disks is kept here,
      // and the Long arguments must stay in order because swapping two still compiles.
      super(name,
            uuid,
            isNew,
            capacity,
            postOperationCapacity,
            usedCapacity,
            postOperationUsedCapacity,
            additionalRequiredCapacity,
            maxComponents,
            components);
      this.disks = disks;
   }

   public com.vmware.vim.vsan.binding.vim.vsan.StoragePoolDiskResourceCheckResult[] getDisks()
   {
      return this.disks;
   }

   public void setDisks(com.vmware.vim.vsan.binding.vim.vsan.StoragePoolDiskResourceCheckResult[] disks)
   {
      this.disks = disks;
   }

   @Override
   public String toString()
   {
      // Only an initial capacity. Several nested disk blocks will exceed it, and the builder
      // simply grows.
      StringBuilder bld = new StringBuilder(520);
      bld.append("(vim.vsan.StoragePoolResourceCheckResult)");
      bld.append(" {\n");

      // Dump property: dynamicType
      bld.append("   ");
      bld.append("dynamicType");
      bld.append(" = ");
      // A null dynamicType prints as the text null rather than throwing, because of the
      // empty-string concatenation.
      bld.append("" + this.getDynamicType());
      bld.append(",\n");

      // Dump property: dynamicProperty
      bld.append("   ");
      bld.append("dynamicProperty");
      bld.append(" = ");
      if (this.getDynamicProperty() == null) {
         bld.append("null");
      } else {
         bld.append("(evdatix.DynamicProperty)");
         bld.append(" [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            bld.append("      ");
            bld.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if( i < this.getDynamicProperty().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      bld.append(",\n");

      // Dump property: name
      bld.append("   ");
      bld.append("name");
      bld.append(" = ");
      bld.append("" + this.getName());
      bld.append(",\n");

      // Dump property: uuid
      bld.append("   ");
      bld.append("uuid");
      bld.append(" = ");
      bld.append("" + this.getUuid());
      bld.append(",\n");

      // Dump property: isNew
      bld.append("   ");
      bld.append("isNew");
      bld.append(" = ");
      bld.append("" + this.isIsNew());
      bld.append(",\n");

      // Dump property: capacity
      bld.append("   ");
      bld.append("capacity");
      bld.append(" = ");
      bld.append("" + this.getCapacity());
      bld.append(",\n");

      // Dump property: postOperationCapacity
      bld.append("   ");
      bld.append("postOperationCapacity");
      bld.append(" = ");
      bld.append("" + this.getPostOperationCapacity());
      bld.append(",\n");

      // Dump property: usedCapacity
      bld.append("   ");
      bld.append("usedCapacity");
      bld.append(" = ");
      bld.append("" + this.getUsedCapacity());
      bld.append(",\n");

      // Dump property: postOperationUsedCapacity
      bld.append("   ");
      bld.append("postOperationUsedCapacity");
      bld.append(" = ");
      bld.append("" + this.getPostOperationUsedCapacity());
      bld.append(",\n");

      // Dump property: additionalRequiredCapacity
      bld.append("   ");
      bld.append("additionalRequiredCapacity");
      bld.append(" = ");
      bld.append("" + this.getAdditionalRequiredCapacity());
      bld.append(",\n");

      // Dump property: maxComponents
      bld.append("   ");
      bld.append("maxComponents");
      bld.append(" = ");
      bld.append("" + this.getMaxComponents());
      bld.append(",\n");

      // Dump property: components
      bld.append("   ");
      bld.append("components");
      bld.append(" = ");
      bld.append("" + this.getComponents());
      bld.append(",\n");

      // Dump property: disks
      bld.append("   ");
      bld.append("disks");
      bld.append(" = ");
      // A null disks array prints null, and an empty one prints a bracket pair split across two
      // lines. Each disk's text comes from its own toString, so full disk blocks appear here. For
      // three disks, commas follow the first two blocks only.
      if (this.getDisks() == null) {
         bld.append("null");
      } else {
         bld.append("(vim.vsan.StoragePoolDiskResourceCheckResult)");
         bld.append(" [\n");
         for (int i = 0; i < this.getDisks().length; i++) {
            bld.append("      ");
            // Each disk's multi-line text is passed through StringUtil.indent, with true as its
            // second argument, before it is appended after the six-space prefix.
            bld.append(StringUtil.indent("" + this.getDisks()[i], true));
            if( i < this.getDisks().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      // disks is the last property, so its line ends without a comma before the closing brace.
      bld.append("\n");

      bld.append("}");
      return bld.toString();
   }
}
