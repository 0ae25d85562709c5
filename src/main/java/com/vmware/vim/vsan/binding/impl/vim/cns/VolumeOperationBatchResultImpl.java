/*
 * Wraps an array of per-volume operation results as a vim.cns.VolumeOperationBatchResult, with a
 * getter, a setter and a toString. toString prints each result indented in a bracketed list. The
 * class extends VolumeOperationBatchResult directly, so dynamicType and dynamicProperty in
 * toString come from that superclass.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeOperationBatchResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeOperationResult;

public class VolumeOperationBatchResultImpl extends VolumeOperationBatchResult {

   private static final long serialVersionUID = 1L;

   public VolumeOperationBatchResultImpl() {
   }

   /**
    * The array is stored by reference, without copying or null checks, so edits to the caller's
    * array later show up here.
    */
   public VolumeOperationBatchResultImpl(VolumeOperationResult[] volumeResults) {
      this.volumeResults = volumeResults;
   }

   private VolumeOperationResult[] volumeResults;

   @Override
   public VolumeOperationResult[] getVolumeResults() {
      return this.volumeResults;
   }

   @Override
   public void setVolumeResults(VolumeOperationResult[] volumeResults) {
      this.volumeResults = volumeResults;
   }

   @Override
   public String toString() {
      // 120 is the initial capacity; the builder expands for larger batches.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cns.VolumeOperationBatchResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeResults = ");
      // Null prints null, and an empty array prints the header and closing bracket with no
      // entries. With n entries there are n-1 commas, one after each entry except the last; for
      // example, four results give three commas.
      if (getVolumeResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.VolumeOperationResult) [\n");
         for (int i = 0; i < getVolumeResults().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVolumeResults()[i], true));
            if (i < getVolumeResults().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
