/*
 * Holds a host's view of a distributed virtual switch as a plain data object: switch identity,
 * port counts, uplink and physical NIC references, an optional MTU, a Specification and optional
 * link aggregation entries. Three nested types follow the same pattern: Specification wraps a
 * HostMember.Backing, Config pairs an operation string and a uuid with a Specification, and
 * HostLagConfig describes one entry of the hostLag array. Every data field is public and also has
 * a getter and setter that only read or write it, and annotations on those accessors tag each
 * property with a version class and markers such as optional, map, list or link. No call order is
 * required, and each toString writes one "name = value" line per property in @propertyOrder
 * sequence before appending the superclass text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host portion of a distributed virtual switch (DVS).
 */
@versionClass(version5.class)
@wsdlName("HostProxySwitch")
@data
@propertyOrder({"dvsUuid", "dvsName", "key", "numPorts", "configNumPorts", "numPortsAvailable", "uplinkPort", "mtu", "pnic", "spec", "hostLag", "networkReservationSupported"})
public class HostProxySwitch extends DynamicDataImpl {
   // Leaves every reference field null and both int counts at 0, so a bare instance reports
   // numPorts 0 and cannot tell "unset" apart from a real zero.
   public HostProxySwitch() {
   }

   // Stores each argument as given, with no validation or copying, so the three arrays stay shared
   // with the caller and later changes to them show through this object.
   public HostProxySwitch(String dvsUuid, String dvsName, String key, int numPorts, Integer configNumPorts, int numPortsAvailable, KeyValue[] uplinkPort, Integer mtu, String[] pnic, Specification spec, HostLagConfig[] hostLag, Boolean networkReservationSupported) {
      this.dvsUuid = dvsUuid;
      this.dvsName = dvsName;
      this.key = key;
      this.numPorts = numPorts;
      this.configNumPorts = configNumPorts;
      this.numPortsAvailable = numPortsAvailable;
      this.uplinkPort = uplinkPort;
      this.mtu = mtu;
      this.pnic = pnic;
      this.spec = spec;
      this.hostLag = hostLag;
      this.networkReservationSupported = networkReservationSupported;
   }

   @versionClass(version5.class)
   public String getDvsUuid() {
      return this.dvsUuid;
   }

   @versionClass(version5.class)
   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   @versionClass(version5.class)
   public String getDvsName() {
      return this.dvsName;
   }

   @versionClass(version5.class)
   public void setDvsName(String dvsName) {
      this.dvsName = dvsName;
   }

   @versionClass(version5.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version5.class)
   public void setKey(String key) {
      this.key = key;
   }

   // numPorts and numPortsAvailable are primitive ints, so these accessors can never yield null,
   // unlike the Integer-typed configNumPorts and mtu.
   @versionClass(version5.class)
   public int getNumPorts() {
      return this.numPorts;
   }

   // Accepts any int, including negatives or a value below numPortsAvailable, because no relation
   // between the two counts is checked here.
   @versionClass(version5.class)
   public void setNumPorts(int numPorts) {
      this.numPorts = numPorts;
   }

   // Uses Integer rather than int so null can mean the value was not supplied; unboxing a null
   // result into an int throws NullPointerException.
   @optional
   @versionClass(version7.class)
   public Integer getConfigNumPorts() {
      return this.configNumPorts;
   }

   @optional
   @versionClass(version7.class)
   public void setConfigNumPorts(Integer configNumPorts) {
      this.configNumPorts = configNumPorts;
   }

   @versionClass(version5.class)
   public int getNumPortsAvailable() {
      return this.numPortsAvailable;
   }

   @versionClass(version5.class)
   public void setNumPortsAvailable(int numPortsAvailable) {
      this.numPortsAvailable = numPortsAvailable;
   }

   // Each KeyValue element is one uplink port entry, and the array is returned as stored, so null,
   // empty and duplicate keys all come back unchanged.
   @map
   @optional
   @versionClass(version5.class)
   public KeyValue[] getUplinkPort() {
      return this.uplinkPort;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setUplinkPort(KeyValue[] uplinkPort) {
      this.uplinkPort = uplinkPort;
   }

   @optional
   @versionClass(version5.class)
   public Integer getMtu() {
      return this.mtu;
   }

   @optional
   @versionClass(version5.class)
   public void setMtu(Integer mtu) {
      this.mtu = mtu;
   }

   // Holds physical NIC keys as plain strings; the link annotations tag them as references to
   // PhysicalNic objects, but nothing here looks those objects up.
   @link
   @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
   @map
   @optional
   @versionClass(version5.class)
   public String[] getPnic() {
      return this.pnic;
   }

   @link
   @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
   @map
   @optional
   @versionClass(version5.class)
   public void setPnic(String[] pnic) {
      this.pnic = pnic;
   }

   @versionClass(version5.class)
   public Specification getSpec() {
      return this.spec;
   }

   @versionClass(version5.class)
   public void setSpec(Specification spec) {
      this.spec = spec;
   }

   // Returns the stored lag array itself, which stays null when no lag data was set.
   @list
   @optional
   @versionClass(version9.class)
   public HostLagConfig[] getHostLag() {
      return this.hostLag;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setHostLag(HostLagConfig[] hostLag) {
      this.hostLag = hostLag;
   }

   // Reads the same field as getNetworkReservationSupported, so both accessors always agree;
   // writing the result straight into a boolean condition throws NullPointerException when the
   // value is unset.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   @optional
   @versionClass(version9.class)
   public Boolean getNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   @optional
   @versionClass(version9.class)
   public void setNetworkReservationSupported(Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }

   /**
    * UUID of the DVS.
    * Required
    */
   public String dvsUuid;


   /**
    * Name of the DVS (distributed virtual switch).
    * Required
    */
   public String dvsName;


   /**
    * Key of the DVS.
    * Required
    */
   public String key;


   /**
    * Total number of ports in the switch.
    * Required
    */
   public int numPorts;


   /**
    * Configured number of ports in the switch.
    * Optional
    */
   public Integer configNumPorts;


   /**
    * Number of ports available for use.
    * Required
    */
   public int numPortsAvailable;


   /**
    * Specifies the uplink ports.
    * Optional
    */
   public KeyValue[] uplinkPort;


   /**
    * Maximum Transmission Unit (MTU).
    * Optional
    */
   public Integer mtu;


   /**
    * Keys of the physical NICs.
    * Optional
    */
   public String[] pnic;


   /**
    * Proxy switch specification.
    * Required
    */
   public Specification spec;


   /**
    * Host lag configuration.
    * Optional
    */
   public HostLagConfig[] hostLag;


   /**
    * Indicate whether or not network resource reservation is supported by the
    * host.
    * Optional
    */
   public Boolean networkReservationSupported;
   private static final long serialVersionUID = 1L;

   /**
    * Returns a String representation of this HostProxySwitch object.
    * @return A String representation of this HostProxySwitch object
    */
   @Override
   public String toString() {
      // 480 is only the builder's starting capacity; longer output makes it grow, so the number
      // affects allocation but never the text.
      StringBuilder objString = new StringBuilder(480);
      // Output starts with the fully qualified class name and a colon, then one line per property
      // in declaration order.
      objString.append("com.vmware.vim.binding.vim.host.HostProxySwitch");
      objString.append(":\n");
      objString.append("dvsUuid");
      objString.append(" = ");
      objString.append(this.dvsUuid);
      objString.append(",\n");
      objString.append("dvsName");
      objString.append(" = ");
      objString.append(this.dvsName);
      objString.append(",\n");
      objString.append("key");
      objString.append(" = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("numPorts");
      objString.append(" = ");
      // Primitive ints print as decimal digits, for example numPorts 128 gives the line "numPorts
      // = 128,".
      objString.append(this.numPorts);
      objString.append(",\n");
      objString.append("configNumPorts");
      objString.append(" = ");
      // Appending a null Integer writes the text "null", so an unset configNumPorts prints
      // "configNumPorts = null,".
      objString.append(this.configNumPorts);
      objString.append(",\n");
      objString.append("numPortsAvailable");
      objString.append(" = ");
      objString.append(this.numPortsAvailable);
      objString.append(",\n");
      objString.append("uplinkPort");
      objString.append(" = ");
      // Appending an array goes through Object.toString, which prints a type tag and hash code
      // rather than the KeyValue elements; the same holds for pnic and hostLag below.
      objString.append(this.uplinkPort);
      objString.append(",\n");
      objString.append("mtu");
      objString.append(" = ");
      objString.append(this.mtu);
      objString.append(",\n");
      objString.append("pnic");
      objString.append(" = ");
      objString.append(this.pnic);
      objString.append(",\n");
      objString.append("spec");
      objString.append(" = ");
      // spec is printed as its class name and hash instead of its own toString, so the nested
      // Specification's lines do not appear inside this output.
      if (this.spec == null) {
         objString.append("null");
      } else {
         objString.append(this.spec.getClass().getName());
         objString.append("@");
         // The hash code is written in hexadecimal, for example a hash of 255 appears as "ff"
         // after the "@".
         objString.append(Integer.toHexString(this.spec.hashCode()));
      }
      objString.append(",\n");
      objString.append("hostLag");
      objString.append(" = ");
      objString.append(this.hostLag);
      objString.append(",\n");
      objString.append("networkReservationSupported");
      objString.append(" = ");
      objString.append(this.networkReservationSupported);
      // The last property ends with a bare newline instead of ",\n", which marks where this
      // class's fields stop.
      objString.append("\n");
      objString.append("inherited from ");
      // Adds the superclass's text after the label, so anything DynamicDataImpl prints follows
      // this object's own properties.
      objString.append(super.toString());
      return objString.toString();
   }

   /**
    * The proxy switch specification.
    */
   @versionClass(version5.class)
   @wsdlName("HostProxySwitchSpec")
   @data
   @propertyOrder({"backing"})
   public static class Specification extends DynamicDataImpl {
      // Leaves backing null, which is allowed because the backing accessors are marked optional.
      public Specification() {
      }

      public Specification(HostMember.Backing backing) {
         this.backing = backing;
      }

      // Returns the backing object itself, so changes made through it affect this Specification as
      // well.
      @optional
      @versionClass(version5.class)
      public HostMember.Backing getBacking() {
         return this.backing;
      }

      @optional
      @versionClass(version5.class)
      public void setBacking(HostMember.Backing backing) {
         this.backing = backing;
      }

      /**
       * Backing of the proxy switch.
       * Optional
       */
      public HostMember.Backing backing;
      private static final long serialVersionUID = 1L;

      /**
       * Returns a String representation of this Specification object.
       * @return A String representation of this Specification object
       */
      @Override
      public String toString() {
         // The 40-character starting capacity is smaller than the class name alone, so the builder
         // grows on the first append; the text is unaffected.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.host.HostProxySwitch.Specification");
         objString.append(":\n");
         objString.append("backing");
         objString.append(" = ");
         // Prints backing as its class name and hex hash code rather than calling its toString, so
         // only the identity of the backing object is shown.
         if (this.backing == null) {
            objString.append("null");
         } else {
            objString.append(this.backing.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.backing.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Configuration change for a host proxy switch.
    */
   @versionClass(version5.class)
   @wsdlName("HostProxySwitchConfig")
   @data
   @propertyOrder({"changeOperation", "uuid", "spec"})
   public static class Config extends DynamicDataImpl {
      // Leaves all three fields null; uuid is documented as required, but nothing here enforces
      // it.
      public Config() {
      }

      // Stores the Specification reference as given, so one Specification can be shared by this
      // Config and a HostProxySwitch, and a change to it shows in both.
      public Config(String changeOperation, String uuid, Specification spec) {
         this.changeOperation = changeOperation;
         this.uuid = uuid;
         this.spec = spec;
      }

      // The operation is a free-form string, and no check limits it to particular values.
      @optional
      @versionClass(version5.class)
      public String getChangeOperation() {
         return this.changeOperation;
      }

      @optional
      @versionClass(version5.class)
      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      // Unlike changeOperation and spec, the uuid accessors carry no optional marker, matching the
      // field's documented requirement.
      @versionClass(version5.class)
      public String getUuid() {
         return this.uuid;
      }

      @versionClass(version5.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      // Marked optional, so a Config may carry only an operation and a uuid, with spec left null.
      @optional
      @versionClass(version5.class)
      public Specification getSpec() {
         return this.spec;
      }

      @optional
      @versionClass(version5.class)
      public void setSpec(Specification spec) {
         this.spec = spec;
      }

      /**
       * Specifies the operation on this object.
       * Optional
       */
      public String changeOperation;


      /**
       * UUID of the host proxy switch referenced by the config.
       * Required
       */
      public String uuid;


      /**
       * Config specification for the host proxy switch.
       * Optional
       */
      public Specification spec;
      private static final long serialVersionUID = 1L;

      /**
       * Returns a String representation of this Config object.
       * @return A String representation of this Config object
       */
      @Override
      public String toString() {
         // Fields follow @propertyOrder: changeOperation, uuid, then spec, with strings appended
         // directly so a null string prints as "null".
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.HostProxySwitch.Config");
         objString.append(":\n");
         objString.append("changeOperation");
         objString.append(" = ");
         objString.append(this.changeOperation);
         objString.append(",\n");
         objString.append("uuid");
         objString.append(" = ");
         objString.append(this.uuid);
         objString.append(",\n");
         objString.append("spec");
         objString.append(" = ");
         // A null spec prints the word "null"; otherwise only its class name and hex hash appear,
         // not the backing inside it.
         if (this.spec == null) {
            objString.append("null");
         } else {
            objString.append(this.spec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.spec.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Host lag configuration.
    */
   @versionClass(version9.class)
   @wsdlName("HostProxySwitchHostLagConfig")
   @data
   @propertyOrder({"lagKey", "lagName", "uplinkPort"})
   public static class HostLagConfig extends DynamicDataImpl {
      // Leaves lagKey, lagName and uplinkPort null; lagKey is documented as required, but the
      // no-argument form does not set it.
      public HostLagConfig() {
      }

      // Keeps the caller's uplinkPort array rather than copying it, as the outer class's
      // constructor does.
      public HostLagConfig(String lagKey, String lagName, KeyValue[] uplinkPort) {
         this.lagKey = lagKey;
         this.lagName = lagName;
         this.uplinkPort = uplinkPort;
      }

      // lagKey carries no optional marker, unlike lagName and uplinkPort.
      @versionClass(version9.class)
      public String getLagKey() {
         return this.lagKey;
      }

      @versionClass(version9.class)
      public void setLagKey(String lagKey) {
         this.lagKey = lagKey;
      }

      @optional
      @versionClass(version9.class)
      public String getLagName() {
         return this.lagName;
      }

      @optional
      @versionClass(version9.class)
      public void setLagName(String lagName) {
         this.lagName = lagName;
      }

      // Uplink ports belonging to this lag only, kept separate from the switch-level uplinkPort
      // array in the outer class.
      @map
      @optional
      @versionClass(version9.class)
      public KeyValue[] getUplinkPort() {
         return this.uplinkPort;
      }

      @map
      @optional
      @versionClass(version9.class)
      public void setUplinkPort(KeyValue[] uplinkPort) {
         this.uplinkPort = uplinkPort;
      }

      /**
       * Key of the host lag.
       * Required
       */
      public String lagKey;


      /**
       * Name of the host lag.
       * Optional
       */
      public String lagName;


      /**
       * Specifies the uplink ports of the host lag.
       * Optional
       */
      public KeyValue[] uplinkPort;
      private static final long serialVersionUID = 1L;

      /**
       * Returns a String representation of this HostLagConfig object.
       * @return A String representation of this HostLagConfig object
       */
      @Override
      public String toString() {
         // Writes lagKey, lagName and uplinkPort in that order, then the superclass text.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.HostProxySwitch.HostLagConfig");
         objString.append(":\n");
         objString.append("lagKey");
         objString.append(" = ");
         objString.append(this.lagKey);
         objString.append(",\n");
         objString.append("lagName");
         objString.append(" = ");
         objString.append(this.lagName);
         objString.append(",\n");
         objString.append("uplinkPort");
         objString.append(" = ");
         // As in the outer class, the array prints as a type tag and hash code, not as its
         // KeyValue entries.
         objString.append(this.uplinkPort);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

}
