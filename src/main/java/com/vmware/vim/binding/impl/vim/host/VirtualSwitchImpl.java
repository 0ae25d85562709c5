package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.VirtualSwitch;

/**
 * The HostVirtualSwitch data object represents a virtual switch on an ESX Server
 * host that is created through HostNetworkSystem .
 */
public class VirtualSwitchImpl extends VirtualSwitch
{
   /**
    * This is a fixed value. Changing it makes previously serialized instances fail to deserialize
    * with InvalidClassException.
    */
   private static final long serialVersionUID = 1L; 

   private String name;
   private String key;
   /**
    * numPorts and numPortsAvailable are plain ints, so they are 0 when unset. No check keeps
    * numPortsAvailable at or below numPorts.
    */
   private int numPorts;
   private int numPortsAvailable;
   /**
    * This is boxed, so it can be null as well as hold a value. Callers that unbox it must handle
    * null.
    */
   private Integer mtu;
   /**
    * portgroup and pnic are name lists held by reference. A null array and an empty one are both
    * stored as given.
    */
   private String[] portgroup;
   private String[] pnic;
   /**
    * This holds only a reference. spec may give numPorts and mtu values that differ from the
    * fields above, since nothing keeps them in step.
    */
   private VirtualSwitch.Specification spec;

   /**
    * Default constructor.
    */
   public VirtualSwitchImpl() {
      super();
   }

   /**
    * Every argument is stored as given, without copies or checks. The arrays stay shared with the
    * caller.
    */
   public VirtualSwitchImpl(
         String name,
         String key,
         int numPorts,
         int numPortsAvailable,
         Integer mtu,
         String[] portgroup,
         String[] pnic,
         VirtualSwitch.Specification spec)
   {
      super();

      this.name = name;
      this.key = key;
      this.numPorts = numPorts;
      this.numPortsAvailable = numPortsAvailable;
      this.mtu = mtu;
      this.portgroup = portgroup;
      this.pnic = pnic;
      this.spec = spec;
   }

   /**
    * Name of the virtual switch.
    */
   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Key of the virtual switch.
    */
   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Number of all ports in this virtual switch.
    */
   @Override
   public int getNumPorts() {
      return this.numPorts;
   }

   @Override
   public void setNumPorts(int numPorts) {
      this.numPorts = numPorts;
   }

   /**
    * Number of ports available for use in this virtual switch.
    */
   @Override
   public int getNumPortsAvailable() {
      return this.numPortsAvailable;
   }

   @Override
   public void setNumPortsAvailable(int numPortsAvailable) {
      this.numPortsAvailable = numPortsAvailable;
   }

   /**
    * Maximum Transmission Unit for virtual switch in bytes.
    */
   @Override
   public Integer getMtu() {
      return this.mtu;
   }

   @Override
   public void setMtu(Integer mtu) {
      this.mtu = mtu;
   }

   /**
    * Names of the HostPortGroup that reference the switch.
    */
   @Override
   public String[] getPortgroup() {
      return this.portgroup;
   }

   @Override
   public void setPortgroup(String[] portgroup) {
      this.portgroup = portgroup;
   }

   /**
    * NIC devices related to the switch.
    */
   @Override
   public String[] getPnic() {
      return this.pnic;
   }

   @Override
   public void setPnic(String[] pnic) {
      this.pnic = pnic;
   }

   /**
    * Specification used at creation of the switch.
    */
   @Override
   public VirtualSwitch.Specification getSpec() {
      return this.spec;
   }

   @Override
   public void setSpec(VirtualSwitch.Specification spec) {
      this.spec = spec;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows as fields are appended.
      StringBuilder objString = new StringBuilder(320);

      objString.append("com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl");
      objString.append(":\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("numPorts = ");
      objString.append(this.numPorts);
      objString.append(",\n");
      objString.append("numPortsAvailable = ");
      objString.append(this.numPortsAvailable);
      objString.append(",\n");
      objString.append("mtu = ");
      // A null mtu prints as "null". portgroup and pnic print as array type tags with identity
      // hashes, not names.
      objString.append(this.mtu);
      objString.append(",\n");
      objString.append("portgroup = ");
      objString.append(this.portgroup);
      objString.append(",\n");
      objString.append("pnic = ");
      objString.append(this.pnic);
      objString.append(",\n");
      objString.append("spec = ");
      // spec is shown as class name and hash code only, so its nested bridge and policy are not
      // expanded into this text.
      if (this.spec == null) {
         objString.append("null");
      } else {
         objString.append(this.spec.getClass().getName());
         objString.append("@").append(Integer.toHexString(this.spec.hashCode()));
      }

      objString.append("\ninherited from ");
      // DynamicDataImpl's output follows the "inherited from" marker.
      objString.append(super.toString());

      return objString.toString();
   }

   /**
    * This is the base for the three bridge kinds below. It has no fields of its own, so its
    * toString writes just the class name before the parent's text.
    */
   public static class BridgeImpl extends VirtualSwitch.Bridge
   {
      private static final long serialVersionUID = 1L; 

      /**
       * Default constructor.
       */
      public BridgeImpl() {
         super();
      }

      @Override
      public String toString() {
         // A capacity of 0 is allowed; the first append grows the buffer.
         StringBuilder objString = new StringBuilder(0);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl.BridgeImpl");
         objString.append(":\n");

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   public static class AutoBridgeImpl extends VirtualSwitch.AutoBridge
   {
      private static final long serialVersionUID = 1L; 

      /**
       * All physical NICs on the host are used for the virtual switch, except
       * the ones listed in this data object. 
       */
      private String[] excludedNicDevice;

      /**
       * Default constructor.
       */
      public AutoBridgeImpl() {
         super();
      }

      /**
       * The array is kept by reference, so later edits by the caller change this object's
       * exclusions.
       */
      public AutoBridgeImpl(String[] excludedNicDevice) {
         super();

         this.excludedNicDevice = excludedNicDevice;
      }

      @Override
      public String[] getExcludedNicDevice() {
         return this.excludedNicDevice;
      }

      @Override
      public void setExcludedNicDevice(String[] excludedNicDevice) {
         this.excludedNicDevice = excludedNicDevice;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl.AutoBridgeImpl");
         objString.append(":\n");
         objString.append("excludedNicDevice = ");
         objString.append(this.excludedNicDevice);

         objString.append("\ninherited from ");
         // This calls BridgeImpl.toString, which itself appends the DynamicDataImpl text, so the
         // output carries two inherited sections.
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Names exactly one physical NIC as a single String, unlike BondBridgeImpl, which holds an
    * array.
    */
   public static class SimpleBridgeImpl extends VirtualSwitch.SimpleBridge
   {
      private static final long serialVersionUID = 1L; 

      /**
       * Name of physical NIC to be used with the virtual switch.
       */
      private String nicDevice;

      /**
       * Default constructor.
       */
      public SimpleBridgeImpl() {
         super();
      }

      public SimpleBridgeImpl(String nicDevice) {
         super();

         this.nicDevice = nicDevice;
      }

      @Override
      public String getNicDevice() {
         return this.nicDevice;
      }

      @Override
      public void setNicDevice(String nicDevice) {
         this.nicDevice = nicDevice;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl.SimpleBridgeImpl");
         objString.append(":\n");
         objString.append("nicDevice = ");
         objString.append(this.nicDevice);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Bonds several NICs. beacon and linkDiscoveryProtocolConfig may each be null, and toString
    * prints them as class name and hash only.
    */
   public static class BondBridgeImpl extends VirtualSwitch.BondBridge
   {
      private static final long serialVersionUID = 1L; 

      /**
       * Name of physical NICs to be used with the virtual switch.
       */
      private String[] nicDevice;

      /**
       * The configuration of low level health check mechanisms that is
       * configured at the uplink-layer.
       */
      private VirtualSwitch.BeaconConfig beacon;

      /**
       * This field is used to indicate the configuration of Link Layer
       * Discovery Protocol (LLDP) on this object.
       */
      private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;

      /**
       * Default constructor.
       */
      public BondBridgeImpl() {
         super();
      }

      public BondBridgeImpl(
            String[] nicDevice,
            VirtualSwitch.BeaconConfig beacon,
            LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig)
      {
         // All three arguments may be null; none is checked or copied.
         super();

         this.nicDevice = nicDevice;
         this.beacon = beacon;
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }

      @Override
      public String[] getNicDevice() {
         return this.nicDevice;
      }

      @Override
      public void setNicDevice(String[] nicDevice) {
         this.nicDevice = nicDevice;
      }

      @Override
      public VirtualSwitch.BeaconConfig getBeacon() {
         return this.beacon;
      }

      @Override
      public void setBeacon(VirtualSwitch.BeaconConfig beacon) {
         this.beacon = beacon;
      }

      @Override
      public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
         return this.linkDiscoveryProtocolConfig;
      }

      @Override
      public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl.BondBridgeImpl");
         objString.append(":\n");
         objString.append("nicDevice = ");
         // nicDevice prints as the array's type tag and identity hash, not the device names.
         objString.append(this.nicDevice);
         objString.append(",\n");
         objString.append("beacon = ");
         if (this.beacon == null) {
            objString.append("null");
         } else {
            objString.append(this.beacon.getClass().getName());
            objString.append("@").append(Integer.toHexString(this.beacon.hashCode()));
         }
         objString.append(",\n");
         objString.append("linkDiscoveryProtocolConfig = ");
         if (this.linkDiscoveryProtocolConfig == null) {
            objString.append("null");
         } else {
            // This uses the same class-name-and-hash form as beacon, so neither nested object's
            // toString runs.
            objString.append(this.linkDiscoveryProtocolConfig.getClass().getName());
            objString.append("@").append(Integer.toHexString(this.linkDiscoveryProtocolConfig.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * interval is an int with no unit or range check, and the default constructor leaves it at 0.
    */
   public static class BeaconConfigImpl extends VirtualSwitch.BeaconConfig
   {
      private static final long serialVersionUID = 1L; 

      /**
       * This indicates the interval for sending beacon packets from the uplink
       * ports.
       */
      private int interval;

      /**
       * Default constructor.
       */
      public BeaconConfigImpl() {
         super();
      }

      public BeaconConfigImpl(int interval) {
         super();

         // The value is stored without checks, so zero or negative values pass through.
         this.interval = interval;
      }

      @Override
      public int getInterval() {
         return this.interval;
      }

      @Override
      public void setInterval(int interval) {
         this.interval = interval;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl.BeaconConfigImpl");
         objString.append(":\n");
         objString.append("interval = ");
         objString.append(this.interval);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Describes what the switch is created from. bridge is typed by the interface, so which bridge
    * kind it holds is known only at runtime.
    */
   public static class SpecificationImpl extends VirtualSwitch.Specification
   {
      private static final long serialVersionUID = 1L; 

      /**
       * Number of ports in this virtual switch.
       */
      private int numPorts;

      /**
       * Physical configuration of the virtual switch.
       */
      private VirtualSwitch.Bridge bridge;

      /**
       * Network policy of the virtual switch.
       */
      private NetworkPolicy policy;

      /**
       * Maximum Transmission Unit for virtual switch in bytes.
       */
      private Integer mtu;

      /**
       * Default constructor.
       */
      public SpecificationImpl() {
         super();
      }

      public SpecificationImpl(
            int numPorts,
            VirtualSwitch.Bridge bridge,
            NetworkPolicy policy,
            Integer mtu)
      {
         super();

         this.numPorts = numPorts;
         this.bridge = bridge;
         this.policy = policy;
         // mtu may be null. numPorts, being an int, cannot be null and defaults to 0.
         this.mtu = mtu;
      }

      @Override
      public int getNumPorts() {
         return this.numPorts;
      }

      @Override
      public void setNumPorts(int numPorts) {
         this.numPorts = numPorts;
      }

      @Override
      public VirtualSwitch.Bridge getBridge() {
         return this.bridge;
      }

      /**
       * Replacing the bridge swaps the whole object; the old one is not modified.
       */
      @Override
      public void setBridge(VirtualSwitch.Bridge bridge) {
         this.bridge = bridge;
      }

      @Override
      public NetworkPolicy getPolicy() {
         return this.policy;
      }

      @Override
      public void setPolicy(NetworkPolicy policy) {
         this.policy = policy;
      }

      @Override
      public Integer getMtu() {
         return this.mtu;
      }

      @Override
      public void setMtu(Integer mtu) {
         this.mtu = mtu;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl.SpecificationImpl");
         objString.append(":\n");
         objString.append("numPorts = ");
         objString.append(this.numPorts);
         objString.append(",\n");
         objString.append("bridge = ");
         if (this.bridge == null) {
            objString.append("null");
         } else {
            // The class name shows which bridge kind is set, for example SimpleBridgeImpl, without
            // printing its nic devices.
            objString.append(this.bridge.getClass().getName());
            objString.append("@").append(Integer.toHexString(this.bridge.hashCode()));
         }
         objString.append(",\n");
         objString.append("policy = ");
         if (this.policy == null) {
            objString.append("null");
         } else {
            objString.append(this.policy.getClass().getName());
            objString.append("@").append(Integer.toHexString(this.policy.hashCode()));
         }
         objString.append(",\n");
         objString.append("mtu = ");
         objString.append(this.mtu);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * This is a change request for one switch, picked by name. changeOperation is a free String and
    * is not checked here against any set of allowed values.
    */
   public static class ConfigImpl extends VirtualSwitch.Config
   {
      private static final long serialVersionUID = 1L; 

      /**
       * The change operation to apply to the virtual switch.
       */
      private String changeOperation;

      /**
       * The name of the virtual switch.
       */
      private String name;

      /**
       * Specification for the virtual switch.
       */
      private VirtualSwitch.Specification spec;

      /**
       * Default constructor.
       */
      public ConfigImpl() {
         super();
      }

      public ConfigImpl(
            String changeOperation,
            String name,
            VirtualSwitch.Specification spec)
      {
         super();

         this.changeOperation = changeOperation;
         this.name = name;
         this.spec = spec;
      }

      @Override
      public String getChangeOperation() {
         return this.changeOperation;
      }

      @Override
      public void setChangeOperation(String changeOperation) {
         // Any string, including null, is accepted.
         this.changeOperation = changeOperation;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public VirtualSwitch.Specification getSpec() {
         return this.spec;
      }

      @Override
      public void setSpec(VirtualSwitch.Specification spec) {
         this.spec = spec;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.host.VirtualSwitchImpl.ConfigImpl");
         objString.append(":\n");
         objString.append("changeOperation = ");
         objString.append(this.changeOperation);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("spec = ");
         // As in the outer class, spec appears as class name and hash only.
         if (this.spec == null) {
            objString.append("null");
         } else {
            objString.append(this.spec.getClass().getName());
            objString.append("@").append(Integer.toHexString(this.spec.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }
}
