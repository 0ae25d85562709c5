package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFileServicePreflightCheckResult;

/**
 * Result of the file service preflight check.
 *
 */
public class VsanFileServicePreflightCheckResultImpl extends DynamicDataImpl
         implements
            VsanFileServicePreflightCheckResult {
   private static final long serialVersionUID = 1L;

   /**
    * Each result is a free-form String, including ovfInstalled. The class neither interprets nor
    * validates them, and any of them may be null.
    */
   private String ovfInstalled;
   private String hostVersion;
   private String mixedModeIssue;
   private String networkPartitionIssue;
   private String vsanDatastoreIssue;
   private String domainConfigIssue;

   public VsanFileServicePreflightCheckResultImpl() {
   }

   /**
    * All six parameters are Strings in field order. Swapping two of them compiles without error,
    * so callers must keep this order.
    */
   public VsanFileServicePreflightCheckResultImpl(String ovfInstalled, String hostVersion,
            String mixedModeIssue, String networkPartitionIssue, String vsanDatastoreIssue,
            String domainConfigIssue) {
      this.ovfInstalled = ovfInstalled;
      this.hostVersion = hostVersion;
      this.mixedModeIssue = mixedModeIssue;
      this.networkPartitionIssue = networkPartitionIssue;
      this.vsanDatastoreIssue = vsanDatastoreIssue;
      this.domainConfigIssue = domainConfigIssue;
   }

   /**
    * Issue on whether the OVF is installed
    * 
    * @return value of field
    */
   public String getOvfInstalled() {
      return this.ovfInstalled;
   }

   /**
    * Issue on whether the OVF is installed
    * 
    * @param ovfInstalled - new value
    */
   public void setOvfInstalled(String ovfInstalled) {
      this.ovfInstalled = ovfInstalled;
   }

   /**
    * Issue on host versions.
    * 
    * @return value of field
    */
   public String getHostVersion() {
      return this.hostVersion;
   }

   /**
    * Issue on host versions.
    * 
    * @param hostVersion - new value
    */
   public void setHostVersion(String hostVersion) {
      this.hostVersion = hostVersion;
   }

   /**
    * Issue on mixed mode.
    * 
    * @return value of field
    */
   public String getMixedModeIssue() {
      return this.mixedModeIssue;
   }

   /**
    * Issue on mixed mode.
    * 
    * @param mixedModeIssue - new value
    */
   public void setMixedModeIssue(String mixedModeIssue) {
      this.mixedModeIssue = mixedModeIssue;
   }

   /**
    * Issue on network partition.
    * 
    * @return value of field
    */
   public String getNetworkPartitionIssue() {
      return this.networkPartitionIssue;
   }

   /**
    * Issue on network partition.
    * 
    * @param networkPartitionIssue - new value
    */
   public void setNetworkPartitionIssue(String networkPartitionIssue) {
      this.networkPartitionIssue = networkPartitionIssue;
   }

   /**
    * Issue on the vSAN datastore.
    * 
    * @return value of field
    */
   public String getVsanDatastoreIssue() {
      return this.vsanDatastoreIssue;
   }

   /**
    * Issue on the vSAN datastore.
    * 
    * @param vsanDatastoreIssue - new value
    */
   public void setVsanDatastoreIssue(String vsanDatastoreIssue) {
      this.vsanDatastoreIssue = vsanDatastoreIssue;
   }

   /**
    * Issue on domain configuration.
    * 
    * @return value of field
    */
   public String getDomainConfigIssue() {
      return this.domainConfigIssue;
   }

   /**
    * Issue on domain configuration.
    * 
    * @param domainConfigIssue - new value
    */
   public void setDomainConfigIssue(String domainConfigIssue) {
      this.domainConfigIssue = domainConfigIssue;
   }

   public String toString() {
      // 320 is the initial capacity for six string fields. Longer issue texts simply make the
      // builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VsanFileServicePreflightCheckResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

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

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      // Fields print in declaration order, one per line. Each is followed by a comma except the
      // last, which is followed by the closing brace.
      objString.append("   ");
      objString.append("ovfInstalled = ");
      // Unset results append as "null", so printing never throws on a missing issue string.
      objString.append(getOvfInstalled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostVersion = ");
      objString.append(getHostVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("mixedModeIssue = ");
      objString.append(getMixedModeIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("networkPartitionIssue = ");
      objString.append(getNetworkPartitionIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanDatastoreIssue = ");
      objString.append(getVsanDatastoreIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("domainConfigIssue = ");
      objString.append(getDomainConfigIssue());
      objString.append("\n}");

      return objString.toString();
   }
}
