/*
 * Describes the outcome of a sync recovery operation. It combines the warning and error counts
 * held by the parent RecoveryOperationInfo with a GroupSyncResult. The constructor hands the two
 * counts to the parent and stores the result. The public result field can also be set directly or
 * through setResult. toString prints the inherited dynamic data, both counts and then the result.
 */
package com.vmware.vim.binding.dr.hbrProvider;

import com.vmware.vim.binding.dr.replication.RecoveryOperationInfo;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName(value = "HbrSyncOperationInfo")
@data
@propertyOrder(value = "result")
public class SyncOperationInfo extends RecoveryOperationInfo {
   private static final long serialVersionUID = 1L;

   public GroupSyncResult result;

   public SyncOperationInfo() {}

   /**
    * Both counts are ints passed straight to the parent; no check here rejects negative values.
    */
   public SyncOperationInfo(final int warningCnt, final int errorCnt, final GroupSyncResult result) {
      super(warningCnt, errorCnt);
      this.result = result;
   }

   @versionClass(version0.class)
   public GroupSyncResult getResult() {
      return this.result;
   }

   @versionClass(version0.class)
   public void setResult(final GroupSyncResult result) {
      this.result = result;
   }

   @Override
   public String toString() {
      // The capacity of 200 only presizes the builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.hbrProvider.SyncOperationInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Follows the same element-per-line layout as the other data types. A null array prints
      // "null"; an empty one prints "[" and then "   ]".
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("warningCnt = ");
      // The counts come from the parent's accessors, since this class declares no fields for them.
      objString.append(getWarningCnt());
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorCnt = ");
      objString.append(getErrorCnt());
      objString.append(",\n");
      objString.append("   ");
      objString.append("result = ");
      if(getResult() == null) {
         objString.append("null");
      } else {
         // A set result is rendered through its own toString and passed to StringUtil.indent with
         // false.
         objString.append(StringUtil.indent("" + getResult(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
