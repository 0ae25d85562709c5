package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Mutable data holder. The setters and the full constructor store arguments as given, with no null
 * checks or validation, so any property may be null. Both constructors leave the superclass
 * properties at their defaults.
 */
public class HostMemberImpl extends HostMember {

   /**
    * Keep this value fixed. Java serialization rejects a stream whose serialVersionUID differs
    * from this one with InvalidClassException, so changing it breaks existing serialized
    * instances.
    */
   private static final long serialVersionUID = 1;

   //Property fields
   private HostMember.RuntimeState runtimeState;
   private HostMember.ConfigInfo config;
   private ProductSpec productInfo;
   /**
    * The array is shared, not copied. The constructor, setter and getter all pass the same
    * reference, so a caller changing an element also changes this object.
    */
   private String[] uplinkPortKey;
   private String status;
   private String statusDetail;

   //Constructors
   /** Default constructor for HostMemberImpl. */
   public HostMemberImpl() {

   }

   /** Constructor with arguments for all n/c properties and no superclass properties. */
   public HostMemberImpl(final HostMember.RuntimeState runtimeState,
                         final HostMember.ConfigInfo config,
                         final ProductSpec productInfo,
                         final String[] uplinkPortKey,
                         final String status,
                         final String statusDetail) {
      this.runtimeState = runtimeState;
      this.config = config;
      this.productInfo = productInfo;
      this.uplinkPortKey = uplinkPortKey;
      this.status = status;
      this.statusDetail = statusDetail;
   }

   //Property accessors
   public HostMember.RuntimeState getRuntimeState() {
      return this.runtimeState;
   }

   public void setRuntimeState(final HostMember.RuntimeState runtimeState) {
      this.runtimeState = runtimeState;
   }

   public HostMember.ConfigInfo getConfig() {
      return this.config;
   }

   public void setConfig(final HostMember.ConfigInfo config) {
      this.config = config;
   }

   public ProductSpec getProductInfo() {
      return this.productInfo;
   }

   public void setProductInfo(final ProductSpec productInfo) {
      this.productInfo = productInfo;
   }

   public String[] getUplinkPortKey() {
      return this.uplinkPortKey;
   }

   public void setUplinkPortKey(final String[] uplinkPortKey) {
      this.uplinkPortKey = uplinkPortKey;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(final String status) {
      this.status = status;
   }

   public String getStatusDetail() {
      return this.statusDetail;
   }

   public void setStatusDetail(final String statusDetail) {
      this.statusDetail = statusDetail;
   }

   /**
    * Each property goes on its own line, separated by ",\n", followed by the superclass text after
    * "inherited from". Object-valued properties show only their class name and hex hashCode, so
    * their own fields never appear here.
    */
   @Override
   public String toString() {
      // The capacity is only a starting size. The builder grows if the text is longer.
      StringBuilder sb = new StringBuilder(240);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostMemberImpl").append(":\n");
      sb.append("runtimeState").append(" = ");
      if(runtimeState == null) {
         sb.append("null");
      } else {
         // The hex suffix comes from hashCode(). If that type overrides hashCode, two distinct
         // instances can print the same suffix.
         sb.append(runtimeState.getClass().getName()).append("@").append(Integer.toHexString(runtimeState.hashCode()));
      }
      sb.append(",\n");
      sb.append("config").append(" = ");
      if(config == null) {
         sb.append("null");
      } else {
         sb.append(config.getClass().getName()).append("@").append(Integer.toHexString(config.hashCode()));
      }
      sb.append(",\n");
      sb.append("productInfo").append(" = ");
      if(productInfo == null) {
         sb.append("null");
      } else {
         sb.append(productInfo.getClass().getName()).append("@").append(Integer.toHexString(productInfo.hashCode()));
      }
      sb.append(",\n");
      sb.append("uplinkPortKey").append(" = ");
      // append(Object) on an array prints the array's default Object.toString form: a type
      // descriptor, "@" and a hex hash, not the keys. A null array prints "null".
      sb.append(this.uplinkPortKey);
      sb.append(",\n");
      sb.append("status").append(" = ");
      // A null status and the text "null" print identically.
      sb.append(status);
      sb.append(",\n");
      sb.append("statusDetail").append(" = ");
      sb.append(statusDetail);
      // No ",\n" follows the last property, so the inherited block starts on the next line.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   /**
    * Configuration part of a host member. Fields follow the outer class's rules: stored as given,
    * arrays shared, all nullable except the int.
    */
   public static class ConfigInfoImpl extends HostMember.ConfigInfo {

      private static final long serialVersionUID = 1;

      //Property fields
      private ManagedObjectReference host;
      /**
       * This is a primitive, so an unset value reads as 0. Unlike the Integer in ConfigSpecImpl,
       * it cannot record that no value was given.
       */
      private int maxProxySwitchPorts;
      /**
       * Shared array reference; it is neither copied on the way in nor on the way out.
       */
      private KeyedOpaqueBlob[] vendorSpecificConfig;
      /**
       * Holds any HostMember.Backing, including a PnicBackingImpl, or null.
       */
      private HostMember.Backing backing;

      //Constructors
      /** Default constructor for ConfigInfoImpl. */
      public ConfigInfoImpl() {

      }

      /** Constructor with arguments for all n/c properties and no superclass properties. */
      public ConfigInfoImpl(final ManagedObjectReference host,
                            final int maxProxySwitchPorts,
                            final KeyedOpaqueBlob[] vendorSpecificConfig,
                            final HostMember.Backing backing) {
         this.host = host;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.backing = backing;
      }

      //Property accessors
      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(final ManagedObjectReference host) {
         this.host = host;
      }

      public int getMaxProxySwitchPorts() {
         return this.maxProxySwitchPorts;
      }

      public void setMaxProxySwitchPorts(final int maxProxySwitchPorts) {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      }

      public KeyedOpaqueBlob[] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(final KeyedOpaqueBlob[] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      public HostMember.Backing getBacking() {
         return this.backing;
      }

      public void setBacking(final HostMember.Backing backing) {
         this.backing = backing;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostMemberImpl.ConfigInfoImpl").append(":\n");
         sb.append("host").append(" = ");
         if(host == null) {
            sb.append("null");
         } else {
            sb.append(host.getClass().getName()).append("@").append(Integer.toHexString(host.hashCode()));
         }
         sb.append(",\n");
         sb.append("maxProxySwitchPorts").append(" = ");
         sb.append(maxProxySwitchPorts);
         sb.append(",\n");
         sb.append("vendorSpecificConfig").append(" = ");
         // Prints the array reference form, so the blob keys and data never appear in this output.
         sb.append(this.vendorSpecificConfig);
         sb.append(",\n");
         sb.append("backing").append(" = ");
         if(backing == null) {
            sb.append("null");
         } else {
            sb.append(backing.getClass().getName()).append("@").append(Integer.toHexString(backing.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

   /**
    * Holds a single primitive, so a default-constructed instance reports 0.
    */
   public static class RuntimeStateImpl extends HostMember.RuntimeState {

      private static final long serialVersionUID = 1;

      //Property fields
      private int currentMaxProxySwitchPorts;

      //Constructors
      /** Default constructor for RuntimeStateImpl. */
      public RuntimeStateImpl() {

      }

      /** Constructor with arguments for all n/c properties and no superclass properties. */
      public RuntimeStateImpl(final int currentMaxProxySwitchPorts) {
         this.currentMaxProxySwitchPorts = currentMaxProxySwitchPorts;
      }

      //Property accessors
      public int getCurrentMaxProxySwitchPorts() {
         return this.currentMaxProxySwitchPorts;
      }

      public void setCurrentMaxProxySwitchPorts(final int currentMaxProxySwitchPorts) {
         this.currentMaxProxySwitchPorts = currentMaxProxySwitchPorts;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostMemberImpl.RuntimeStateImpl").append(":\n");
         sb.append("currentMaxProxySwitchPorts").append(" = ");
         sb.append(currentMaxProxySwitchPorts);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

   /**
    * Extends BackingImpl, so it fits wherever a HostMember.Backing is stored, such as
    * ConfigInfoImpl.backing or ConfigSpecImpl.backing.
    */
   public static class PnicBackingImpl extends HostMember.PnicBacking {

      private static final long serialVersionUID = 1;

      //Property fields
      private HostMember.PnicSpec[] pnicSpec;

      //Constructors
      /** Default constructor for PnicBackingImpl. */
      public PnicBackingImpl() {

      }

      /** Constructor with arguments for all n/c properties and no superclass properties. */
      public PnicBackingImpl(final HostMember.PnicSpec[] pnicSpec) {
         this.pnicSpec = pnicSpec;
      }

      //Property accessors
      public HostMember.PnicSpec[] getPnicSpec() {
         return this.pnicSpec;
      }

      public void setPnicSpec(final HostMember.PnicSpec[] pnicSpec) {
         this.pnicSpec = pnicSpec;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostMemberImpl.PnicBackingImpl").append(":\n");
         sb.append("pnicSpec").append(" = ");
         // Prints the array reference form, not the PnicSpec elements; a null array prints "null".
         sb.append(this.pnicSpec);
         sb.append("\ninherited from ");
         // Here super is BackingImpl, whose toString adds its own header and a second "inherited
         // from" before DynamicDataImpl's text. The output therefore nests two inherited sections.
         sb.append(super.toString());
         return sb.toString();
      }

   }

   public static class BackingImpl extends HostMember.Backing {

      private static final long serialVersionUID = 1;

      //Constructors
      /** Default constructor for BackingImpl. */
      public BackingImpl() {

      }

      @Override
      public String toString() {
         // A capacity of 0 is valid; the builder grows on the first append.
         StringBuilder sb = new StringBuilder(0);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostMemberImpl.BackingImpl").append(":\n");
         // The header already ends in "\n", so this leaves an empty line before "inherited from".
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

   public static class PnicSpecImpl extends HostMember.PnicSpec {

      private static final long serialVersionUID = 1;

      //Property fields
      private String pnicDevice;
      private String uplinkPortKey;
      private String uplinkPortgroupKey;
      /**
       * This is boxed, so it can be null. Unboxing a null value into an int throws
       * NullPointerException, and toString prints it as "null".
       */
      private Integer connectionCookie;

      //Constructors
      /** Default constructor for PnicSpecImpl. */
      public PnicSpecImpl() {

      }

      /** Constructor with arguments for all n/c properties and no superclass properties. */
      public PnicSpecImpl(final String pnicDevice,
                          final String uplinkPortKey,
                          final String uplinkPortgroupKey,
                          final Integer connectionCookie) {
         this.pnicDevice = pnicDevice;
         this.uplinkPortKey = uplinkPortKey;
         this.uplinkPortgroupKey = uplinkPortgroupKey;
         this.connectionCookie = connectionCookie;
      }

      //Property accessors
      public String getPnicDevice() {
         return this.pnicDevice;
      }

      public void setPnicDevice(final String pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      public String getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      public void setUplinkPortKey(final String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      public String getUplinkPortgroupKey() {
         return this.uplinkPortgroupKey;
      }

      public void setUplinkPortgroupKey(final String uplinkPortgroupKey) {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }

      public Integer getConnectionCookie() {
         return this.connectionCookie;
      }

      public void setConnectionCookie(final Integer connectionCookie) {
         this.connectionCookie = connectionCookie;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostMemberImpl.PnicSpecImpl").append(":\n");
         sb.append("pnicDevice").append(" = ");
         sb.append(pnicDevice);
         sb.append(",\n");
         sb.append("uplinkPortKey").append(" = ");
         sb.append(uplinkPortKey);
         sb.append(",\n");
         sb.append("uplinkPortgroupKey").append(" = ");
         sb.append(uplinkPortgroupKey);
         sb.append(",\n");
         sb.append("connectionCookie").append(" = ");
         sb.append(connectionCookie);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

   public static class ConfigSpecImpl extends HostMember.ConfigSpec {

      private static final long serialVersionUID = 1;

      //Property fields
      private String operation;
      private ManagedObjectReference host;
      private HostMember.Backing backing;
      /**
       * This is boxed, unlike the int in ConfigInfoImpl, so null stays distinct from 0. Callers
       * unboxing it must check for null first.
       */
      private Integer maxProxySwitchPorts;
      private KeyedOpaqueBlob[] vendorSpecificConfig;

      //Constructors
      /** Default constructor for ConfigSpecImpl. */
      public ConfigSpecImpl() {

      }

      /** Constructor with arguments for all n/c properties and no superclass properties. */
      public ConfigSpecImpl(final String operation,
                            final ManagedObjectReference host,
                            final HostMember.Backing backing,
                            final Integer maxProxySwitchPorts,
                            final KeyedOpaqueBlob[] vendorSpecificConfig) {
         this.operation = operation;
         this.host = host;
         this.backing = backing;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      //Property accessors
      public String getOperation() {
         return this.operation;
      }

      public void setOperation(final String operation) {
         this.operation = operation;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(final ManagedObjectReference host) {
         this.host = host;
      }

      public HostMember.Backing getBacking() {
         return this.backing;
      }

      public void setBacking(final HostMember.Backing backing) {
         this.backing = backing;
      }

      public Integer getMaxProxySwitchPorts() {
         return this.maxProxySwitchPorts;
      }

      public void setMaxProxySwitchPorts(final Integer maxProxySwitchPorts) {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      }

      public KeyedOpaqueBlob[] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(final KeyedOpaqueBlob[] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostMemberImpl.ConfigSpecImpl").append(":\n");
         sb.append("operation").append(" = ");
         sb.append(operation);
         sb.append(",\n");
         sb.append("host").append(" = ");
         if(host == null) {
            sb.append("null");
         } else {
            sb.append(host.getClass().getName()).append("@").append(Integer.toHexString(host.hashCode()));
         }
         sb.append(",\n");
         sb.append("backing").append(" = ");
         if(backing == null) {
            sb.append("null");
         } else {
            sb.append(backing.getClass().getName()).append("@").append(Integer.toHexString(backing.hashCode()));
         }
         sb.append(",\n");
         sb.append("maxProxySwitchPorts").append(" = ");
         // Prints "null" when unset; otherwise prints the decimal value.
         sb.append(maxProxySwitchPorts);
         sb.append(",\n");
         sb.append("vendorSpecificConfig").append(" = ");
         // Prints the array reference form, not the KeyedOpaqueBlob contents.
         sb.append(this.vendorSpecificConfig);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

   }

}
