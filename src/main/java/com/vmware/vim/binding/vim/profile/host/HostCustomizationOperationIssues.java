package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This structure contains a summary of the errors and warnings carried back when
 * a batch of customization operations is attempted.  The errors object may be
 * examined in order to determine whether all of them were successful.  In order
 * to have been successful, no errors should have been reported, and only benign
 * warnings should have occurred.  Should warnings have occurred, the operation
 * details must be carefully examined to decide if a warning indicates a problem
 * or if they represent a benign condition.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("ProfileHostHostCustomizationOperationIssues")
@data @propertyOrder({ "warnings", "errors" })
public class HostCustomizationOperationIssues extends DynamicDataImpl {

   // Fixed at 1. Changing it stops previously serialized instances from deserializing into this
   // class.
   private static final long serialVersionUID = 1L;

   /**
    * Localized message array containing results from a series of operations that
    * are deemed recoverable if corrected and the operation
    * rescheduled.
    */
   public com.vmware.vim.binding.evdatix.LocalizableMessage[] warnings;
   /**
    * Localized message array containing results from a series of
    * operations that require intervention to correct the immediate problem in
    * order for the flow to continue.
    */
   public com.vmware.vim.binding.evdatix.LocalizableMessage[] errors;

   public HostCustomizationOperationIssues() {
   }

   // Both arrays are stored as given, without copying, so later changes to the caller's arrays
   // show through. Either may be null, since both properties are optional.
   public HostCustomizationOperationIssues(
      final com.vmware.vim.binding.evdatix.LocalizableMessage[] warnings,
      final com.vmware.vim.binding.evdatix.LocalizableMessage[] errors) {
      this.warnings = warnings;
      this.errors = errors;
   }

   // Returns the field itself rather than a copy. The result may be null when no warnings were
   // set.
   @map @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public com.vmware.vim.binding.evdatix.LocalizableMessage[] getWarnings() {
       return this.warnings;
   }

   @map @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setWarnings(
       com.vmware.vim.binding.evdatix.LocalizableMessage[] warnings) {
       this.warnings=warnings;
   }

   @map @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public com.vmware.vim.binding.evdatix.LocalizableMessage[] getErrors() {
       return this.errors;
   }

   @map @optional @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setErrors(
       com.vmware.vim.binding.evdatix.LocalizableMessage[] errors) {
       this.errors=errors;
   }
   @Override
   public String toString() {
      // 160 is only an initial capacity. The builder grows as needed for long message lists.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.host.HostCustomizationOperationIssues) {\n");
      objString.append("   ");
      objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null". An empty array prints as an opening bracket line followed
      // by a closing bracket, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last. For example, three elements get two
            // commas.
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
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getWarnings().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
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
         objString.append("(evdatix.LocalizableMessage) [\n");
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
      objString.append("\n}");
      return objString.toString();
   }
}
