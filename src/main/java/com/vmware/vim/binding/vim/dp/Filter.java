/*
 * Describes a logical filter tree. A Filter holds property predicates in criteria, child Filter
 * objects in nestedFilters and an operator name. Any nesting depth can be built because
 * nestedFilters has the Filter type itself. The LogicalOperator enum names the And and Or choices,
 * while the operator field stays a plain String. toString walks the tree by calling each child's
 * own toString, so the printed output nests one level per filter depth. The nestedFilters
 * accessors carry a different version class annotation than the other properties.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Logical filter defining matching condition for nested filters or property
 * predicates
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("DataProviderFilter")
@data
@propertyOrder({"criteria","nestedFilters","operator"})
public class Filter extends DynamicDataImpl {

   // A fixed serial identifier keeps the serialized form stable when members change, instead of
   // relying on one computed from the class shape.
   private static final long serialVersionUID = 1L;
   /**
    * Array of criteria to check properties against
    */
   public PropertyPredicate[] criteria;
   /**
    * Array of nested filters
    */
   public Filter[] nestedFilters;
   /**
    * Logical operator.
    */
   public String operator;

   public Filter() {
   }

   // Stores all three arguments by reference. Any of them may be null, and toString prints a null
   // one as the word null.
   public Filter(PropertyPredicate[] criteria,
         Filter[] nestedFilters,
         String operator) {
      this.criteria = criteria;
      this.nestedFilters = nestedFilters;
      this.operator = operator;
   }

   /**
    * Logical operator.
    */
   @internal
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   @wsdlName("DataProviderFilterLogicalOperator")
   public enum LogicalOperator {
      /**
       * Logically 'and' the given criteria or nested filters; all must pass in
       * order to proceed.
       */
      And,
      /**
       * Logically 'or' the given criteria or nested filters; any must pass in
       * order to proceed.
       */
      Or,
   }

   /**
    * Array of criteria to check properties against
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public PropertyPredicate[] getCriteria() {
      return this.criteria;
   }

   /**
    * Array of criteria to check properties against
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setCriteria(PropertyPredicate[] criteria) {
      this.criteria = criteria;
   }

   /**
    * Array of nested filters
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.VCDP_NestedFilters.class)
   public Filter[] getNestedFilters() {
      return this.nestedFilters;
   }

   /**
    * Array of nested filters
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.VCDP_NestedFilters.class)
   public void setNestedFilters(Filter[] nestedFilters) {
      // Replaces the child array wholesale. Children are not copied, so a Filter placed here is
      // shared with whoever else holds it.
      this.nestedFilters = nestedFilters;
   }

   /**
    * Logical operator.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public String getOperator() {
      // Returns the operator exactly as stored. A value other than the LogicalOperator names is
      // not rejected here.
      return this.operator;
   }

   /**
    * Logical operator.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setOperator(String operator) {
      // Accepts any String, including null. No conversion to or from LogicalOperator happens in
      // this setter.
      this.operator = operator;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity, and the builder grows as criteria and nested filters
      // are appended.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dp.Filter) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("criteria = ");
      // Criteria print as a list tagged vim.dp.PropertyPredicate, with a comma after every element
      // except the last.
      if (this.getCriteria() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.PropertyPredicate) [\n");
         for (int i = 0; i < this.getCriteria().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getCriteria()[i], true));
            if (i < this.getCriteria().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nestedFilters = ");
      if (this.getNestedFilters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.Filter) [\n");
         for (int i = 0; i < this.getNestedFilters().length; i++) {
            // Each nested Filter's toString is itself multi-line and is passed through
            // StringUtil.indent. A filter two levels down therefore goes through indent twice,
            // once for each enclosing filter's loop.
            objString.append("      ").append(StringUtil.indent("" + this.getNestedFilters()[i], true));
            if (i < this.getNestedFilters().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The operator is appended directly, so a null operator becomes the text null through
      // StringBuilder.append.
      objString.append("   ").append("operator = ").append(this.getOperator());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
