/*
 * Holds two optional metadata sizes, dedupMetadataSize and compressionMetadataSize, as boxed Long
 * values that stay null until set. Both can be supplied through the constructor or through
 * separate setters, in either order. toString prints the inherited dynamic fields and then both
 * sizes. A missing size reads as null, while a size of zero reads as 0.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanSpaceEfficiencyMetadataSizeImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyMetadataSize
{
   private static final long serialVersionUID = 1L;

   /**
    * Boxed Long, so null means not set and is distinct from 0.
    */
   private Long dedupMetadataSize;
   private Long compressionMetadataSize;

   public
   VsanSpaceEfficiencyMetadataSizeImpl()
   {
      super();
   }

   /**
    * Both parameters are Long, so swapping them compiles silently; dedup comes first and
    * compression second.
    */
   public
   VsanSpaceEfficiencyMetadataSizeImpl(
      Long dedupMetadataSize,
      Long compressionMetadataSize
   )
   {
      super();
      this.dedupMetadataSize = dedupMetadataSize;
      this.compressionMetadataSize = compressionMetadataSize;
   }

   /**
    * Returns the boxed value; assigning it to a primitive long throws NullPointerException when it
    * is unset.
    */
   public Long
   getDedupMetadataSize()
   {
      return this.dedupMetadataSize;
   }

   public void
   setDedupMetadataSize(Long dedupMetadataSize)
   {
      this.dedupMetadataSize = dedupMetadataSize;
   }

   public Long
   getCompressionMetadataSize()
   {
      return this.compressionMetadataSize;
   }

   public void
   setCompressionMetadataSize(Long compressionMetadataSize)
   {
      this.compressionMetadataSize = compressionMetadataSize;
   }

   public String
   toString()
   {
      // 160 is a starting capacity only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanSpaceEfficiencyMetadataSize) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dedupMetadataSize = ");
      // append(Object) writes null for an unset size; a value of 4096 prints as 4096.
      objString.append(this.getDedupMetadataSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("compressionMetadataSize = ");
      objString.append(this.getCompressionMetadataSize());
      objString.append("\n}");
      return objString.toString();
   }
}
