/*
 * Holds the outcome of a label search: an array of key-value labels and a flag. The flag is a
 * primitive boolean, so it cannot be null and is false after the no-argument constructor. Values
 * are stored and returned as given. toString prints the labels as an indented list and the flag as
 * true or false.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.SearchLabelResult;

/**
 * vim.cns.SearchLabelResult
 */
public class SearchLabelResultImpl extends DynamicDataImpl implements SearchLabelResult {

   private static final long serialVersionUID = 1L;
   /**
    * May be null or empty; a null array prints as "null", while an empty array prints as an empty
    * bracketed list.
    */
   private KeyValue[] labels;
   /**
    * Without a constructor argument or setter call, this field keeps Java's default of false.
    */
   private boolean hasMoreResults;

   public SearchLabelResultImpl() {
   }

   /**
    * Both values are stored directly; the labels array is not copied.
    */
   public SearchLabelResultImpl(KeyValue[] labels,
                             boolean hasMoreResults) {
      this.labels = labels;
      this.hasMoreResults = hasMoreResults;
   }

   @Override
   public KeyValue[] getLabels() {
      return this.labels;
   }

   @Override
   public void setLabels(KeyValue[] labels) {
      this.labels = labels;
   }

   @Override
   public boolean isHasMoreResults() {
      return this.hasMoreResults;
   }

   @Override
   public void setHasMoreResults(boolean hasMoreResults) {
      this.hasMoreResults = hasMoreResults;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity, enough for a short label list.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.SearchLabelResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("labels = ");
      if (getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getLabels().length; i++) {
            // Each label is converted with "" + element, then indented so that multi-line output
            // stays nested under the list.
            objString.append("      ").append(StringUtil.indent("" + getLabels()[i], true));
            if (i < getLabels().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A primitive boolean, so it prints as "true" or "false" and never as "null"; as the last
      // field it ends without a comma.
      objString.append("   ").append("hasMoreResults = ").append(isHasMoreResults()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
