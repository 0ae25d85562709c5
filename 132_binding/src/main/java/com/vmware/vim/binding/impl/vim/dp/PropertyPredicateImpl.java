/*
 * Describes one predicate on a named property as an operator plus a single comparable value, a
 * comparable list, and an optional ignoreCase flag, all held independently of one another. Values
 * are untyped Objects, so any element type is accepted and printed through its own toString. All
 * fields start null and can be set through the five-argument constructor or the setters in any
 * order. toString renders them after the inherited dynamic fields as an indented block.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class PropertyPredicateImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.dp.PropertyPredicate {
   private static final long serialVersionUID = 1L;

   private String property;
   private String operator;
   private Object comparableValue;
   /**
    * Stored by reference with no copy, so edits to the caller's array are visible through the
    * getter and in toString.
    */
   private Object[] comparableList;
   private Boolean ignoreCase;

   public PropertyPredicateImpl() { }

   public PropertyPredicateImpl(String property, String operator, Object comparableValue, Object[] comparableList, Boolean ignoreCase) {
      this.property = property;
      this.operator = operator;
      this.comparableValue = comparableValue;
      this.comparableList = comparableList;
      this.ignoreCase = ignoreCase;
   }

   public String getProperty() { return property; }
   public void setProperty(String property) { this.property = property; }

   public String getOperator() { return operator; }
   public void setOperator(String operator) { this.operator = operator; }

   public Object getComparableValue() { return comparableValue; }
   public void setComparableValue(Object comparableValue) { this.comparableValue = comparableValue; }

   public Object[] getComparableList() { return comparableList; }
   public void setComparableList(Object[] comparableList) { this.comparableList = comparableList; }

   /**
    * isIgnoreCase and getIgnoreCase return the same field. ignoreCase is a Boolean and may be
    * null, which toString prints as null.
    */
   public Boolean isIgnoreCase() { return ignoreCase; }
   public Boolean getIgnoreCase() { return ignoreCase; }
   public void setIgnoreCase(Boolean ignoreCase) { this.ignoreCase = ignoreCase; }

   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.dp.PropertyPredicate) {\n");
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
      objString.append("   ").append("property = ").append(getProperty()).append(",\n");
      objString.append("   ").append("operator = ").append(getOperator()).append(",\n");
      objString.append("   ").append("comparableValue = ");
      // A single value is printed inline after its label through StringUtil.indent with false,
      // whereas list elements below use true and each sit on their own line.
      if (getComparableValue() == null)
         objString.append("null");
      else
          objString.append(StringUtil.indent("" + getComparableValue(), false));
      objString.append(",\n");
      objString.append("   ").append("comparableList = ");
      if (getComparableList() == null)
         objString.append("null");
      else {
         // The list is untyped, so its header reads (ANY) instead of a type name. Elements follow
         // the same comma-between rule as dynamicProperty, so a two-element list prints a comma
         // only after the first element.
         objString.append("(ANY) [\n");
         for (int i=0; i < getComparableList().length; i++) {
             objString.append("      ").append(StringUtil.indent("" + getComparableList()[i], true));
             if (i < getComparableList().length - 1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ignoreCase = ").append(isIgnoreCase()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
