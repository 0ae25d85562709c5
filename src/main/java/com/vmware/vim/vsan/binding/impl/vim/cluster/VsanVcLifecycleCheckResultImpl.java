/*
 * Carries the outcome of a lifecycle precheck as a mutable data object: a status string, an array
 * of LifecyclePreCheckResult entries and one LifecycleConfigDetails. Constructors and setters
 * assign the given values unchanged, with no validation of status and no copy of the array.
 * toString renders the inherited dynamic fields first, then the status. After that it prints each
 * precheck result as an element of a bracketed, comma-separated list, and finally the config
 * details as one indented nested block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcLifecycleCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.LifecycleConfigDetails;
import com.vmware.vim.vsan.binding.vim.vsan.LifecyclePreCheckResult;

/**
 * VsanVcLifecycleCheckResult contains the results for precheck in VC.
 * vim.cluster.VsanVcLifecycleCheckResult
 */
public class VsanVcLifecycleCheckResultImpl extends DynamicDataImpl
      implements VsanVcLifecycleCheckResult {
   private static final long serialVersionUID = 1L;

   /**
    * Free text with no checks applied here; a null status prints as null in toString.
    */
   private String status;

   /**
    * The caller's array is kept as is; mutating it afterwards changes what this object returns and
    * prints.
    */
   private LifecyclePreCheckResult[] preCheckResults;

   private LifecycleConfigDetails configDetails;

   public VsanVcLifecycleCheckResultImpl() {
   }

   public VsanVcLifecycleCheckResultImpl(
         String status,
         LifecyclePreCheckResult[] preCheckResults,
         LifecycleConfigDetails configDetails) {
      this.status = status;
      this.preCheckResults = preCheckResults;
      this.configDetails = configDetails;
   }

   @Override
   public String getStatus() {
      return this.status;
   }

   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public LifecyclePreCheckResult[] getPreCheckResults() {
      return this.preCheckResults;
   }

   @Override
   public void setPreCheckResults(
         LifecyclePreCheckResult[] preCheckResults) {
      this.preCheckResults = preCheckResults;
   }

   @Override
   public LifecycleConfigDetails getConfigDetails() {
      return this.configDetails;
   }

   @Override
   public void setConfigDetails(
         LifecycleConfigDetails configDetails) {
      this.configDetails = configDetails;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanVcLifecycleCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Same list format as the precheck results below: each element goes on its own line after
         // six spaces.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ").append(getStatus())
            .append(",\n");
      objString.append("   ").append("preCheckResults = ");
      // Null prints as null; an empty array prints an opening line and a closing bracket with no
      // elements.
      if (getPreCheckResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.LifecyclePreCheckResult) [\n");
         for (int i = 0; i < getPreCheckResults().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getPreCheckResults()[i], true));
            // With two results, only index 0 gets a comma, since 0 < 1 holds but 1 < 1 does not.
            if (i < getPreCheckResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("configDetails = ");
      // The config details are a single nested object, so they get a null check and indent with
      // false rather than the list format.
      if (getConfigDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + getConfigDetails(), false));
      }
      // configDetails is the last field, so no trailing comma is written before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
