/*
 * Collects per-host datastore usage results, an optional cluster usage threshold and an issueFound
 * flag on DynamicDataImpl. The three values are set independently, and nothing here ties
 * issueFound to the host results or to the threshold. toString prints dynamic data first, then the
 * host list, the threshold and the flag, in that fixed order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDatastoreUsageResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostDatastoreUsageResult;

public class VsanClusterDatastoreUsageResultImpl extends DynamicDataImpl implements VsanClusterDatastoreUsageResult {

   private static final long serialVersionUID = 1L;

   private VsanHostDatastoreUsageResult[] datastoreUsageResult;
   /**
    * Boxed, so null means no threshold is set. Unboxing that null into an int throws
    * NullPointerException.
    */
   private Integer clusterConfiguredUsageThreshold;
   /**
    * A primitive that defaults to false under the no-argument constructor.
    */
   private boolean issueFound;

   public VsanClusterDatastoreUsageResultImpl() {
      super();
   }

   /**
    * Keeps the array by reference and accepts a null threshold.
    */
   public VsanClusterDatastoreUsageResultImpl(
         VsanHostDatastoreUsageResult[] datastoreUsageResult, Integer clusterConfiguredUsageThreshold, boolean issueFound) {
      super();
      this.datastoreUsageResult = datastoreUsageResult;
      this.clusterConfiguredUsageThreshold = clusterConfiguredUsageThreshold;
      this.issueFound = issueFound;
   }

   @Override
   public VsanHostDatastoreUsageResult[] getDatastoreUsageResult() {
      return datastoreUsageResult;
   }

   @Override
   public void setDatastoreUsageResult(VsanHostDatastoreUsageResult[] datastoreUsageResult) {
      this.datastoreUsageResult = datastoreUsageResult;
   }

   /**
    * May return null; callers that compare it numerically must check for that first.
    */
   @Override
   public Integer getClusterConfiguredUsageThreshold() {
      return clusterConfiguredUsageThreshold;
   }

   @Override
   public void setClusterConfiguredUsageThreshold(Integer clusterConfiguredUsageThreshold) {
      this.clusterConfiguredUsageThreshold = clusterConfiguredUsageThreshold;
   }

   @Override
   public boolean isIssueFound() {
      return issueFound;
   }

   @Override
   public void setIssueFound(boolean issueFound) {
      this.issueFound = issueFound;
   }

   @Override
   public String toString() {
      // 200 is only the initial capacity.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterDatastoreUsageResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreUsageResult = ");
      // With two host results, the first entry is followed by a comma and the second is not. A
      // null array prints "null", and an empty one prints just the brackets.
      if (getDatastoreUsageResult() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostDatastoreUsageResult) [\n");
         for (int i = 0; i < getDatastoreUsageResult().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDatastoreUsageResult()[i], true));
            if (i < getDatastoreUsageResult().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // append(Object) prints the threshold's decimal value, or "null" when unset.
      objString.append("   ").append("clusterConfiguredUsageThreshold = ").append(getClusterConfiguredUsageThreshold()).append(",\n");
      // issueFound is the last field, so it has no trailing comma.
      objString.append("   ").append("issueFound = ").append(isIssueFound()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
