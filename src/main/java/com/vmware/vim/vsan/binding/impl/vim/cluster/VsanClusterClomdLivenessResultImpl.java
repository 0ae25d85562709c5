/*
 * Bundles an array of per-host results with a primitive issue flag into one mutable value object.
 * The flag and the array are independent fields: nothing here sets issueFound from the array's
 * contents, so whoever fills the object decides both. toString prints the inherited dynamic
 * fields, then every host result nested inside the outer block, and the flag last.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterClomdLivenessResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostClomdLivenessResult;

public class VsanClusterClomdLivenessResultImpl extends DynamicDataImpl implements VsanClusterClomdLivenessResult {
   private static final long serialVersionUID = 1L;
   private VsanHostClomdLivenessResult[] clomdLivenessResult;
   /**
    * Primitive, so it is false until set and is never null.
    */
   private boolean issueFound;

   public VsanClusterClomdLivenessResultImpl() {
   }

   /**
    * The result array is stored by reference, not copied, and null is allowed.
    */
   public VsanClusterClomdLivenessResultImpl(VsanHostClomdLivenessResult[] clomdLivenessResult, boolean issueFound) {
      this.clomdLivenessResult = clomdLivenessResult;
      this.issueFound = issueFound;
   }

   public VsanHostClomdLivenessResult[] getClomdLivenessResult() {
      return this.clomdLivenessResult;
   }

   public void setClomdLivenessResult(VsanHostClomdLivenessResult[] clomdLivenessResult) {
      this.clomdLivenessResult = clomdLivenessResult;
   }

   public boolean isIssueFound() {
      return this.issueFound;
   }

   public void setIssueFound(boolean issueFound) {
      this.issueFound = issueFound;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterClomdLivenessResult) {\n");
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

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("clomdLivenessResult = ");
      if (this.getClomdLivenessResult() == null) {
         objString.append("null");
      } else {
         // Per-host entries go through StringUtil.indent with true, as the dynamic properties do.
         // An empty array prints "(vim.cluster.VsanHostClomdLivenessResult) [\n   ]", while a null
         // one prints null.
         objString.append("(vim.cluster.VsanHostClomdLivenessResult) [\n");

         for(int i = 0; i < this.getClomdLivenessResult().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getClomdLivenessResult()[i], true));
            if (i < this.getClomdLivenessResult().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("issueFound = ");
      // Printed as true or false via append(boolean). It comes after the array, so it ends the
      // block just before "\n}".
      objString.append(this.isIssueFound());
      objString.append("\n}");
      return objString.toString();
   }
}
