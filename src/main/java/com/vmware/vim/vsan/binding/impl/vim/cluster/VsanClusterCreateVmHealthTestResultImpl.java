/*
 * Carries a create-VM health test result: one cluster-level proactive result and an array of
 * per-host results, built on DynamicDataImpl. The constructor and the setters store references
 * without checking or copying them. toString renders the whole tree as indented text by embedding
 * each nested object's own toString output.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterCreateVmHealthTestResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostCreateVmHealthTestResult;

public class VsanClusterCreateVmHealthTestResultImpl extends DynamicDataImpl implements VsanClusterCreateVmHealthTestResult {

   private static final long serialVersionUID = 1L;

   private VsanClusterProactiveTestResult clusterResult;
   /**
    * Kept by reference. In toString, a null array prints "null", while an empty array prints an
    * empty bracket pair.
    */
   private VsanHostCreateVmHealthTestResult[] hostResults;

   public VsanClusterCreateVmHealthTestResultImpl() {
      super();
   }

   /**
    * Either argument may be null; nothing is checked or copied.
    */
   public VsanClusterCreateVmHealthTestResultImpl(
         VsanClusterProactiveTestResult clusterResult, VsanHostCreateVmHealthTestResult[] hostResults) {
      super();
      this.clusterResult = clusterResult;
      this.hostResults = hostResults;
   }

   @Override
   public VsanClusterProactiveTestResult getClusterResult() {
      return clusterResult;
   }

   @Override
   public void setClusterResult(VsanClusterProactiveTestResult clusterResult) {
      this.clusterResult = clusterResult;
   }

   @Override
   public VsanHostCreateVmHealthTestResult[] getHostResults() {
      return hostResults;
   }

   @Override
   public void setHostResults(VsanHostCreateVmHealthTestResult[] hostResults) {
      this.hostResults = hostResults;
   }

   @Override
   public String toString() {
      // Initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterCreateVmHealthTestResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma test compares i with length - 1. With three properties, commas follow the
         // first two and not the third.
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
      objString.append("   ").append("clusterResult = ");
      if (getClusterResult() == null) {
         objString.append("null");
      } else {
         // The nested result's text is run through StringUtil.indent with false because it is a
         // single value, not a list element.
         objString.append(StringUtil.indent("" + getClusterResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostResults = ");
      if (getHostResults() == null) {
         objString.append("null");
      } else {
         // Each host result is turned into text by "" + concatenation, so a null element prints
         // "null" instead of throwing.
         objString.append("(vim.cluster.VsanHostCreateVmHealthTestResult) [\n");
         for (int i = 0; i < getHostResults().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getHostResults()[i], true));
            if (i < getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // hostResults is the final field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
