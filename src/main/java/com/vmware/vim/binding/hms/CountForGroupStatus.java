/*
 * Records, for one group status string, how many groups have that status and how many of those are
 * in RPO violation, as a serializable data object. The counts are long values set by the
 * constructor, the setters or the public fields. toString lists the status and both counts after
 * the dynamic-type block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Number of groups with a given status.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsCountForGroupStatus")
@data
@propertyOrder({ "status", "totalCount", "rpoViolationCount" })
public class CountForGroupStatus extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor. Invoked indirectly when deserializing the object.
    * In most cases, should not be directly invoked from substantive client code.
    */
   public CountForGroupStatus() {
   }
   
   // Values are stored as given; nothing keeps rpoViolationCount at or below totalCount, or either
   // count non-negative, so (s, 5, 7) is accepted.
   public CountForGroupStatus(String status, long totalCount, long rpoViolationCount) {
      this.status = status;
      this.totalCount = totalCount;
      this.rpoViolationCount = rpoViolationCount;
   }
   
   // status is null after the default constructor and then prints as null in toString.
   public String status;
   // The counts are primitive longs, zero by default and unable to hold null, which is why
   // toString appends them without a null check.
   public long totalCount;
   public long rpoViolationCount;
   
   /**
    * The status that is being counted
    */
   @versionClass(version7.class)
   public String getStatus() { return status; }
   @versionClass(version7.class)
   public void setStatus(String status) {
      this.status = status;
   }
   
   /**
    * The total number of groups with this status
    */
   @versionClass(version7.class)
   public long getTotalCount() { return totalCount; }
   @versionClass(version7.class)
   public void setTotalCount(long totalCount) {
      this.totalCount = totalCount;
   }
   
   /**
    * The number of groups with this status that are currently in RPO
    * violation.
    */
   @versionClass(version7.class)
   public long getRpoViolationCount() { return rpoViolationCount; }
   @versionClass(version7.class)
   public void setRpoViolationCount(long rpoViolationCount) {
      this.rpoViolationCount = rpoViolationCount;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.CountForGroupStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // A null property array prints null; otherwise each entry is indented on its own line, with
      // a comma after every entry but the last.
      objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null) {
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
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("totalCount = ").append(getTotalCount()).append(",\n");
      // rpoViolationCount is last, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("   ").append("rpoViolationCount = ").append(getRpoViolationCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
