/*
 * Holds per-host liveness results plus a cluster-wide issueFound flag on DynamicDataImpl. The flag
 * is stored independently, and no code here derives it from the host array. toString lists the
 * dynamic data, then each host result as indented nested text, then the flag.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDpdLivenessResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostDpdLivenessResult;

public class VsanClusterDpdLivenessResultImpl extends DynamicDataImpl implements VsanClusterDpdLivenessResult {

   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference, with no copy; null and empty arrays print differently in toString.
    */
   private VsanHostDpdLivenessResult[] dpdLivenessResult;
   /**
    * A primitive, false until it is set.
    */
   private boolean issueFound;

   public VsanClusterDpdLivenessResultImpl() {
      super();
   }

   /**
    * Stores both arguments directly; a null array is accepted.
    */
   public VsanClusterDpdLivenessResultImpl(
         VsanHostDpdLivenessResult[] dpdLivenessResult, boolean issueFound) {
      super();
      this.dpdLivenessResult = dpdLivenessResult;
      this.issueFound = issueFound;
   }

   @Override
   public VsanHostDpdLivenessResult[] getDpdLivenessResult() {
      return dpdLivenessResult;
   }

   @Override
   public void setDpdLivenessResult(VsanHostDpdLivenessResult[] dpdLivenessResult) {
      this.dpdLivenessResult = dpdLivenessResult;
   }

   /**
    * Returns only the stored flag; it is not computed from dpdLivenessResult.
    */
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
      // 160 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterDpdLivenessResult) {\n");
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
      objString.append("   ").append("dpdLivenessResult = ");
      if (getDpdLivenessResult() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostDpdLivenessResult) [\n");
         // Each element's own toString is indented with true. The comma goes after all but the
         // last element: for three results, after the first two.
         for (int i = 0; i < getDpdLivenessResult().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDpdLivenessResult()[i], true));
            if (i < getDpdLivenessResult().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The flag is the final field, so a plain newline precedes the closing brace.
      objString.append("   ").append("issueFound = ").append(isIssueFound()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
