/*
 * Holds two arrays of exceptions, one for warnings and one for errors, on top of the dynamic data
 * fields inherited from DynamicDataImpl, and renders all of them as an indented text block. The
 * arrays are set either by the two-argument constructor or by the setters. Each getter hands back
 * the same array reference it holds, so changing elements of a returned array changes this object.
 * Subclasses in this package pass both arrays up through the constructor and print them again in
 * their own toString output.
 */
package com.vmware.vim.binding.drextapi.vvol;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes the data type that stores warnings and errors.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultInfo")
@data
@propertyOrder({
   "warnings", "errors" })
public class FaultInfo
      extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /**
    * List of faults which are marked as warnings.
    * 标记为警告的故障列表
    */
   public Exception[] warnings;

   /**
    * List of faults which are marked as errors.
    * 标记为错误的故障列表
    */
   public Exception[] errors;

   // Leaves both arrays null, and toString then prints "null" for each of them.
   public FaultInfo()
   {
   }

   public FaultInfo(
         Exception[] warnings,
         Exception[] errors)
   {
      // The arrays are stored by reference, not copied, and either argument may be null.
      this.warnings = warnings;
      this.errors = errors;
   }

   /**
    * @return the value of the warnings property
    */
   @list
   @optional
   @versionClass(
      version10.class)
   public Exception[] getWarnings()
   {
      return this.warnings;
   }

   /**
    * @param warnings The value of the warnings property to set
    */
   @list
   @optional
   @versionClass(
      version10.class)
   public void setWarnings(Exception[] warnings)
   {
      this.warnings = warnings;
   }

   /**
    * @return the value of the errors property
    */
   @list
   @optional
   @versionClass(
      version10.class)
   public Exception[] getErrors()
   {
      return this.errors;
   }

   /**
    * @param errors The value of the errors property to set
    */
   @list
   @optional
   @versionClass(
      version10.class)
   public void setErrors(Exception[] errors)
   {
      this.errors = errors;
   }

   // Prints the properties in the same order as the propertyOrder annotation, with the two
   // inherited dynamic fields first.
   @Override
   public String toString()
   {
      // 160 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.FaultInfo) {\n");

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
         // Each element goes on its own line, with a comma after every element but the last. With
         // two elements the output is "[", element 0 followed by ",", element 1, then "]". An
         // empty array prints just the two brackets on separate lines.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("warnings = ");
      if (this.getWarnings() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getWarnings().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getWarnings()[i], true));
            if (i < this.getWarnings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("errors = ");
      if (this.getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getErrors().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getErrors()[i], true));
            if (i < this.getErrors().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property gets no trailing comma, only the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
