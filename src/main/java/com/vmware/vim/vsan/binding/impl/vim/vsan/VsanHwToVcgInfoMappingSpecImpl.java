/*
 * Pairs an entity string with an array of VsanHwToVcgInfoMapping entries. Both start null under
 * the no-argument constructor, and each setter replaces its value wholesale. The array is stored
 * and returned by reference, so a caller that changes it after setting also changes what this
 * object holds. toString lists the inherited dynamic fields, then the entity, then each mapping on
 * its own line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanHwToVcgInfoMappingSpecImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanHwToVcgInfoMappingSpec
{
   private static final long serialVersionUID = 1L;

   /**
    * Not validated here; a null entity prints as null.
    */
   private String entity;
   /**
    * Null and empty are distinct: null prints as null, while an empty array prints as the list
    * header followed by a closing bracket.
    */
   private com.vmware.vim.vsan.binding.vim.host.VsanHwToVcgInfoMapping[] vsanHwToVcgInfoMappings;

   public
   VsanHwToVcgInfoMappingSpecImpl()
   {
      super();
   }

   public
   VsanHwToVcgInfoMappingSpecImpl(
      String entity,
      com.vmware.vim.vsan.binding.vim.host.VsanHwToVcgInfoMapping[] vsanHwToVcgInfoMappings
   )
   {
      // Both arguments are stored unchecked, so the constructor accepts a null entity or a null
      // array.
      super();
      this.entity = entity;
      this.vsanHwToVcgInfoMappings = vsanHwToVcgInfoMappings;
   }

   public String
   getEntity()
   {
      return this.entity;
   }

   public void
   setEntity(String entity)
   {
      this.entity = entity;
   }

   public com.vmware.vim.vsan.binding.vim.host.VsanHwToVcgInfoMapping[]
   getVsanHwToVcgInfoMappings()
   {
      // Returns the held array itself, so writing into an element of the result changes this
      // object.
      return this.vsanHwToVcgInfoMappings;
   }

   public void
   setVsanHwToVcgInfoMappings(com.vmware.vim.vsan.binding.vim.host.VsanHwToVcgInfoMapping[] vsanHwToVcgInfoMappings)
   {
      this.vsanHwToVcgInfoMappings = vsanHwToVcgInfoMappings;
   }

   public String
   toString()
   {
      // 160 is only a starting capacity; a long mapping list makes the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanHwToVcgInfoMappingSpec) {\n");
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
      objString.append("entity = ");
      // append(String) writes the text null for a null entity.
      objString.append(this.getEntity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanHwToVcgInfoMappings = ");
      if (this.getVsanHwToVcgInfoMappings() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHwToVcgInfoMapping) [\n");
         // Each mapping is turned into a string, written after a six-space lead and passed to
         // StringUtil.indent with true; one mapping gets no comma, while three mappings get two.
         for(int i = 0; i < this.getVsanHwToVcgInfoMappings().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVsanHwToVcgInfoMappings()[i], true));
            if(i < this.getVsanHwToVcgInfoMappings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         // The closing bracket is indented three spaces to line up with the field names above it.
         objString.append("]");
      }
      // The mapping list is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
