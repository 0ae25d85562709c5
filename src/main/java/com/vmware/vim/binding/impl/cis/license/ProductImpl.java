/*
 * Describes a product by four strings (id, name, suite name and edition key) plus a nested
 * ProductFamily. All five are set by the five-argument constructor or by the individual setters.
 * The family is held by reference to another data object, and toString embeds that object's own
 * toString text as an indented sub-block. The output order is fixed: the dynamic fields come
 * first, then id, name, suiteName, editionKey and family.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProductImpl extends DynamicDataImpl implements Product {
   
   private static final long serialVersionUID = 1L;

   public ProductImpl() {
   }
   
   /**
    * The arguments are stored exactly as given, with no validation, so any of them may be null.
    */
   public ProductImpl(String id,
                    String name,
                    String suiteName,
                    String editionKey,
                    ProductFamily family) {
      this.id = id;
      this.name = name;
      this.suiteName = suiteName;
      this.editionKey = editionKey;
      this.family = family;
   }
   
   private String id;
   
   public String getId() {
      return this.id;
   }
   
   public void setId(String id) {
      this.id = id;
   }
   
   private String name;
   
   public String getName() {
      return this.name;
   }
   
   public void setName(String name) {
      this.name = name;
   }
   
   private String suiteName;
   
   public String getSuiteName() {
      return this.suiteName;
   }
   
   public void setSuiteName(String suiteName) {
      this.suiteName = suiteName;
   }
   
   private String editionKey;
   
   public String getEditionKey() {
      return this.editionKey;
   }
   
   public void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }
   
   /**
    * Held by reference. Changes made to the family object after setFamily show up both through
    * getFamily and in toString.
    */
   private ProductFamily family;
   
   public ProductFamily getFamily() {
      return this.family;
   }
   
   public void setFamily(ProductFamily family) {
      this.family = family;
   }
   
  @Override
  public String toString() {
      // 280 is a starting capacity chosen for the larger field count. It is not a limit.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.Product) {\n");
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
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
         // Only the last element goes without a comma. A two-element array gets a comma after
         // index 0 only.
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
      objString.append("id = ");
      // A null id is appended as the text null instead of throwing. The same holds for name,
      // suiteName and editionKey below.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("suiteName = ");
      objString.append(this.getSuiteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("editionKey = ");
      objString.append(this.getEditionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("family = ");
   // A null family prints the word null. Otherwise the family's own toString output is indented
   // with the false flag and placed after "family = ".
   if (this.getFamily() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFamily(), false));
      }
      // Family is the final field, so only a newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
