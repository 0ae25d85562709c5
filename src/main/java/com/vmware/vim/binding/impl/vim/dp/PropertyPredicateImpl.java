/*
 * Holds one filter condition: a property name, a comparison operator, and either a single value or
 * a list of values to compare against, plus an array operator and a case-insensitivity flag. The
 * constructor and setters store fields as given, and nothing here checks that the operator fits
 * the kind of value supplied. toString prints the inherited dynamic fields and then each of these,
 * nesting value objects through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.binding.vim.dp.PropertyPredicate;

public class PropertyPredicateImpl extends PropertyPredicate {

   private static final long serialVersionUID = 1L;

   private String property;

   private String operator;

   /**
    * Typed Object, so any kind of value can be held; toString prints it through that value's own
    * toString.
    */
   private Object comparableValue;

   /**
    * Kept by reference; elements may be of mixed types, and null elements print as null.
    */
   private Object[] comparableList;

   private String arrayOperator;

   /**
    * Boxed, so null stands for unset alongside true and false; isIgnoreCase and getIgnoreCase both
    * return it.
    */
   private Boolean ignoreCase;

   public PropertyPredicateImpl() {
   }

   /**
    * Assigns all six fields in parameter order; comparableValue and comparableList may both be set
    * or both be null, since nothing here makes them exclusive.
    */
   public PropertyPredicateImpl(
      String property,
      String operator,
      Object comparableValue,
      Object[] comparableList,
      String arrayOperator,
      Boolean ignoreCase)
   {
      this.property = property;
      this.operator = operator;
      this.comparableValue = comparableValue;
      this.comparableList = comparableList;
      this.arrayOperator = arrayOperator;
      this.ignoreCase = ignoreCase;
   }

   /**
    * Property name.
    */
   @Override
   public String getProperty() {
      return this.property;
   }

   /**
    * Property name.
    */
   @Override
   public void setProperty(String property) {
      this.property = property;
   }

   /**
    * Comparison operator.
    */
   @Override
   public String getOperator() {
      return this.operator;
   }

   /**
    * Comparison operator.
    */
   @Override
   public void setOperator(String operator) {
      this.operator = operator;
   }

   /**
    * Target value.
    */
   @Override
   public Object getComparableValue() {
      return this.comparableValue;
   }

   /**
    * Target value.
    */
   @Override
   public void setComparableValue(Object comparableValue) {
      this.comparableValue = comparableValue;
   }

   /**
    * values for array or set of property.
    */
   @Override
   public Object[] getComparableList() {
      return this.comparableList;
   }

   /**
    * values for array or set of property.
    */
   @Override
   public void setComparableList(Object[] comparableList) {
      this.comparableList = comparableList;
   }

   /**
    * array or set operator.
    */
   @Override
   public String getArrayOperator() {
      return this.arrayOperator;
   }

   /**
    * array or set operator.
    */
   @Override
   public void setArrayOperator(String arrayOperator) {
      this.arrayOperator = arrayOperator;
   }

   /**
    * Ignore case while comparing string values to the target value.
    */
   @Override
   public Boolean isIgnoreCase() {
      return this.ignoreCase;
   }

   /**
    * Get the ignoreCase field.
    *
    * @see #isIgnoreCase()
    */
   @Override
   public Boolean getIgnoreCase() {
      return this.ignoreCase;
   }

   /**
    * Set the ignoreCase field.
    *
    * @see #isIgnoreCase()
    */
   @Override
   public void setIgnoreCase(Boolean ignoreCase) {
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.dp.PropertyPredicate) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("property = ").append(this.getProperty()).append(",\n");
      objString.append("   ").append("operator = ").append(this.getOperator()).append(",\n");
      objString.append("   ").append("comparableValue = ");
      if (this.getComparableValue() == null) {
         objString.append("null");
      } else {
         // A non-null comparableValue is converted by string concatenation, which calls its
         // toString; for an Integer of 5 the text 5 is what gets passed to StringUtil.indent.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getComparableValue(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("comparableList = ");
      if (this.getComparableList() == null) {
         objString.append("null");
      } else {
         // (ANY) marks the element type in the output; each element is indented like other array
         // entries, with a comma after all but the last.
         objString.append("(ANY) [\n");
         for (int i = 0; i < this.getComparableList().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getComparableList()[i], true));
            if (i < this.getComparableList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("arrayOperator = ").append(this.getArrayOperator()).append(",\n");
      // ignoreCase is read through isIgnoreCase and closes the block with a bare newline instead
      // of a comma.
      objString.append("   ").append("ignoreCase = ").append(this.isIgnoreCase()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
