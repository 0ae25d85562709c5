/*
 * Extends an upgrade status with two precheck fields: a Boolean isPrecheck flag and a
 * VsanDiskFormatConversionCheckResult. The constructor routes inProgress, history, aborted,
 * completed and progress through the superclass setters and stores the two new values in its own
 * fields. toString prints inherited and own fields in one block, reading the inherited ones back
 * through the superclass accessors.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskFormatConversionCheckResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUpgradeStatusEx;

@SuppressWarnings({ "unused", "serial", "deprecation" })
public class VsanUpgradeStatusExImpl extends VsanUpgradeStatusEx {
   private static final long serialVersionUID = 1L;
   // Boxed, so the flag has three states: true, false or unset (null).
   private Boolean                                   isPrecheck;
   private VsanDiskFormatConversionCheckResult       precheckResult;

   public VsanUpgradeStatusExImpl() {
   }

   // inProgress is a primitive and cannot be null, unlike the other flags. The inherited
   // flags are set through the superclass setters.
   public VsanUpgradeStatusExImpl(boolean inProgress, VsanUpgradeSystem.UpgradeHistoryItem[] history, Boolean aborted, Boolean completed, Integer progress, Boolean isPrecheck, VsanDiskFormatConversionCheckResult precheckResult) {
      setInProgress(inProgress);
      setHistory(history);
      setAborted(aborted);
      setCompleted(completed);
      setProgress(progress);
      this.isPrecheck = isPrecheck;
      this.precheckResult = precheckResult;
   }

   // isIsPrecheck and getIsPrecheck return the same field, so either can be called. toString uses
   // the is-form.
   public Boolean isIsPrecheck() {
      return this.isPrecheck;
   }
   public Boolean getIsPrecheck() {
      return this.isPrecheck;
   }
   public void setIsPrecheck(Boolean isPrecheck) {
      this.isPrecheck = isPrecheck;
   }

   public VsanDiskFormatConversionCheckResult getPrecheckResult() {
      return this.precheckResult;
   }
   public void setPrecheckResult(VsanDiskFormatConversionCheckResult precheckResult) {
      this.precheckResult = precheckResult;
   }

   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // 0x168 presizes the buffer to 360 chars. Longer output grows it.
      final StringBuilder objString = new StringBuilder(0x168);
      objString.append("(vim.cluster.VsanUpgradeStatusEx) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("inProgress = ");
         // isInProgress comes from the superclass, which received the value through setInProgress
         // in the constructor.
         objString.append(isInProgress()).append(",\n");

      objString.append("   ").append("history = ");
         if (getHistory() == null) {
            objString.append("null");
         } else {
            // Type label for the history list. An empty history prints this header followed
            // straight away by the closing bracket.
            objString.append("(vim.UpgradeHistoryItem) [\n");
            for (int i = 0; i < getHistory().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getHistory()[i], true));
               // With two history items, only the first line gets a comma.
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
         objString.append(isIsPrecheck()).append(",\n");

      objString.append("   ").append("precheckResult = ");
         if (getPrecheckResult() == null) {
            objString.append("null");
         } else {
                  // precheckResult is a single object, so it is printed without a type header or
                  // brackets, and false is passed to indent.
                  objString.append(StringUtil.indent("" + getPrecheckResult(), false));
         }
         // Last field, so no comma comes before the closing brace.
         objString.append("\n");


      objString.append("}");
      return objString.toString();
   }
}
