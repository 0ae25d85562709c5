/*
 * Pairs a string identifier with a single BatchErrorResult and prints both as a labelled text
 * block after the inherited dynamic type and properties. The nested result is embedded through its
 * own toString.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.BatchErrorResult;
import com.vmware.vim.binding.sms.storage.BatchReturnStatus;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class BatchReturnStatusImpl extends DynamicDataImpl implements BatchReturnStatus
{
   private static final long serialVersionUID = 1L;

   private String            uniqueId;
   private BatchErrorResult  returnStatus;

   public BatchReturnStatusImpl()
   {
   }

   /**
    * Both arguments are stored unchanged, and either may be null.
    */
   public BatchReturnStatusImpl(String uniqueId, BatchErrorResult returnStatus)
   {
      this.uniqueId = uniqueId;
      this.returnStatus = returnStatus;
   }

   public String getUniqueId()
   {
      return this.uniqueId;
   }

   public void setUniqueId(String uniqueId)
   {
      this.uniqueId = uniqueId;
   }

   public BatchErrorResult getReturnStatus()
   {
      return this.returnStatus;
   }

   /**
    * Stores the reference passed, so later changes to that result object show up when this holder
    * is printed.
    */
   public void setReturnStatus(BatchErrorResult returnStatus)
   {
      this.returnStatus = returnStatus;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.BatchReturnStatus) {\n");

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
      objString.append("uniqueId = ");
      // A null identifier appends the word null.
      objString.append(this.getUniqueId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("returnStatus = ");
      // Unlike the array fields elsewhere, this single nested object gets no bracket list. Its own
      // text is passed to StringUtil.indent with false and appended right after the label.
      if (this.getReturnStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReturnStatus(), false));
      }
      // A newline without a comma marks this as the last field before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
