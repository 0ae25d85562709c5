/*
 * Pairs a disk product id with a vendor string, set through the two-argument constructor or the
 * setters. toString renders both after the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanDiskModelInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanDiskModelInfo
{
   private static final long serialVersionUID = 1L;

   private String productId;

   private String vendor;

   public VsanDiskModelInfoImpl()
   {
      super();
   }

   /**
    * Both parameters are Strings, so passing vendor first compiles but swaps the two fields.
    */
   public VsanDiskModelInfoImpl(
      String productId,
      String vendor)
   {
      super();
      this.productId = productId;
      this.vendor = vendor;
   }

   public String getProductId()
   {
      return this.productId;
   }

   public void setProductId(String productId)
   {
      this.productId = productId;
   }

   public String getVendor()
   {
      return this.vendor;
   }

   public void setVendor(String vendor)
   {
      this.vendor = vendor;
   }

   @Override
   public String toString()
   {
      // Starting capacity only; the builder grows if the dynamic property list or the strings make
      // the text longer.
      StringBuilder bld = new StringBuilder(160);
      bld.append("(vim.vsan.VsanDiskModelInfo)");
      bld.append(" {\n");

      // Dump property: dynamicType
      bld.append("   ");
      bld.append("dynamicType");
      bld.append(" = ");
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

      // Dump property: productId
      bld.append("   ");
      bld.append("productId");
      bld.append(" = ");
      // A null productId prints as the text null, through the empty-string concatenation, rather
      // than throwing.
      bld.append("" + this.getProductId());
      bld.append(",\n");

      // Dump property: vendor
      bld.append("   ");
      bld.append("vendor");
      bld.append(" = ");
      // vendor is the last property, so it ends with a bare newline before the closing brace
      // instead of a comma.
      bld.append("" + this.getVendor());
      bld.append("\n");

      bld.append("}");
      return bld.toString();
   }
}
