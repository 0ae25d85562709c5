/*
 * Holds a product family's name and version strings along with the dynamic fields from
 * DynamicDataImpl. The values are set through the two-argument constructor or through the setters.
 * toString prints each field as a "label = value" line inside a block headed by the type label,
 * and expands the dynamic property array to one indented element per line.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProductFamilyImpl extends DynamicDataImpl implements ProductFamily {
   
   private static final long serialVersionUID = 1L;

   public ProductFamilyImpl() {
   }
   
   public ProductFamilyImpl(String name,
                          String version) {
      this.name = name;
      this.version = version;
   }
   
   private String name;
   
   public String getName() {
      return this.name;
   }
   
   public void setName(String name) {
      this.name = name;
   }
   
   private String version;
   
   public String getVersion() {
      return this.version;
   }
   
   public void setVersion(String version) {
      this.version = version;
   }
   
  @Override
  public String toString() {
      // 160 is only the initial capacity. Longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.ProductFamily) {\n");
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
      // An empty array still prints the opening line and the closing bracket, which yields "["
      // followed by a newline and "   ]".
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // StringBuilder appends a null String as the text null, so plain string fields need no
      // explicit null check, unlike the arrays and nested objects.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(this.getVersion());
      // Version is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
