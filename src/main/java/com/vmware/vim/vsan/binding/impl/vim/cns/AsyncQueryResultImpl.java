/*
 * Carries a query result for one volume operation and extends VolumeOperationResultImpl, which
 * supplies the volume id and the fault. The three-argument constructor hands volumeId and fault to
 * the parent and keeps only queryResult here. toString prints the inherited fields first and then
 * queryResult, reading all of them through getters. Any of the three may be null, and nothing here
 * ties a non-null fault to a missing query result.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.AsyncQueryResult;
import com.vmware.vim.vsan.binding.vim.cns.QueryResult;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class AsyncQueryResultImpl extends VolumeOperationResultImpl
   implements AsyncQueryResult {

   private static final long serialVersionUID = 1L;

   private QueryResult queryResult;

   public AsyncQueryResultImpl() {
   }

   /**
    * The parent constructor receives volumeId and fault before this class stores queryResult, as
    * Java requires super to run first.
    */
   public AsyncQueryResultImpl(
      VolumeId volumeId,
      Exception fault,
      QueryResult queryResult) {
      super(volumeId, fault);
      this.queryResult = queryResult;
   }

   @Override
   public QueryResult getQueryResult() {
      return queryResult;
   }

   @Override
   public void setQueryResult(QueryResult queryResult) {
      this.queryResult = queryResult;
   }

   @Override
   public String toString() {
      // 200 is an initial capacity for three nested objects plus the property list, not a limit.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.AsyncQueryResult)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      // The fault prints through the exception's own toString and is then re-indented like the
      // other nested values.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("queryResult = ");
      if (getQueryResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getQueryResult(), false));
      }
      // queryResult is the last field, so it ends with a newline instead of a comma.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
