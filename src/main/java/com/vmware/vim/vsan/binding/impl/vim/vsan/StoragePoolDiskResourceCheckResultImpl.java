/*
 * Holds the result of a resource check for one disk of a storage pool: the ten capacity and
 * component values handed to DiskResourceCheckResultImpl, plus a disk type string. Values arrive
 * in one of two ways: through the full constructor, which passes its first ten arguments to the
 * parent in the same order, or through the no-arg constructor followed by setters. toString reads
 * every property through its getter and builds a brace-delimited block. The type label comes
 * first, then the inherited properties, and diskType comes last.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class StoragePoolDiskResourceCheckResultImpl
   extends com.vmware.vim.vsan.binding.impl.vim.vsan.DiskResourceCheckResultImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.StoragePoolDiskResourceCheckResult
{
   /**
    * Java serialization compares this value when reading an object back, so changing it makes
    * objects written with the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String diskType;

   public StoragePoolDiskResourceCheckResultImpl()
   {
      super();
   }

   /**
    * Arguments follow the parent constructor's order. The six Long arguments share a type, so
    * swapping two of them still compiles, and callers must keep the order themselves.
    */
   public StoragePoolDiskResourceCheckResultImpl(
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
      String diskType)
   {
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
      this.diskType = diskType;
   }

   public String getDiskType()
   {
      return this.diskType;
   }

   public void setDiskType(String diskType)
   {
      this.diskType = diskType;
   }

   @Override
   public String toString()
   {
      // 520 is only a starting capacity, and the builder grows when the text is longer. A wrong
      // size hint affects speed, never the output.
      StringBuilder bld = new StringBuilder(520);
      bld.append("(vim.vsan.StoragePoolDiskResourceCheckResult)");
      bld.append(" {\n");

      // Dump property: dynamicType
      bld.append("   ");
      bld.append("dynamicType");
      bld.append(" = ");
      // Concatenating with an empty string turns a null value into the text null instead of
      // throwing. Every scalar property below is printed the same way.
      bld.append("" + this.getDynamicType());
      bld.append(",\n");

      // Dump property: dynamicProperty
      bld.append("   ");
      bld.append("dynamicProperty");
      bld.append(" = ");
      // A null array prints as null. Otherwise each element goes on its own line after a six-space
      // prefix, with a comma after every element but the last; for two elements, a comma follows
      // index 0 and none follows index 1. An empty array prints an opening and a closing bracket
      // on separate lines with nothing between.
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

      // Dump property: diskType
      bld.append("   ");
      bld.append("diskType");
      bld.append(" = ");
      bld.append("" + this.getDiskType());
      // diskType is the last property, so it ends with a bare newline instead of the comma that
      // follows every earlier one. A property added after it needs this changed to a comma.
      bld.append("\n");

      bld.append("}");
      return bld.toString();
   }
}
