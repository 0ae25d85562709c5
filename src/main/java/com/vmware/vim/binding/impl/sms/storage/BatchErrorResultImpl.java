/*
 * Holds an array of exceptions and prints it as a labelled text block after the inherited dynamic
 * type and properties.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.BatchErrorResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class BatchErrorResultImpl extends DynamicDataImpl implements BatchErrorResult
{
   private static final long serialVersionUID = 1L;

   private Exception[]       error;

   public BatchErrorResultImpl()
   {
   }

   /**
    * Keeps the caller's array reference rather than a copy, so later changes the caller makes to
    * that array are visible through getError.
    */
   public BatchErrorResultImpl(Exception[] error)
   {
      this.error = error;
   }

   public Exception[] getError()
   {
      return this.error;
   }

   public void setError(Exception[] error)
   {
      this.error = error;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.BatchErrorResult) {\n");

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
      objString.append("error = ");
      // A null array prints null while an empty array prints an empty bracketed list, so the
      // output keeps the two cases apart.
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // The element label is fixed text and is written whatever concrete exception classes the
         // array holds.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < this.getError().length; i++) {
            objString.append("      ");
            // Each exception becomes text through string concatenation, which uses its toString
            // and turns a null element into the text null, before StringUtil.indent is applied.
            objString.append(StringUtil.indent("" + this.getError()[i], true));
            if (i < this.getError().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
