/*
 * Extends an upgrade status with two fields: a flag that marks the status as belonging to a
 * precheck, and the precheck result object. The full constructor passes the five inherited values
 * to the superclass and then stores its own two. `toString` lists the inherited dynamic fields,
 * then the inherited status fields, then the two new fields, and it nests the history items and
 * the precheck result with indentation.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extended upgrade status.
 */
@versionClass(version11.class)
@wsdlName("VsanUpgradeStatusEx")
@data
@propertyOrder({ "isPrecheck", "precheckResult" })
public class VsanUpgradeStatusEx extends VsanUpgradeSystem.UpgradeStatus {

   // Serialization id; changing it breaks reading instances that were stored earlier.
   private static final long serialVersionUID = 1;

   /**
    * Whether this status belongs to a precheck.
    */
   public Boolean isPrecheck;

   /**
    * Result of the precheck, if available.
    */
   public VsanDiskFormatConversionCheckResult precheckResult;

   public VsanUpgradeStatusEx() {
   }

   // `inProgress` is a primitive `boolean`, so it cannot be null, while the other flags are boxed
   // and may be.
   public VsanUpgradeStatusEx(
      boolean inProgress,
      VsanUpgradeSystem.UpgradeHistoryItem[] history,
      Boolean aborted,
      Boolean completed,
      Integer progress,
      Boolean isPrecheck,
      VsanDiskFormatConversionCheckResult precheckResult)
   {
      // Java requires the superclass constructor to run first; the two subclass fields are
      // assigned after it.
      super(inProgress, history, aborted, completed, progress);
      this.isPrecheck = isPrecheck;
      this.precheckResult = precheckResult;
   }

   /**
    * @deprecated use {@link #getIsPrecheck()}.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isIsPrecheck() {

      // Marked deprecated, yet it reads the same field as `getIsPrecheck`, so the two accessors
      // always agree.
      return isPrecheck;

   }

   @optional
   @versionClass(version11.class)
   public Boolean getIsPrecheck() {

      return isPrecheck;

   }

   @optional
   @versionClass(version11.class)
   public void setIsPrecheck(Boolean isPrecheck) {

      this.isPrecheck = isPrecheck;

   }

   @optional
   @versionClass(version11.class)
   public VsanDiskFormatConversionCheckResult getPrecheckResult() {

      return precheckResult;

   }

   @optional
   @versionClass(version11.class)
   public void setPrecheckResult(VsanDiskFormatConversionCheckResult precheckResult) {

      this.precheckResult = precheckResult;

   }

   @Override
   public String toString() {
      // The initial capacity of 360 is larger than in the simpler classes because this output has
      // more fields; the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(360);
      
      objString.append("(vim.cluster.VsanUpgradeStatusEx) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("inProgress = ");
      objString.append(isInProgress()).append(",\n");
      objString.append("   ").append("history = ");
      // A null history prints `null`; otherwise the history uses the same comma-separated,
      // indented layout as the dynamic-property loop above.
      if (getHistory() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.UpgradeHistoryItem) [\n");
         for (int i = 0; i < getHistory().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getHistory()[i], true));
            if (i < getHistory().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("aborted = ");
      objString.append(isAborted()).append(",\n");
      objString.append("   ").append("completed = ");
      objString.append(isCompleted()).append(",\n");
      objString.append("   ").append("progress = ");
      objString.append(getProgress()).append(",\n");
      objString.append("   ").append("isPrecheck = ");
      // This calls the deprecated accessor, which returns the same value as `getIsPrecheck`, so
      // the output is unaffected.
      objString.append(isIsPrecheck()).append(",\n");
      objString.append("   ").append("precheckResult = ");
      // A null result prints `null`; otherwise its own `toString` output is passed to
      // `StringUtil.indent` with `false`, unlike the array items, which pass `true`.
      if (getPrecheckResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPrecheckResult(), false));
      }
      // The final field ends without a comma, just before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
