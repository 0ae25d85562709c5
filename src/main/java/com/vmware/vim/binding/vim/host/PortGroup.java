package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type encloses virtual switch port group configuration
 * used to connect vnics to vswitches.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("HostPortGroup")
@data
@propertyOrder({
    "key",
    "port",
    "vswitch",
    "computedPolicy",
    "spec",
})
public class PortGroup extends DynamicDataImpl {
   // The value is fixed at 1. Changing it stops PortGroup instances serialized under the old value
   // from deserializing.
   private static final long serialVersionUID = 1L;
   // Only the fields marked OPT have @optional accessors. computedPolicy and spec have none, so
   // they are the ones to keep set.
   public String key; //OPT
   public Port[] port; //OPT
   public String vswitch; //OPT
   public NetworkPolicy computedPolicy;
   public Specification spec;

   // Leaves every field null, so computedPolicy and spec must be set afterwards through their
   // setters.
   public PortGroup() {}

   // Arguments follow the @propertyOrder sequence: key, port, vswitch, computedPolicy, spec. key
   // and vswitch are both String, so swapping them at a call site still compiles and goes
   // unnoticed.
   public PortGroup(
         String key,
         Port[] port,
         String vswitch,
         NetworkPolicy computedPolicy,
         Specification spec) {
      this.key = key;
      // The caller's array is stored as given, not copied, so later changes to it show through
      // this object.
      this.port = port;
      this.vswitch = vswitch;
      this.computedPolicy = computedPolicy;
      this.spec = spec;
   }

   /**
    * Connectee types
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("PortGroupConnecteeType")
   public enum PortConnecteeType {
      /** 
       * The connectee is a virtual machine.
       */
      virtualMachine, 

      /** 
       * The connectee is a system management port. 
       */
      systemManagement, 

      /** 
       * The connectee is the VMkernel for hosted products.
       */
      host, 

      /** 
       * Other.
       */
      unknown, 
   }

   /**
    * Port group specification (for add and reconfigure)
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("HostPortGroupSpec")
   @data
   @propertyOrder({
       "name",
       "vlanId",
       "vswitchName",
       "policy",
   })
   public static class Specification extends DynamicDataImpl {
      // Specification is the type of both PortGroup.spec and Config.spec. Changing its fields
      // affects both.
      private static final long serialVersionUID = 1L;
      public String name;
      // vlanId is a primitive int, so it can never be absent. The no-arg constructor leaves it 0,
      // not null.
      public int vlanId;
      public String vswitchName;
      public NetworkPolicy policy;

      public Specification() {}

      public Specification(
            String name,
            int vlanId,
            String vswitchName,
            NetworkPolicy policy) {
         this.name = name;
         this.vlanId = vlanId;
         this.vswitchName = vswitchName;
         this.policy = policy;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getName() {
         return this.name;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public int getVlanId() {
         return this.vlanId;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setVlanId(int vlanId) {
         this.vlanId = vlanId;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getVswitchName() {
         return this.vswitchName;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setVswitchName(String vswitchName) {
         this.vswitchName = vswitchName;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public NetworkPolicy getPolicy() {
         return this.policy;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setPolicy(NetworkPolicy policy) {
         this.policy = policy;
      }

      public String toString() {
         // The capacity allows about 40 characters per field: 4 fields × 40 = 160. It is only a
         // starting size, and longer output grows the builder.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.PortGroup.Specification").append(":\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("vlanId = ").append(this.vlanId).append(",\n");
         objString.append("vswitchName = ").append(this.vswitchName).append(",\n");
         objString.append("policy = ");
         if (this.policy == null) {
            objString.append("null");
         }
         else {
            // policy is printed as its class name and hex hashCode, not its fields, so the output
            // stays one level deep.
            objString.append(this.policy.getClass().getName()).append("@").append(Integer.toHexString(this.policy.hashCode()));
         }
         // The DynamicDataImpl part always comes last, after this class's own fields.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Port group configuration
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("HostPortGroupConfig")
   @data
   @propertyOrder({
       "changeOperation",
       "spec",
   })
   public static class Config extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // changeOperation is free text here. Nothing in this class checks its value.
      public String changeOperation; //OPT
      public Specification spec; //OPT

      public Config() {}

      public Config(
            String changeOperation,
            Specification spec) {
         this.changeOperation = changeOperation;
         this.spec = spec;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getChangeOperation() {
         return this.changeOperation;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Specification getSpec() {
         return this.spec;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setSpec(Specification spec) {
         this.spec = spec;
      }

      public String toString() {
         // 2 fields × 40 = 80 characters of starting capacity.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.PortGroup.Config").append(":\n");
         objString.append("changeOperation = ").append(this.changeOperation).append(",\n");
         objString.append("spec = ");
         if (this.spec == null) {
            objString.append("null");
         }
         else {
            // spec is printed by class name and hex hashCode, not by its name or vlanId.
            objString.append(this.spec.getClass().getName()).append("@").append(Integer.toHexString(this.spec.hashCode()));
         }
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * The <code>PortGroup:Port</code> data object details a port of one of
    * the connectee types.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("HostPortGroupPort")
   @data
   @propertyOrder({
       "key",
       "mac",
       "type",
   })
   public static class Port extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String key; //OPT
      public String[] mac; //OPT
      // type is a plain String, not PortConnecteeType. Nothing here checks it against those
      // constants. Unlike key and mac, its accessors carry no @optional.
      public String type;

      public Port() {}

      public Port(
            String key,
            String[] mac,
            String type) {
         this.key = key;
         // The mac array is kept by reference, not copied.
         this.mac = mac;
         this.type = type;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getKey() {
         return this.key;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setKey(String key) {
         this.key = key;
      }

      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String[] getMac() {
         return this.mac;
      }

      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setMac(String[] mac) {
         this.mac = mac;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getType() {
         return this.type;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setType(String type) {
         this.type = type;
      }

      public String toString() {
         // 3 fields × 40 = 120 characters of starting capacity.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.PortGroup.Port").append(":\n");
         objString.append("key = ").append(this.key).append(",\n");
         // Appending an array prints its type and identity hash, not the MAC strings it holds.
         objString.append("mac = ").append(this.mac).append(",\n");
         objString.append("type = ").append(this.type);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * The <code>vim.host.PortGroup</code> is identified by the <code>key</code>
    * property. Ports are identified by the <code>key</code> property within the
    * PortGroup. When configuring a PortGroup the caller uses the Specification
    * object of the PortGroup.
    * @return The unique identifier of the port group device.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getKey() {
      return this.key;
   }

   /**
    * The <code>vim.host.PortGroup</code> is identified by the <code>key</code>
    * property. Ports are identified by the <code>key</code> property within the
    * PortGroup. When configuring a PortGroup the caller uses the Specification
    * object of the PortGroup.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * The <code>Port</code>array maps the port key to a list of Virtual MAC
    * addresses.
    * @return The list of connectees of the port group device.
    */
   @linkable
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public Port[] getPort() {
      return this.port;
   }

   /**
    * The <code>Port</code>array maps the port key to a list of Virtual MAC
    * addresses.
    */
   @linkable
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setPort(Port[] port) {
      this.port = port;
   }

   /**
    * The <code>vswitch</code> field is a unique identifier which can be used
    * to navigate to the vSwitch.
    * @return The vSwitch device key.
    */
   @link
   @linkType("com.vmware.vim.binding.vim.host.VirtualSwitch")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getVswitch() {
      return this.vswitch;
   }

   /**
    * The <code>vswitch</code> field is a unique identifier which can be used
    * to navigate to the vSwitch.
    */
   @link
   @linkType("com.vmware.vim.binding.vim.host.VirtualSwitch")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setVswitch(String vswitch) {
      this.vswitch = vswitch;
   }

   /**
    * Effective network Policy. This is resolved between the vSwitch and
    * PortGroup policies.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public NetworkPolicy getComputedPolicy() {
      return this.computedPolicy;
   }

   /**
    * Effective network Policy. This is resolved between the vSwitch and
    * PortGroup policies.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setComputedPolicy(NetworkPolicy computedPolicy) {
      this.computedPolicy = computedPolicy;
   }

   /**
    * Current configuration
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public Specification getSpec() {
      return this.spec;
   }

   /**
    * Current configuration
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSpec(Specification spec) {
      this.spec = spec;
   }

   public String toString() {
      // 5 fields × 40 = 200 characters of starting capacity.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.host.PortGroup").append(":\n");
      objString.append("key = ").append(this.key).append(",\n");
      // port is an array, so this prints the array's identity, not the Port entries.
      objString.append("port = ").append(this.port).append(",\n");
      objString.append("vswitch = ").append(this.vswitch).append(",\n");
      objString.append("computedPolicy = ");
      if (this.computedPolicy == null) {
         objString.append("null");
      }
      else {
         objString.append(this.computedPolicy.getClass().getName()).append("@").append(Integer.toHexString(this.computedPolicy.hashCode()));
      }
      objString.append(",\n");
      objString.append("spec = ");
      if (this.spec == null) {
         objString.append("null");
      }
      else {
         objString.append(this.spec.getClass().getName()).append("@").append(Integer.toHexString(this.spec.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
