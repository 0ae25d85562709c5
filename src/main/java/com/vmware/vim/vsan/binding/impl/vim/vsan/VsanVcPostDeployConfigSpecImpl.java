/*
 * Carries the settings applied after a deployment as a flat data object: datacenter and cluster
 * names, a first host connect spec plus an array of further hosts, a data-efficiency config, two
 * license key strings, a task id and an encryption info object. Values enter through the full
 * constructor or individual setters and come back unchanged from the getters. toString prints the
 * inherited dynamic fields, followed by the nine own fields in declaration order, expanding the
 * nested specs and the hostsToAdd array.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcPostDeployConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;

public class VsanVcPostDeployConfigSpecImpl extends DynamicDataImpl
      implements VsanVcPostDeployConfigSpec {
   private static final long serialVersionUID = 1L;

   private String dcName;
   private String clusterName;
   /**
    * Held apart from hostsToAdd; toString prints it as one nested object and the array as a
    * bracketed list, and nothing here checks the two against each other.
    */
   private ConnectSpec firstHost;
   /**
    * The array reference is stored as given, without a copy, so changes to the caller's array
    * appear in this object.
    */
   private ConnectSpec[] hostsToAdd;
   private DataEfficiencyConfig vsanDataEfficiencyConfig;
   /**
    * Kept as a plain string alongside hostLicenseKey; nothing here checks the format of either key
    * or whether they differ.
    */
   private String vsanLicenseKey;
   private String hostLicenseKey;
   private String taskId;
   private EncryptionInfo vsanDataEncryptionConfig;

   /**
    * Leaves all nine fields null; callers fill them through the setters.
    */
   public VsanVcPostDeployConfigSpecImpl() {
   }

   /**
    * Assigns each argument to the matching field in parameter order without checks. Five
    * parameters are Strings, so transposing two of them, such as the two license keys, still
    * compiles and stores them in the wrong fields.
    */
   public VsanVcPostDeployConfigSpecImpl(
         final String dcName,
         final String clusterName,
         final ConnectSpec firstHost,
         final ConnectSpec[] hostsToAdd,
         final DataEfficiencyConfig vsanDataEfficiencyConfig,
         final String vsanLicenseKey,
         final String hostLicenseKey,
         final String taskId,
         final EncryptionInfo vsanDataEncryptionConfig) {
      this.dcName = dcName;
      this.clusterName = clusterName;
      this.firstHost = firstHost;
      this.hostsToAdd = hostsToAdd;
      this.vsanDataEfficiencyConfig = vsanDataEfficiencyConfig;
      this.vsanLicenseKey = vsanLicenseKey;
      this.hostLicenseKey = hostLicenseKey;
      this.taskId = taskId;
      this.vsanDataEncryptionConfig = vsanDataEncryptionConfig;
   }

   public String getDcName() {
      return this.dcName;
   }

   public void setDcName(final String dcName) {
      this.dcName = dcName;
   }

   public String getClusterName() {
      return this.clusterName;
   }

   public void setClusterName(final String clusterName) {
      this.clusterName = clusterName;
   }

   public ConnectSpec getFirstHost() {
      return this.firstHost;
   }

   public void setFirstHost(final ConnectSpec firstHost) {
      this.firstHost = firstHost;
   }

   public ConnectSpec[] getHostsToAdd() {
      return this.hostsToAdd;
   }

   public void setHostsToAdd(final ConnectSpec[] hostsToAdd) {
      this.hostsToAdd = hostsToAdd;
   }

   public DataEfficiencyConfig getVsanDataEfficiencyConfig() {
      return this.vsanDataEfficiencyConfig;
   }

   public void setVsanDataEfficiencyConfig(
         final DataEfficiencyConfig vsanDataEfficiencyConfig) {
      this.vsanDataEfficiencyConfig = vsanDataEfficiencyConfig;
   }

   public String getVsanLicenseKey() {
      return this.vsanLicenseKey;
   }

   public void setVsanLicenseKey(final String vsanLicenseKey) {
      this.vsanLicenseKey = vsanLicenseKey;
   }

   public String getHostLicenseKey() {
      return this.hostLicenseKey;
   }

   public void setHostLicenseKey(final String hostLicenseKey) {
      this.hostLicenseKey = hostLicenseKey;
   }

   public String getTaskId() {
      return this.taskId;
   }

   public void setTaskId(final String taskId) {
      this.taskId = taskId;
   }

   public EncryptionInfo getVsanDataEncryptionConfig() {
      return this.vsanDataEncryptionConfig;
   }

   public void setVsanDataEncryptionConfig(
         final EncryptionInfo vsanDataEncryptionConfig) {
      this.vsanDataEncryptionConfig = vsanDataEncryptionConfig;
   }

   public String toString() {
      // 440 is only a starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.VsanVcPostDeployConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // Elements are separated by commas only between them, so two dynamic properties produce
         // one comma, after the first; an empty array prints just the bracket lines.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dcName = ").append(getDcName()).append(",").append("\n");
      objString.append("   ").append("clusterName = ").append(getClusterName()).append(",").append("\n");
      objString.append("   ").append("firstHost = ");
      // A null firstHost prints as null; otherwise its own toString output goes through
      // StringUtil.indent with false and stays on the label line.
      if (getFirstHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFirstHost(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("hostsToAdd = ");
      if (getHostsToAdd() == null) {
         objString.append("null");
      } else {
         // The header names the element type; each host is turned into text by string
         // concatenation, which calls its toString, then passed through StringUtil.indent with
         // true.
         objString.append("(vim.host.ConnectSpec) [").append("\n");
         for (int i = 0; i < getHostsToAdd().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHostsToAdd()[i], true));
            if(i < getHostsToAdd().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vsanDataEfficiencyConfig = ");
      if (getVsanDataEfficiencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanDataEfficiencyConfig(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vsanLicenseKey = ").append(getVsanLicenseKey()).append(",").append("\n");
      objString.append("   ").append("hostLicenseKey = ").append(getHostLicenseKey()).append(",").append("\n");
      objString.append("   ").append("taskId = ").append(getTaskId()).append(",").append("\n");
      objString.append("   ").append("vsanDataEncryptionConfig = ");
      // The encryption config is the last field, so its branch is followed only by a newline, not
      // the comma and newline used after the other nested objects.
      if (getVsanDataEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanDataEncryptionConfig(), false));
      }
      // No comma here because nothing follows; a field added after this one must put a comma back.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
