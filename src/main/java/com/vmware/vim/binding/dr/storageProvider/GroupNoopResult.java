/*
 * Carries only the warning and error counts it inherits from RecoveryOperationInfo and adds no
 * fields of its own. The two-argument constructor hands both counts to the superclass, and
 * toString prints the dynamic type, any dynamic properties, then the two counts through the
 * inherited getters.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Result object to reflect a no-op operation
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderGroupNoopResult")
@data
public class GroupNoopResult extends com.vmware.vim.binding.dr.replication.RecoveryOperationInfo {
   private static final long serialVersionUID = 1L;

   public GroupNoopResult() {
   }

   public GroupNoopResult(
         int warningCnt,
         int errorCnt)
   {
          // The counts are stored by the superclass, so this class has no state to set.
          super(warningCnt, errorCnt);
   }




   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storageProvider.GroupNoopResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0;i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // A comma goes after every element but the last: with three properties, commas follow
            // indexes 0 and 1 only.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("warningCnt = ").append(getWarningCnt()).append(",\n");
      // errorCnt is the last field printed, so its line ends with a bare newline rather than a
      // comma.
      objString.append("   ").append("errorCnt = ").append(getErrorCnt()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
