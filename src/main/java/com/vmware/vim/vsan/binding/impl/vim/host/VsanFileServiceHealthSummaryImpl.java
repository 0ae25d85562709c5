/*
 * Holds one host's file service health report as a mutable data object: a hostname, an overall
 * health string, an enabled flag, three nested status objects and arrays of per-AD-service,
 * per-file-server and per-share summaries. Values arrive either all at once through the full
 * constructor or one at a time through setters. The getters hand back the stored references
 * unchanged. toString walks the fields in a fixed order and builds an indented, type-tagged text
 * block, handing each nested object and array element to its own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceBalanceHealth;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServerHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceAdServiceHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceRootFsHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceShareHealthSummary;
import com.vmware.vim.vsan.binding.vim.host.VsanResourceHealth;

/**
 * File service health summary.
 */
public class VsanFileServiceHealthSummaryImpl
      extends DynamicDataImpl
   implements VsanFileServiceHealthSummary {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Not a constructor parameter, so an instance built with the full constructor keeps this null
    * until setBalanceStatus is called.
    */
   private VsanFileServiceBalanceHealth balanceStatus;

   private String hostname;
   private String overallHealth;
   /**
    * Boxed, so it has three states; null means no value was set.
    */
   private Boolean enabled;
   private VsanResourceHealth vdfsdStatus;
   private VsanResourceHealth fsvmStatus;
   private VsanFileServiceRootFsHealth rootFsStatus;
   /**
    * This and the next two arrays may be null, and each is kept by reference, not copied.
    */
   private VsanFileServiceAdServiceHealthSummary[] adServiceHealth;
   private VsanFileServerHealthSummary[] fileServerHealth;
   private VsanFileServiceShareHealthSummary[] fileShareHealth;

   /**
    * Leaves every field null so that values can be filled in later through the setters.
    */
   public VsanFileServiceHealthSummaryImpl() {
   }

   /**
    * Assigns each argument straight to its field with no null checks or copies, so a caller that
    * later changes one of these arrays also changes this object's contents.
    */
   public VsanFileServiceHealthSummaryImpl(
            String hostname,
            String overallHealth,
            Boolean enabled,
            VsanResourceHealth vdfsdStatus,
            VsanResourceHealth fsvmStatus,
            VsanFileServiceRootFsHealth rootFsStatus,
            VsanFileServiceAdServiceHealthSummary[] adServiceHealth,
            VsanFileServerHealthSummary[] fileServerHealth,
            VsanFileServiceShareHealthSummary[] fileShareHealth)
   {
      this.hostname = hostname;
      this.overallHealth = overallHealth;
      this.enabled = enabled;
      this.vdfsdStatus = vdfsdStatus;
      this.fsvmStatus = fsvmStatus;
      this.rootFsStatus = rootFsStatus;
      this.adServiceHealth = adServiceHealth;
      this.fileServerHealth = fileServerHealth;
      this.fileShareHealth = fileShareHealth;
   }

   /**
    * @return hostname
    */
   public String getHostname() {
      return this.hostname;
   }

   /**
    * @param hostname
    */
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * @return overallHealth
    */
   public String getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * @param overallHealth
    */
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   /**
    * @return enabled
    */
   public Boolean isEnabled() {
      // Returns the same field as getEnabled; unboxing the result into a boolean throws
      // NullPointerException when the flag was never set.
      return this.enabled;
   }

   /**
    * @return enabled
    */
   public Boolean getEnabled() {
      return this.enabled;
   }

   /**
    * @param enabled
    */
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * @return vdfsdStatus
    */
   public VsanResourceHealth getVdfsdStatus() {
      return this.vdfsdStatus;
   }

   /**
    * @param vdfsdStatus
    */
   public void setVdfsdStatus(VsanResourceHealth vdfsdStatus) {
      this.vdfsdStatus = vdfsdStatus;
   }

   /**
    * @return fsvmStatus
    */
   public VsanResourceHealth getFsvmStatus() {
      return this.fsvmStatus;
   }

   /**
    * @param fsvmStatus
    */
   public void setFsvmStatus(VsanResourceHealth fsvmStatus) {
      this.fsvmStatus = fsvmStatus;
   }

   /**
    * @return rootFsStatus
    */
   public VsanFileServiceRootFsHealth getRootFsStatus() {
      return this.rootFsStatus;
   }

   /**
    * @param rootFsStatus
    */
   public void setRootFsStatus(VsanFileServiceRootFsHealth rootFsStatus) {
      this.rootFsStatus = rootFsStatus;
   }

   /**
    * @return adServiceHealth
    */
   public VsanFileServiceAdServiceHealthSummary[] getAdServiceHealth() {
      // Hands out the stored array itself, so writing to its elements alters this summary.
      return this.adServiceHealth;
   }

   /**
    * @param adServiceHealth
    */
   public void setAdServiceHealth(VsanFileServiceAdServiceHealthSummary[] adServiceHealth) {
      // Null is accepted and shows up as "null" in toString.
      this.adServiceHealth = adServiceHealth;
   }

   /**
    * @return fileServerHealth
    */
   public VsanFileServerHealthSummary[] getFileServerHealth() {
      return this.fileServerHealth;
   }

   /**
    * @param fileServerHealth
    */
   public void setFileServerHealth(VsanFileServerHealthSummary[] fileServerHealth) {
      this.fileServerHealth = fileServerHealth;
   }

   /**
    * @return fileShareHealth
    */
   public VsanFileServiceShareHealthSummary[] getFileShareHealth() {
      return this.fileShareHealth;
   }

   /**
    * @param fileShareHealth
    */
   public void setFileShareHealth(VsanFileServiceShareHealthSummary[] fileShareHealth) {
      this.fileShareHealth = fileShareHealth;
   }

   @Override
   public String toString() {
      // 440 is only an initial capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(440);

      objString.append("(vim.host.VsanFileServiceHealthSummary) {\n");

      // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl.
      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints the type tag and an opening
      // bracket followed directly by a line holding only the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" before it is
            // indented, so a null entry prints instead of throwing.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Adds a comma after every element except the last; with 3 elements, commas follow
            // indexes 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("hostname = ")
         .append(this.getHostname()).append(",\n");

      objString.append("   ").append("overallHealth = ")
         .append(this.getOverallHealth()).append(",\n");

      // A null flag is printed as "null" by StringBuilder.append.
      objString.append("   ").append("enabled = ")
         .append(this.isEnabled()).append(",\n");

      objString.append("   ").append("vdfsdStatus = ");
      if (this.getVdfsdStatus() == null) {
         objString.append("null");
      } else {
         // Single nested objects go through StringUtil.indent with false, whereas array elements
         // use true; keep the same flag when adding fields so the layout stays uniform.
         objString.append(StringUtil.indent(""+this.getVdfsdStatus(), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("fsvmStatus = ");
      if (this.getFsvmStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFsvmStatus(), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("rootFsStatus = ");
      if (this.getRootFsStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getRootFsStatus(), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("adServiceHealth = ");
      if (this.getAdServiceHealth() == null) {
         objString.append("null");
      } else {
         // Each array block opens with its element type in parentheses, in the same style as the
         // header line.
         objString.append("(vim.host.VsanFileServiceAdServiceHealthSummary) [\n");
         for (int i = 0; i < this.getAdServiceHealth().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getAdServiceHealth()[i], true));
            if (i < this.getAdServiceHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("fileServerHealth = ");
      if (this.getFileServerHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanFileServerHealthSummary) [\n");
         for (int i = 0; i < this.getFileServerHealth().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getFileServerHealth()[i], true));
            if (i < this.getFileServerHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("fileShareHealth = ");
      if (this.getFileShareHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanFileServiceShareHealthSummary) [\n");
         for (int i = 0; i < this.getFileShareHealth().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getFileShareHealth()[i], true));
            if (i < this.getFileShareHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last printed field ends without a comma; a field added after it needs a comma here,
      // and its own line must then end the list.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   /**
    * Plain accessor with no checks; the value is null unless setBalanceStatus was called.
    */
   public VsanFileServiceBalanceHealth getBalanceStatus() {
      return balanceStatus;
   }

   public void setBalanceStatus(VsanFileServiceBalanceHealth balanceStatus) {
      this.balanceStatus = balanceStatus;
   }
}
