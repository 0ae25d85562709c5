package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_1_1;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v7_0_3_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object describing what the server and each host support. The first three flags are
 * primitive booleans, so they are always serialized and read false when unset. Every later
 * property is boxed or an array, so null means the server did not report it. The propertyOrder
 * list must match the field order, constructor parameters and toString; add a new property to all
 * four together.
 */
@versionClass(version1.class)
@wsdlName("Capability")
@data
@propertyOrder({ "provisioningSupported", "multiHostSupported", "userShellAccessSupported", "supportedEVCMode", "supportedEVCGraphicsMode", "networkBackupAndRestoreSupported", "ftDrsWithoutEvcSupported", "hciWorkflowSupported", "computePolicyVersion", "clusterPlacementSupported", "lifecycleManagementSupported", "hostSeedingSupported", "scalableSharesSupported", "hadcsSupported", "configMgmtSupported" })
/**
 * The Capability data object describes the capabilities of the VirtualCenterServer and each HostSystem. Some of the capabilities are associated with different functional elements, and some capabilities affect the entire environment. 
 *   - provisioningSupported is for VirtualMachine-level features. 
 *   - multiHostSupported is for VirtualCenter-level features. 
 *   - userShellAccessSupported is for HostSystem features.
 */
public class Capability extends DynamicDataImpl {
   // Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Primitive, so "not reported" and "false" cannot be told apart for these three.
   public boolean provisioningSupported;
   public boolean multiHostSupported;
   public boolean userShellAccessSupported;
   // Null and an empty array are distinct states. toString prints "null" for the first and an
   // empty bracket list for the second.
   public EVCMode[] supportedEVCMode;
   public FeatureEVCMode[] supportedEVCGraphicsMode;
   // Boxed so the property can be absent. The value is tagged with version8 and is null whenever
   // it was not set or not sent.
   public Boolean networkBackupAndRestoreSupported;
   public Boolean ftDrsWithoutEvcSupported;
   public Boolean hciWorkflowSupported;
   // Null when no compute policy version is reported. No range is enforced here.
   public Integer computePolicyVersion;
   public Boolean clusterPlacementSupported;
   public Boolean lifecycleManagementSupported;
   public Boolean hostSeedingSupported;
   public Boolean scalableSharesSupported;
   public Boolean hadcsSupported;
   public Boolean configMgmtSupported;

   // Leaves the three primitive flags false and every other property null.
   public Capability() {
   }

   // Parameters follow propertyOrder exactly. Arrays are stored by reference, so later changes the
   // caller makes to them show through this object.
   public Capability(
         boolean provisioningSupported,
         boolean multiHostSupported,
         boolean userShellAccessSupported,
         EVCMode[] supportedEVCMode,
         FeatureEVCMode[] supportedEVCGraphicsMode,
         Boolean networkBackupAndRestoreSupported,
         Boolean ftDrsWithoutEvcSupported,
         Boolean hciWorkflowSupported,
         Integer computePolicyVersion,
         Boolean clusterPlacementSupported,
         Boolean lifecycleManagementSupported,
         Boolean hostSeedingSupported,
         Boolean scalableSharesSupported,
         Boolean hadcsSupported,
         Boolean configMgmtSupported) {
      this.provisioningSupported = provisioningSupported;
      this.multiHostSupported = multiHostSupported;
      this.userShellAccessSupported = userShellAccessSupported;
      this.supportedEVCMode = supportedEVCMode;
      this.supportedEVCGraphicsMode = supportedEVCGraphicsMode;
      this.networkBackupAndRestoreSupported = networkBackupAndRestoreSupported;
      this.ftDrsWithoutEvcSupported = ftDrsWithoutEvcSupported;
      this.hciWorkflowSupported = hciWorkflowSupported;
      this.computePolicyVersion = computePolicyVersion;
      this.clusterPlacementSupported = clusterPlacementSupported;
      this.lifecycleManagementSupported = lifecycleManagementSupported;
      this.hostSeedingSupported = hostSeedingSupported;
      this.scalableSharesSupported = scalableSharesSupported;
      this.hadcsSupported = hadcsSupported;
      this.configMgmtSupported = configMgmtSupported;
   }

   /**
    * True if provisioning capabilities are supported.
    */
   @versionClass(version1.class)
   public boolean isProvisioningSupported() {
      return provisioningSupported;
   }

   @versionClass(version1.class)
   public void setProvisioningSupported(boolean provisioningSupported) {
      this.provisioningSupported = provisioningSupported;
   }

   /**
    * True if multiple host connections are supported.
    */
   @versionClass(version1.class)
   public boolean isMultiHostSupported() {
      return multiHostSupported;
   }

   @versionClass(version1.class)
   public void setMultiHostSupported(boolean multiHostSupported) {
      this.multiHostSupported = multiHostSupported;
   }

   /**
    * True if users logged in to a host can request access to the host shell.
    */
   @versionClass(version2.class)
   public boolean isUserShellAccessSupported() {
      return userShellAccessSupported;
   }

   @versionClass(version2.class)
   public void setUserShellAccessSupported(boolean userShellAccessSupported) {
      this.userShellAccessSupported = userShellAccessSupported;
   }

   /**
    * Supported EVC modes.
    */
   @list
   @optional
   @versionClass(version5.class)
   public EVCMode[] getSupportedEVCMode() {
      // Returns the stored array itself, not a copy. Writing into it changes this object.
      return supportedEVCMode;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setSupportedEVCMode(EVCMode[] supportedEVCMode) {
      this.supportedEVCMode = supportedEVCMode;
   }

   /**
    * Supported EVC graphics modes.
    */
   @list
   @optional
   @versionClass(v7_0_1_0.class)
   public FeatureEVCMode[] getSupportedEVCGraphicsMode() {
      return supportedEVCGraphicsMode;
   }

   @list
   @optional
   @versionClass(v7_0_1_0.class)
   public void setSupportedEVCGraphicsMode(FeatureEVCMode[] supportedEVCGraphicsMode) {
      this.supportedEVCGraphicsMode = supportedEVCGraphicsMode;
   }

   /**
    * Indicates whether network backup and restore is supported.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isNetworkBackupAndRestoreSupported() {
      // Deprecated duplicate of the get- accessor that reads the same field. It returns a Boolean,
      // so using it directly in a condition when the value is null throws NullPointerException on
      // unboxing.
      return networkBackupAndRestoreSupported;
   }

   /**
    * Indicates whether network backup and restore is supported.
    */
   @optional
   @versionClass(version8.class)
   public Boolean getNetworkBackupAndRestoreSupported() {
      // Preferred accessor. It may return null, so compare with Boolean.TRUE.equals(...) rather
      // than unboxing.
      return networkBackupAndRestoreSupported;
   }

   @optional
   @versionClass(version8.class)
   public void setNetworkBackupAndRestoreSupported(Boolean networkBackupAndRestoreSupported) {
      this.networkBackupAndRestoreSupported = networkBackupAndRestoreSupported;
   }

   /**
    * Indicates whether VMware Distributed Resource Scheduler (DRS) can be used on clusters on which VMware vSphere Fault Tolerance is enabled even if the clusters do not have a supported EVC mode.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isFtDrsWithoutEvcSupported() {
      // Same field and null behaviour as getFtDrsWithoutEvcSupported.
      return ftDrsWithoutEvcSupported;
   }

   /**
    * Indicates whether VMware Distributed Resource Scheduler (DRS) can be used on clusters on which VMware vSphere Fault Tolerance is enabled even if the clusters do not have a supported EVC mode.
    */
   @optional
   @versionClass(version12.class)
   public Boolean getFtDrsWithoutEvcSupported() {
      return ftDrsWithoutEvcSupported;
   }

   @optional
   @versionClass(version12.class)
   public void setFtDrsWithoutEvcSupported(Boolean ftDrsWithoutEvcSupported) {
      this.ftDrsWithoutEvcSupported = ftDrsWithoutEvcSupported;
   }

   /**
    * Indicates whether the VMware vCenter Server supports the creation and deployment of virtual machines using the workflow for hyper-converged infrastructure.
    */
   @optional
   @versionClass(version13.class)
   @Deprecated
   public Boolean isHciWorkflowSupported() {
      return hciWorkflowSupported;
   }

   /**
    * Indicates whether the VMware vCenter Server supports the creation and deployment of virtual machines using the workflow for hyper-converged infrastructure.
    */
   @optional
   @versionClass(version13.class)
   public Boolean getHciWorkflowSupported() {
      return hciWorkflowSupported;
   }

   @optional
   @versionClass(version13.class)
   public void setHciWorkflowSupported(Boolean hciWorkflowSupported) {
      this.hciWorkflowSupported = hciWorkflowSupported;
   }

   /**
    * Version of compute policies supported.
    */
   @optional
   @versionClass(v6_8_7.class)
   public Integer getComputePolicyVersion() {
      // Integer, not int. Unboxing a null into an int throws NullPointerException.
      return computePolicyVersion;
   }

   @optional
   @versionClass(v6_8_7.class)
   public void setComputePolicyVersion(Integer computePolicyVersion) {
      this.computePolicyVersion = computePolicyVersion;
   }

   /**
    * Whether a host seeding operation for cluster creation supports "clusterPlacementSpec" parameter to specify a placement plan.
    */
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   public Boolean isClusterPlacementSupported() {
      return clusterPlacementSupported;
   }

   /**
    * Whether a host seeding operation for cluster creation supports "clusterPlacementSpec" parameter to specify a placement plan.
    */
   @optional
   @versionClass(v7_0.class)
   public Boolean getClusterPlacementSupported() {
      return clusterPlacementSupported;
   }

   @optional
   @versionClass(v7_0.class)
   public void setClusterPlacementSupported(Boolean clusterPlacementSupported) {
      this.clusterPlacementSupported = clusterPlacementSupported;
   }

   /**
    * Indicates whether the VMware vCenter Server supports vSphere Lifecycle Manager.
    */
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   public Boolean isLifecycleManagementSupported() {
      return lifecycleManagementSupported;
   }

   /**
    * Indicates whether the VMware vCenter Server supports vSphere Lifecycle Manager.
    */
   @optional
   @versionClass(v7_0.class)
   public Boolean getLifecycleManagementSupported() {
      return lifecycleManagementSupported;
   }

   @optional
   @versionClass(v7_0.class)
   public void setLifecycleManagementSupported(Boolean lifecycleManagementSupported) {
      this.lifecycleManagementSupported = lifecycleManagementSupported;
   }

   /**
    * Whether host seeding is supported when the ComputeManager creates a cluster.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   public Boolean isHostSeedingSupported() {
      return hostSeedingSupported;
   }

   /**
    * Whether host seeding is supported when the ComputeManager creates a cluster.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public Boolean getHostSeedingSupported() {
      return hostSeedingSupported;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public void setHostSeedingSupported(Boolean hostSeedingSupported) {
      this.hostSeedingSupported = hostSeedingSupported;
   }

   /**
    * Whether scalable shares is supported.
    */
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   public Boolean isScalableSharesSupported() {
      return scalableSharesSupported;
   }

   /**
    * Whether scalable shares is supported.
    */
   @optional
   @versionClass(v7_0.class)
   public Boolean getScalableSharesSupported() {
      return scalableSharesSupported;
   }

   @optional
   @versionClass(v7_0.class)
   public void setScalableSharesSupported(Boolean scalableSharesSupported) {
      this.scalableSharesSupported = scalableSharesSupported;
   }

   /**
    * Whether Host Device Aliasing Constraint Sets is supported.
    */
   @optional
   @versionClass(v7_0_1_1.class)
   @Deprecated
   public Boolean isHadcsSupported() {
      return hadcsSupported;
   }

   /**
    * Whether Host Device Aliasing Constraint Sets is supported.
    */
   @optional
   @versionClass(v7_0_1_1.class)
   public Boolean getHadcsSupported() {
      return hadcsSupported;
   }

   @optional
   @versionClass(v7_0_1_1.class)
   public void setHadcsSupported(Boolean hadcsSupported) {
      this.hadcsSupported = hadcsSupported;
   }

   /**
    * Whether configuration management (desired state) is supported for clusters and hosts
    */
   @optional
   @versionClass(v7_0_3_1.class)
   @Deprecated
   public Boolean isConfigMgmtSupported() {
      return configMgmtSupported;
   }

   /**
    * Whether configuration management (desired state) is supported for clusters and hosts
    */
   @optional
   @versionClass(v7_0_3_1.class)
   public Boolean getConfigMgmtSupported() {
      return configMgmtSupported;
   }

   @optional
   @versionClass(v7_0_3_1.class)
   public void setConfigMgmtSupported(Boolean configMgmtSupported) {
      this.configMgmtSupported = configMgmtSupported;
   }

   @Override
   public String toString() {
      // 680 is only a starting capacity. The builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.Capability) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // DynamicDataImpl may carry extra properties that are not declared here. They are printed
      // first, and a null list prints as "null".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Adds a comma after every element except the last. For three elements the output is
         // "a,", "b,", "c".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The ""+ concatenation turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Primitive flags always print true or false.
      objString.append("   ").append("provisioningSupported = ").append(isProvisioningSupported()).append(",\n");
      objString.append("   ").append("multiHostSupported = ").append(isMultiHostSupported()).append(",\n");
      objString.append("   ").append("userShellAccessSupported = ").append(isUserShellAccessSupported()).append(",\n");
      objString.append("   ").append("supportedEVCMode = ");
      if (getSupportedEVCMode() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.EVCMode) [\n");
         for (int i = 0; i < getSupportedEVCMode().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getSupportedEVCMode()[i], true));
            if (i < getSupportedEVCMode().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("supportedEVCGraphicsMode = ");
      if (getSupportedEVCGraphicsMode() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.FeatureEVCMode) [\n");
         for (int i = 0; i < getSupportedEVCGraphicsMode().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getSupportedEVCGraphicsMode()[i], true));
            if (i < getSupportedEVCGraphicsMode().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // These deprecated is- accessors return Boolean, and StringBuilder.append(Object) prints
      // "null" for unset values. No unboxing happens here, so an absent property cannot throw.
      objString.append("   ").append("networkBackupAndRestoreSupported = ").append(isNetworkBackupAndRestoreSupported()).append(",\n");
      objString.append("   ").append("ftDrsWithoutEvcSupported = ").append(isFtDrsWithoutEvcSupported()).append(",\n");
      objString.append("   ").append("hciWorkflowSupported = ").append(isHciWorkflowSupported()).append(",\n");
      objString.append("   ").append("computePolicyVersion = ").append(getComputePolicyVersion()).append(",\n");
      objString.append("   ").append("clusterPlacementSupported = ").append(isClusterPlacementSupported()).append(",\n");
      objString.append("   ").append("lifecycleManagementSupported = ").append(isLifecycleManagementSupported()).append(",\n");
      objString.append("   ").append("hostSeedingSupported = ").append(isHostSeedingSupported()).append(",\n");
      objString.append("   ").append("scalableSharesSupported = ").append(isScalableSharesSupported()).append(",\n");
      objString.append("   ").append("hadcsSupported = ").append(isHadcsSupported()).append(",\n");
      // The last property has no trailing comma, which keeps the output closed before the brace.
      objString.append("   ").append("configMgmtSupported = ").append(isConfigMgmtSupported()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
