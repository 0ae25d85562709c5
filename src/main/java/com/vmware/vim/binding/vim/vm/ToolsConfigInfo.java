package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains the configuration settings/status of VMware Tools.
 */
@versionClass(version1.class)
@wsdlName("ToolsConfigInfo")
@data
@propertyOrder({"toolsVersion", "toolsInstallType", "afterPowerOn", "afterResume", "beforeGuestStandby", "beforeGuestShutdown", "beforeGuestReboot", "toolsUpgradePolicy", "pendingCustomization", "customizationKeyId", "syncTimeWithHostAllowed", "syncTimeWithHost", "lastInstallInfo", "upgradeRebootPredict"})
public class ToolsConfigInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The upgrade policy for Tools
    */
   @versionClass(version2.class)
   @wsdlName("UpgradePolicy")
   public static enum UpgradePolicy {
      /**
       * toolsUpgradePolicy holds one of these names as a String, and nothing in this class checks
       * the value against the enum.
       */
      manual,
      upgradeAtPowerCycle,

   }

   /**
    * Information from the last update that can be used to diagnose installation failures.
    */
   @versionClass(version7.class)
   @wsdlName("ToolsConfigInfoToolsLastInstallInfo")
   @data
   @propertyOrder({"counter", "fault"})
   public static class ToolsLastInstallInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * The "counter" property.
       */
      public int counter;

      /**
       * The "fault" property.
       */
      public Exception fault;

      // counter is a primitive int, so a new instance reports 0 rather than an absent value. fault
      // starts null.
      public ToolsLastInstallInfo() {
      }

      public ToolsLastInstallInfo(
         int counter,
         Exception fault
      ) {
         // The counter property carries no optional tag and cannot be null, unlike fault.
         this.counter =  counter;
         this.fault =  fault;
      }

      /**
       * @return the value of the "counter" property.
       */
      @versionClass(version7.class)
      public int getCounter() {
         return counter;
      }

      /**
       * @param v
       */
      @versionClass(version7.class)
      public void setCounter(int v) {
         this.counter = v;
      }

      /**
       * @return the value of the "fault" property.
       */
      @optional
      @versionClass(version7.class)
      public Exception getFault() {
         return fault;
      }

      /**
       * @param v
       */
      @optional
      @versionClass(version7.class)
      public void setFault(Exception v) {
         this.fault = v;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.ToolsLastInstallInfo) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("counter = ").append(getCounter()).append(",\n");

         objString.append("   ").append("fault = ");
         // A null fault prints "null". Otherwise its own toString text is passed through
         // StringUtil.indent, so nested lines sit under this field.
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * The "toolsVersion" property.
    */
   public Integer toolsVersion;

   /**
    * Indicates how VMware Tools was installed.
    */
   public String toolsInstallType;

   /**
    * Check if VMware Tools will be started after power on.
    * @see #getAfterPowerOn
    */
   public Boolean afterPowerOn;

   /**
    * Check if VMware Tools will be started after resume.
    * @see #getAfterResume
    */
   public Boolean afterResume;

   /**
    * Check if VMware Tools will be started before the guest goes to standby mode.
    * @see #getBeforeGuestStandby
    */
   public Boolean beforeGuestStandby;

   /**
    * Check if VMware Tools will be started before the guest shuts down.
    * @see #getBeforeGuestShutdown
    */
   public Boolean beforeGuestShutdown;

   /**
    * Check if VMware Tools will be started before the guest reboots.
    * @see #getBeforeGuestReboot
    */
   public Boolean beforeGuestReboot;

   /**
    * The upgrade policy of VMware Tools.
    * @see UpgradePolicy
    * @see #getToolsUpgradePolicy
    */
   public String toolsUpgradePolicy;

   /**
    * This field contains information about the pending customization
    * for the virtual machine.
    * @see #getPendingCustomization
    */
   public String pendingCustomization;

   /**
    * Optional KMS CryptoKeyId for the customization specification.
    */
   public CryptoKeyId customizationKeyId;

   /**
    * Check if Time-synchronization with the host is supported by VMware Tools,
    * and allowed by configuration.
    */
   public Boolean syncTimeWithHostAllowed;

   /**
    * Check if Time-synchronization with the host is enabled.
    */
   public Boolean syncTimeWithHost;

   /**
    * Information from the last update that can be used to diagnose installation failures.
    */
   public ToolsLastInstallInfo lastInstallInfo;

   /**
    * The "upgradeRebootPredict" property.
    */
   public Boolean upgradeRebootPredict;

   // Every property starts null. The Boolean and Integer wrappers let null mean "not given", which
   // is distinct from false or 0.
   public ToolsConfigInfo() {
   }

   // Parameters follow the propertyOrder sequence. Swapping two adjacent Boolean or String
   // arguments at a call site still compiles, so callers must keep this order.
   public ToolsConfigInfo(
      Integer toolsVersion,
      String toolsInstallType,
      Boolean afterPowerOn,
      Boolean afterResume,
      Boolean beforeGuestStandby,
      Boolean beforeGuestShutdown,
      Boolean beforeGuestReboot,
      String toolsUpgradePolicy,
      String pendingCustomization,
      CryptoKeyId customizationKeyId,
      Boolean syncTimeWithHostAllowed,
      Boolean syncTimeWithHost,
      ToolsLastInstallInfo lastInstallInfo,
      Boolean upgradeRebootPredict
   ) {
      // Every argument is stored as passed, and a null argument leaves that property unset.
      this.toolsVersion =  toolsVersion;
      this.toolsInstallType =  toolsInstallType;
      this.afterPowerOn =  afterPowerOn;
      this.afterResume =  afterResume;
      this.beforeGuestStandby =  beforeGuestStandby;
      this.beforeGuestShutdown =  beforeGuestShutdown;
      this.beforeGuestReboot =  beforeGuestReboot;
      this.toolsUpgradePolicy =  toolsUpgradePolicy;
      this.pendingCustomization =  pendingCustomization;
      this.customizationKeyId =  customizationKeyId;
      this.syncTimeWithHostAllowed =  syncTimeWithHostAllowed;
      this.syncTimeWithHost =  syncTimeWithHost;
      this.lastInstallInfo =  lastInstallInfo;
      this.upgradeRebootPredict =  upgradeRebootPredict;
   }

   /**
    * @return the value of the "toolsVersion" property.
    */
   @optional
   @versionClass(version1.class)
   public Integer getToolsVersion() {
      return toolsVersion;
   }

   /**
    * @param v
    */
   @optional
   @versionClass(version1.class)
   public void setToolsVersion(Integer v) {
      this.toolsVersion = v;
   }

   /**
    * @return the value of the "toolsInstallType" property.
    */
   @optional
   @versionClass(version11.class)
   public String getToolsInstallType() {
      return toolsInstallType;
   }

   /**
    * @param v
    */
   @optional
   @versionClass(version11.class)
   public void setToolsInstallType(String v) {
      this.toolsInstallType = v;
   }

   /**
    * @return the value of the "afterPowerOn" property.
    * @see #getAfterPowerOn
    */
   @Deprecated
   @optional
   @versionClass(version1.class)
   public Boolean isAfterPowerOn() {
      // This is a deprecated alias of getAfterPowerOn. Both read the same field, so they never
      // disagree. The other is-accessors below follow the same pattern.
      return afterPowerOn;
   }

   /**
    * @return the value of the "afterPowerOn" property.
    * @see #afterPowerOn
    */
   @optional
   @versionClass(version1.class)
   public Boolean getAfterPowerOn() {
      return afterPowerOn;
   }

   /**
    * @param v
    * @see #afterPowerOn
    */
   @optional
   @versionClass(version1.class)
   public void setAfterPowerOn(Boolean v) {
      this.afterPowerOn = v;
   }

   /**
    * @return the value of the "afterResume" property.
    * @see #getAfterResume
    */
   @Deprecated
   @optional
   @versionClass(version1.class)
   public Boolean isAfterResume() {
      return afterResume;
   }

   /**
    * @return the value of the "afterResume" property.
    * @see #afterResume
    */
   @optional
   @versionClass(version1.class)
   public Boolean getAfterResume() {
      return afterResume;
   }

   /**
    * @param v
    * @see #afterResume
    */
   @optional
   @versionClass(version1.class)
   public void setAfterResume(Boolean v) {
      this.afterResume = v;
   }

   /**
    * @return the value of the "beforeGuestStandby" property.
    * @see #getBeforeGuestStandby
    */
   @Deprecated
   @optional
   @versionClass(version1.class)
   public Boolean isBeforeGuestStandby() {
      return beforeGuestStandby;
   }

   /**
    * @return the value of the "beforeGuestStandby" property.
    * @see #beforeGuestStandby
    */
   @optional
   @versionClass(version1.class)
   public Boolean getBeforeGuestStandby() {
      return beforeGuestStandby;
   }

   /**
    * @param v
    * @see #beforeGuestStandby
    */
   @optional
   @versionClass(version1.class)
   public void setBeforeGuestStandby(Boolean v) {
      this.beforeGuestStandby = v;
   }

   /**
    * @return the value of the "beforeGuestShutdown" property.
    * @see #getBeforeGuestShutdown
    */
   @Deprecated
   @optional
   @versionClass(version1.class)
   public Boolean isBeforeGuestShutdown() {
      return beforeGuestShutdown;
   }

   /**
    * @return the value of the "beforeGuestShutdown" property.
    * @see #beforeGuestShutdown
    */
   @optional
   @versionClass(version1.class)
   public Boolean getBeforeGuestShutdown() {
      return beforeGuestShutdown;
   }

   /**
    * @param v
    * @see #beforeGuestShutdown
    */
   @optional
   @versionClass(version1.class)
   public void setBeforeGuestShutdown(Boolean v) {
      this.beforeGuestShutdown = v;
   }

   /**
    * @return the value of the "beforeGuestReboot" property.
    * @see #getBeforeGuestReboot
    */
   @Deprecated
   @optional
   @versionClass(version1.class)
   public Boolean isBeforeGuestReboot() {
      return beforeGuestReboot;
   }

   /**
    * @return the value of the "beforeGuestReboot" property.
    * @see #beforeGuestReboot
    */
   @optional
   @versionClass(version1.class)
   public Boolean getBeforeGuestReboot() {
      return beforeGuestReboot;
   }

   /**
    * @param v
    * @see #beforeGuestReboot
    */
   @optional
   @versionClass(version1.class)
   public void setBeforeGuestReboot(Boolean v) {
      this.beforeGuestReboot = v;
   }

   /**
    * @return the value of the "toolsUpgradePolicy" property.
    * @see #toolsUpgradePolicy
    */
   @optional
   @versionClass(version2.class)
   public String getToolsUpgradePolicy() {
      return toolsUpgradePolicy;
   }

   /**
    * @param v
    * @see #toolsUpgradePolicy
    */
   @optional
   @versionClass(version2.class)
   public void setToolsUpgradePolicy(String v) {
      this.toolsUpgradePolicy = v;
   }

   /**
    * @return the value of the "pendingCustomization" property.
    * @see #pendingCustomization
    */
   @optional
   @versionClass(version2.class)
   public String getPendingCustomization() {
      return pendingCustomization;
   }

   /**
    * @param v
    * @see #pendingCustomization
    */
   @optional
   @versionClass(version2.class)
   public void setPendingCustomization(String v) {
      this.pendingCustomization = v;
   }

   /**
    * @return the value of the "customizationKeyId" property.
    */
   @optional
   @versionClass(version11.class)
   public CryptoKeyId getCustomizationKeyId() {
      // customizationKeyId is tagged version11, like toolsInstallType. The getter and setter tags
      // must match the property's version.
      return customizationKeyId;
   }

   /**
    * @param v
    */
   @optional
   @versionClass(version11.class)
   public void setCustomizationKeyId(CryptoKeyId v) {
      this.customizationKeyId = v;
   }

   /**
    * @return the value of the "syncTimeWithHostAllowed" property.
    * @see #getSyncTimeWithHostAllowed
    */
   @Deprecated
   @optional
   @versionClass(v7_0_1_0.class)
   public Boolean isSyncTimeWithHostAllowed() {
      return syncTimeWithHostAllowed;
   }

   /**
    * @return the value of the "syncTimeWithHostAllowed" property.
    * @see #syncTimeWithHostAllowed
    */
   @optional
   @versionClass(v7_0_1_0.class)
   public Boolean getSyncTimeWithHostAllowed() {
      // syncTimeWithHostAllowed is tagged v7_0_1_0 while syncTimeWithHost is tagged version2. Each
      // accessor pair carries its own property's version, so the pairs cannot share one tag.
      return syncTimeWithHostAllowed;
   }

   /**
    * @param v
    * @see #syncTimeWithHostAllowed
    */
   @optional
   @versionClass(v7_0_1_0.class)
   public void setSyncTimeWithHostAllowed(Boolean v) {
      this.syncTimeWithHostAllowed = v;
   }

   /**
    * @return the value of the "syncTimeWithHost" property.
    * @see #getSyncTimeWithHost
    */
   @Deprecated
   @optional
   @versionClass(version2.class)
   public Boolean isSyncTimeWithHost() {
      return syncTimeWithHost;
   }

   /**
    * @return the value of the "syncTimeWithHost" property.
    * @see #syncTimeWithHost
    */
   @optional
   @versionClass(version2.class)
   public Boolean getSyncTimeWithHost() {
      return syncTimeWithHost;
   }

   /**
    * @param v
    * @see #syncTimeWithHost
    */
   @optional
   @versionClass(version2.class)
   public void setSyncTimeWithHost(Boolean v) {
      this.syncTimeWithHost = v;
   }

   /**
    * @return the value of the "lastInstallInfo" property.
    */
   @optional
   @versionClass(version7.class)
   public ToolsLastInstallInfo getLastInstallInfo() {
      // lastInstallInfo and its nested ToolsLastInstallInfo type are both tagged version7.
      return lastInstallInfo;
   }

   /**
    * @param v
    */
   @optional
   @versionClass(version7.class)
   public void setLastInstallInfo(ToolsLastInstallInfo v) {
      this.lastInstallInfo = v;
   }

   /**
    * @return the value of the "upgradeRebootPredict" property.
    * @see #getUpgradeRebootPredict
    */
   @Deprecated
   @optional
   @versionClass(disabled.class)
   public Boolean isUpgradeRebootPredict() {
      return upgradeRebootPredict;
   }

   /**
    * @return the value of the "upgradeRebootPredict" property.
    * @see #upgradeRebootPredict
    */
   @optional
   @versionClass(disabled.class)
   public Boolean getUpgradeRebootPredict() {
      // Unlike every other property here, upgradeRebootPredict is tagged with the disabled version
      // class on all three of its accessors.
      return upgradeRebootPredict;
   }

   /**
    * @param v
    * @see #upgradeRebootPredict
    */
   @optional
   @versionClass(disabled.class)
   public void setUpgradeRebootPredict(Boolean v) {
      this.upgradeRebootPredict = v;
   }

   @Override
   public String toString() {
      // 640 is only an initial capacity. The builder grows when nested values run longer.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.vm.ToolsConfigInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null Integer or String appends as "null" through StringBuilder.append.
      objString.append("   ").append("toolsVersion = ").append(getToolsVersion()).append(",\n");

      objString.append("   ").append("toolsInstallType = ").append(getToolsInstallType()).append(",\n");

      // The deprecated is-accessors are used here. They return the same fields as the
      // get-accessors, and a null Boolean prints "null".
      objString.append("   ").append("afterPowerOn = ").append(isAfterPowerOn()).append(",\n");

      objString.append("   ").append("afterResume = ").append(isAfterResume()).append(",\n");

      objString.append("   ").append("beforeGuestStandby = ").append(isBeforeGuestStandby()).append(",\n");

      objString.append("   ").append("beforeGuestShutdown = ").append(isBeforeGuestShutdown()).append(",\n");

      objString.append("   ").append("beforeGuestReboot = ").append(isBeforeGuestReboot()).append(",\n");

      objString.append("   ").append("toolsUpgradePolicy = ").append(getToolsUpgradePolicy()).append(",\n");

      objString.append("   ").append("pendingCustomization = ").append(getPendingCustomization()).append(",\n");

      objString.append("   ").append("customizationKeyId = ");
      if (getCustomizationKeyId() == null) {
         objString.append("null");
      } else {
         // The key's own toString text is nested with StringUtil.indent so that its lines sit
         // under this field.
         objString.append(StringUtil.indent("" + getCustomizationKeyId(), false));
      }
      objString.append(",\n");

      // Properties are printed in propertyOrder sequence, so syncTimeWithHostAllowed comes before
      // syncTimeWithHost.
      objString.append("   ").append("syncTimeWithHostAllowed = ").append(isSyncTimeWithHostAllowed()).append(",\n");

      objString.append("   ").append("syncTimeWithHost = ").append(isSyncTimeWithHost()).append(",\n");

      objString.append("   ").append("lastInstallInfo = ");
      if (getLastInstallInfo() == null) {
         objString.append("null");
      } else {
         // A null lastInstallInfo prints "null". Otherwise its full block, including counter and
         // fault, is nested here.
         objString.append(StringUtil.indent("" + getLastInstallInfo(), false));
      }
      objString.append(",\n");

      // This is the last property, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("   ").append("upgradeRebootPredict = ").append(isUpgradeRebootPredict()).append("\n");

      objString.append("}");
      return objString.toString();
   }

}
