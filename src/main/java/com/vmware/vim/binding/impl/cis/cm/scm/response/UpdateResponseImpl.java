/*
 * Carries the outcome of an update as a success flag plus an array of ResponseError entries,
 * together with the dynamic type and properties inherited from DynamicDataImpl. The flag is a
 * primitive boolean, so an object built with the no-argument constructor reports false until
 * setSuccess is called. toString lays out the fields in a fixed order and embeds each error's own
 * toString text, so a ResponseErrorImpl appears as a nested block inside the errors list.
 */
package com.vmware.vim.binding.impl.cis.cm.scm.response;

import com.vmware.vim.binding.cis.cm.scm.response.ResponseError;
import com.vmware.vim.binding.cis.cm.scm.response.UpdateResponse;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UpdateResponseImpl extends DynamicDataImpl implements
    UpdateResponse {

   private static final long serialVersionUID = 1L;

   private boolean success;
   /**
    * The caller's array reference is stored as given: getErrors and setErrors pass it through
    * without copying, so changes made to the array elsewhere show up here.
    */
   private ResponseError[] errors;

   public UpdateResponseImpl() {
   }

   public UpdateResponseImpl(
      boolean success,
      ResponseError[] errors
      ) {
      this.success = success;
      this.errors = errors;
   }

   public boolean isSuccess() {
      return this.success;
   }

   public void setSuccess(boolean success) {
      this.success = success;
   }

   public ResponseError[] getErrors() {
      return this.errors;
   }

   public void setErrors(ResponseError[] errors) {
      this.errors = errors;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows as long error blocks are appended.
      StringBuilder result = new StringBuilder(160);
      result.append("(cis.cm.scm.response.UpdateResponse) {\n");

      result.append("   ");
      result.append("dynamicType = ");
      result.append(getDynamicType());
      result.append(",\n");

      result.append("   ");
      result.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ");
            result.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      result.append(",\n");

      result.append("   ");
      result.append("success = ");
      result.append(isSuccess());
      result.append(",\n");

      result.append("   ");
      result.append("errors = ");
      // A null array prints as null, while an empty one prints an empty bracketed list, so the
      // output tells the two apart.
      if (getErrors() == null) {
         result.append("null");
      } else {
         result.append("(cis.cm.scm.response.ResponseError) [\n");
         for (int i = 0; i < getErrors().length; i++) {
            result.append("      ");
            // "" + element turns a null entry into the text null instead of throwing, so an array
            // with null slots still prints.
            result.append(StringUtil.indent("" + getErrors()[i], true));
            if (i < getErrors().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      // errors is the last field, so it closes the block without a comma.
      result.append("\n}");
      return result.toString();
   }

}
