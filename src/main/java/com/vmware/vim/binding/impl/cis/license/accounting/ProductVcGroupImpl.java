/*
 * Groups a product name and a cost unit with the string array vcIds, as a plain data object on top
 * of DynamicDataImpl. Values arrive either through the full constructor or, after the default
 * constructor, through setters; no field is checked or required. toString writes the inherited
 * dynamic fields and then the three own fields as an indented multi-line block.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.ProductVcGroup;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProductVcGroupImpl
       extends    DynamicDataImpl
       implements ProductVcGroup
{
   /**
    * When instances go through Java serialization, this fixed value is the class version checked
    * on reading; changing it breaks loading of older streams.
    */
   private static final long serialVersionUID = 1L;

   private String   productName;
   private String   costUnit;
   /**
    * Kept as the caller's array reference; it may be null or hold null entries, and toString
    * tolerates both.
    */
   private String[] vcIds;

   /**
    * Default constructor for ProductVcGroupImpl
    */
   public ProductVcGroupImpl()
   {
   }

   /**
    * Full constructor for ProductVcGroupImpl
    */
   public ProductVcGroupImpl(
      String   productName,
      String   costUnit,
      String[] vcIds)
   {
      this.productName = productName;
      this.costUnit = costUnit;
      this.vcIds = vcIds;
   }

   public String getProductName()
   {
      return this.productName;
   }

   public void setProductName(String productName)
   {
      this.productName = productName;
   }

   public String getCostUnit()
   {
      return this.costUnit;
   }

   public void setCostUnit(String costUnit)
   {
      this.costUnit = costUnit;
   }

   public String[] getVcIds()
   {
      return this.vcIds;
   }

   public void setVcIds(String[] vcIds)
   {
      this.vcIds = vcIds;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(cis.license.accounting.ProductVcGroup) {\n");
      objString.append("   "); objString.append("dynamicType ").append("= ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty ").append("= ");
      if (this.getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;++i) {
            objString.append("      "); objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("productName ").append("= ");
      objString.append(this.getProductName());
      objString.append(",\n");
      objString.append("   "); objString.append("costUnit ").append("= ");
      objString.append(this.getCostUnit());
      objString.append(",\n");
      objString.append("   "); objString.append("vcIds ").append("= ");
      if (this.getVcIds()==null) {
         objString.append("null");
      } else {
         // Unlike the object arrays, elements are appended directly without StringUtil.indent, and
         // StringBuilder writes a null element as null.
         objString.append("(STRING) [\n");
         for (int i=0;i<this.getVcIds().length;++i) {
            objString.append("      "); objString.append(this.getVcIds()[i]);
            // Commas go only between entries: two ids give one comma after the first and none
            // after the second.
            if (i<this.getVcIds().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
