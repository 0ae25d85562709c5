/*
 * Models one host node's static configuration as a tree of mutable beans. The root keeps an
 * enabled flag, a reference to the host managed object, and three sub-objects for cluster ids,
 * storage and network. Storage pairs an auto-claim flag with an array of disk mappings; network
 * holds an array of port configs, each tying an IP config object to a device name. Parts are built
 * separately and attached by reference through constructors or setters, in any order, with no
 * validation. Each toString lists its own fields, shows nested objects and arrays only by type and
 * hash, and ends with the inherited toString.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;

/**
 * The HostVsanConfigInfo class stores the static VSAN node configuration.
 */
public class ConfigInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ConfigInfo {

   /**
    * ClusterInfo defines the VSAN node cluster configuration.
    */
   public static class ClusterInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ConfigInfo.ClusterInfo {
      private static final long serialVersionUID = 1L;

      /**
       * uuid and nodeUuid are independent strings; nothing here ties the node id to the cluster id
       * or checks their format.
       */
      private String uuid;
      private String nodeUuid;

      public ClusterInfoImpl() {
      }

      public ClusterInfoImpl(
         String uuid,
         String nodeUuid
      ) {
         // Both ids are stored as given; either may be null.
         this.uuid = uuid;
         this.nodeUuid = nodeUuid;
      }

      // Property accessors
      @Override
      public String getUuid() {
         return this.uuid;
      }

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      @Override
      public String getNodeUuid() {
         return this.nodeUuid;
      }

      @Override
      public void setNodeUuid(String nodeUuid) {
         this.nodeUuid = nodeUuid;
      }

      @Override
      public String toString() {
         // Both ids are plain strings, so they print in full, and a null id prints as the text
         // null.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vsan.host.ConfigInfoImpl.ClusterInfoImpl:\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n");
         objString.append("nodeUuid = ");
         objString.append(nodeUuid);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * NetworkInfo defines the VSAN node network configuration parameters.
    */
   public static class NetworkInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ConfigInfo.NetworkInfo {
      /**
       * PortConfig defines the VSAN port configuration parameters when creating
       * IP-based VSAN transportation over physical network interface.
       */
      public static class PortConfigImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ConfigInfo.NetworkInfo.PortConfig {
         private static final long serialVersionUID = 1L;

         /**
          * Kept as the given reference; the IP settings object is neither copied nor checked
          * against the device.
          */
         private com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig;
         /**
          * Device name string; null or empty values are accepted as they are.
          */
         private String device;

         public PortConfigImpl() {
         }

         public PortConfigImpl(
            com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig,
            String device
         ) {
            // The IP config and device are set together here, but the setters allow either to
            // change alone afterwards.
            this.ipConfig = ipConfig;
            this.device = device;
         }

         // Property accessors
         @Override
         public com.vmware.vim.binding.vim.vsan.host.IpConfig getIpConfig() {
            return this.ipConfig;
         }

         @Override
         public void setIpConfig(com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig) {
            this.ipConfig = ipConfig;
         }

         @Override
         public String getDevice() {
            return this.device;
         }

         @Override
         public void setDevice(String device) {
            this.device = device;
         }

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.impl.vim.vsan.host.ConfigInfoImpl.NetworkInfoImpl.PortConfigImpl:\n");
            objString.append("ipConfig = ");
            // ipConfig is shown only as class name, @ and hex hash, so its address settings do not
            // appear in this output.
            if (ipConfig == null) {
               objString.append("null");
            } else {
               objString.append(ipConfig.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(ipConfig.hashCode()));
            }
            objString.append(",\n");
            objString.append("device = ");
            objString.append(device);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }

      }

      private static final long serialVersionUID = 1L;

      /**
       * Array of ports held by reference. A null array and an empty array are both accepted and
       * stay distinct, as seen through getPort.
       */
      private ConfigInfo.NetworkInfo.PortConfig[] port;

      public NetworkInfoImpl() {
      }

      /**
       * One-argument constructor, since network info has only this field.
       */
      public NetworkInfoImpl(ConfigInfo.NetworkInfo.PortConfig[] port) {
         this.port = port;
      }

      // Property accessors
      @Override
      public ConfigInfo.NetworkInfo.PortConfig[] getPort() {
         return this.port;
      }

      @Override
      public void setPort(ConfigInfo.NetworkInfo.PortConfig[] port) {
         this.port = port;
      }

      @Override
      public String toString() {
         // 40 is a starting size for the single field; the builder grows past it.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vsan.host.ConfigInfoImpl.NetworkInfoImpl:\n");
         objString.append("port = ");
         // The port array itself is appended, giving its type and identity hash, or null if unset,
         // so neither the ports nor their count appear.
         objString.append(port);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * VsanStorageInfo describes the storage configuration of a host.
    */
   public static class StorageInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ConfigInfo.StorageInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Boxed flag read by both isAutoClaimStorage and getAutoClaimStorage; null means not set,
       * and unboxing it throws NullPointerException.
       */
      private Boolean autoClaimStorage;
      /**
       * Array of disk mappings kept by reference, so edits to the caller's array show through
       * getDiskMapping.
       */
      private DiskMapping[] diskMapping;

      public StorageInfoImpl() {
      }

      public StorageInfoImpl(
         Boolean autoClaimStorage,
         DiskMapping[] diskMapping
      ) {
         // The flag and the mapping array are independent; nothing checks that they agree with
         // each other.
         this.autoClaimStorage = autoClaimStorage;
         this.diskMapping = diskMapping;
      }

      // Property accessors
      @Override
      public Boolean isAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      @Override
      public Boolean getAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      @Override
      public void setAutoClaimStorage(Boolean autoClaimStorage) {
         this.autoClaimStorage = autoClaimStorage;
      }

      @Override
      public DiskMapping[] getDiskMapping() {
         return this.diskMapping;
      }

      @Override
      public void setDiskMapping(DiskMapping[] diskMapping) {
         this.diskMapping = diskMapping;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vsan.host.ConfigInfoImpl.StorageInfoImpl:\n");
         objString.append("autoClaimStorage = ");
         objString.append(autoClaimStorage);
         objString.append(",\n");
         objString.append("diskMapping = ");
         // The mapping array prints as its type and identity hash, not as the mappings it holds.
         objString.append(diskMapping);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   private static final long serialVersionUID = 1L;

   private Boolean enabled;
   /**
    * Reference to the host's managed object, not the host data itself; it is stored and printed
    * without being resolved.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference hostSystem;
   private ConfigInfo.ClusterInfo clusterInfo;
   private ConfigInfo.StorageInfo storageInfo;
   private ConfigInfo.NetworkInfo networkInfo;

   /**
    * All five fields start null; the sub-objects must be built and attached separately.
    */
   public ConfigInfoImpl() {
   }

   public ConfigInfoImpl(
      Boolean enabled,
      com.vmware.vim.binding.evdatix.ManagedObjectReference hostSystem,
      ConfigInfo.ClusterInfo clusterInfo,
      ConfigInfo.StorageInfo storageInfo,
      ConfigInfo.NetworkInfo networkInfo
   ) {
      // Each argument lands in the field of the same name, stored as given with no null check.
      this.enabled = enabled;
      this.hostSystem = hostSystem;
      this.clusterInfo = clusterInfo;
      this.storageInfo = storageInfo;
      this.networkInfo = networkInfo;
   }

   // Property accessors
   @Override
   public Boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Same boxed field as isEnabled, returned by a second accessor name; either may return null.
    */
   @Override
   public Boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHostSystem() {
      return this.hostSystem;
   }

   @Override
   public void setHostSystem(com.vmware.vim.binding.evdatix.ManagedObjectReference hostSystem) {
      this.hostSystem = hostSystem;
   }

   @Override
   public ConfigInfo.ClusterInfo getClusterInfo() {
      return this.clusterInfo;
   }

   @Override
   public void setClusterInfo(ConfigInfo.ClusterInfo clusterInfo) {
      this.clusterInfo = clusterInfo;
   }

   @Override
   public ConfigInfo.StorageInfo getStorageInfo() {
      return this.storageInfo;
   }

   @Override
   public void setStorageInfo(ConfigInfo.StorageInfo storageInfo) {
      this.storageInfo = storageInfo;
   }

   @Override
   public ConfigInfo.NetworkInfo getNetworkInfo() {
      return this.networkInfo;
   }

   @Override
   public void setNetworkInfo(ConfigInfo.NetworkInfo networkInfo) {
      this.networkInfo = networkInfo;
   }

   @Override
   public String toString() {
      // Starts at 200 characters for five fields; the builder grows beyond that.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.ConfigInfoImpl:\n");
      objString.append("enabled = ");
      objString.append(enabled);
      objString.append(",\n");
      objString.append("hostSystem = ");
      // Each of the four object fields passes through the same null check: null prints as null,
      // anything else as class name, @ and hex hashCode. For example, hash 255 prints as ff and
      // hash -1 as ffffffff, so the host reference and the three sub-objects are identified but
      // not expanded.
      if (hostSystem == null) {
         objString.append("null");
      } else {
         objString.append(hostSystem.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(hostSystem.hashCode()));
      }
      objString.append(",\n");
      objString.append("clusterInfo = ");
      if (clusterInfo == null) {
         objString.append("null");
      } else {
         objString.append(clusterInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(clusterInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("storageInfo = ");
      if (storageInfo == null) {
         objString.append("null");
      } else {
         objString.append(storageInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(storageInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("networkInfo = ");
      if (networkInfo == null) {
         objString.append("null");
      } else {
         objString.append(networkInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(networkInfo.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
