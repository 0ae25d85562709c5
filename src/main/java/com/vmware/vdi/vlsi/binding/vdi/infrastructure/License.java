package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.Future;
import java.util.Calendar;

/** 'License' (Managed Object): the pod's licence: its state, key, edition and mode, and the operations that set them. Each operation reports through its Future. */
@managed
@wsdlName("License")
@versionClass(version1.class)
public interface License extends ManagedObject {

   @wsdlName("License_Get")
   @versionClass(version1.class)
   void get(Future<LicenseInfo> _returnCallback);

   @wsdlName("License_Set")
   @versionClass(version1.class)
   void set(@name("licenseKey") String licenseKey, Future<Void> _returnCallback);

   @wsdlName("License_SetLicenseMode")
   @versionClass(version1.class)
   void setLicenseMode(@name("licenseMode") String licenseMode, Future<LicenseInfo> _returnCallback);

   @wsdlName("License_SetSubscriptionLicenseDataKey")
   @versionClass(version1.class)
   void setSubscriptionLicenseDataKey(@name("keyBlob") String keyBlob, Future<Void> _returnCallback);

   @wsdlName("License_SetSubscriptionLicense")
   @versionClass(version1.class)
   void setSubscriptionLicense(@name("subscriptionLicensePayload") String subscriptionLicensePayload, Future<Void> _returnCallback);

   @data
   @wsdlName("LicenseInfo")
   @versionClass(version1.class)
   class LicenseInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean licensed;
      public String licenseKey;
      public Calendar expirationTime;
      public String licenseEdition;
      public String licenseMode;
      public String licenseHealth;
      public Integer gracePeriodDays;
      public Calendar subscriptionSliceExpiry;
      public String usageModel;
      public Boolean viewComposerEnabled;
      public Boolean desktopLaunchingEnabled;
      public Boolean applicationLaunchingEnabled;
      public Boolean instantCloneEnabled;
      public Boolean helpDeskEnabled;
      public Boolean collaborationEnabled;
      public Boolean agentAutoUpgradeEnabled;

      public Boolean getLicensed() {
         return licensed;
      }

      public void setLicensed(Boolean licensed) {
         this.licensed = licensed;
      }

      public String getLicenseKey() {
         return licenseKey;
      }

      public void setLicenseKey(String licenseKey) {
         this.licenseKey = licenseKey;
      }

      public Calendar getExpirationTime() {
         return expirationTime;
      }

      public void setExpirationTime(Calendar expirationTime) {
         this.expirationTime = expirationTime;
      }

      public String getLicenseEdition() {
         return licenseEdition;
      }

      public void setLicenseEdition(String licenseEdition) {
         this.licenseEdition = licenseEdition;
      }

      public String getLicenseMode() {
         return licenseMode;
      }

      public void setLicenseMode(String licenseMode) {
         this.licenseMode = licenseMode;
      }

      public String getLicenseHealth() {
         return licenseHealth;
      }

      public void setLicenseHealth(String licenseHealth) {
         this.licenseHealth = licenseHealth;
      }

      public Integer getGracePeriodDays() {
         return gracePeriodDays;
      }

      public void setGracePeriodDays(Integer gracePeriodDays) {
         this.gracePeriodDays = gracePeriodDays;
      }

      public Calendar getSubscriptionSliceExpiry() {
         return subscriptionSliceExpiry;
      }

      public void setSubscriptionSliceExpiry(Calendar subscriptionSliceExpiry) {
         this.subscriptionSliceExpiry = subscriptionSliceExpiry;
      }

      public String getUsageModel() {
         return usageModel;
      }

      public void setUsageModel(String usageModel) {
         this.usageModel = usageModel;
      }

      public Boolean getViewComposerEnabled() {
         return viewComposerEnabled;
      }

      public void setViewComposerEnabled(Boolean viewComposerEnabled) {
         this.viewComposerEnabled = viewComposerEnabled;
      }

      public Boolean getDesktopLaunchingEnabled() {
         return desktopLaunchingEnabled;
      }

      public void setDesktopLaunchingEnabled(Boolean desktopLaunchingEnabled) {
         this.desktopLaunchingEnabled = desktopLaunchingEnabled;
      }

      public Boolean getApplicationLaunchingEnabled() {
         return applicationLaunchingEnabled;
      }

      public void setApplicationLaunchingEnabled(Boolean applicationLaunchingEnabled) {
         this.applicationLaunchingEnabled = applicationLaunchingEnabled;
      }

      public Boolean getInstantCloneEnabled() {
         return instantCloneEnabled;
      }

      public void setInstantCloneEnabled(Boolean instantCloneEnabled) {
         this.instantCloneEnabled = instantCloneEnabled;
      }

      public Boolean getHelpDeskEnabled() {
         return helpDeskEnabled;
      }

      public void setHelpDeskEnabled(Boolean helpDeskEnabled) {
         this.helpDeskEnabled = helpDeskEnabled;
      }

      public Boolean getCollaborationEnabled() {
         return collaborationEnabled;
      }

      public void setCollaborationEnabled(Boolean collaborationEnabled) {
         this.collaborationEnabled = collaborationEnabled;
      }

      public Boolean getAgentAutoUpgradeEnabled() {
         return agentAutoUpgradeEnabled;
      }

      public void setAgentAutoUpgradeEnabled(Boolean agentAutoUpgradeEnabled) {
         this.agentAutoUpgradeEnabled = agentAutoUpgradeEnabled;
      }
   }
}
