package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.silent;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Summary information that provides high level information to the client.
 */
@versionClass(version2.class)
@wsdlName("HostListSummary")
@data
@propertyOrder({"host", "hardware", "runtime", "config", "quickStats",
   "overallStatus", "rebootRequired", "customValue",
   "managementServerIp", "maxEVCModeKey", "currentEVCModeKey"})
public interface Summary extends DynamicData {
   /**
    * The host this summary describes.
    */
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHost();

   // The Java type is a bare ManagedObjectReference. Only @managedObjectType marks it as a
   // HostSystem reference, so the getter and the setter must keep the same annotation and value.
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void setHost(ManagedObjectReference host);

   /**
    * Static hardware configuration of the host.
    */
   @versionClass(version2.class)
   @optional
   HardwareSummary getHardware();

   @versionClass(version2.class)
   @optional
   void setHardware(HardwareSummary hardware);

   /**
    * Dynamic state of the host.
    */
   @versionClass(version2.class)
   @optional
   RuntimeInfo getRuntime();

   @versionClass(version2.class)
   @optional
   void setRuntime(RuntimeInfo runtime);

   /**
    * Basic host configuration information.
    */
   @versionClass(version2.class)
   ConfigSummary getConfig();

   // Unlike host, hardware and runtime, config has no @optional, so a complete summary is expected
   // to carry it. Callers of getHost, getHardware or getRuntime still have to handle null.
   @versionClass(version2.class)
   void setConfig(ConfigSummary config);

   /**
    * Quick statistics of the host.
    */
   @versionClass(version2.class)
   @silent
   QuickStats getQuickStats();

   // The getter and the setter describe one property, so they carry the same annotations. Change
   // @silent on both together, as with every other pair in this file.
   @versionClass(version2.class)
   @silent
   void setQuickStats(QuickStats quickStats);

   /**
    * Basic health status of the host.
    */
   @versionClass(version2.class)
   ManagedEntity.Status getOverallStatus();

   // overallStatus has no @optional either, so it should be set alongside config.
   @versionClass(version2.class)
   void setOverallStatus(ManagedEntity.Status overallStatus);

   /**
    * If the host requires a reboot for a configuration change to take effect.
    */
   @versionClass(version2.class)
   boolean isRebootRequired();

   // Because this is a primitive boolean, it can never be null, and "not reported" cannot be told
   // apart from false.
   @versionClass(version2.class)
   void setRebootRequired(boolean rebootRequired);

   /**
    * Custom field values describing the host.
    */
   @versionClass(version2.class)
   @optional
   @map
   CustomFieldsManager.Value[] getCustomValue();

   // Because of @optional, the array may be null as well as empty, so check for both before
   // iterating.
   @versionClass(version2.class)
   @optional
   @map
   void setCustomValue(CustomFieldsManager.Value[] customValue);

   /**
    * An optional IP address of the management server for this host.
    */
   @versionClass(version2.class)
   @optional
   String getManagementServerIp();

   @versionClass(version2.class)
   @optional
   void setManagementServerIp(String managementServerIp);

   /**
    * Highest available EVC mode supported by the host. Not set if this host does not support EVC.
    */
   @versionClass(version5.class)
   @optional
   String getMaxEVCModeKey();

   // Every member tagged with a versionClass other than version2 is also @optional. Keep that when
   // adding members, since a summary may arrive without them.
   @versionClass(version5.class)
   @optional
   void setMaxEVCModeKey(String maxEVCModeKey);

   /**
    * Current EVC mode of the host.
    * Not set if this host does not support EVC.
    */
   @versionClass(version5.class)
   @optional
   String getCurrentEVCModeKey();

   @versionClass(version5.class)
   @optional
   void setCurrentEVCModeKey(String currentEVCModeKey);

   // Each name in propertyOrder matches exactly one property here. Adding a property means adding
   // its name to the list as well as its accessors.
   @versionClass(version2.class)
   @wsdlName("HostConfigSummary")
   @data
   @propertyOrder({"name", "port", "sslThumbprint", "product",
      "vmotionEnabled","faultToleranceEnabled", "featureVersion",
      "agentVmDatastore", "agentVmNetwork"})
   public interface ConfigSummary extends DynamicData {
      /**
       * Name of the host.  The name may be a fully qualified domain
       * name or an IP address.
       */
      @versionClass(version2.class)
      String getName();

      @versionClass(version2.class)
      void setName(String name);

      /**
       * Port number for clients to connect to the host.
       */
      @versionClass(version2.class)
      int getPort();

      // Because port is a primitive int without @optional, it is always present. A TCP port fits
      // in 1 to 65535.
      @versionClass(version2.class)
      void setPort(int port);

      /**
       * Host SSL certificate thumbprint.
       */
      @versionClass(version5.class)
      @optional
      String getSslThumbprint();

      @versionClass(version5.class)
      @optional
      void setSslThumbprint(String sslThumbprint);

      /**
       * Product information about the host, including operating system 
       * identification and build information.
       */
      @versionClass(version2.class)
      @optional
      AboutInfo getProduct();

      @versionClass(version2.class)
      @optional
      void setProduct(AboutInfo product);

      /**
       * True if this host supports VMotion.
       */
      @versionClass(version2.class)
      boolean isVmotionEnabled();

      @versionClass(version2.class)
      void setVmotionEnabled(boolean vmotionEnabled);

      /**
       * True if this host has fault tolerance, false otherwise.
       */
      @versionClass(version5.class)
      @optional
      @Deprecated
      Boolean isFaultToleranceEnabled();

      /**
       * True if this host has fault tolerance, false otherwise.
       */
      @versionClass(version5.class)
      @optional
      Boolean getFaultToleranceEnabled();

      // Under JavaBeans rules, an is-prefix accessor counts only for a primitive boolean. This
      // Boolean is therefore read through getFaultToleranceEnabled, and the @Deprecated
      // isFaultToleranceEnabled sits beside it. This setter is the only writer for both readers.
      @versionClass(version5.class)
      @optional
      void setFaultToleranceEnabled(Boolean faultToleranceEnabled);

      /**
       * Different feature versions reported by this host.
       */
      @versionClass(version6.class)
      @map
      @optional
      FeatureVersionInfo[] getFeatureVersion();

      // Because of @optional, this array may be null as well as empty.
      @versionClass(version6.class)
      @map
      @optional
      void setFeatureVersion(FeatureVersionInfo[] featureVersion);

      /**
       * The datastore containing the per-host agent VM,
       * if present.
       */
      @versionClass(version7.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference getAgentVmDatastore();

      @versionClass(version7.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      void setAgentVmDatastore(ManagedObjectReference agentVmDatastore);

      /**
       * The network the per-host agent VM uses,
       * if present.
       */
      @versionClass(version7.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      ManagedObjectReference getAgentVmNetwork();

      // Both agent VM references are null when the host has no agent VM.
      @versionClass(version7.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      void setAgentVmNetwork(ManagedObjectReference agentVmNetwork);

   }

   /**
    * Host summary specific statistics information.
    */
   @versionClass(version2.class)
   @wsdlName("HostListSummaryQuickStats")
   @data
   @propertyOrder({"overallCpuUsage", "overallMemoryUsage", "distributedCpuFairness",
      "distributedMemoryFairness", "uptime"})
   public interface QuickStats extends DynamicData {
      /**
       * Aggregated CPU usage across all cores on the host in MHz.
       */
      @versionClass(version2.class)
      @optional
      Integer getOverallCpuUsage();

      // This value is summed across cores, so it can exceed cpuMhz. For example, 4 busy cores at
      // 2000 MHz report about 8000. The boxed Integer allows null when the value is not reported.
      @versionClass(version2.class)
      @optional
      void setOverallCpuUsage(Integer overallCpuUsage);

      /**
       * Physical memory usage in megabytes.
       */
      @versionClass(version2.class)
      @optional
      Integer getOverallMemoryUsage();

      // This value is in megabytes, while memorySize is in bytes. For example, 65536 MB used
      // equals 65536 × 1048576 = 68719476736 bytes, which is all of a 64 GiB host.
      @versionClass(version2.class)
      @optional
      void setOverallMemoryUsage(Integer overallMemoryUsage);

      /**
       * Current CPU fairness state in the root resource pool.
       */
      @versionClass(version2.class)
      @optional
      Integer getDistributedCpuFairness();

      @versionClass(version2.class)
      @optional
      void setDistributedCpuFairness(Integer distributedCpuFairness);

      /**
       * Current memory fairness state in the root resource pool.
       */
      @versionClass(version2.class)
      @optional
      Integer getDistributedMemoryFairness();

      @versionClass(version2.class)
      @optional
      void setDistributedMemoryFairness(Integer distributedMemoryFairness);

      /**
       * Time since the last reboot in seconds
       */
      @versionClass(version6.class)
      @optional
      Integer getUptime();

      // Uptime is an Integer in seconds, so it tops out at 2147483647 s, about 68 years.
      @versionClass(version6.class)
      @optional
      void setUptime(Integer uptime);
   }

   /**
    * Hardware summary information is static hardware configuration.
    */
   @versionClass(version2.class)
   @wsdlName("HostHardwareSummary")
   @data
   @propertyOrder({"vendor", "model", "uuid", "otherIdentifyingInfo",
      "memorySize", "cpuModel", "cpuMhz", "numCpuPkgs", "numCpuCores",
      "numCpuThreads", "numNics", "numHBAs"})
   public interface HardwareSummary extends DynamicData {
      /**
       * Vendor of the host.
       */
      @versionClass(version2.class)
      String getVendor();

      @versionClass(version2.class)
      void setVendor(String vendor);

      /**
       * Model of the host.
       */
      @versionClass(version2.class)
      String getModel();

      @versionClass(version2.class)
      void setModel(String model);

      /**
       * UUID of the host.
       */
      @versionClass(version2.class)
      String getUuid();

      @versionClass(version2.class)
      void setUuid(String uuid);

      /**
       * Information about a particular identification attribute of a physical system such as the Asset ID.
       */
      @versionClass(version2.class)
      @optional
      @list
      SystemIdentificationInfo[] getOtherIdentifyingInfo();

      @versionClass(version2.class)
      @optional
      @list
      void setOtherIdentifyingInfo(SystemIdentificationInfo[] otherIdentifyingInfo);

      /**
       * Physical memory size of the host in bytes.
       */
      @versionClass(version2.class)
      long getMemorySize();

      // Memory size needs a long because 64 GiB is 68719476736 bytes, which is above the int
      // maximum of 2147483647.
      @versionClass(version2.class)
      void setMemorySize(long memorySize);

      /**
       * Processor type of the host.
       */
      @versionClass(version2.class)
      String getCpuModel();

      @versionClass(version2.class)
      void setCpuModel(String cpuModel);

      /**
       * Speed of each core in MHz.
       */
      @versionClass(version2.class)
      int getCpuMhz();

      // This speed is per core, so total capacity is cpuMhz × numCpuCores. For example, 2000 × 4 =
      // 8000 MHz is the ceiling for overallCpuUsage.
      @versionClass(version2.class)
      void setCpuMhz(int cpuMhz);

      /**
       * Number of CPU packages.  For example, a dual-core dual-CPU
       * Xeon would have 2 CPU packages.
       */
      @versionClass(version2.class)
      short getNumCpuPkgs();

      @versionClass(version2.class)
      void setNumCpuPkgs(short numCpuPkgs);

      /**
       * Number of processor cores
       * ie sum of the number of cores across all multi-core CPU
       * packages. The dual-core dual-CPU
       * already mentioned above would have 4 cores. 
       */
      @versionClass(version2.class)
      short getNumCpuCores();

      // The CPU counts are shorts with a maximum of 32767. In the example above, the host reports
      // 2 packages and 4 cores.
      @versionClass(version2.class)
      void setNumCpuCores(short numCpuCores);

      /**
       * Number of CPU threads.
       */
      @versionClass(version2.class)
      short getNumCpuThreads();

      @versionClass(version2.class)
      void setNumCpuThreads(short numCpuThreads);

      /**
       * Number of physical NICs.
       */
      @versionClass(version2.class)
      int getNumNics();

      @versionClass(version2.class)
      void setNumNics(int numNics);

      /**
       * Number of physical host bus adapters (HBAs).
       */
      @versionClass(version2.class)
      int getNumHBAs();

      @versionClass(version2.class)
      void setNumHBAs(int numHBAs);
   }
}
