package com.vmware.vdi.vlsi.binding.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'ResourceSettings' (Managed Object) of the desktop API. */
@managed
@wsdlName("ResourceSettings")
@versionClass(version1.class)
public interface ResourceSettings extends ManagedObject {

   @data
   @wsdlName("LogoffSettings")
   @versionClass(version1.class)
   class LogoffSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer forcedLogoffTimeoutMinutes;
      public String forcedLogoffMessage;
      public String automaticLogoffPolicy;
      public Integer automaticLogoffMinutes;
      public Boolean logoffAfterTimeout;
      public String emptySessionTimeoutPolicy;
      public Integer emptySessionTimeoutMinutes;
      public Boolean allowMultipleSessionsPerUser;
      public String refreshOsDiskAfterLogoff;
      public Integer refreshThresholdPercentageForReplicaOsDisk;
      public Integer refreshPeriodDaysForReplicaOsDisk;

      public Integer getForcedLogoffTimeoutMinutes() {
         return forcedLogoffTimeoutMinutes;
      }

      public void setForcedLogoffTimeoutMinutes(Integer forcedLogoffTimeoutMinutes) {
         this.forcedLogoffTimeoutMinutes = forcedLogoffTimeoutMinutes;
      }

      public String getForcedLogoffMessage() {
         return forcedLogoffMessage;
      }

      public void setForcedLogoffMessage(String forcedLogoffMessage) {
         this.forcedLogoffMessage = forcedLogoffMessage;
      }

      public String getAutomaticLogoffPolicy() {
         return automaticLogoffPolicy;
      }

      public void setAutomaticLogoffPolicy(String automaticLogoffPolicy) {
         this.automaticLogoffPolicy = automaticLogoffPolicy;
      }

      public Integer getAutomaticLogoffMinutes() {
         return automaticLogoffMinutes;
      }

      public void setAutomaticLogoffMinutes(Integer automaticLogoffMinutes) {
         this.automaticLogoffMinutes = automaticLogoffMinutes;
      }

      public Boolean getLogoffAfterTimeout() {
         return logoffAfterTimeout;
      }

      public void setLogoffAfterTimeout(Boolean logoffAfterTimeout) {
         this.logoffAfterTimeout = logoffAfterTimeout;
      }

      public String getEmptySessionTimeoutPolicy() {
         return emptySessionTimeoutPolicy;
      }

      public void setEmptySessionTimeoutPolicy(String emptySessionTimeoutPolicy) {
         this.emptySessionTimeoutPolicy = emptySessionTimeoutPolicy;
      }

      public Integer getEmptySessionTimeoutMinutes() {
         return emptySessionTimeoutMinutes;
      }

      public void setEmptySessionTimeoutMinutes(Integer emptySessionTimeoutMinutes) {
         this.emptySessionTimeoutMinutes = emptySessionTimeoutMinutes;
      }

      public Boolean getAllowMultipleSessionsPerUser() {
         return allowMultipleSessionsPerUser;
      }

      public void setAllowMultipleSessionsPerUser(Boolean allowMultipleSessionsPerUser) {
         this.allowMultipleSessionsPerUser = allowMultipleSessionsPerUser;
      }

      public String getRefreshOsDiskAfterLogoff() {
         return refreshOsDiskAfterLogoff;
      }

      public void setRefreshOsDiskAfterLogoff(String refreshOsDiskAfterLogoff) {
         this.refreshOsDiskAfterLogoff = refreshOsDiskAfterLogoff;
      }

      public Integer getRefreshThresholdPercentageForReplicaOsDisk() {
         return refreshThresholdPercentageForReplicaOsDisk;
      }

      public void setRefreshThresholdPercentageForReplicaOsDisk(Integer refreshThresholdPercentageForReplicaOsDisk) {
         this.refreshThresholdPercentageForReplicaOsDisk = refreshThresholdPercentageForReplicaOsDisk;
      }

      public Integer getRefreshPeriodDaysForReplicaOsDisk() {
         return refreshPeriodDaysForReplicaOsDisk;
      }

      public void setRefreshPeriodDaysForReplicaOsDisk(Integer refreshPeriodDaysForReplicaOsDisk) {
         this.refreshPeriodDaysForReplicaOsDisk = refreshPeriodDaysForReplicaOsDisk;
      }
   }

   @data
   @wsdlName("ResourceSettingsInfo")
   @versionClass(version1.class)
   class ResourceSettingsInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public LogoffSettings logoffSettings;

      public LogoffSettings getLogoffSettings() {
         return logoffSettings;
      }

      public void setLogoffSettings(LogoffSettings logoffSettings) {
         this.logoffSettings = logoffSettings;
      }
   }
}
