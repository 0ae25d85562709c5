/*
 * Holds the utilization of one product: the product itself, arrays of aggregated cost unit limits
 * and usages, and the three-state flag treatZeroLimitAsNoCapacity; it renders all of them as
 * indented text. Nothing here reads the flag or relates limits to usage, and the two arrays are
 * stored separately with no check that their lengths or entries match. Fields are filled by the
 * four-argument constructor, in the order product, limits, flag, usages, or by the setters; the
 * no-argument constructor leaves all four null. toString prints the inherited dynamic type and
 * dynamic properties first, then the four fields in declaration order.
 */
package com.vmware.vim.binding.impl.cis.license.report;

public class ReportProductUtilizationImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.license.report.ReportProductUtilization {

////////////////////////////////////////////
// Class ReportProductUtilizationImpl
//

   private static final long serialVersionUID = 1L;


////////////////////////////////////////////
// Property product of class ReportProductUtilizationImpl
//

   private com.vmware.vim.binding.cis.license.report.ReportProduct product;


////////////////////////////////////////////
// Property aggregatedCostUnitsLimit of class ReportProductUtilizationImpl
//

   private com.vmware.vim.binding.cis.license.CostUnitLimit[] aggregatedCostUnitsLimit;


////////////////////////////////////////////
// Property treatZeroLimitAsNoCapacity of class ReportProductUtilizationImpl
//

   private Boolean treatZeroLimitAsNoCapacity;


////////////////////////////////////////////
// Property aggregatedCostUnitsUsage of class ReportProductUtilizationImpl
//

   private com.vmware.vim.binding.cis.license.CostUnitUsage[] aggregatedCostUnitsUsage;


////////////////////////////////////////////
// Class ReportProductUtilizationImpl constructors
//

   public ReportProductUtilizationImpl() {
      super();
   }

   public ReportProductUtilizationImpl(com.vmware.vim.binding.cis.license.report.ReportProduct _product, com.vmware.vim.binding.cis.license.CostUnitLimit[] _aggregatedCostUnitsLimit, Boolean _treatZeroLimitAsNoCapacity, com.vmware.vim.binding.cis.license.CostUnitUsage[] _aggregatedCostUnitsUsage) {
      super();

      this.product = _product;
      this.aggregatedCostUnitsLimit = _aggregatedCostUnitsLimit;
      // The flag is a Boolean object, so it can be null as well as true or false; a null passed
      // here is kept as null, not turned into false.
      this.treatZeroLimitAsNoCapacity = _treatZeroLimitAsNoCapacity;
      // Both arrays are stored as the caller's own references, so the caller and this object share
      // their elements.
      this.aggregatedCostUnitsUsage = _aggregatedCostUnitsUsage;
   }


////////////////////////////////////////////
// Property accessors of class ReportProductUtilizationImpl
//

   public com.vmware.vim.binding.cis.license.report.ReportProduct getProduct() {
      return this.product;
   }

   public void setProduct(com.vmware.vim.binding.cis.license.report.ReportProduct _product) {
      this.product = _product;
   }

   public com.vmware.vim.binding.cis.license.CostUnitLimit[] getAggregatedCostUnitsLimit() {
      return this.aggregatedCostUnitsLimit;
   }

   public void setAggregatedCostUnitsLimit(com.vmware.vim.binding.cis.license.CostUnitLimit[] _aggregatedCostUnitsLimit) {
      this.aggregatedCostUnitsLimit = _aggregatedCostUnitsLimit;
   }

   /**
    * isTreatZeroLimitAsNoCapacity and getTreatZeroLimitAsNoCapacity return the same field; because
    * the type is Boolean, a caller that unboxes a null result into boolean gets a
    * NullPointerException.
    */
   public Boolean isTreatZeroLimitAsNoCapacity() {
      return this.treatZeroLimitAsNoCapacity;
   }

   public Boolean getTreatZeroLimitAsNoCapacity() {
      return this.treatZeroLimitAsNoCapacity;
   }

   public void setTreatZeroLimitAsNoCapacity(Boolean _treatZeroLimitAsNoCapacity) {
      this.treatZeroLimitAsNoCapacity = _treatZeroLimitAsNoCapacity;
   }

   public com.vmware.vim.binding.cis.license.CostUnitUsage[] getAggregatedCostUnitsUsage() {
      return this.aggregatedCostUnitsUsage;
   }

   public void setAggregatedCostUnitsUsage(com.vmware.vim.binding.cis.license.CostUnitUsage[] _aggregatedCostUnitsUsage) {
      this.aggregatedCostUnitsUsage = _aggregatedCostUnitsUsage;
   }


////////////////////////////////////////////
// ToString method
//

   public String toString() {
      // 240 is only the starting capacity; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(cis.license.report.ReportProductUtilization) {\n");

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
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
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
      if (this.getProduct() == null) {
         objString.append("null");
      } else {
         // A non-null product is embedded as its own toString text passed to StringUtil.indent
         // with false, unlike list elements, which pass true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getProduct(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("aggregatedCostUnitsLimit = ");
      if (this.getAggregatedCostUnitsLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitLimit) [\n");
         for (int i=0; i<this.getAggregatedCostUnitsLimit().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getAggregatedCostUnitsLimit()[i], true));
            // Commas go after every element but the last; with two limits, only index 0 gets one
            // because 1 < 1 fails.
            if (i < this.getAggregatedCostUnitsLimit().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("treatZeroLimitAsNoCapacity = ");
      // The flag goes through append(Object), so it prints as true, false or null without the null
      // check used for the array fields.
      objString.append(this.isTreatZeroLimitAsNoCapacity());
      objString.append(",\n");

      objString.append("   ");
      objString.append("aggregatedCostUnitsUsage = ");
      // Usages are printed in their own array order, independently of the limits printed above;
      // nothing pairs a usage with a limit.
      if (this.getAggregatedCostUnitsUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitUsage) [\n");
         for (int i=0; i<this.getAggregatedCostUnitsUsage().length; i++) {
            objString.append("      ");
            // The "" + element concatenation gives the word null for a null usage instead of
            // throwing.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getAggregatedCostUnitsUsage()[i], true));
            if (i < this.getAggregatedCostUnitsUsage().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Usage is the last field, so it ends with a plain newline and the block closes without a
      // trailing comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
