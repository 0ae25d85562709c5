/*
 * Collects the per-object outcomes of one named operation: an operation string plus an array of
 * VsanEpicObjectResult entries. Values are set through the constructor or setters and returned
 * unchanged, with the array held by reference. toString prints the inherited dynamic entries, the
 * operation name and then every object result, each rendered by its own toString and nested inside
 * this object's block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEpicObjectResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEpicOperationResult;

public class VsanEpicOperationResultImpl extends DynamicDataImpl implements VsanEpicOperationResult {
   private static final long serialVersionUID = 1L;
   private String operation;
   /**
    * A null array and an empty array print differently: null versus an empty bracketed list.
    */
   private VsanEpicObjectResult[] objectResults;

   public VsanEpicOperationResultImpl() {
   }

   /**
    * Stored without checks; the array is not copied, so the caller still shares it.
    */
   public VsanEpicOperationResultImpl(String operation, VsanEpicObjectResult[] objectResults) {
      this.operation = operation;
      this.objectResults = objectResults;
   }

   @Override
   public String getOperation() {
      return this.operation;
   }
   @Override
   public void setOperation(String operation) {
      this.operation = operation;
   }

   @Override
   public VsanEpicObjectResult[] getObjectResults() {
      return this.objectResults;
   }
   @Override
   public void setObjectResults(VsanEpicObjectResult[] objectResults) {
      this.objectResults = objectResults;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows as nested results are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanEpicOperationResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
      objString.append("   ").append("objectResults = ");
      if(getObjectResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanEpicObjectResult) [\n");
         for(int i = 0; i < getObjectResults().length; i++) {
            // Each entry renders as its own multi-line block before indent is applied; a null
            // entry concatenates to the text null, so it prints without throwing.
            objString.append("      ").append(StringUtil.indent("" + getObjectResults()[i], true));
            if(i < getObjectResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes with a newline and brace and no comma after the final list.
      objString.append("\n}");
      return objString.toString();
   }

}
