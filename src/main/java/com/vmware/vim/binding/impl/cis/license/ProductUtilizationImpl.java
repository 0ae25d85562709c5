/*
 * Combines a Product with two separate arrays, CostUnitLimit entries and CostUnitUsage entries, on
 * top of the dynamic fields from DynamicDataImpl. Values are set through the three-argument
 * constructor or through the setters, and the getters return the stored references unchanged.
 * Nothing here links the two arrays by index or length: they are stored, returned and printed
 * independently, so their lengths may differ. toString prints the dynamic fields, the nested
 * product as an indented sub-block, and then each array with one indented entry per line.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.CostUnitLimit;
import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.cis.license.ProductUtilization;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProductUtilizationImpl extends DynamicDataImpl implements ProductUtilization {
   
   private static final long serialVersionUID = 1L;

   public ProductUtilizationImpl() {
   }
   
   /**
    * No check ties costUnitsLimit to costUnitsUsage. Either may be null, and the two may hold
    * different numbers of entries.
    */
   public ProductUtilizationImpl(Product product,
                               CostUnitLimit[] costUnitsLimit,
                               CostUnitUsage[] costUnitsUsage) {
      this.product = product;
      this.costUnitsLimit = costUnitsLimit;
      this.costUnitsUsage = costUnitsUsage;
   }
   
   private Product product;
   
   public Product getProduct() {
      return this.product;
   }
   
   public void setProduct(Product product) {
      this.product = product;
   }
   
   /**
    * Stored by reference like the other arrays. Null and empty are both allowed and print
    * differently.
    */
   private CostUnitLimit[] costUnitsLimit;
   
   public CostUnitLimit[] getCostUnitsLimit() {
      return this.costUnitsLimit;
   }
   
   public void setCostUnitsLimit(CostUnitLimit[] costUnitsLimit) {
      this.costUnitsLimit = costUnitsLimit;
   }
   
   private CostUnitUsage[] costUnitsUsage;
   
   public CostUnitUsage[] getCostUnitsUsage() {
      return this.costUnitsUsage;
   }
   
   public void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage) {
      this.costUnitsUsage = costUnitsUsage;
   }
   
  @Override
  public String toString() {
      // 200 is a starting capacity only, because the nested product and both arrays can make the
      // output much longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.ProductUtilization) {\n");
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
      objString.append("product = ");
   // A null product prints the word null. Otherwise its full toString text is indented with the
   // false flag, as for any single nested object here.
   if (this.getProduct() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProduct(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("costUnitsLimit = ");
   if (this.getCostUnitsLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitLimit) [\n");
      // With two limits, the lines read "      first," and then "      second", because the comma
      // is skipped for the last index.
      for (int i = 0; i < this.getCostUnitsLimit().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getCostUnitsLimit()[i], true));
         if (i < this.getCostUnitsLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("costUnitsUsage = ");
   // Checked separately from costUnitsLimit, so one array can print null while the other lists
   // entries.
   if (this.getCostUnitsUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitUsage) [\n");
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
      // costUnitsUsage is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
