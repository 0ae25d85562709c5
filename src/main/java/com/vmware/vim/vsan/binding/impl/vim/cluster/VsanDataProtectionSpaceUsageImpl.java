/*
 * Carries one data-protection space-usage result: an error and a warning held as Exception values,
 * the target site it describes, and a stats object with its counters. The object only stores and
 * reports these values and never throws the stored exceptions. All four are independent, nullable
 * references set through the four-argument constructor or the setters. toString prints each one
 * after the inherited dynamic fields, rendering nested values through their own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsage;

/**
 * VsanDataProtectionSpaceUsage data object.
 */
public class VsanDataProtectionSpaceUsageImpl extends DynamicDataImpl
                                      implements VsanDataProtectionSpaceUsage {
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;
   /**
    * Stored as a value and never thrown by this class; a null reference is accepted and prints as
    * null.
    */
   private java.lang.Exception error;
   private java.lang.Exception warning;
   /**
    * Declared with the interface type, so any implementation may be stored; toString prints
    * whatever that instance's own toString returns.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionTargetSiteInfo protectionTargetInfo;
   private com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats dpUsageStats;


   /**
    * Default constructor.
    */
   public VsanDataProtectionSpaceUsageImpl() {
   }

   /**
    * Constructor for VsanDataProtectionSpaceUsage.
    * @param error error
    * @param warning warning
    * @param protectionTargetInfo protectionTargetInfo
    * @param dpUsageStats dpUsageStats
    */
   public VsanDataProtectionSpaceUsageImpl(
      java.lang.Exception error,
      java.lang.Exception warning,
      com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionTargetSiteInfo protectionTargetInfo,
      com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats dpUsageStats) {
      this.error = error;
      this.warning = warning;
      this.protectionTargetInfo = protectionTargetInfo;
      this.dpUsageStats = dpUsageStats;
   }

   public java.lang.Exception getError() {
      return this.error;
   }

   public void setError(java.lang.Exception error) {
      this.error = error;
   }

   public java.lang.Exception getWarning() {
      return this.warning;
   }

   public void setWarning(java.lang.Exception warning) {
      this.warning = warning;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionTargetSiteInfo getProtectionTargetInfo() {
      return this.protectionTargetInfo;
   }

   public void setProtectionTargetInfo(com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionTargetSiteInfo protectionTargetInfo) {
      this.protectionTargetInfo = protectionTargetInfo;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats getDpUsageStats() {
      return this.dpUsageStats;
   }

   public void setDpUsageStats(com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionSpaceUsageStats dpUsageStats) {
      this.dpUsageStats = dpUsageStats;
   }

   /**
    * Returns the string representation of the object.
    * @return String the string representation of the object.
    */
   public String toString() {
      // The starting capacity of 240 is larger than in the sibling objects because four nested
      // values are printed; the builder still grows past it when needed.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.cluster.VsanDataProtectionSpaceUsage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         // A non-null exception is rendered with Throwable.toString, which gives its class name
         // followed by its message if one is set. The result is passed through StringUtil.indent
         // with false, rather than the true used for array elements.
         objString.append(StringUtil.indent(getError() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("warning = ");
      if (getWarning() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getWarning() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("protectionTargetInfo = ");
      if (getProtectionTargetInfo() == null) {
         objString.append("null");
      } else {
         // Unlike the arrays, single nested objects get no type tag or brackets here; their own
         // toString supplies the whole block.
         objString.append(StringUtil.indent(getProtectionTargetInfo() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dpUsageStats = ");
      if (getDpUsageStats() == null) {
         objString.append("null");
      } else {
         // dpUsageStats is the last field, so no comma is appended after it before the closing
         // brace.
         objString.append(StringUtil.indent(getDpUsageStats() + "", false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
