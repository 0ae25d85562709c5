/*
 * Pairs an array of PropertyPredicate criteria with an operator string. Criteria are printed
 * through each PropertyPredicate's own toString, so the Filter dump nests complete predicate
 * blocks, each indented under the criteria bracket. Fields start null and are filled by the
 * constructor or the setters in any order.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class FilterImpl extends com.vmware.vim.binding.vim.dp.Filter {
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference: the constructor and setCriteria store the caller's array without copying
    * it.
    */
   private com.vmware.vim.binding.vim.dp.PropertyPredicate[] criteria;
   private String operator;

   public FilterImpl() { }

   public FilterImpl(com.vmware.vim.binding.vim.dp.PropertyPredicate[] criteria, String operator) {
      this.criteria = criteria;
      this.operator = operator;
   }

   public com.vmware.vim.binding.vim.dp.PropertyPredicate[] getCriteria() { return criteria; }
   public void setCriteria(com.vmware.vim.binding.vim.dp.PropertyPredicate[] criteria) { this.criteria = criteria; }

   public String getOperator() { return operator; }
   public void setOperator(String operator) { this.operator = operator; }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dp.Filter) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("criteria = ");
      // Null criteria prints null, and an empty array prints just the two bracket lines. Otherwise
      // each predicate block is indented and separated by commas, so two predicates give one
      // comma, after the first.
      if (getCriteria() == null)
         objString.append("null");
      else {
         objString.append("(vim.dp.PropertyPredicate) [\n");
         for (int i=0; i < getCriteria().length; i++) {
             objString.append("      ").append(StringUtil.indent("" + getCriteria()[i], true));
             if (i < getCriteria().length - 1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // operator is the last field, so its line ends with a newline instead of a comma before the
      // closing brace.
      objString.append("   ").append("operator = ").append(getOperator()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
