/*
 * Extends RecoveryOperationInfo's warning and error counts with one nested GroupStorageOpResult.
 * The three-argument constructor passes the counts to the superclass and stores the nested result
 * as given. toString prints the dynamic type and properties, then the inherited counts, then the
 * nested result.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Result information for a PrepareFailover operation
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderGroupPrepareFailoverResult")
@data
@propertyOrder({ "storageOpResult"})
public class GroupPrepareFailoverResult extends com.vmware.vim.binding.dr.replication.RecoveryOperationInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Details on the streams created at the recovery site.
    */
   public GroupStorageOpResult storageOpResult;

   public GroupPrepareFailoverResult() {
   }

   public GroupPrepareFailoverResult(
         int warningCnt,
         int errorCnt,
         GroupStorageOpResult storageOpResult)
   {
          // Java requires the super call first; the two counts are kept by RecoveryOperationInfo,
          // not here.
          super(warningCnt, errorCnt);
          // The reference is stored as passed, with no null check, so a null storageOpResult is
          // allowed and prints as "null".
          this.storageOpResult = storageOpResult;
   }



   /**
    * Getter for the given property
    *
    * @return Details on the streams created at the recovery site.
    */
   @versionClass(version0.class)
   public GroupStorageOpResult getStorageOpResult() {
      return this.storageOpResult;
   }

   /**
    * Setter for the given property
    *
    * @param storageOpResult Details on the streams created at the recovery site.
    */
   @versionClass(version0.class)
   public void setStorageOpResult(GroupStorageOpResult storageOpResult) {
      this.storageOpResult = storageOpResult;
   }


   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storageProvider.GroupPrepareFailoverResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0;i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // Commas separate elements but none follows the last: for two properties, only index 0
            // gets one.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("warningCnt = ").append(getWarningCnt()).append(",\n");
      // Unlike the last field, errorCnt ends with a comma because storageOpResult follows it.
      objString.append("   ").append("errorCnt = ").append(getErrorCnt()).append(",\n");
      objString.append("   ").append("storageOpResult = ");
      // A null result prints the literal "null" instead of going through the indent helper.
      if(getStorageOpResult() == null) {
         objString.append("null");
      } else {
         // The nested result's own toString text is passed to StringUtil.indent, here with false
         // as the second argument where the dynamic-property loop passes true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getStorageOpResult(), false));
      }
      objString.append("\n");
      // The closing brace is written after a newline, so the output always ends with "}" on its
      // own line.
      objString.append("}");
      return objString.toString();
   }
}
