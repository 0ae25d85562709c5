package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileServicePreflightCheckResult;

import java.util.Calendar;

/**
 * Summary of preflight check of file-service Container VM.
 */
public class VsanFileServicePreflightCheckResultImpl extends DynamicDataImpl
      implements VsanFileServicePreflightCheckResult {

   /**
    * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Every check outcome except lastUpgradeDate is a free-form String. Nothing here limits or
    * interprets the values, so null, empty or any text is stored as given.
    */
   private String ovfInstalled;
   private String fsvmVersion;
   /**
    * The only non-String field. It is held by reference, so later changes to the passed Calendar
    * show through.
    */
   private Calendar lastUpgradeDate;
   private String ovfMixedModeIssue;
   private String hostVersion;
   private String mixedModeIssue;
   private String networkPartitionIssue;
   private String vsanDatastoreIssue;
   private String domainConfigIssue;
   private String fileServiceVersion;
   private String dvsConfigIssue;

   // Default ctor
   public VsanFileServicePreflightCheckResultImpl() {
   }

   /**
    * Parameters follow field declaration order. All but lastUpgradeDate are String, so swapping
    * two of them still compiles and silently stores each value under the wrong field.
    */
   public VsanFileServicePreflightCheckResultImpl
         (
          String ovfInstalled,
          String fsvmVersion,
          Calendar lastUpgradeDate,
          String ovfMixedModeIssue,
          String hostVersion,
          String mixedModeIssue,
          String networkPartitionIssue,
          String vsanDatastoreIssue,
          String domainConfigIssue,
          String fileServiceVersion,
          String dvsConfigIssue) {
      this.ovfInstalled = ovfInstalled;
      this.fsvmVersion = fsvmVersion;
      this.lastUpgradeDate = lastUpgradeDate;
      this.ovfMixedModeIssue = ovfMixedModeIssue;
      this.hostVersion = hostVersion;
      this.mixedModeIssue = mixedModeIssue;
      this.networkPartitionIssue = networkPartitionIssue;
      this.vsanDatastoreIssue = vsanDatastoreIssue;
      this.domainConfigIssue = domainConfigIssue;
      this.fileServiceVersion = fileServiceVersion;
      this.dvsConfigIssue = dvsConfigIssue;
   }


   /**
    * Indicates whether file-service OVF is installed or not.
    */
   @Override
   public String getOvfInstalled() {
      return this.ovfInstalled;
   }

   /**
    * Indicates whether file-service OVF is installed or not.
    */
   @Override
   public void setOvfInstalled(String ovfInstalled) {
      this.ovfInstalled = ovfInstalled;
   }


   /**
    * Indicates if current another version of file-service container VM running
    * on vSAN cluster.
    */
   @Override
   public String getFsvmVersion() {
      return this.fsvmVersion;
   }

   /**
    * Indicates if current another version of file-service container VM running
    * on vSAN cluster.
    */
   @Override
   public void setFsvmVersion(String fsvmVersion) {
      this.fsvmVersion = fsvmVersion;
   }


   /**
    * Indicates last file-service container VM upgrade date.
    */
   @Override
   public Calendar getLastUpgradeDate() {
      // Returns the stored Calendar itself. Calling a setter on it changes this result.
      return this.lastUpgradeDate;
   }

   /**
    * Indicates last file-service container VM upgrade date.
    */
   @Override
   public void setLastUpgradeDate(Calendar lastUpgradeDate) {
      this.lastUpgradeDate = lastUpgradeDate;
   }


   /**
    * Indicates if vc and target ovf are mixed mode or not.
    */
   @Override
   public String getOvfMixedModeIssue() {
      return this.ovfMixedModeIssue;
   }

   /**
    * Indicates if vc and target ovf are mixed mode or not.
    */
   @Override
   public void setOvfMixedModeIssue(String ovfMixedModeIssue) {
      this.ovfMixedModeIssue = ovfMixedModeIssue;
   }


   /**
    * Indicates if current host version is supported or not.
    */
   @Override
   public String getHostVersion() {
      return this.hostVersion;
   }

   /**
    * Indicates if current host version is supported or not.
    */
   @Override
   public void setHostVersion(String hostVersion) {
      this.hostVersion = hostVersion;
   }


   /**
    * Indicates if all cluster vSphere Lifecycle components are at the same
    * version.
    */
   @Override
   public String getMixedModeIssue() {
      return this.mixedModeIssue;
   }

   /**
    * Indicates if all cluster vSphere Lifecycle components are at the same
    * version.
    */
   @Override
   public void setMixedModeIssue(String mixedModeIssue) {
      this.mixedModeIssue = mixedModeIssue;
   }


   /**
    * Indicates if target ovf network configuration exists on the cluster.
    */
   @Override
   public String getNetworkPartitionIssue() {
      return this.networkPartitionIssue;
   }

   /**
    * Indicates if target ovf network configuration exists on the cluster.
    */
   @Override
   public void setNetworkPartitionIssue(String networkPartitionIssue) {
      this.networkPartitionIssue = networkPartitionIssue;
   }


   /**
    * Indicates if vSAN datastore exists on cluster.
    */
   @Override
   public String getVsanDatastoreIssue() {
      return this.vsanDatastoreIssue;
   }

   /**
    * Indicates if vSAN datastore exists on cluster.
    */
   @Override
   public void setVsanDatastoreIssue(String vsanDatastoreIssue) {
      this.vsanDatastoreIssue = vsanDatastoreIssue;
   }


   /**
    * Indicates if domain config exist or not.
    */
   @Override
   public String getDomainConfigIssue() {
      return this.domainConfigIssue;
   }

   /**
    * Indicates if domain config exist or not.
    */
   @Override
   public void setDomainConfigIssue(String domainConfigIssue) {
      this.domainConfigIssue = domainConfigIssue;
   }


   /**
    * Indicates if target ovf file-service support is enabled on vSAN cluster.
    */
   @Override
   public String getFileServiceVersion() {
      return this.fileServiceVersion;
   }

   /**
    * Indicates if target ovf file-service support is enabled on vSAN cluster.
    */
   @Override
   public void setFileServiceVersion(String fileServiceVersion) {
      this.fileServiceVersion = fileServiceVersion;
   }


   /**
    * Indicates if current dvs version is supported or not.
    */
   @Override
   public String getDvsConfigIssue() {
      return this.dvsConfigIssue;
   }

   /**
    * Indicates if current dvs version is supported or not.
    */
   @Override
   public void setDvsConfigIssue(String dvsConfigIssue) {
      this.dvsConfigIssue = dvsConfigIssue;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vsan.VsanFileServicePreflightCheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null check is needed because the loop reads length, which would throw on null.
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
            .append("      ")
            .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last. An empty array prints only the opening
            // and closing brackets.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null String prints as "null", so in this output an unset field looks the same as the
      // literal text "null".
      objString.append("   ").append("ovfInstalled = ").append(getOvfInstalled()).append(",\n");
      objString.append("   ").append("fsvmVersion = ").append(getFsvmVersion()).append(",\n");
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append("   ").append("lastUpgradeDate = ").append(getLastUpgradeDate()).append(",\n");
      objString.append("   ").append("ovfMixedModeIssue = ").append(getOvfMixedModeIssue()).append(",\n");
      objString.append("   ").append("hostVersion = ").append(getHostVersion()).append(",\n");
      objString.append("   ").append("mixedModeIssue = ").append(getMixedModeIssue()).append(",\n");
      objString.append("   ").append("networkPartitionIssue = ").append(getNetworkPartitionIssue()).append(",\n");
      objString.append("   ").append("vsanDatastoreIssue = ").append(getVsanDatastoreIssue()).append(",\n");
      objString.append("   ").append("domainConfigIssue = ").append(getDomainConfigIssue()).append(",\n");
      objString.append("   ").append("fileServiceVersion = ").append(getFileServiceVersion()).append(",\n");
      // As the last field, this line ends the block with "\n}" and no comma. A field added after
      // it must move this terminator and give this line a comma.
      objString.append("   ").append("dvsConfigIssue = ").append(getDvsConfigIssue()).append("\n}");
      return objString.toString();
   }
}
