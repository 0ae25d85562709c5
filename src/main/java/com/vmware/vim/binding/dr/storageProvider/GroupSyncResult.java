/*
 * Combines the warning and error counts of RecoveryOperationInfo with one GroupStorageOpResult,
 * which the class comment says records the replication sync status of a protection group. Callers
 * either build it empty and use the setter, or pass the counts and the result to the constructor,
 * which hands the counts to the superclass. toString then prints the dynamic fields, the counts
 * and the nested result, in that order.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.replication.RecoveryOperationInfo;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This captures synchronization status of the replication on a ProtectionGroup.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderGroupSyncResult")
@data
@propertyOrder("storageOpResult")
public class GroupSyncResult
   extends RecoveryOperationInfo
{
  /**
   * Fixed serialization version; changing it makes instances serialized before the change fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * No check keeps this non-null; a null value shows as null in toString.
   */
  public GroupStorageOpResult                  storageOpResult;
  
  public GroupSyncResult()
  {
  }
  
  public GroupSyncResult(
      int warningCnt, 
      int errorCnt, 
      GroupStorageOpResult storageOpResult)
  {
    // The superclass stores the counts; this class reads them only through the inherited getters.
    super(warningCnt, errorCnt);
    this.storageOpResult = storageOpResult;
  }
  
  @versionClass(version0.class)
  public GroupStorageOpResult getStorageOpResult()
  {
    return this.storageOpResult;
  }
  
  @versionClass(version0.class)
  public void setStorageOpResult(GroupStorageOpResult storageOpResult)
  {
    this.storageOpResult = storageOpResult;
  }

  /**
   * Counts are appended as numbers, while the nested result is rendered by its own toString and
   * passed to StringUtil.indent with false.
   */
  public String toString()
  {
    StringBuilder objString = new StringBuilder(200);        
    objString.append("(dr.storageProvider.GroupSyncResult) {\n");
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
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getDynamicProperty()[i] + "", true));
        // The comma is skipped only for the last dynamic property, so a one-element list has none.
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
    objString.append("warningCnt = ");
    objString.append(this.getWarningCnt());
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("errorCnt = ");
    objString.append(this.getErrorCnt());
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("storageOpResult = ");
    if (this.getStorageOpResult() == null) {
      objString.append("null");
    } else {
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
            this.getStorageOpResult() + "", false));
    }
    // No comma after the final field, since the closing brace comes next.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
