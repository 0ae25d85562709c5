package com.vmware.vim.binding.impl.vim.vsan.host;

/**
 * Data holder for the vim.vsan.host.ConfigInfo type. Every field is a nullable reference, and no
 * constructor or setter checks its argument, so null is how "not set" is expressed.
 */
@SuppressWarnings("all")
public class ConfigInfoImpl extends com.vmware.vim.binding.vim.vsan.host.ConfigInfo {
   /**
    * The UID is fixed at 1. Java serialization therefore never rejects a stream for a changed
    * field list. Fields missing from the stream load as null, and unknown ones are dropped.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.Boolean enabled;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference hostSystem;

   private com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo clusterInfo;

   private com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo storageInfo;

   private com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo;

   private com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo faultDomainInfo;

   /**
    * Leaves all six fields null. Until setEnabled is called, isEnabled() returns null, not false.
    */
   public ConfigInfoImpl() {
   }

   /**
    * Stores each argument as given, with no null checks and no copies. The nested objects stay
    * shared with the caller, so later changes to them show through this instance.
    */
   public ConfigInfoImpl(
           java.lang.Boolean enabled,
           com.vmware.vim.binding.evdatix.ManagedObjectReference hostSystem,
           com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo clusterInfo,
           com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo storageInfo,
           com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo,
           com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo faultDomainInfo) {
      this.enabled = enabled;
      this.hostSystem = hostSystem;
      this.clusterInfo = clusterInfo;
      this.storageInfo = storageInfo;
      this.networkInfo = networkInfo;
      this.faultDomainInfo = faultDomainInfo;
   }

   /**
    * isEnabled and getEnabled both override interface methods and read the same field. Any change
    * to how enabled is stored must keep both in step.
    */
   @Override
   public java.lang.Boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public java.lang.Boolean getEnabled() {
      return this.enabled;
   }

   /**
    * Accepts null, which puts enabled back to the unset state.
    */
   @Override
   public void setEnabled(java.lang.Boolean enabled) {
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
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo getClusterInfo() {
      return this.clusterInfo;
   }

   @Override
   public void setClusterInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo clusterInfo) {
      this.clusterInfo = clusterInfo;
   }

   @Override
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo getStorageInfo() {
      return this.storageInfo;
   }

   @Override
   public void setStorageInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo storageInfo) {
      this.storageInfo = storageInfo;
   }

   @Override
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo getNetworkInfo() {
      return this.networkInfo;
   }

   @Override
   public void setNetworkInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo) {
      this.networkInfo = networkInfo;
   }

   @Override
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo getFaultDomainInfo() {
      return this.faultDomainInfo;
   }

   @Override
   public void setFaultDomainInfo(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo faultDomainInfo) {
      this.faultDomainInfo = faultDomainInfo;
   }

   /**
    * Output is the type tag, then one "   name = value" line per field in declaration order, then
    * "}". Every field line ends in ",\n" except the last. The capacity of 320 is only a starting
    * size, and the builder grows past it.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(320);
      buf.append("(vim.vsan.host.ConfigInfo) {\n");

      buf.append("   ");
      buf.append("dynamicType").append(" = ");
      // append(Object) writes "null" for a null reference, so an absent dynamic type needs no
      // branch.
      buf.append(this.getDynamicType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("dynamicProperty").append(" = ");
      // A null array prints as a bare null. An empty array still prints its brackets with nothing
      // between them: "(evdatix.DynamicProperty) [\n   ]".
      if (this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [");
         buf.append("\n");
         // The array is fetched again for the length check and for each element. The loop relies
         // on getDynamicProperty() returning the same array on every call during one toString.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            buf.append("      ");
            // "" + element goes through String.valueOf, so a null entry inside the array prints
            // "null" instead of throwing.
            buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                    + this.getDynamicProperty()[i], true));
            // The comma goes only between elements. With two entries a and b the lines are "
            // a,\n" and "      b\n".
            if (i < this.getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("enabled").append(" = ");
      // enabled is a Boolean, so an unset value prints "null" here.
      buf.append(this.isEnabled());
      buf.append(",\n");

      buf.append("   ");
      buf.append("hostSystem").append(" = ");
      // Nested single objects are tested for null first and then passed to indent with false.
      // Array elements use true. New fields should follow the same pairing to keep the layout
      // uniform.
      if (this.getHostSystem() == null) {
         buf.append("null");
      } else {
         buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                 + this.getHostSystem(), false));
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("clusterInfo").append(" = ");
      if (this.getClusterInfo() == null) {
         buf.append("null");
      } else {
         buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                 + this.getClusterInfo(), false));
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("storageInfo").append(" = ");
      if (this.getStorageInfo() == null) {
         buf.append("null");
      } else {
         buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                 + this.getStorageInfo(), false));
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("networkInfo").append(" = ");
      if (this.getNetworkInfo() == null) {
         buf.append("null");
      } else {
         buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                 + this.getNetworkInfo(), false));
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("faultDomainInfo").append(" = ");
      if (this.getFaultDomainInfo() == null) {
         buf.append("null");
      } else {
         buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                 + this.getFaultDomainInfo(), false));
      }
      // faultDomainInfo is the last field, so its line ends without a comma. A field added after
      // it means turning this into ",\n".
      buf.append("\n");

      buf.append("}");
      return buf.toString();
   }

   /**
    * Holds only the fault domain name. The name is neither checked nor normalised, and null means
    * no name was given.
    */
   public static class FaultDomainInfoImpl extends com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo {
      private static final long serialVersionUID = 1L;

      private java.lang.String name;

      public FaultDomainInfoImpl() {
      }

      public FaultDomainInfoImpl(
              java.lang.String name) {
         // Stores the name as given, null included.
         this.name = name;
      }

      @Override
      public java.lang.String getName() {
         return this.name;
      }

      @Override
      public void setName(java.lang.String name) {
         this.name = name;
      }

      /**
       * Two field lines: dynamicProperty ends with a comma and name, being last, does not. A null
       * name prints as "null".
       */
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(120);
         buf.append("(vim.vsan.host.FaultDomainInfo) {\n");

         buf.append("   ");
         buf.append("dynamicType").append(" = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");

         buf.append("   ");
         buf.append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [");
            buf.append("\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                       + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("name").append(" = ");
         buf.append(this.getName());
         buf.append("\n");

         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Wraps the port list. The array is kept by reference, so the getter and setter share it with
    * callers.
    */
   public static class NetworkInfoImpl extends com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo {
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] port;

      public NetworkInfoImpl() {
      }

      public NetworkInfoImpl(
              com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] port) {
         // No copy is made. Writes by the caller into this array change what this object reports.
         this.port = port;
      }

      @Override
      public com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] getPort() {
         return this.port;
      }

      @Override
      public void setPort(com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig[] port) {
         this.port = port;
      }

      /**
       * Same layout as the outer class. port is last, so it closes with "\n" and no comma.
       */
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(120);
         buf.append("(vim.vsan.host.NetworkInfo) {\n");

         buf.append("   ");
         buf.append("dynamicType").append(" = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");

         buf.append("   ");
         buf.append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [");
            buf.append("\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                       + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("port").append(" = ");
         // A null port array prints "null", and an empty one prints "(vim.vsan.host.PortConfig)
         // [\n   ]". The output tells the two apart.
         if (this.getPort() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.vsan.host.PortConfig) [");
            buf.append("\n");
            for (int i = 0; i < this.getPort().length; i++) {
               buf.append("      ");
               // A null entry in the port array prints "null". The other entries still print, and
               // the separator commas are unchanged.
               buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                       + this.getPort()[i], true));
               if (i < this.getPort().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append("\n");

         buf.append("}");
         return buf.toString();
      }

      /**
       * One port entry: an IP config object and a device string. Either may be null, and nothing
       * ties the device value to the IP config.
       */
      public static class PortConfigImpl extends com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo.PortConfig {
         private static final long serialVersionUID = 1L;

         private com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig;

         private java.lang.String device;

         public PortConfigImpl() {
         }

         /**
          * Both arguments are stored without checks. ipConfig stays shared with the caller.
          */
         public PortConfigImpl(
                 com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig,
                 java.lang.String device) {
            this.ipConfig = ipConfig;
            this.device = device;
         }

         @Override
         public com.vmware.vim.binding.vim.vsan.host.IpConfig getIpConfig() {
            return this.ipConfig;
         }

         @Override
         public void setIpConfig(com.vmware.vim.binding.vim.vsan.host.IpConfig ipConfig) {
            this.ipConfig = ipConfig;
         }

         @Override
         public java.lang.String getDevice() {
            return this.device;
         }

         @Override
         public void setDevice(java.lang.String device) {
            this.device = device;
         }

         /**
          * ipConfig is tested for null and indented as a nested object. device is appended
          * directly, so null prints "null". device is last and has no trailing comma.
          */
         @Override
         public String toString() {
            StringBuilder buf = new StringBuilder(160);
            buf.append("(vim.vsan.host.PortConfig) {\n");

            buf.append("   ");
            buf.append("dynamicType").append(" = ");
            buf.append(this.getDynamicType());
            buf.append(",\n");

            buf.append("   ");
            buf.append("dynamicProperty").append(" = ");
            if (this.getDynamicProperty() == null) {
               buf.append("null");
            } else {
               buf.append("(evdatix.DynamicProperty) [");
               buf.append("\n");
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  buf.append("      ");
                  buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                          + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     buf.append(",");
                  }
                  buf.append("\n");
               }
               buf.append("   ");
               buf.append("]");
            }
            buf.append(",\n");

            buf.append("   ");
            buf.append("ipConfig").append(" = ");
            if (this.getIpConfig() == null) {
               buf.append("null");
            } else {
               buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                       + this.getIpConfig(), false));
            }
            buf.append(",\n");

            buf.append("   ");
            buf.append("device").append(" = ");
            buf.append(this.getDevice());
            buf.append("\n");

            buf.append("}");
            return buf.toString();
         }
      }
   }

   /**
    * Two identifier strings kept exactly as given. No format or uniqueness is enforced, and either
    * may be null.
    */
   public static class ClusterInfoImpl extends com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo {
      private static final long serialVersionUID = 1L;

      private java.lang.String uuid;

      private java.lang.String nodeUuid;

      public ClusterInfoImpl() {
      }

      public ClusterInfoImpl(
              java.lang.String uuid,
              java.lang.String nodeUuid) {
         this.uuid = uuid;
         this.nodeUuid = nodeUuid;
      }

      @Override
      public java.lang.String getUuid() {
         return this.uuid;
      }

      @Override
      public void setUuid(java.lang.String uuid) {
         this.uuid = uuid;
      }

      @Override
      public java.lang.String getNodeUuid() {
         return this.nodeUuid;
      }

      @Override
      public void setNodeUuid(java.lang.String nodeUuid) {
         this.nodeUuid = nodeUuid;
      }

      /**
       * uuid is followed by a comma and nodeUuid, being last, is not. Both print "null" when
       * unset.
       */
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.vsan.host.ClusterInfo) {\n");

         buf.append("   ");
         buf.append("dynamicType").append(" = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");

         buf.append("   ");
         buf.append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [");
            buf.append("\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                       + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("uuid").append(" = ");
         buf.append(this.getUuid());
         buf.append(",\n");

         buf.append("   ");
         buf.append("nodeUuid").append(" = ");
         buf.append(this.getNodeUuid());
         buf.append("\n");

         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * autoClaimStorage and checksumEnabled are Booleans, so each has three states: true, false and
    * unset (null). The two arrays are held by reference.
    */
   public static class StorageInfoImpl extends com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo {
      private static final long serialVersionUID = 1L;

      private java.lang.Boolean autoClaimStorage;

      private com.vmware.vim.binding.vim.vsan.host.DiskMapping[] diskMapping;

      private com.vmware.vim.binding.vim.vsan.host.DiskMapInfo[] diskMapInfo;

      private java.lang.Boolean checksumEnabled;

      public StorageInfoImpl() {
      }

      /**
       * Stores all four arguments unchanged. Both arrays are shared with the caller, not copied.
       */
      public StorageInfoImpl(
              java.lang.Boolean autoClaimStorage,
              com.vmware.vim.binding.vim.vsan.host.DiskMapping[] diskMapping,
              com.vmware.vim.binding.vim.vsan.host.DiskMapInfo[] diskMapInfo,
              java.lang.Boolean checksumEnabled) {
         this.autoClaimStorage = autoClaimStorage;
         this.diskMapping = diskMapping;
         this.diskMapInfo = diskMapInfo;
         this.checksumEnabled = checksumEnabled;
      }

      /**
       * isAutoClaimStorage and getAutoClaimStorage return the same field. Both must change
       * together.
       */
      @Override
      public java.lang.Boolean isAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      @Override
      public java.lang.Boolean getAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      @Override
      public void setAutoClaimStorage(java.lang.Boolean autoClaimStorage) {
         this.autoClaimStorage = autoClaimStorage;
      }

      @Override
      public com.vmware.vim.binding.vim.vsan.host.DiskMapping[] getDiskMapping() {
         return this.diskMapping;
      }

      @Override
      public void setDiskMapping(com.vmware.vim.binding.vim.vsan.host.DiskMapping[] diskMapping) {
         this.diskMapping = diskMapping;
      }

      @Override
      public com.vmware.vim.binding.vim.vsan.host.DiskMapInfo[] getDiskMapInfo() {
         return this.diskMapInfo;
      }

      @Override
      public void setDiskMapInfo(com.vmware.vim.binding.vim.vsan.host.DiskMapInfo[] diskMapInfo) {
         this.diskMapInfo = diskMapInfo;
      }

      /**
       * isChecksumEnabled and getChecksumEnabled return the same field. Both must change together.
       */
      @Override
      public java.lang.Boolean isChecksumEnabled() {
         return this.checksumEnabled;
      }

      @Override
      public java.lang.Boolean getChecksumEnabled() {
         return this.checksumEnabled;
      }

      @Override
      public void setChecksumEnabled(java.lang.Boolean checksumEnabled) {
         this.checksumEnabled = checksumEnabled;
      }

      @Override
      public String toString() {
         // Capacity 240 is only an initial size. Two arrays of nested mappings will usually grow
         // the builder past it.
         StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.vsan.host.StorageInfo) {\n");

         buf.append("   ");
         buf.append("dynamicType").append(" = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");

         buf.append("   ");
         buf.append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [");
            buf.append("\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               buf.append("      ");
               buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                       + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("autoClaimStorage").append(" = ");
         // An unset Boolean prints "null" here, which is distinct from "false".
         buf.append(this.isAutoClaimStorage());
         buf.append(",\n");

         buf.append("   ");
         buf.append("diskMapping").append(" = ");
         // A null array prints "null" and an empty one prints an empty bracket pair. diskMapInfo
         // below is printed the same way.
         if (this.getDiskMapping() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.vsan.host.DiskMapping) [");
            buf.append("\n");
            for (int i = 0; i < this.getDiskMapping().length; i++) {
               buf.append("      ");
               buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                       + this.getDiskMapping()[i], true));
               if (i < this.getDiskMapping().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("diskMapInfo").append(" = ");
         if (this.getDiskMapInfo() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.vsan.host.DiskMapInfo) [");
            buf.append("\n");
            for (int i = 0; i < this.getDiskMapInfo().length; i++) {
               buf.append("      ");
               buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                       + this.getDiskMapInfo()[i], true));
               if (i < this.getDiskMapInfo().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("checksumEnabled").append(" = ");
         // checksumEnabled is the last field, so its line ends in "\n" only.
         buf.append(this.isChecksumEnabled());
         buf.append("\n");

         buf.append("}");
         return buf.toString();
      }
   }
}
