/*
 * Declares the HA configuration data object of a cluster as a bean-style interface over
 * DynamicData: eleven getter/setter property pairs whose names match the propertyOrder list, plus
 * three nested enums. Each accessor carries a versionClass annotation, and every property is
 * marked optional and uses a boxed, array or object type, so null can stand for an unset value.
 * The enums are declared here, but no accessor in this interface takes or returns them.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version1;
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

/**
 * The HA configuration settings of a cluster.
 * 
 */
@versionClass(
         version1.class)
@data
@propertyOrder(value= {
         "enabled", 
         "vmMonitoring", 
         "hostMonitoring", 
         "failoverLevel",
         "admissionControlPolicy", 
         "admissionControlEnabled", 
         "defaultVmSettings", 
         "option", 
         "heartbeatDatastore", 
         "hBDatastoreCandidatePolicy", 
         "metroHASettings"
})
@wsdlName("ClusterDasConfigInfo")
public interface DasConfigInfo 
          extends DynamicData
{

   /**
    * The service state of the dasHost.
    * 
    */
   @versionClass(
            version5.class)
   @wsdlName("ClusterDasConfigInfoServiceState")
   public enum ServiceState
   {
      /**
       * The enum has no fields or methods, so each constant carries only its name and its ordinal
       * in declaration order: disabled is 0 and enabled is 1.
       */
      disabled,
      enabled
   }

   /**
    * Flag indicating whether VM monitoring is disabled, only VM monitoring is enabled or full VM Monitoring is enabled.
    * 
    */
   @versionClass(
            version6.class)
   @wsdlName("ClusterDasConfigInfoVmMonitoringState")
   public enum VmMonitoringState
   {
      /**
       * Ordinals follow declaration order (0, 1, 2), so reordering these constants changes any
       * ordinal-based use.
       */
      vmMonitoringDisabled,
      vmMonitoringOnly,
      vmAndAppMonitoring
   }

   // Shares the version7 class with the heartbeat datastore properties, but the candidate policy
   // accessor is a plain String, so nothing here limits it to these three names.
   @versionClass(
            version7.class)
   @wsdlName("ClusterDasConfigInfoHBDatastoreCandidate")
   public enum HBDatastoreCandidate
   {
      userSelectedDs,
      allFeasibleDs,
      allFeasibleDsWithUserPreference
   }

   /**
    * Flag indicating whether HA is turned on.
    * 
    */
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public Boolean isEnabled();

   // Returns the same property as the deprecated isEnabled and is not deprecated itself; as a
   // Boolean it can be null, which is distinct from false.
   @versionClass(
            version1.class)
   @optional
   public Boolean getEnabled();

   // The single setter behind both getEnabled and isEnabled.
   @versionClass(
            version1.class)
   @optional
   public void setEnabled(
            Boolean enabled);

   // A plain String at version5, while VmMonitoringState is at version6; no method here converts
   // between the two.
   @versionClass(
            version5.class)
   @optional
   public String getVmMonitoring();

   @versionClass(
            version5.class)
   @optional
   public void setVmMonitoring(
            String vmMonitoring);
   
   // Also a plain String; no accessor here is typed by ServiceState.
   @versionClass(
            version5.class)
   @optional
   public String getHostMonitoring();

   @versionClass(
            version5.class)
   @optional
   public void setHostMonitoring(
            String hostMonitoring);

   /**
    * The maximum number of failures a cluster supports.
    * 
    */
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public Integer getFailoverLevel();

   // Deprecated together with its getter; as an Integer it accepts null.
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public void setFailoverLevel(
            Integer failoverLevel);
   
   /**
    * The admission control policy of the cluster.
    * 
    */
   @versionClass(
            version5.class)
   @optional
   public DasAdmissionControlPolicy getAdmissionControlPolicy();

   // Marked version5, while admissionControlEnabled is version1; both are optional, so either can
   // be null independently of the other.
   @versionClass(
            version5.class)
   @optional
   public void setAdmissionControlPolicy(
            DasAdmissionControlPolicy admissionControlPolicy);   
   
   /**
    * Flag indicating whether admission control is enabled.
    * 
    */
   @versionClass(
            version1.class)
   @Deprecated
   @optional
   public Boolean isAdmissionControlEnabled();

   // Follows the same Boolean pattern as getEnabled, with the deprecated isAdmissionControlEnabled
   // returning the same property.
   @versionClass(
            version1.class)
   @optional
   public Boolean getAdmissionControlEnabled();

   @versionClass(
            version1.class)
   @optional
   public void setAdmissionControlEnabled(
            Boolean admissionControlEnabled);

   /**
    * Default HA configuration for virtual machines in the cluster.
    * 
    */
   @versionClass(
            version2.class)
   @optional
   public com.vmware.vim.binding.vim.cluster.DasVmSettings getDefaultVmSettings();

   // Introduced at version2, after the version1 properties, as the cluster default for per-VM HA
   // settings.
   @versionClass(
            version2.class)
   @optional
   public void setDefaultVmSettings(
            com.vmware.vim.binding.vim.cluster.DasVmSettings defaultVmSettings);
   
   /**
    * HA configuration options.
    * 
    */
   @versionClass(
            version1.class)
   @map
   @optional
   public com.vmware.vim.binding.vim.option.OptionValue[] getOption();

   // Marked as a map-style array property; since it is optional, null as well as an array can be
   // stored.
   @versionClass(
            version1.class)
   @map
   @optional
   public void setOption(
            com.vmware.vim.binding.vim.option.OptionValue[] option);   
   
   /**
    * Managed object references to datastores used for heartbeating.
    * 
    */
   @managedObjectType(
            value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(
            version7.class)
   @map
   @optional
   public ManagedObjectReference[] getHeartbeatDatastore();

   // The values are generic ManagedObjectReference objects, so this annotation is the only place
   // that records Datastore as the expected target type.
   @managedObjectType(
            value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(
            version7.class)
   @map
   @optional
   public void setHeartbeatDatastore(
            ManagedObjectReference[] heartbeatDatastore);   
   
   /**
    * Policy used by HA to determine the recommended datastores for
    * heartbeating.
    * 
    */
   @versionClass(
            version7.class)
   @optional
   public String getHBDatastoreCandidatePolicy();

   // A String at version7, matching the version of HBDatastoreCandidate and heartbeatDatastore.
   @versionClass(
            version7.class)
   @optional
   public void setHBDatastoreCandidatePolicy(
            String hBDatastoreCandidatePolicy);   
   
   /**
    * Metro HA configuration information.
    * 
    */
   @versionClass(
            dev.class)
   @optional
   public com.vmware.vim.binding.vim.cluster.DasMetroHASettings getMetroHASettings();

   // Tagged with the dev version class rather than a numbered one, like the getter above.
   @versionClass(
            dev.class)
   @optional
   public void setMetroHASettings(
            com.vmware.vim.binding.vim.cluster.DasMetroHASettings metroHASettings);
}
