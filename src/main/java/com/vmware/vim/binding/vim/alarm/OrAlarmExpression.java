/*
 * Combines a list of child alarm expressions under OR, as a data object holding only that array.
 * Nothing here evaluates the children. The class stores them and prints each one through its own
 * toString, so nested And, Or and metric expressions show as an indented tree. Its shape matches
 * AndAlarmExpression field for field, and only the type name and header text differ.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Alarm expression composed of a list of values where the operator is
 * <tt>Or</tt>.
 */
@versionClass(version1.class)
@wsdlName("OrAlarmExpression")
@data
@propertyOrder("expression")
public class OrAlarmExpression extends AlarmExpression {
   private static final long serialVersionUID = 1L;

   public OrAlarmExpression() {
   }

   /**
    * Keeps the array by reference. A null array and an empty one are both accepted, and toString
    * prints them differently.
    */
   public OrAlarmExpression(AlarmExpression[] expression) {
      this.expression = expression;
   }

   /**
    * list of expressions
    */
   public AlarmExpression[] expression;

   /**
    * list of expressions
    */
   @versionClass(version1.class)
   @list  public AlarmExpression[] getExpression() {
      return this.expression;
   }

   /**
    * The elements are not checked, so null entries remain and print as null.
    */
   @versionClass(version1.class)
   @list  public void setExpression(AlarmExpression[] expression) {
      this.expression =expression;
   }

   /**
    * Prints a header, the inherited dynamic fields, then the expression list. A comma follows
    * every entry except the last, so two children print one comma.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.alarm.OrAlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma follows dynamicProperty because expression comes after it, and expression itself
      // ends with a bare newline because it is the last field.
      objString.append(",\n");
      objString.append("   ").append("expression = ");
      if (getExpression() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.alarm.AlarmExpression) [\n");
         for (int i=0; i < getExpression().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getExpression()[i], true));
            if (i < getExpression().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
