/*
 * Models a host virtual NIC and its settings as plain data objects with no behaviour beyond field
 * access and a diagnostic toString. VirtualNic carries a device, key, portgroup and port and
 * embeds a Specification. Specification holds IP configuration, MAC, port connection, MTU and
 * network-stack settings, and can hold an OpaqueNetworkSpec. Config bundles a Specification with a
 * changeOperation, device and portgroup. No state is shared between instances; the fields are
 * public, so direct assignment and the setters are equal ways in. Each class and accessor carries
 * wsdlName, propertyOrder and versionClass annotations, plus optional or link markers where
 * present.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder lists device, key, portgroup, spec and port in the same order as the fields are
 * declared and as toString prints them. A new property needs a field, an accessor pair, an entry
 * in this list and a toString line.
 */
@versionClass(version2.class)
@wsdlName("HostVirtualNic")
@data
@propertyOrder({ "device", "key", "portgroup", "spec", "port" })
public class VirtualNic extends DynamicDataImpl {
   private static final long    serialVersionUID = 1L;
   // The fields are unvalidated and may hold null, which is also their state after the no-arg
   // constructor; the setters accept null without checks.
   public String                device;
   public String                key;
   public String                portgroup;
   // spec is held by reference: setSpec and the constructor assign it without copying, so changes
   // made through the object returned by getSpec show up in this VirtualNic.
   public VirtualNic.Specification spec;
   // port is a plain String rather than a nested data object like spec.
   public String                port;

   // Leaves every field null; callers fill them in through the setters or by assigning the public
   // fields.
   public VirtualNic() {
      super();
   }

   // Assigns the five arguments as given, in propertyOrder order, with no null checks or copying.
   public VirtualNic(
      String                        device,
      String                        key,
      String                        portgroup,
      VirtualNic.Specification      spec,
      String                        port
   ) {
      super();
      this.device                  = device;
      this.key                     = key;
      this.portgroup               = portgroup;
      this.spec                    = spec;
      this.port                    = port;
   }
   @versionClass(version2.class)
   public String getDevice() {
      return device;
   }

   @versionClass(version2.class)
   public void setDevice(String device) {
      this.device = device;
   }

   @versionClass(version2.class)
   public String getKey() {
      return key;
   }

   @versionClass(version2.class)
   public void setKey(String key) {
      this.key = key;
   }

   @versionClass(version2.class)
   public String getPortgroup() {
      return portgroup;
   }

   @versionClass(version2.class)
   public void setPortgroup(String portgroup) {
      this.portgroup = portgroup;
   }

   @versionClass(version2.class)
   public VirtualNic.Specification getSpec() {
      return spec;
   }

   @versionClass(version2.class)
   public void setSpec(VirtualNic.Specification spec) {
      this.spec = spec;
   }

   // Among VirtualNic's own accessors, only the port pair is marked @link and @optional, with a
   // linkType naming PortGroup$Port. Device, key, portgroup and spec carry only versionClass.
   @link
   @linkType("com.vmware.vim.binding.vim.host.PortGroup$Port")
   @optional
   @versionClass(version2.class)
   public String getPort() {
      return port;
   }

   @link
   @linkType("com.vmware.vim.binding.vim.host.PortGroup$Port")
   @optional
   @versionClass(version2.class)
   public void setPort(String port) {
      this.port = port;
   }

   // Builds a multi-line dump: the qualified class name and a colon, then one "name = value" line
   // per property with ",\n" after all but the last, then "inherited from" followed by the
   // superclass's toString.
   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);

      objString.append("com.vmware.vim.binding.vim.host.VirtualNic"); //$NON-NLS-1$
      objString.append(":\n"); //$NON-NLS-1$

      objString.append("device" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
      // append(String) writes "null" for a null field, so the plain String properties need no null
      // branch.
      objString.append(device);
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("key" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(key);
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("portgroup" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(portgroup);
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("spec" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
      // spec is shown by identity, as its class name, "@" and its hashCode in hex, not by its
      // contents. The null check is required because spec.getClass() would throw a
      // NullPointerException on null.
      if (spec == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(spec.getClass().getName());
         objString.append("@");  //$NON-NLS-1$
         objString.append(Integer.toHexString(spec.hashCode()));
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("port" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
      // port goes through the same identity form, so a non-null port prints as java.lang.String@
      // followed by the hex of the string's hashCode, not its text. For example, "a" has hashCode
      // 97 and prints as java.lang.String@61.
      if (port == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(port.getClass().getName());
         objString.append("@");  //$NON-NLS-1$
         objString.append(Integer.toHexString(port.hashCode()));
      }
      // The last property line ends with a bare newline instead of ",\n".
      objString.append("\n"); //$NON-NLS-1$

      // The superclass's text is appended as is after this marker, so the result always ends with
      // DynamicDataImpl's own string form.
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

   // Specification is referenced by both VirtualNic and Config. Its accessors carry four version
   // classes: version2 for ip and mac, version5 for distributedVirtualPort through tsoEnabled,
   // version9 for netStackInstanceKey and version10 for opaqueNetwork.
   @versionClass(version2.class)
   @wsdlName("HostVirtualNicSpec")
   @data
   @propertyOrder({ "ip", "mac", "distributedVirtualPort", "portgroup", "mtu", "tsoEnabled", "netStackInstanceKey",
         "opaqueNetwork" })
   public static class Specification extends DynamicDataImpl {
      private static final long    serialVersionUID = 1L;
      // Each of the eight properties has @optional accessors and may be null. mtu and tsoEnabled
      // are boxed, so null stays distinct from 0 or false.
      public IpConfig              ip;
      public String                mac;
      public PortConnection        distributedVirtualPort;
      public String                portgroup;
      public Integer               mtu;
      public Boolean               tsoEnabled;
      public String                netStackInstanceKey;
      public OpaqueNetworkSpec     opaqueNetwork;

      // Leaves all eight fields null.
      public Specification() {
         super();
      }

      // Takes seven of the eight properties and leaves opaqueNetwork null; set it afterwards with
      // setOpaqueNetwork or by field assignment.
      public Specification(
         IpConfig           ip,
         String               mac,
         PortConnection  distributedVirtualPort,
         String               portgroup,
         Integer              mtu,
         Boolean              tsoEnabled,
         String               netStackInstanceKey
      ) {
         super();
         this.ip                      = ip;
         this.mac                     = mac;
         this.distributedVirtualPort  = distributedVirtualPort;
         this.portgroup               = portgroup;
         this.mtu                     = mtu;
         this.tsoEnabled              = tsoEnabled;
         this.netStackInstanceKey     = netStackInstanceKey;
      }
      @optional
      @versionClass(version2.class)
      public IpConfig getIp() {
         return ip;
      }

      @optional
      @versionClass(version2.class)
      public void setIp(IpConfig ip) {
         this.ip = ip;
      }

      @optional
      @versionClass(version2.class)
      public String getMac() {
         return mac;
      }

      @optional
      @versionClass(version2.class)
      public void setMac(String mac) {
         this.mac = mac;
      }

      @optional
      @versionClass(version5.class)
      public PortConnection getDistributedVirtualPort() {
         return distributedVirtualPort;
      }

      @optional
      @versionClass(version5.class)
      public void setDistributedVirtualPort(PortConnection distributedVirtualPort) {
         this.distributedVirtualPort = distributedVirtualPort;
      }

      @optional
      @versionClass(version5.class)
      public String getPortgroup() {
         return portgroup;
      }

      @optional
      @versionClass(version5.class)
      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      @optional
      @versionClass(version5.class)
      public Integer getMtu() {
         return mtu;
      }

      @optional
      @versionClass(version5.class)
      public void setMtu(Integer mtu) {
         this.mtu = mtu;
      }

      // isTsoEnabled and getTsoEnabled read the same field, so they always return the same value;
      // isTsoEnabled is the one marked @Deprecated.
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isTsoEnabled() {
         return tsoEnabled;
      }

      @optional
      @versionClass(version5.class)
      public Boolean getTsoEnabled() {
         return tsoEnabled;
      }

      @optional
      @versionClass(version5.class)
      public void setTsoEnabled(Boolean tsoEnabled) {
         this.tsoEnabled = tsoEnabled;
      }

      @optional
      @versionClass(version9.class)
      public String getNetStackInstanceKey() {
         return netStackInstanceKey;
      }

      @optional
      @versionClass(version9.class)
      public void setNetStackInstanceKey(String netStackInstanceKey) {
         this.netStackInstanceKey = netStackInstanceKey;
      }

      /** The opaque network the virtual NIC is attached to. */
      @optional
      @versionClass(version10.class)
      public OpaqueNetworkSpec getOpaqueNetwork() {
         return opaqueNetwork;
      }

      @optional
      @versionClass(version10.class)
      public void setOpaqueNetwork(OpaqueNetworkSpec opaqueNetwork) {
         this.opaqueNetwork = opaqueNetwork;
      }

      // Uses the same layout as VirtualNic.toString. ip and distributedVirtualPort appear as class
      // name and hex hash, while mac, portgroup, mtu, tsoEnabled and netStackInstanceKey print
      // their values, with null ones shown as "null".
      @Override
      public String toString() {
         // 280 is a starting capacity only; longer output just grows the builder.
         StringBuilder objString = new StringBuilder(280);

         objString.append("com.vmware.vim.binding.vim.host.VirtualNic.Specification"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$

         objString.append("ip" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         if (ip == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(ip.getClass().getName());
            objString.append("@");  //$NON-NLS-1$
            objString.append(Integer.toHexString(ip.hashCode()));
         }
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("mac" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(mac);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("distributedVirtualPort" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         if (distributedVirtualPort == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(distributedVirtualPort.getClass().getName());
            objString.append("@");  //$NON-NLS-1$
            objString.append(Integer.toHexString(distributedVirtualPort.hashCode()));
         }
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("portgroup" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(portgroup);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("mtu" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         // append(Object) on the boxed mtu goes through String.valueOf, so 1500 prints as 1500 and
         // null prints as "null".
         objString.append(mtu);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("tsoEnabled" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(tsoEnabled);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("netStackInstanceKey" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(netStackInstanceKey);
         // netStackInstanceKey is the last line this method writes, so it ends with a bare
         // newline.
         objString.append("\n"); //$NON-NLS-1$

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /** The opaque network a virtual NIC is attached to: its id and type. */
   @versionClass(version10.class)
   @wsdlName("HostVirtualNicOpaqueNetworkSpec")
   @data
   @propertyOrder({ "opaqueNetworkId", "opaqueNetworkType" })
   public static class OpaqueNetworkSpec extends DynamicDataImpl {
      private static final long    serialVersionUID = 1L;
      // Both fields start null because the only constructor takes no arguments. Unlike
      // Specification's, neither accessor pair is marked @optional. With no toString override, the
      // string form is DynamicDataImpl's.
      public String                opaqueNetworkId;
      public String                opaqueNetworkType;

      public OpaqueNetworkSpec() {
         super();
      }

      @versionClass(version10.class)
      public String getOpaqueNetworkId() {
         return opaqueNetworkId;
      }

      @versionClass(version10.class)
      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      @versionClass(version10.class)
      public String getOpaqueNetworkType() {
         return opaqueNetworkType;
      }

      @versionClass(version10.class)
      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }
   }

   // Config bundles changeOperation text with a device, a portgroup and a Specification held by
   // reference. Its propertyOrder matches both field order and toString order.
   @versionClass(version2.class)
   @wsdlName("HostVirtualNicConfig")
   @data
   @propertyOrder({ "changeOperation", "device", "portgroup", "spec" })
   public static class Config extends DynamicDataImpl {
      private static final long    serialVersionUID = 1L;
      // changeOperation is a free String; nothing in this class restricts its values.
      public String                changeOperation;
      public String                device;
      public String                portgroup;
      public VirtualNic.Specification spec;

      public Config() {
         super();
      }

      // Assigns the four arguments as given, with no null checks or copying; spec stays shared
      // with the caller.
      public Config(
         String                        changeOperation,
         String                        device,
         String                        portgroup,
         VirtualNic.Specification      spec
      ) {
         super();
         this.changeOperation         = changeOperation;
         this.device                  = device;
         this.portgroup               = portgroup;
         this.spec                    = spec;
      }
      @optional
      @versionClass(version2.class)
      public String getChangeOperation() {
         return changeOperation;
      }

      @optional
      @versionClass(version2.class)
      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      @optional
      @versionClass(version2.class)
      public String getDevice() {
         return device;
      }

      @optional
      @versionClass(version2.class)
      public void setDevice(String device) {
         this.device = device;
      }

      // portgroup is the only Config property whose accessors lack @optional.
      @versionClass(version2.class)
      public String getPortgroup() {
         return portgroup;
      }

      @versionClass(version2.class)
      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      @optional
      @versionClass(version2.class)
      public VirtualNic.Specification getSpec() {
         return spec;
      }

      @optional
      @versionClass(version2.class)
      public void setSpec(VirtualNic.Specification spec) {
         this.spec = spec;
      }

      // Prints changeOperation, device and portgroup as text and spec by class name and hex hash.
      // spec is the last property, so its line ends in a bare newline before the inherited part.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.vim.host.VirtualNic.Config"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$

         objString.append("changeOperation" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(changeOperation);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("device" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(device);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("portgroup" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(portgroup);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("spec" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         if (spec == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(spec.getClass().getName());
            objString.append("@");  //$NON-NLS-1$
            objString.append(Integer.toHexString(spec.hashCode()));
         }
         objString.append("\n"); //$NON-NLS-1$

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
