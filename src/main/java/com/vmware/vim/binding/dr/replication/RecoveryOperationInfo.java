/*
 * Carries two int counters for a recovery operation, warningCnt and errorCnt, in that property
 * order. The values are set through a constructor, setters or the public fields, and toString
 * prints them below the inherited dynamic data.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrReplicationRecoveryOperationInfo")
@data
@propertyOrder({
  "warningCnt",
  "errorCnt",
  })
public class RecoveryOperationInfo extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;

  // Both counters start at 0, the int default, so a freshly built object reads as zero warnings
  // and zero errors.
  public RecoveryOperationInfo() {}

  // Stores the counts as given. Negative values are not rejected.
  public RecoveryOperationInfo(
        int warningCnt,
        int errorCnt) {
     this.warningCnt = warningCnt;
     this.errorCnt = errorCnt;
  }

  // Being a primitive int, this can never be null, so "not set" and a count of 0 look the same.
  public int warningCnt;

  @versionClass(version0.class)
  public int getWarningCnt() { return this.warningCnt; }

  @versionClass(version0.class)
  public void setWarningCnt(int warningCnt) { this.warningCnt = warningCnt; }

  public int errorCnt;

  @versionClass(version0.class)
  public int getErrorCnt() { return this.errorCnt; }

  @versionClass(version0.class)
  public void setErrorCnt(int errorCnt) { this.errorCnt = errorCnt; }

  // For counts (2, 0), the output ends with the lines "warningCnt = 2," and "errorCnt = 0",
  // followed by the closing brace.
  @Override
  public String toString() {
     StringBuilder objString = new StringBuilder(160);
     objString.append("(dr.replication.RecoveryOperationInfo) {\n");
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
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
           if (i < getDynamicProperty().length - 1) {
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
     objString.append(getWarningCnt());
     objString.append(",\n");
     objString.append("   ");
     objString.append("errorCnt = ");
     objString.append(getErrorCnt());
     objString.append("\n}");
     return objString.toString();
  }
}
