/*
 * Holds a proxy switch record as a plain mutable data object: the dvsUuid and dvsName, a key, port
 * counts, uplink key/value pairs, an MTU, pnic names, a nested specification and an array of LAG
 * configurations. Each property lives in one field with a matching getter and setter, and the
 * nested static classes HostLagConfigImpl, ConfigImpl and SpecificationImpl follow the same
 * pattern. HostProxySwitchImpl holds a Specification and HostLagConfig entries, ConfigImpl also
 * holds a Specification, and SpecificationImpl holds a HostMember.Backing. No constructor or
 * setter validates or copies its argument. Every toString prints the inherited dynamic type and
 * dynamic properties first, then the class's own fields, with nested values rendered through their
 * own toString and StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostProxySwitchImpl extends DynamicDataImpl implements
      HostProxySwitch {

   /**
    * Fixed serialization id; Java checks it on deserialization, so changing it makes previously
    * serialized instances fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private String            dvsUuid;
   private String            dvsName;
   private String            key;
   /**
    * numPorts and numPortsAvailable are primitives that default to 0, while configNumPorts and mtu
    * are boxed, so an unset value stays null and can be told apart from zero.
    */
   private int               numPorts;
   private Integer           configNumPorts;
   private int               numPortsAvailable;
   /**
    * Arrays are stored as the caller passed them, so later changes made through the caller's
    * reference show up in this object and in toString.
    */
   private KeyValue[]        uplinkPort;
   private Integer           mtu;
   private String[]          pnic;
   private HostProxySwitch.Specification spec;
   private HostProxySwitch.HostLagConfig[] hostLag;
   private Boolean           networkReservationSupported;

   /**
    * Leaves every reference field null and both int counts at 0 until setters are called.
    */
   public HostProxySwitchImpl() {
      super();
   }

   /**
    * Assigns each argument straight to its field with no null checks or copying; the argument
    * order must match the field list exactly, since several adjacent parameters share a type
    * (three Strings, two Integers).
    */
   public HostProxySwitchImpl(String dvsUuid, String dvsName, String key,
         int numPorts, Integer configNumPorts, int numPortsAvailable, KeyValue[] uplinkPort,
         Integer mtu, String[] pnic, HostProxySwitch.Specification spec, HostProxySwitch.HostLagConfig[] hostLag,
         Boolean networkReservationSupported) {
      super();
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

   @Override
   public String getDvsUuid() {
      return this.dvsUuid;
   }

   @Override
   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   @Override
   public String getDvsName() {
      return this.dvsName;
   }

   @Override
   public void setDvsName(String dvsName) {
      this.dvsName = dvsName;
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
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
   public Integer getConfigNumPorts() {
      return this.configNumPorts;
   }

   @Override
   public void setConfigNumPorts(Integer configNumPorts) {
      this.configNumPorts = configNumPorts;
   }

   @Override
   public int getNumPortsAvailable() {
      return this.numPortsAvailable;
   }

   @Override
   public void setNumPortsAvailable(int numPortsAvailable) {
      this.numPortsAvailable = numPortsAvailable;
   }

   @Override
   public KeyValue[] getUplinkPort() {
      // Returns the stored array itself rather than a copy, so writing into it changes this
      // object.
      return this.uplinkPort;
   }

   @Override
   public void setUplinkPort(KeyValue[] uplinkPort) {
      this.uplinkPort = uplinkPort;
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
   public String[] getPnic() {
      return this.pnic;
   }

   @Override
   public void setPnic(String[] pnic) {
      this.pnic = pnic;
   }

   @Override
   public HostProxySwitch.Specification getSpec() {
      return this.spec;
   }

   @Override
   public void setSpec(HostProxySwitch.Specification spec) {
      this.spec = spec;
   }

   @Override
   public HostProxySwitch.HostLagConfig[] getHostLag() {
      return this.hostLag;
   }

   @Override
   public void setHostLag(HostProxySwitch.HostLagConfig[] hostLag) {
      this.hostLag = hostLag;
   }

   /**
    * Both isNetworkReservationSupported and getNetworkReservationSupported read the same Boolean
    * field, so either can return null; a caller that unboxes it to boolean would then throw
    * NullPointerException.
    */
   @Override
   public Boolean isNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   @Override
   public Boolean getNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   @Override
   public void setNetworkReservationSupported(Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }

   @Override
   public String toString() {
      // 560 is only the starting capacity; the builder grows if the rendered text is longer.
      StringBuilder sb = new StringBuilder(560);
      sb.append("(vim.host.HostProxySwitch) {\n");
      // The dynamic type and dynamic properties come from the DynamicDataImpl base class, so every
      // subclass prints them first in the same layout.
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, but an empty array still prints its type header and
      // brackets, giving "(evdatix.DynamicProperty) [" then a line with "   ]".
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing,
            // so arrays with null slots still render.
            sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last: for a length of 3, indexes 0 and 1
            // get commas and index 2 does not.
            if (i < getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("dvsUuid = ").append(getDvsUuid()).append(",\n");
      sb.append("   ").append("dvsName = ").append(getDvsName()).append(",\n");
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      // numPorts always prints a number (0 when never set), whereas configNumPorts prints "null"
      // when unset because StringBuilder appends null objects as that word.
      sb.append("   ").append("numPorts = ").append(getNumPorts()).append(",\n");
      sb.append("   ").append("configNumPorts = ").append(getConfigNumPorts()).append(",\n");
      sb.append("   ").append("numPortsAvailable = ").append(getNumPortsAvailable()).append(",\n");
      sb.append("   ").append("uplinkPort = ");
      if (getUplinkPort() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getUplinkPort().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + getUplinkPort()[i], true));
            if (i < getUplinkPort().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("mtu = ").append(getMtu()).append(",\n");
      sb.append("   ").append("pnic = ");
      // Same null-versus-list rendering as the other arrays; each pnic String is printed as given.
      if (getPnic() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.PhysicalNic) [\n");
         for (int i = 0; i < getPnic().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + getPnic()[i], true));
            if (i < getPnic().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("spec = ");
      // The spec is a single object rather than an array, so it is rendered by its own toString
      // with no element loop.
      if (getSpec() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + getSpec(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("hostLag = ");
      if (getHostLag() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.HostLagConfig) [\n");
         for (int i = 0; i < getHostLag().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + getHostLag()[i], true));
            if (i < getHostLag().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // The last field ends with a bare newline instead of ",\n", so the closing brace follows it
      // without a trailing comma.
      sb.append("   ").append("networkReservationSupported = ")
            .append(isNetworkReservationSupported()).append("\n");
      sb.append("}");

      return sb.toString();
   }

   /**
    * Class representing a data object nested in the proxy class. This data
    * object extends DynamicDataImpl.
    */
   public static class HostLagConfigImpl extends DynamicDataImpl implements
         HostProxySwitch.HostLagConfig {

      /**
       * Same fixed serialization id as the outer class, with the same compatibility effect if
       * changed.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The LAG key and name are kept as free strings; nothing here checks them against any
       * switch.
       */
      private String            lagKey;
      private String            lagName;
      private KeyValue[]        uplinkPort;

      /**
       * All three fields start null.
       */
      public HostLagConfigImpl() {
         super();
      }

      /**
       * Stores the given uplinkPort array without copying it.
       */
      public HostLagConfigImpl(String lagKey, String lagName,
            KeyValue[] uplinkPort) {
         super();
         this.lagKey = lagKey;
         this.lagName = lagName;
         this.uplinkPort = uplinkPort;
      }

      @Override
      public String getLagKey() {
         return this.lagKey;
      }

      @Override
      public void setLagKey(String lagKey) {
         this.lagKey = lagKey;
      }

      @Override
      public String getLagName() {
         return this.lagName;
      }

      @Override
      public void setLagName(String lagName) {
         this.lagName = lagName;
      }

      @Override
      public KeyValue[] getUplinkPort() {
         // Returns the stored array itself, so edits through the result change this LAG entry.
         return this.uplinkPort;
      }

      @Override
      public void setUplinkPort(KeyValue[] uplinkPort) {
         this.uplinkPort = uplinkPort;
      }

      @Override
      public String toString() {
         // Renders this LAG entry in the same brace layout as the outer class, which then nests it
         // inside its hostLag list.
         StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.host.HostLagConfig) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("lagKey = ").append(getLagKey()).append(",\n");
         sb.append("   ").append("lagName = ").append(getLagName()).append(",\n");
         sb.append("   ").append("uplinkPort = ");
         // uplinkPort uses the same rule: null prints the word, while an empty array prints an
         // empty bracketed list.
         if (getUplinkPort() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getUplinkPort().length; i++) {
               sb.append("      ").append(
                     StringUtil.indent("" + getUplinkPort()[i], true));
               if (i < getUplinkPort().length - 1)
                  sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         // uplinkPort is the last field here, so no comma precedes the closing brace.
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * Class representing a data object nested in the proxy class. This data
    * object extends DynamicDataImpl.
    */
   public static class ConfigImpl extends DynamicDataImpl implements
         HostProxySwitch.Config {

      private static final long              serialVersionUID = 1L;

      /**
       * changeOperation is an unrestricted String; no value is checked against a fixed set.
       */
      private String                         changeOperation;
      private String                         uuid;
      private HostProxySwitch.Specification  spec;

      /**
       * All fields start null until set.
       */
      public ConfigImpl() {
         super();
      }

      public ConfigImpl(String changeOperation, String uuid,
            HostProxySwitch.Specification spec) {
         super();
         this.changeOperation = changeOperation;
         this.uuid = uuid;
         this.spec = spec;
      }

      @Override
      public String getChangeOperation() {
         return this.changeOperation;
      }

      @Override
      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      @Override
      public String getUuid() {
         return this.uuid;
      }

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      @Override
      public HostProxySwitch.Specification getSpec() {
         return this.spec;
      }

      @Override
      public void setSpec(HostProxySwitch.Specification spec) {
         this.spec = spec;
      }

      @Override
      public String toString() {
         // 200 is only an initial capacity hint for the builder.
         StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.host.Config) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("changeOperation = ").append(getChangeOperation())
               .append(",\n");
         sb.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         sb.append("   ").append("spec = ");
         // Same single-object rendering as the outer spec field: null prints the word, otherwise
         // the Specification's own toString is indented in.
         if (getSpec() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent("" + getSpec(), false));
         }
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * Class representing a data object nested in the proxy class. This data
    * object extends DynamicDataImpl.
    */
   public static class SpecificationImpl extends DynamicDataImpl implements
         HostProxySwitch.Specification {

      private static final long serialVersionUID = 1L;

      /**
       * The only field specific to this class; the dynamic type and properties are inherited.
       */
      private HostMember.Backing backing;

      public SpecificationImpl() {
         super();
      }

      public SpecificationImpl(HostMember.Backing backing) {
         super();
         this.backing = backing;
      }

      @Override
      public HostMember.Backing getBacking() {
         return this.backing;
      }

      @Override
      public void setBacking(HostMember.Backing backing) {
         this.backing = backing;
      }

      @Override
      public String toString() {
         // A smaller starting capacity of 120 suits this class's single field; the builder grows
         // if needed.
         StringBuilder sb = new StringBuilder(120);
         sb.append("(vim.host.Specification) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("backing = ");
         // A null backing prints the word null; otherwise the backing's own toString is indented
         // in, so its layout depends on that class.
         if (getBacking() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent("" + getBacking(), false));
         }
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

}
