/*
 * Plain data records for a host's virtual network adapters. VirtualNicImpl holds one adapter's
 * device, key, portgroup, port and a Specification. The nested SpecificationImpl holds its IP,
 * MAC, MTU, TSO, network stack and opaque network settings, and ConfigImpl pairs a change
 * operation with a device, portgroup and Specification. Every class extends DynamicDataImpl, so
 * each also carries a dynamic type and dynamic properties. Setters store the given reference
 * without checking or copying. Each toString renders its fields as an indented block and embeds
 * nested objects through their own toString, so a printed VirtualNic shows its Specification and
 * that Specification's opaque network spec inline.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Mutable bean for one virtual NIC; every field starts as null and is changed only through the
 * setters or the all-args constructor.
 */
public class VirtualNicImpl extends DynamicDataImpl implements VirtualNic {

   /**
    * Fixed at 1L, so Java serialization accepts streams written by earlier builds of this class;
    * changing it makes those streams fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String device;
   private String key;
   private String portgroup;
   private VirtualNic.Specification spec;
   private String port;

   /**
    * Leaves every field null, which toString prints as the literal text null.
    */
   public VirtualNicImpl() {
   }

   /**
    * Stores each argument as given, with no null or format checks, so callers can build a partly
    * filled record.
    */
   public VirtualNicImpl(String device, String key, String portgroup,
      VirtualNic.Specification spec, String port) {
      this.device = device;
      this.key = key;
      this.portgroup = portgroup;
      this.spec = spec;
      this.port = port;
   }

   public String getDevice() {
      return device;
   }

   public void setDevice(String device) {
      this.device = device;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getPortgroup() {
      return portgroup;
   }

   public void setPortgroup(String portgroup) {
      this.portgroup = portgroup;
   }

   public VirtualNic.Specification getSpec() {
      return spec;
   }

   public void setSpec(VirtualNic.Specification spec) {
      this.spec = spec;
   }

   public String getPort() {
      return port;
   }

   public void setPort(String port) {
      this.port = port;
   }

   @Override
   public String toString() {
      // The capacity of 280 is only a starting size; the builder grows if the nested spec text is
      // longer.
      StringBuilder buffer = new StringBuilder(280);
      buffer.append("(vim.host.VirtualNic) {\n");
      buffer.append("   ").append("dynamicType = ");
      buffer.append(getDynamicType());
      buffer.append(",").append("\n");
      buffer.append("   ").append("dynamicProperty = ");
      // A null array prints as null rather than as an empty bracket list, so the output tells
      // "never set" apart from "set but empty".
      if (getDynamicProperty() == null) {
         buffer.append("null");
      } else {
         buffer.append("(evdatix.DynamicProperty) [").append("\n");
         // With two properties this writes "[", then two lines each indented six spaces, the first
         // ending in a comma, then "   ]"; an empty array gives "[" followed directly by "   ]".
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            buffer.append("      ");
            buffer.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               buffer.append(",");
            }
            buffer.append("\n");
         }
         buffer.append("   ").append("]");
      }
      buffer.append(",").append("\n");
      buffer.append("   ").append("device = ");
      // StringBuilder.append prints a null String as null, so the plain string fields need no
      // explicit null branch.
      buffer.append(getDevice());
      buffer.append(",").append("\n");
      buffer.append("   ").append("key = ");
      buffer.append(getKey());
      buffer.append(",").append("\n");
      buffer.append("   ").append("portgroup = ");
      buffer.append(getPortgroup());
      buffer.append(",").append("\n");
      buffer.append("   ").append("spec = ");
      if (getSpec() == null) {
         buffer.append("null");
      } else {
         // The nested spec's own multi-line text goes through StringUtil.indent with false, while
         // dynamic property entries use true.
         buffer.append(StringUtil.indent("" + getSpec(), false));
      }
      buffer.append(",").append("\n");
      buffer.append("   ").append("port = ");
      // A null port is written directly, so StringUtil.indent is only called with a real value.
      if (getPort() == null) {
         buffer.append("null");
      } else {
         buffer.append(StringUtil.indent("" + getPort(), false));
      }
      // The last field ends with a newline but no comma, unlike every field before it.
      buffer.append("\n");
      buffer.append("}");
      return buffer.toString();
   }

   /**
    * Holds the settings of one virtual NIC; VirtualNicImpl and ConfigImpl each refer to one
    * through their spec field.
    */
   public static class SpecificationImpl extends DynamicDataImpl implements VirtualNic.Specification {

      private static final long serialVersionUID = 1L;

      private IpConfig ip;
      private String mac;
      private PortConnection distributedVirtualPort;
      private String portgroup;
      /**
       * Uses Integer rather than int, so null can mean "not given" apart from 0.
       */
      private Integer mtu;
      /**
       * Uses Boolean rather than boolean, so null is a third state next to true and false.
       */
      private Boolean tsoEnabled;
      private String netStackInstanceKey;
      private VirtualNic.OpaqueNetworkSpec opaqueNetwork;
      private String externalId;
      private String pinnedPnic;

      public SpecificationImpl() {
      }

      /**
       * Takes all ten fields in declaration order; passing null for any of them leaves that field
       * unset.
       */
      public SpecificationImpl(IpConfig ip, String mac,
         PortConnection distributedVirtualPort, String portgroup,
         Integer mtu, Boolean tsoEnabled, String netStackInstanceKey,
         VirtualNic.OpaqueNetworkSpec opaqueNetwork, String externalId,
         String pinnedPnic) {
         this.ip = ip;
         this.mac = mac;
         this.distributedVirtualPort = distributedVirtualPort;
         this.portgroup = portgroup;
         this.mtu = mtu;
         this.tsoEnabled = tsoEnabled;
         this.netStackInstanceKey = netStackInstanceKey;
         this.opaqueNetwork = opaqueNetwork;
         this.externalId = externalId;
         this.pinnedPnic = pinnedPnic;
      }

      public IpConfig getIp() {
         return ip;
      }

      public void setIp(IpConfig ip) {
         this.ip = ip;
      }

      public String getMac() {
         return mac;
      }

      public void setMac(String mac) {
         this.mac = mac;
      }

      public PortConnection getDistributedVirtualPort() {
         return distributedVirtualPort;
      }

      public void setDistributedVirtualPort(
         PortConnection distributedVirtualPort) {
         this.distributedVirtualPort = distributedVirtualPort;
      }

      public String getPortgroup() {
         return portgroup;
      }

      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      public Integer getMtu() {
         return mtu;
      }

      public void setMtu(Integer mtu) {
         this.mtu = mtu;
      }

      /**
       * Returns the same field as getTsoEnabled; toString reads it through this method, so both
       * accessors must keep returning the same value.
       */
      public Boolean isTsoEnabled() {
         return tsoEnabled;
      }

      public Boolean getTsoEnabled() {
         return tsoEnabled;
      }

      public void setTsoEnabled(Boolean tsoEnabled) {
         this.tsoEnabled = tsoEnabled;
      }

      public String getNetStackInstanceKey() {
         return netStackInstanceKey;
      }

      public void setNetStackInstanceKey(String netStackInstanceKey) {
         this.netStackInstanceKey = netStackInstanceKey;
      }

      public VirtualNic.OpaqueNetworkSpec getOpaqueNetwork() {
         return opaqueNetwork;
      }

      public void setOpaqueNetwork(VirtualNic.OpaqueNetworkSpec opaqueNetwork) {
         this.opaqueNetwork = opaqueNetwork;
      }

      public String getExternalId() {
         return externalId;
      }

      public void setExternalId(String externalId) {
         this.externalId = externalId;
      }

      public String getPinnedPnic() {
         return pinnedPnic;
      }

      public void setPinnedPnic(String pinnedPnic) {
         this.pinnedPnic = pinnedPnic;
      }

      @Override
      public String toString() {
         // Starts with room for 480 characters because this record prints the most fields of the
         // four classes.
         StringBuilder buffer = new StringBuilder(480);
         // The header label is the text other records see when they embed this spec in their own
         // output.
         buffer.append("(vim.host.Specification) {\n");
         buffer.append("   ").append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",").append("\n");
         buffer.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               if (i0 < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ").append("]");
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("ip = ");
         if (getIp() == null) {
            buffer.append("null");
         } else {
            // The IP configuration is printed from its own toString and indented, so its inner
            // lines line up under this block.
            buffer.append(StringUtil.indent("" + getIp(), false));
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("mac = ");
         buffer.append(getMac());
         buffer.append(",").append("\n");
         buffer.append("   ").append("distributedVirtualPort = ");
         if (getDistributedVirtualPort() == null) {
            buffer.append("null");
         } else {
            buffer.append(StringUtil.indent("" + getDistributedVirtualPort(), false));
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("portgroup = ");
         buffer.append(getPortgroup());
         buffer.append(",").append("\n");
         buffer.append("   ").append("mtu = ");
         // A null mtu prints as null, through StringBuilder.append(Object), and never as 0.
         buffer.append(getMtu());
         buffer.append(",").append("\n");
         buffer.append("   ").append("tsoEnabled = ");
         buffer.append(isTsoEnabled());
         buffer.append(",").append("\n");
         buffer.append("   ").append("netStackInstanceKey = ");
         buffer.append(getNetStackInstanceKey());
         buffer.append(",").append("\n");
         buffer.append("   ").append("opaqueNetwork = ");
         // The opaque network spec is nested here, so its block from
         // OpaqueNetworkSpecImpl.toString appears inside this one.
         if (getOpaqueNetwork() == null) {
            buffer.append("null");
         } else {
            buffer.append(StringUtil.indent("" + getOpaqueNetwork(), false));
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("externalId = ");
         buffer.append(getExternalId());
         buffer.append(",").append("\n");
         buffer.append("   ").append("pinnedPnic = ");
         buffer.append(getPinnedPnic());
         // pinnedPnic is the last field, so it is followed by a newline without a comma.
         buffer.append("\n");
         buffer.append("}");
         return buffer.toString();
      }
   }

   /**
    * Names an opaque network by an id and a type, both free-form strings with no check on their
    * content.
    */
   public static class OpaqueNetworkSpecImpl extends DynamicDataImpl
      implements VirtualNic.OpaqueNetworkSpec {

      private static final long serialVersionUID = 1L;

      private String opaqueNetworkId;
      private String opaqueNetworkType;

      /**
       * Leaves both fields null; toString then prints null for each.
       */
      public OpaqueNetworkSpecImpl() {
      }

      public OpaqueNetworkSpecImpl(String opaqueNetworkId,
         String opaqueNetworkType) {
         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String getOpaqueNetworkId() {
         return opaqueNetworkId;
      }

      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      public String getOpaqueNetworkType() {
         return opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }

      @Override
      public String toString() {
         // 160 characters fits the smallest of the four records, which has only two fields of its
         // own.
         StringBuilder buffer = new StringBuilder(160);
         buffer.append("(vim.host.OpaqueNetworkSpec) {\n");
         buffer.append("   ").append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",").append("\n");
         buffer.append("   ").append("dynamicProperty = ");
         // Same dynamic property handling as the other records: null prints as null, and each
         // entry goes on its own indented line.
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               if (i0 < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ").append("]");
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("opaqueNetworkId = ");
         buffer.append(getOpaqueNetworkId());
         buffer.append(",").append("\n");
         buffer.append("   ").append("opaqueNetworkType = ");
         buffer.append(getOpaqueNetworkType());
         // The block closes without a comma after opaqueNetworkType, so it can sit as a single
         // value inside a Specification's output.
         buffer.append("\n");
         buffer.append("}");
         return buffer.toString();
      }
   }

   /**
    * The unqualified Config names a member type of VirtualNic, which is in scope because the
    * enclosing class implements VirtualNic.
    */
   public static class ConfigImpl extends DynamicDataImpl implements Config {

      private static final long serialVersionUID = 1L;

      /**
       * Stored as given; nothing here limits it to a fixed set of operation names.
       */
      private String changeOperation;
      private String device;
      private String portgroup;
      /**
       * Holds a reference to the caller's Specification, so later changes made through that object
       * show up here as well.
       */
      private VirtualNic.Specification spec;

      public ConfigImpl() {
      }

      public ConfigImpl(String changeOperation, String device, String portgroup,
         VirtualNic.Specification spec) {
         this.changeOperation = changeOperation;
         this.device = device;
         this.portgroup = portgroup;
         this.spec = spec;
      }

      public String getChangeOperation() {
         return changeOperation;
      }

      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      public String getDevice() {
         return device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public String getPortgroup() {
         return portgroup;
      }

      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      public VirtualNic.Specification getSpec() {
         return spec;
      }

      public void setSpec(VirtualNic.Specification spec) {
         this.spec = spec;
      }

      @Override
      public String toString() {
         // Capacity 240 is a sizing hint for four fields plus the nested spec; the builder grows
         // beyond it when needed.
         StringBuilder buffer = new StringBuilder(240);
         buffer.append("(vim.host.Config) {\n");
         buffer.append("   ").append("dynamicType = ");
         buffer.append(getDynamicType());
         buffer.append(",").append("\n");
         buffer.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buffer.append("null");
         } else {
            buffer.append("(evdatix.DynamicProperty) [").append("\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
               buffer.append("      ");
               buffer.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
               if (i0 < getDynamicProperty().length - 1) {
                  buffer.append(",");
               }
               buffer.append("\n");
            }
            buffer.append("   ").append("]");
         }
         buffer.append(",").append("\n");
         buffer.append("   ").append("changeOperation = ");
         buffer.append(getChangeOperation());
         buffer.append(",").append("\n");
         buffer.append("   ").append("device = ");
         buffer.append(getDevice());
         buffer.append(",").append("\n");
         buffer.append("   ").append("portgroup = ");
         buffer.append(getPortgroup());
         buffer.append(",").append("\n");
         buffer.append("   ").append("spec = ");
         // A null spec prints as null; otherwise the whole Specification block is embedded, along
         // with any opaque network spec it holds.
         if (getSpec() == null) {
            buffer.append("null");
         } else {
            buffer.append(StringUtil.indent("" + getSpec(), false));
         }
         // The closing newline and brace end the block, with no comma after the last field.
         buffer.append("\n");
         buffer.append("}");
         return buffer.toString();
      }
   }
}
