/*
 * Carries two optional arrays of exceptions, one for warnings and one for errors, as a
 * serializable data object. Other result types here extend it to report faults beside their own
 * data. Both arrays can be written through the public fields, the two-argument constructor or the
 * setters, all of which write the same field. toString renders them beneath the inherited dynamic
 * type and dynamic properties.
 */
package com.vmware.vim.binding.dr.vvolProvider;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultInfo")
@data
@propertyOrder({
   "warnings",
   "errors"
})
public class FaultInfo
      extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Stored as handed over, with no copy. Null means no entries and prints as null, while an empty
   // array prints the type label and an empty bracket block.
   public Exception[] warnings;
   public Exception[] errors;

   public FaultInfo() {
   }

   public FaultInfo(
        Exception[] warnings,
        Exception[] errors) {
      this.warnings = warnings;
      this.errors = errors;
   }

   @list
   @optional
   @versionClass(version15.class)
   public Exception[] getWarnings() {
      return this.warnings;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setWarnings(Exception[] warnings) {
      this.warnings = warnings;
   }

   @list
   @optional
   @versionClass(version15.class)
   public Exception[] getErrors() {
      return this.errors;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setErrors(Exception[] errors) {
      this.errors = errors;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the arrays hold many or long
      // entries.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vvolProvider.FaultInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("warnings = ");
      if (getWarnings() == null) {
         objString.append("null");
      } else {
         // Elements appear under the evdatix.MethodFault type label, and every element but the
         // last gets a trailing comma.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getWarnings().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getWarnings()[i], true));
            if (i < getWarnings().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("errors = ");
      if (getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getErrors().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
            if (i < getErrors().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // errors is the last property, so it ends with a bare newline and no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
