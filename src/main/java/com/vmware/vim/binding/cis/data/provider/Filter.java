/*
 * Data object for a filter: an array of PropertyPredicate criteria and an operator string, plus
 * the dynamicType and dynamicProperty inherited from DynamicDataImpl. Because operator is held as
 * a String, the nested LogicalOperator enum only names the intended values, and any string,
 * including null, can be stored. toString prints the inherited properties, then the criteria list,
 * then the operator.
 */
package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder fixes criteria before operator; criteria carries no optional marker, while
 * operator does.
 */
@versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
@wsdlName("DPFilter")
@data
@propertyOrder({
   "criteria",
   "operator",
})
public class Filter extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Enum fields
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   @wsdlName("DPFilterLogicalOperator")
   public enum LogicalOperator {
      /**
       * AND and OR are the only constants; callers store their names in the operator field rather
       * than the enum itself.
       */
      AND,
      OR,
   };

   // Property fields
   public PropertyPredicate[] criteria;
   // Plain String, so nothing in this class checks that the value is AND or OR.
   public String operator;

   // Leaves both properties null, even though criteria is not marked optional.
   public Filter() {
   }

   public Filter(
         PropertyPredicate[] criteria,
         String operator) {
      // Both arguments are stored as given, with the criteria array shared with the caller and no
      // check on the operator text.
      this.criteria = criteria;
      this.operator = operator;
   }

   /**
    * The list of criteria that constitute the filter.
    */
   @list
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public PropertyPredicate[] getCriteria() {
      // Returns the stored array itself, so changing an element through it changes this filter.
      return this.criteria;
   }

   /**
    * The list of criteria that constitute the filter.
    */
   @list
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setCriteria(PropertyPredicate[] criteria) {
      this.criteria = criteria;
   }

   /**
    * The operator for the filter (LogicalOperator). This is applied to the
    * list of criteria. The method returns {@code null} if the property has
    * not been set.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public String getOperator() {
      return this.operator;
   }

   /**
    * The operator for the filter (LogicalOperator). This is applied to the
    * list of criteria.
    */
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setOperator(String operator) {
      // Accepts any string or null; for example, "XOR" would be stored unchanged.
      this.operator = operator;
   }

   // With criteria null and operator "AND", the last lines read "   criteria = null," and "
   // operator = AND", then "}".
   @Override
   public String toString() {
      // The starting capacity of 160 is larger than in the single-property classes because there
      // is one more property line; the builder still grows past it.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.data.provider.Filter) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
               true));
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
      objString.append("criteria = ");
      // A null criteria array prints "null", while an empty one prints the bracketed header and an
      // empty body.
      if (this.getCriteria() == null) {
         objString.append("null");
      }
      else {
         objString.append("(cis.data.provider.PropertyPredicate) [\n");
         for (int i = 0; i < this.getCriteria().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getCriteria()[i],
               true));
            // The comma goes only between entries, so the last predicate is followed directly by a
            // newline.
            if (i < this.getCriteria().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("operator = ");
      // Appended without a null check, because StringBuilder.append writes a null String as
      // "null".
      objString.append(this.getOperator());
      objString.append("\n}");
      return(objString.toString());
   }
}
