package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VsanHostConfigInfo data object is the host configuration object for
 * the VMware Virtual SAN Service.
 */
@versionClass(version9.class)
@wsdlName("VsanHostConfigInfo")
@data
@propertyOrder({"enabled", "hostSystem", "clusterInfo", "storageInfo", "networkInfo"})
public interface ConfigInfo extends DynamicData {
   /**
    * The VsanHostConfigInfoStorageInfo data object conveys storage-related
    * configuration parameters for the host to be part of the VMware
    * Virtual SAN Service.
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostConfigInfoStorageInfo")
   @data
   @propertyOrder({"autoClaimStorage", "diskMapping"})
   public interface StorageInfo extends DynamicData {
      /**
       * If set to <code>true</code>, automatically joins a new disk
       * to the VMware Virtual SAN Datastore upon host restart.
       *
       * @return The value of property <code>autoClaimStorage</code>.
       */
      @optional
      @versionClass(version9.class)
      public java.lang.Boolean getAutoClaimStorage();

      /**
       * If set to <code>true</code>, automatically joins a new disk
       * to the VMware Virtual SAN Datastore upon host restart.
       *
       * @param autoClaim New value of property <code>autoClaimStorage</code>.
       */
      @optional
      @versionClass(version9.class)
      public void setAutoClaimStorage(java.lang.Boolean autoClaim);

      /**
       * VMware Virtual SAN Disk Mapping configuration.
       * <p>
       * A storage disk group as defined by its data structure
       * <code>VsanHostDiskMapping</code> describes the set of disks
       * that are contributed to the distributed datastore as a cohesive pool.
       * </p>
       *
       * @return The value of property <code>diskMapping</code>.
       */
      @list
      @optional
      @versionClass(version9.class)
      public com.vmware.vim.binding.vim.vsan.host.DiskMapping[] getDiskMapping();

      /**
       * VMware Virtual SAN Disk Mapping configuration.
       * <p>
       * A storage disk group as defined by its data structure
       * <code>VsanHostDiskMapping</code> describes the set of disks
       * that are contributed to the distributed datastore as a cohesive pool.
       * </p>
       *
       * @param diskMapping New value of property <code>diskMapping</code>.
       */
      @list
      @optional
      @versionClass(version9.class)
      public void setDiskMapping(com.vmware.vim.binding.vim.vsan.host.DiskMapping[] diskMapping);

      /**
       * If set to <code>true</code>, automatically joins a new disk to
       * the VMware Virtual SAN Datastore upon host restart.
       *
       * @return The value of property <code>autoClaimStorage</code>.
       * @deprecated use getAutoClaimStorage instead.
       */
      @optional
      @versionClass(version9.class)
      @Deprecated
      public java.lang.Boolean isAutoClaimStorage();
   }

/**
 * VMware Virtual SAN ClusterInfo configuration.
 * <p>
 * VMware Virtual SAN Service instance is determined by the service identifier
 * and the node identifier of the host.
 * </p>
 */
   @versionClass(version9.class)
   @wsdlName("VsanHostConfigInfoClusterInfo")
   @data
   @propertyOrder({"uuid", "nodeUuid"})
   public interface ClusterInfo extends DynamicData {
   /**
    * The VMware Virtual SAN service instance node UUID.
    *
    * @return The value of property <code>nodeUuid</code>.
    */
      @optional
      @versionClass(version9.class)
      public java.lang.String getNodeUuid();

      /**
       * The VMware Virtual SAN service instance node UUID.
       *
       * @param nodeUuid New value of property <code>nodeUuid</code>.
       */
      @optional
      @versionClass(version9.class)
      public void setNodeUuid(java.lang.String nodeUuid);

      /**
       * The VMware Virtual SAN service instance UUID.
       *
       * @return The value of property <code>uuid</code>.
       */
      @optional
      @versionClass(version9.class)
      public java.lang.String getUuid();

      /**
       * The VMware Virtual SAN service instance UUID.
       *
       * @param uuid New value of property <code>uuid</code>.
       */
      @optional
      @versionClass(version9.class)
      public void setUuid(java.lang.String uuid);
   }


/**
 * Configuration structure for Virtual SAN Networking in a single host.
 * <p>
 *    This data structure defines a list of port configurations for
 *    a single host.  Each port configuration contains a network device (by
 *    name) and IP configuration information.
 * </p>
 */
   @versionClass(version9.class)
   @wsdlName("VsanHostConfigInfoNetworkInfo")
   @data
   @propertyOrder("port")
   public interface NetworkInfo extends DynamicData {
   /**
    * The vsan configuration for a single port in a single host.
    */
      @versionClass(version9.class)
      @wsdlName("VsanHostConfigInfoNetworkInfoPortConfig")
      @data
      @propertyOrder({"ipConfig", "device"})
      public interface PortConfig extends DynamicData {
      /**
       * The IP configuration information for a given network port.
       *
       * @return The value of property <code>ipConfig</code>.
       */
         @optional
         @versionClass(version9.class)
         public com.vmware.vim.binding.vim.vsan.host.IpConfig getIpConfig();

         /**
          * The IP configuration information for a given network port.
          *
          * @param ipConfig New value of property <code>ipConfig</code>.
          */
         @optional
         @versionClass(version9.class)
         public void setIpConfig(com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig);

         /**
          * The local host device for this port.
          *
          * @return The value of property <code>device</code>.
          */
         @versionClass(version9.class)
         public java.lang.String getDevice();

         /**
          * The local host device for this port.
          *
          * @param device New value of property <code>device</code>.
          */
         @versionClass(version9.class)
         public void setDevice(java.lang.String device);
      }


   /**
    * Port configurations for Virtual SAN Networking in a single host.
    */
      @list
      @optional
      @versionClass(version9.class)
      public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] getPort();

      /**
       * Port configurations for Virtual SAN Networking in a single host.
       */
      @list
      @optional
      @versionClass(version9.class)
      public void setPort(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] port);
   }


   /**
    * enabled flag notifies if VMware Virtual SAN is enabled.
    *
    * @return The value of property <code>enabled</code>.
    * @deprecated use getEnabled instead.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public java.lang.Boolean isEnabled();

   /**
    * enabled flag notifies if VMware Virtual SAN is enabled.
    *
    * @return The value of property <code>enabled</code>.
    */
   @optional
   @versionClass(version9.class)
   public java.lang.Boolean getEnabled();

   /**
    * enabled flag notifies if VMware Virtual SAN is enabled.
    *
    * @param enabled New value of property <code>enabled</code>.
    */
   @optional
   @versionClass(version9.class)
   public void setEnabled(java.lang.Boolean enabled);

   /**
    * The host system for the VMware Virtual SAN host configuration.
    *
    * @return The value of property <code>hostSystem</code>.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version9.class)
   public ManagedObjectReference getHostSystem();

   /**
    * The host system for the VMware Virtual SAN host configuration.
    *
    * @param hostSystem New value of property <code>hostSystem</code>.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version9.class)
   public void setHostSystem(ManagedObjectReference hostSystem);

   /**
    * VMware Virtual SAN Cluster properties for a host.
    *
    * @return The value of property <code>clusterInfo</code>.
    */
   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo getClusterInfo();

   /**
    * VMware Virtual SAN Cluster properties for a host.
    *
    * @param clusterInfo New value of property <code>clusterInfo</code>.
    */
   @optional
   @versionClass(version9.class)
   public void setClusterInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo
         .ClusterInfo clusterInfo);

   /**
    * VMware Virtual SAN Storage configuration for a host.
    *
    * @return The value of property <code>storageInfo</code>.
    */
   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo getStorageInfo();

   /**
    * VMware Virtual SAN Storage configuration for a host.
    *
    * @param storageInfo New value of property <code>storageInfo</code>.
    */
   @optional
   @versionClass(version9.class)
   public void setStorageInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo
         .StorageInfo storageInfo);

   /**
    * VMware Virtual SAN Network configuration for a host.
    *
    * @return The value of property <code>networkInfo</code>.
    */
   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo getNetworkInfo();

   /**
    * VMware Virtual SAN Network configuration for a host.
    *
    * @param networkInfo New value of property <code>networkInfo</code>.
    */
   @optional
   @versionClass(version9.class)
   public void setNetworkInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo);
}
