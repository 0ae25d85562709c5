package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("ClusterDasConfigInfo")
@data
@propertyOrder({"enabled", "vmMonitoring", "hostMonitoring", "vmComponentProtecting", "failoverLevel",
      "admissionControlPolicy", "admissionControlEnabled", "defaultVmSettings", "option", "heartbeatDatastore",
      "hBDatastoreCandidatePolicy", "metroHASettings"})
public interface DasConfigInfo extends DynamicData {
   // The constant names are the values carried in the plain String properties, so renaming a
   // constant changes the string it stands for. This enum is tagged version5, the same version as
   // the vmMonitoring and hostMonitoring properties.
   @versionClass(version5.class)
   @wsdlName("ClusterDasConfigInfoServiceState")
   public enum ServiceState {
      disabled,
      enabled;
   }

   /**
    * Virtual machine monitoring state.
    */
   @versionClass(version6.class)
   @wsdlName("ClusterDasConfigInfoVmMonitoringState")
   public enum VmMonitoringState {
      /**
       * getVmMonitoring returns a String, not this enum, and is tagged version5 while this enum is
       * tagged version6. Compare a value with name() rather than converting it with valueOf, which
       * throws IllegalArgumentException on an unknown name and NullPointerException on null.
       */
      vmMonitoringDisabled,
      vmMonitoringOnly,
      vmAndAppMonitoring;
   }

   /**
    * Policies for selecting heartbeat datastores.
    */
   @versionClass(version7.class)
   @wsdlName("ClusterDasConfigInfoHBDatastoreCandidate")
   public enum HBDatastoreCandidate {
      /**
       * getHBDatastoreCandidatePolicy holds one of these names as a String, and the
       * heartbeatDatastore list is also tagged version7. An unset policy is null, and any other
       * text fails valueOf.
       */
      userSelectedDs,
      allFeasibleDs,
      allFeasibleDsWithUserPreference;
   }

   /**
    * Flag whether or not VMware High Availability is enabled for this cluster.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   Boolean isEnabled();

   /**
    * Flag whether or not VMware High Availability is enabled for this cluster.
    */
   @versionClass(version2.class)
   @optional
   Boolean getEnabled();

   /**
    * @see #getEnabled()
    */
   @versionClass(version2.class)
   @optional
   void setEnabled(Boolean arg);

   /**
    * Virtual machine monitoring state of the VMware HA service for this
    * cluster.
    */
   @versionClass(version5.class)
   @optional
   String getVmMonitoring();

   /**
    * @see #getVmMonitoring()
    */
   @versionClass(version5.class)
   @optional
   void setVmMonitoring(String arg);

   /**
    * Host monitoring status.
    */
   @versionClass(version5.class)
   @optional
   String getHostMonitoring();

   /**
    * @see #getHostMonitoring()
    */
   @versionClass(version5.class)
   @optional
   void setHostMonitoring(String arg);

   /**
    * vSphere HA component protection settings.
    */
   @versionClass(version10.class)
   @optional
   String getVmComponentProtecting();

   /**
    * @see #getVmComponentProtecting()
    */
   @versionClass(version10.class)
   @optional
   void setVmComponentProtecting(String arg);

   /**
    * Virtual machine recovery policy: the number of host failures from which
    * VMware HA can recover virtual machines.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   Integer getFailoverLevel();

   /**
    * @see #getFailoverLevel()
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   void setFailoverLevel(Integer arg);

   /**
    * Admission control policy of the cluster.
    */
   @versionClass(version5.class)
   @optional
   DasAdmissionControlPolicy getAdmissionControlPolicy();

   /**
    * @see #getAdmissionControlPolicy()
    */
   @versionClass(version5.class)
   @optional
   void setAdmissionControlPolicy(DasAdmissionControlPolicy arg);

   /**
    * Flag whether or not to enforce admission control.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   Boolean isAdmissionControlEnabled();

   /**
    * Flag whether or not to enforce admission control.
    */
   @versionClass(version2.class)
   @optional
   Boolean getAdmissionControlEnabled();

   /**
    * @see #getAdmissionControlEnabled()
    */
   @versionClass(version2.class)
   @optional
   void setAdmissionControlEnabled(Boolean arg);

   /**
    * Default VMware HA settings for virtual machines in this cluster.
    */
   @versionClass(version2.class)
   @optional
   DasVmSettings getDefaultVmSettings();

   /**
    * @see #getDefaultVmSettings()
    */
   @versionClass(version2.class)
   @optional
   void setDefaultVmSettings(DasVmSettings arg);

   /**
    * VMware HA customization options.
    */
   @versionClass(version2.class)
   @map
   @optional
   OptionValue[] getOption();

   /**
    * @see #getOption()
    */
   @versionClass(version2.class)
   @map
   @optional
   void setOption(OptionValue[] arg);

   /**
    * Datastores to be used for storage heartbeating.
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   ManagedObjectReference[] getHeartbeatDatastore();

   /**
    * @see #getHeartbeatDatastore()
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   void setHeartbeatDatastore(ManagedObjectReference[] arg);

   /**
    * Policy for selecting heartbeat datastores; one of
    * HBDatastoreCandidate.
    */
   @versionClass(version7.class)
   @optional
   String getHBDatastoreCandidatePolicy();

   /**
    * @see #getHBDatastoreCandidatePolicy()
    */
   @versionClass(version7.class)
   @optional
   void setHBDatastoreCandidatePolicy(String arg);

   /**
    * vSphere HA Metro HA configuration.
    */
   @versionClass(unstable.class)
   @optional
   DasMetroHASettings getMetroHASettings();

   /**
    * @see #getMetroHASettings()
    */
   @versionClass(unstable.class)
   @optional
   void setMetroHASettings(DasMetroHASettings arg);
}
