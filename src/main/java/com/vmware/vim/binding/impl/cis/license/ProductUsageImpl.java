/*
 * Links a product id string to an array of CostUnitUsage entries, with the dynamic fields from
 * DynamicDataImpl. The values come from the two-argument constructor or the setters. toString
 * walks the inherited dynamic property array and the cost unit array with the same loop shape,
 * printing one indented element per line, with commas between elements.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.ProductUsage;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProductUsageImpl extends DynamicDataImpl implements ProductUsage {
   
   private static final long serialVersionUID = 1L;

   public ProductUsageImpl() {
   }
   
   /**
    * The array reference is stored as passed. Later changes to the caller's array are visible
    * through getCostUnitsUsage.
    */
   public ProductUsageImpl(String productId,
                         CostUnitUsage[] costUnitsUsage) {
      this.productId = productId;
      this.costUnitsUsage = costUnitsUsage;
   }
   
   private String productId;
   
   public String getProductId() {
      return this.productId;
   }
   
   public void setProductId(String productId) {
      this.productId = productId;
   }
   
   /**
    * May be null or empty. toString prints null for the first, and an empty bracket pair for the
    * second.
    */
   private CostUnitUsage[] costUnitsUsage;
   
   public CostUnitUsage[] getCostUnitsUsage() {
      return this.costUnitsUsage;
   }
   
   public void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage) {
      this.costUnitsUsage = costUnitsUsage;
   }
   
  @Override
  public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.ProductUsage) {\n");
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
            // The expression "" + element turns each entry into text through its toString, and
            // gives the text null for a null entry, so null elements do not throw here.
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
      objString.append("productId = ");
      // A null product id is appended as the text null.
      objString.append(this.getProductId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("costUnitsUsage = ");
   if (this.getCostUnitsUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitUsage) [\n");
      // Same rendering as the dynamic property loop. Each cost unit entry's toString text is
      // indented, and every entry but the last is followed by a comma.
      for (int i = 0; i < this.getCostUnitsUsage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getCostUnitsUsage()[i], true));
         if (i < this.getCostUnitsUsage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field is closed with a newline and no comma before the final brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
