/*
 * Stores a configured usage threshold, a measured usage value and a threshold-exceeded flag, and
 * prints them as text. The three fields are independent. Nothing here compares currentUsage with
 * the threshold, so thresholdExceeded holds whatever the constructor or setter was given.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanDatastoreUsageResult;

public class VsanDatastoreUsageResultImpl extends     DynamicDataImpl
                                          implements  VsanDatastoreUsageResult {

   private static final long serialVersionUID = 1L;

   /**
    * The primitive fields start at 0, 0.0f and false, so an unset object prints those values
    * instead of null.
    */
   public VsanDatastoreUsageResultImpl() {
   }

   public VsanDatastoreUsageResultImpl(
      int configuredUsageThreshold,
      float currentUsage,
      boolean thresholdExceeded
   ) {
      // Primitives are copied in with no range check, so a negative threshold is stored as given.
      this.configuredUsageThreshold = configuredUsageThreshold;
      this.currentUsage = currentUsage;
      this.thresholdExceeded = thresholdExceeded;
   }

   // configuredUsageThreshold
   private int configuredUsageThreshold;
   @Override
   public int getConfiguredUsageThreshold() {
      return this.configuredUsageThreshold;
   }
   @Override
   public void setConfiguredUsageThreshold(int configuredUsageThreshold) {
      this.configuredUsageThreshold = configuredUsageThreshold;
   }

   // currentUsage
   private float currentUsage;
   /**
    * A float keeps about seven significant decimal digits, so more precise usage figures are
    * rounded when stored.
    */
   @Override
   public float getCurrentUsage() {
      return this.currentUsage;
   }
   @Override
   public void setCurrentUsage(float currentUsage) {
      this.currentUsage = currentUsage;
   }

   // thresholdExceeded
   private boolean thresholdExceeded;
   @Override
   public boolean isThresholdExceeded() {
      return this.thresholdExceeded;
   }
   @Override
   public void setThresholdExceeded(boolean thresholdExceeded) {
      this.thresholdExceeded = thresholdExceeded;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanDatastoreUsageResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("configuredUsageThreshold = ");
      // The int is appended in decimal; these primitive fields need no null branches.
      objString.append(getConfiguredUsageThreshold());
      objString.append(",\n");
      objString.append("   ").append("currentUsage = ");
      // append(float) uses Float's text form, so 0.5f prints as 0.5 and 1.0E7f prints in exponent
      // notation as 1.0E7.
      objString.append(getCurrentUsage());
      objString.append(",\n");
      objString.append("   ").append("thresholdExceeded = ");
      objString.append(isThresholdExceeded());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
