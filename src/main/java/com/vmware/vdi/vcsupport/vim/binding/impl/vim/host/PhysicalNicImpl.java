/*
 * Holds the properties of a host's physical network card as plain mutable data objects: the card
 * itself, plus nested classes for its LLDP and CDP neighbor records, CDP capability flags, network
 * hints with IP-subnet and named-network elements, speed/duplex pairs, and the configurable
 * device/specification pair. Each class stores what its constructor or setters receive without
 * checks or copies, and its getters return those same references. Objects link only by reference:
 * a card points at a specification and at speed records, a specification points at IP settings and
 * a speed record, and a network hint points at CDP and LLDP records and at arrays of hint
 * elements. Each toString writes one 'name = value' line per own field, shows nested objects only
 * as class name and hex hashCode, and ends with the superclass's text. Instances share no state,
 * and setters can be called in any order.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FcoeConfig;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * Data object containing information about a physical network interface
 * card in the host.
 */
public class PhysicalNicImpl extends PhysicalNic {

   /**
    * When Java serialization is used, the version recorded in the stream must match this constant,
    * so changing it stops instances written before the change from being read back.
    */
   private static final long       serialVersionUID = 1L;

   private String                  key;

   private String                  device;

   private String                  pci;

   private String                  driver;

   /**
    * Current speed record for the card. It is a separate reference from the linkSpeed held inside
    * spec, and nothing in this class keeps the two in agreement.
    */
   private PhysicalNic.LinkSpeedDuplex linkSpeed;

   /**
    * Array of speed/duplex pairs that is stored and returned as the same array object, so edits a
    * caller makes to it after construction or set show through here.
    */
   private PhysicalNic.LinkSpeedDuplex[] validLinkSpecification;

   private PhysicalNic.Specification spec;

   /**
    * Primitive, so a card built with the no-argument constructor reports false rather than null;
    * the Boolean fields below start as null instead.
    */
   private boolean                 wakeOnLanSupported;

   private String                  mac;

   private FcoeConfig              fcoeConfiguration;

   /**
    * Wrapper type that stays null until it is set, like the other Boolean fields here. Unboxing a
    * null value into a boolean without a check throws NullPointerException.
    */
   private Boolean                 vmDirectPathGen2Supported;

   private String                  vmDirectPathGen2SupportedMode;

   private Boolean                 resourcePoolSchedulerAllowed;

   private String[]                resourcePoolSchedulerDisallowedReason;

   private Boolean                 autoNegotiateSupported;

   /**
    * Leaves every reference field null and wakeOnLanSupported false, for callers that fill the
    * object through setters afterwards.
    */
   public PhysicalNicImpl() {
   }

   /**
    * Assigns each argument to the field of the same name, with no null checks or validation.
    * Arrays and nested objects are kept by reference, not copied, so the caller and this object
    * share them.
    */
   public PhysicalNicImpl(String key, String device, String pci,
         String driver, PhysicalNic.LinkSpeedDuplex linkSpeed,
         PhysicalNic.LinkSpeedDuplex[] validLinkSpecification, PhysicalNic.Specification spec,
         boolean wakeOnLanSupported, String mac, FcoeConfig fcoeConfiguration, Boolean vmDirectPathGen2Supported,
         String vmDirectPathGen2SupportedMode,
         Boolean resourcePoolSchedulerAllowed, String[] resourcePoolSchedulerDisallowedReason,
         Boolean autoNegotiateSupported) {
      this.key = key;
      this.device = device;
      this.pci = pci;
      this.driver = driver;
      this.linkSpeed = linkSpeed;
      this.validLinkSpecification = validLinkSpecification;
      this.spec = spec;
      this.wakeOnLanSupported = wakeOnLanSupported;
      this.mac = mac;
      this.fcoeConfiguration = fcoeConfiguration;
      this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
      this.vmDirectPathGen2SupportedMode = vmDirectPathGen2SupportedMode;
      this.resourcePoolSchedulerAllowed = resourcePoolSchedulerAllowed;
      this.resourcePoolSchedulerDisallowedReason =
            resourcePoolSchedulerDisallowedReason;
      this.autoNegotiateSupported = autoNegotiateSupported;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getDevice() {
      return device;
   }

   public void setDevice(String device) {
      this.device = device;
   }

   public String getPci() {
      return pci;
   }

   public void setPci(String pci) {
      this.pci = pci;
   }

   public String getDriver() {
      return driver;
   }

   public void setDriver(String driver) {
      this.driver = driver;
   }

   public PhysicalNic.LinkSpeedDuplex getLinkSpeed() {
      return linkSpeed;
   }

   public void setLinkSpeed(PhysicalNic.LinkSpeedDuplex linkSpeed) {
      this.linkSpeed = linkSpeed;
   }

   public PhysicalNic.LinkSpeedDuplex[] getValidLinkSpecification() {
      return validLinkSpecification;
   }

   public void setValidLinkSpecification(PhysicalNic.LinkSpeedDuplex[] validLinkSpecification) {
      this.validLinkSpecification = validLinkSpecification;
   }

   public PhysicalNic.Specification getSpec() {
      return spec;
   }

   public void setSpec(PhysicalNic.Specification spec) {
      this.spec = spec;
   }

   public boolean isWakeOnLanSupported() {
      return wakeOnLanSupported;
   }

   public void setWakeOnLanSupported(boolean wakeOnLanSupported) {
      this.wakeOnLanSupported = wakeOnLanSupported;
   }

   public String getMac() {
      return mac;
   }

   public void setMac(String mac) {
      this.mac = mac;
   }

   public FcoeConfig getFcoeConfiguration() {
      return fcoeConfiguration;
   }

   public void setFcoeConfiguration(FcoeConfig fcoeConfiguration) {
      this.fcoeConfiguration = fcoeConfiguration;
   }

   /**
    * Reads the same field as getVmDirectPathGen2Supported, so the two accessors can never
    * disagree. Either one may return null.
    */
   public Boolean isVmDirectPathGen2Supported() {
      return vmDirectPathGen2Supported;
   }

   public Boolean getVmDirectPathGen2Supported() {
      return vmDirectPathGen2Supported;
   }

   public void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported) {
      this.vmDirectPathGen2Supported = vmDirectPathGen2Supported;
   }

   public String getVmDirectPathGen2SupportedMode() {
      return vmDirectPathGen2SupportedMode;
   }

   public void setVmDirectPathGen2SupportedMode(String vmDirectPathGen2SupportedMode) {
      this.vmDirectPathGen2SupportedMode = vmDirectPathGen2SupportedMode;
   }

   /**
    * Same pairing as the accessors above: isResourcePoolSchedulerAllowed and
    * getResourcePoolSchedulerAllowed share one field, which is null when it has not been set.
    */
   public Boolean isResourcePoolSchedulerAllowed() {
      return resourcePoolSchedulerAllowed;
   }

   public Boolean getResourcePoolSchedulerAllowed() {
      return resourcePoolSchedulerAllowed;
   }

   public void setResourcePoolSchedulerAllowed(Boolean resourcePoolSchedulerAllowed) {
      this.resourcePoolSchedulerAllowed = resourcePoolSchedulerAllowed;
   }

   public String[] getResourcePoolSchedulerDisallowedReason() {
      return resourcePoolSchedulerDisallowedReason;
   }

   public void setResourcePoolSchedulerDisallowedReason(String[] resourcePoolSchedulerDisallowedReason) {
      this.resourcePoolSchedulerDisallowedReason = resourcePoolSchedulerDisallowedReason;
   }

   public Boolean isAutoNegotiateSupported() {
      return autoNegotiateSupported;
   }

   public Boolean getAutoNegotiateSupported() {
      return autoNegotiateSupported;
   }

   public void setAutoNegotiateSupported(Boolean autoNegotiateSupported) {
      this.autoNegotiateSupported = autoNegotiateSupported;
   }


   /**
    * Builds a multi-line dump in field-declaration order, one 'name = value' pair per line with
    * ',\n' between them. The last own field has no trailing comma and is followed by a newline,
    * 'inherited from ' and the superclass's toString text.
    */
   public String toString() {
      // 600 is only the starting capacity. StringBuilder grows past it when the text is longer, so
      // the number affects allocation, not the output.
      StringBuilder sb = new StringBuilder(600);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl");
      sb.append(":\n");
      sb.append("key = ").append(key).append(",\n");
      sb.append("device = ").append(device).append(",\n");
      sb.append("pci = ").append(pci).append(",\n");
      sb.append("driver = ").append(driver).append(",\n");
      sb.append("linkSpeed = ");
      // Nested data objects are printed as runtime class name, '@' and Integer.toHexString of
      // hashCode instead of their own toString, which keeps each field on one line. For example, a
      // hashCode of 255 prints as ff and -1 prints as ffffffff. A null field prints the literal
      // text null.
      if (linkSpeed == null) {
         sb.append("null");
      } else {
         sb.append(linkSpeed.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(linkSpeed.hashCode()));
      }
      sb.append(",\n");
      // Arrays go through String.valueOf, so this shows the array's type descriptor (starting with
      // '[L') and its identity hash, not its elements. A null array prints null.
      sb.append("validLinkSpecification = ").append(validLinkSpecification).append(
            ",\n");
      sb.append("spec = ");
      if (spec == null) {
         sb.append("null");
      } else {
         sb.append(spec.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(spec.hashCode()));
      }
      sb.append(",\n");
      // Primitive boolean, so this always prints true or false and never null.
      sb.append("wakeOnLanSupported = ").append(wakeOnLanSupported).append(",\n");
      sb.append("mac = ").append(mac).append(",\n");
      sb.append("fcoeConfiguration = ");
      if (fcoeConfiguration == null) {
         sb.append("null");
      } else {
         sb.append(fcoeConfiguration.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(fcoeConfiguration.hashCode()));
      }
      sb.append(",\n");
      sb.append("vmDirectPathGen2Supported = ").append(vmDirectPathGen2Supported).append(
            ",\n");
      sb.append("vmDirectPathGen2SupportedMode = ").append(
            vmDirectPathGen2SupportedMode).append(",\n");
      sb.append("resourcePoolSchedulerAllowed = ").append(
            resourcePoolSchedulerAllowed).append(",\n");
      sb.append("resourcePoolSchedulerDisallowedReason = ").append(
            resourcePoolSchedulerDisallowedReason).append(",\n");
      sb.append("autoNegotiateSupported = ").append(autoNegotiateSupported);
      // The parent data object's own rendering is appended unchanged after the fields declared
      // here.
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * If LLDP (link layer discovery protocol) is enabled on the physical switch
    * port that this pnic is connected to, LldpInfo will contain information
    * supplied by the LLDP TLVs.
    */
   public static class LldpInfoImpl extends PhysicalNic.LldpInfo {

      private static final long serialVersionUID = 1L;

      private String            chassisId;

      private String            portId;

      /**
       * Primitive int, so an instance made with the no-argument constructor reports 0 here rather
       * than a missing value.
       */
      private int               timeToLive;

      /**
       * Array of key/value pairs held by reference, so the setter, the getter and the caller all
       * share one array.
       */
      private KeyAnyValue[]     parameter;

      public LldpInfoImpl() {
      }

      /**
       * Stores the four values directly. No range check is made on timeToLive, so a negative
       * number is kept as given.
       */
      public LldpInfoImpl(String chassisId, String portId, int timeToLive,
            KeyAnyValue[] parameter) {
         this.chassisId = chassisId;
         this.portId = portId;
         this.timeToLive = timeToLive;
         this.parameter = parameter;
      }

      public String getChassisId() {
         return chassisId;
      }

      public void setChassisId(String chassisId) {
         this.chassisId = chassisId;
      }

      public String getPortId() {
         return portId;
      }

      public void setPortId(String portId) {
         this.portId = portId;
      }

      public int getTimeToLive() {
         return timeToLive;
      }

      public void setTimeToLive(int timeToLive) {
         this.timeToLive = timeToLive;
      }

      public KeyAnyValue[] getParameter() {
         return parameter;
      }

      public void setParameter(KeyAnyValue[] parameter) {
         this.parameter = parameter;
      }


      /**
       * Dump of the four LLDP fields. parameter is printed through String.valueOf as an array
       * identity, so its individual key/value entries do not appear.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.LldpInfoImpl");
         sb.append(":\n");
         sb.append("chassisId = ").append(chassisId).append(",\n");
         sb.append("portId = ").append(portId).append(",\n");
         sb.append("timeToLive = ").append(timeToLive).append(",\n");
         sb.append("parameter = ").append(parameter);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * If CDP (cisco discovery protocol) is enabled on the physical switch port
    * that this pnic is connected to, CdpInfo will contain information supplied
    * by CDP.
    */
   public static class CdpInfoImpl extends PhysicalNic.CdpInfo {

      private static final long            serialVersionUID = 1L;

      /**
       * The CDP counters and sizes are Integer, not int, so each can be null. Code reading them
       * into an int must check for null first, or unboxing throws NullPointerException.
       */
      private Integer                      cdpVersion;

      private Integer                      timeout;

      private Integer                      ttl;

      private Integer                      samples;

      private String                       devId;

      private String                       address;

      private String                       portId;

      private PhysicalNic.CdpDeviceCapability deviceCapability;

      private String                       softwareVersion;

      private String                       hardwarePlatform;

      private String                       ipPrefix;

      private Integer                      ipPrefixLen;

      private Integer                      vlan;

      private Boolean                      fullDuplex;

      private Integer                      mtu;

      private String                       systemName;

      private String                       systemOID;

      private String                       mgmtAddr;

      private String                       location;

      public CdpInfoImpl() {
      }

      /**
       * Nineteen positional arguments, with runs of the same type (four Integers first, then
       * Strings). Swapping two of the same type compiles without error and silently stores the
       * values in the wrong fields.
       */
      public CdpInfoImpl(Integer cdpVersion, Integer timeout, Integer ttl,
            Integer samples, String devId, String address, String portId,
            PhysicalNic.CdpDeviceCapability deviceCapability, String softwareVersion,
            String hardwarePlatform, String ipPrefix,
            Integer ipPrefixLen, Integer vlan, Boolean fullDuplex, Integer mtu,
            String systemName, String systemOID, String mgmtAddr, String location) {
         this.cdpVersion = cdpVersion;
         this.timeout = timeout;
         this.ttl = ttl;
         this.samples = samples;
         this.devId = devId;
         this.address = address;
         this.portId = portId;
         this.deviceCapability = deviceCapability;
         this.softwareVersion = softwareVersion;
         this.hardwarePlatform = hardwarePlatform;
         this.ipPrefix = ipPrefix;
         this.ipPrefixLen = ipPrefixLen;
         this.vlan = vlan;
         this.fullDuplex = fullDuplex;
         this.mtu = mtu;
         this.systemName = systemName;
         this.systemOID = systemOID;
         this.mgmtAddr = mgmtAddr;
         this.location = location;
      }

      public Integer getCdpVersion() {
         return cdpVersion;
      }

      public void setCdpVersion(Integer cdpVersion) {
         this.cdpVersion = cdpVersion;
      }

      public Integer getTimeout() {
         return timeout;
      }

      public void setTimeout(Integer timeout) {
         this.timeout = timeout;
      }

      public Integer getTtl() {
         return ttl;
      }

      public void setTtl(Integer ttl) {
         this.ttl = ttl;
      }

      public Integer getSamples() {
         return samples;
      }

      public void setSamples(Integer samples) {
         this.samples = samples;
      }

      public String getDevId() {
         return devId;
      }

      public void setDevId(String devId) {
         this.devId = devId;
      }

      public String getAddress() {
         return address;
      }

      public void setAddress(String address) {
         this.address = address;
      }

      public String getPortId() {
         return portId;
      }

      public void setPortId(String portId) {
         this.portId = portId;
      }

      public PhysicalNic.CdpDeviceCapability getDeviceCapability() {
         return deviceCapability;
      }

      public void
            setDeviceCapability(PhysicalNic.CdpDeviceCapability deviceCapability) {
         this.deviceCapability = deviceCapability;
      }

      public String getSoftwareVersion() {
         return softwareVersion;
      }

      public void setSoftwareVersion(String softwareVersion) {
         this.softwareVersion = softwareVersion;
      }

      public String getHardwarePlatform() {
         return hardwarePlatform;
      }

      public void setHardwarePlatform(String hardwarePlatform) {
         this.hardwarePlatform = hardwarePlatform;
      }

      public String getIpPrefix() {
         return ipPrefix;
      }

      public void setIpPrefix(String ipPrefix) {
         this.ipPrefix = ipPrefix;
      }

      public Integer getIpPrefixLen() {
         return ipPrefixLen;
      }

      public void setIpPrefixLen(Integer ipPrefixLen) {
         this.ipPrefixLen = ipPrefixLen;
      }

      public Integer getVlan() {
         return vlan;
      }

      public void setVlan(Integer vlan) {
         this.vlan = vlan;
      }

      /**
       * isFullDuplex and getFullDuplex read the same field, and both may return null.
       */
      public Boolean isFullDuplex() {
         return fullDuplex;
      }

      public Boolean getFullDuplex() {
         return fullDuplex;
      }

      public void setFullDuplex(Boolean fullDuplex) {
         this.fullDuplex = fullDuplex;
      }

      public Integer getMtu() {
         return mtu;
      }

      public void setMtu(Integer mtu) {
         this.mtu = mtu;
      }

      public String getSystemName() {
         return systemName;
      }

      public void setSystemName(String systemName) {
         this.systemName = systemName;
      }

      public String getSystemOID() {
         return systemOID;
      }

      public void setSystemOID(String systemOID) {
         this.systemOID = systemOID;
      }

      public String getMgmtAddr() {
         return mgmtAddr;
      }

      public void setMgmtAddr(String mgmtAddr) {
         this.mgmtAddr = mgmtAddr;
      }

      public String getLocation() {
         return location;
      }

      public void setLocation(String location) {
         this.location = location;
      }


      /**
       * Prints all nineteen CDP fields in declaration order. Only deviceCapability is shortened to
       * class name and hex hashCode; the numeric and string fields print their values, or null.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(760);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.CdpInfoImpl");
         sb.append(":\n");
         sb.append("cdpVersion = ").append(cdpVersion).append(",\n");
         sb.append("timeout = ").append(timeout).append(",\n");
         sb.append("ttl = ").append(ttl).append(",\n");
         sb.append("samples = ").append(samples).append(",\n");
         sb.append("devId = ").append(devId).append(",\n");
         sb.append("address = ").append(address).append(",\n");
         sb.append("portId = ").append(portId).append(",\n");
         sb.append("deviceCapability = ");
         if (deviceCapability == null) {
            sb.append("null");
         } else {
            sb.append(deviceCapability.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(deviceCapability.hashCode()));
         }
         sb.append(",\n");
         sb.append("softwareVersion = ").append(softwareVersion).append(",\n");
         sb.append("hardwarePlatform = ").append(hardwarePlatform).append(",\n");
         sb.append("ipPrefix = ").append(ipPrefix).append(",\n");
         sb.append("ipPrefixLen = ").append(ipPrefixLen).append(",\n");
         sb.append("vlan = ").append(vlan).append(",\n");
         sb.append("fullDuplex = ").append(fullDuplex).append(",\n");
         sb.append("mtu = ").append(mtu).append(",\n");
         sb.append("systemName = ").append(systemName).append(",\n");
         sb.append("systemOID = ").append(systemOID).append(",\n");
         sb.append("mgmtAddr = ").append(mgmtAddr).append(",\n");
         sb.append("location = ").append(location);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }


   /**
    * Capabilities of the connected CDP-capable device: whether it is a
    * router, a transparent bridge, a source-route bridge, a switch, a host,
    * performs IGMP snooping, or is a repeater.
    */
   public static class CdpDeviceCapabilityImpl extends PhysicalNic.CdpDeviceCapability {

      private static final long serialVersionUID = 1L;

      /**
       * All seven capability flags are primitive, so the no-argument constructor yields a device
       * with every capability false.
       */
      private boolean           router;

      private boolean           transparentBridge;

      private boolean           sourceRouteBridge;

      private boolean           networkSwitch;

      private boolean           host;

      private boolean           igmpEnabled;

      private boolean           repeater;

      public CdpDeviceCapabilityImpl() {
      }

      /**
       * The seven booleans are positional. Passing them in a different order compiles and silently
       * sets the wrong capabilities, so callers must follow router, transparentBridge,
       * sourceRouteBridge, networkSwitch, host, igmpEnabled, repeater.
       */
      public CdpDeviceCapabilityImpl(boolean router, boolean transparentBridge,
            boolean sourceRouteBridge, boolean networkSwitch, boolean host,
            boolean igmpEnabled, boolean repeater) {
         this.router = router;
         this.transparentBridge = transparentBridge;
         this.sourceRouteBridge = sourceRouteBridge;
         this.networkSwitch = networkSwitch;
         this.host = host;
         this.igmpEnabled = igmpEnabled;
         this.repeater = repeater;
      }

      public boolean isRouter() {
         return router;
      }

      public void setRouter(boolean router) {
         this.router = router;
      }

      public boolean isTransparentBridge() {
         return transparentBridge;
      }

      public void setTransparentBridge(boolean transparentBridge) {
         this.transparentBridge = transparentBridge;
      }

      public boolean isSourceRouteBridge() {
         return sourceRouteBridge;
      }

      public void setSourceRouteBridge(boolean sourceRouteBridge) {
         this.sourceRouteBridge = sourceRouteBridge;
      }

      public boolean isNetworkSwitch() {
         return networkSwitch;
      }

      public void setNetworkSwitch(boolean networkSwitch) {
         this.networkSwitch = networkSwitch;
      }

      public boolean isHost() {
         return host;
      }

      public void setHost(boolean host) {
         this.host = host;
      }

      public boolean isIgmpEnabled() {
         return igmpEnabled;
      }

      public void setIgmpEnabled(boolean igmpEnabled) {
         this.igmpEnabled = igmpEnabled;
      }

      public boolean isRepeater() {
         return repeater;
      }

      public void setRepeater(boolean repeater) {
         this.repeater = repeater;
      }


      /**
       * Each flag prints as true or false on its own line. Because there are no nested objects,
       * all of this object's own content is visible before the inherited text.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(280);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.CdpDeviceCapabilityImpl");
         sb.append(":\n");
         sb.append("router = ").append(router).append(",\n");
         sb.append("transparentBridge = ").append(transparentBridge).append(",\n");
         sb.append("sourceRouteBridge = ").append(sourceRouteBridge).append(",\n");
         sb.append("networkSwitch = ").append(networkSwitch).append(",\n");
         sb.append("host = ").append(host).append(",\n");
         sb.append("igmpEnabled = ").append(igmpEnabled).append(",\n");
         sb.append("repeater = ").append(repeater);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Hints about the network attached to the physical nic.
    */
   public static class NetworkHintImpl extends PhysicalNic.NetworkHint {

      private static final long      serialVersionUID = 1L;

      private String                 device;

      private PhysicalNic.NetworkHint.IpNetwork[]   subnet;

      private PhysicalNic.NetworkHint.NamedNetwork[] network;

      /**
       * The CDP and LLDP records are independent references. Either or both may be null, and
       * toString handles each null case separately.
       */
      private PhysicalNic.CdpInfo    connectedSwitchPort;

      private PhysicalNic.LldpInfo   lldpInfo;

      public NetworkHintImpl() {
      }

      /**
       * Stores all five values by reference without checks, so the same CdpInfo or LldpInfo
       * instance may also be held by other hints.
       */
      public NetworkHintImpl(String device,
            PhysicalNic.NetworkHint.IpNetwork[] subnet,
            PhysicalNic.NetworkHint.NamedNetwork[] network,
            PhysicalNic.CdpInfo connectedSwitchPort, PhysicalNic.LldpInfo lldpInfo) {
         this.device = device;
         this.subnet = subnet;
         this.network = network;
         this.connectedSwitchPort = connectedSwitchPort;
         this.lldpInfo = lldpInfo;
      }

      public String getDevice() {
         return device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public PhysicalNic.NetworkHint.IpNetwork[] getSubnet() {
         return subnet;
      }

      public void setSubnet(PhysicalNic.NetworkHint.IpNetwork[] subnet) {
         this.subnet = subnet;
      }

      public PhysicalNic.NetworkHint.NamedNetwork[] getNetwork() {
         return network;
      }

      public void setNetwork(PhysicalNic.NetworkHint.NamedNetwork[] network) {
         this.network = network;
      }

      public PhysicalNic.CdpInfo getConnectedSwitchPort() {
         return connectedSwitchPort;
      }

      public void setConnectedSwitchPort(PhysicalNic.CdpInfo connectedSwitchPort) {
         this.connectedSwitchPort = connectedSwitchPort;
      }

      public PhysicalNic.LldpInfo getLldpInfo() {
         return lldpInfo;
      }

      public void setLldpInfo(PhysicalNic.LldpInfo lldpInfo) {
         this.lldpInfo = lldpInfo;
      }


      public String toString() {
         StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.NetworkHintImpl");
         sb.append(":\n");
         sb.append("device = ").append(device).append(",\n");
         // The subnet and network arrays appear as array identities through String.valueOf, so the
         // subnets and names of their elements are not listed.
         sb.append("subnet = ").append(subnet).append(",\n");
         sb.append("network = ").append(network).append(",\n");
         sb.append("connectedSwitchPort = ");
         if (connectedSwitchPort == null) {
            sb.append("null");
         } else {
            sb.append(connectedSwitchPort.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(connectedSwitchPort.hashCode()));
         }
         sb.append(",\n");
         sb.append("lldpInfo = ");
         if (lldpInfo == null) {
            sb.append("null");
         } else {
            sb.append(lldpInfo.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(lldpInfo.hashCode()));
         }
         // Unlike the earlier fields, lldpInfo gets no ',\n' after it; the newline that starts
         // 'inherited from' ends its line.
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }

      /**
       * Base hint about the physical network, carrying an optional VLAN id.
       */
      public static class HintElementImpl extends PhysicalNic.NetworkHint.HintElement {

         private static final long serialVersionUID = 1L;

         /**
          * Nullable Integer, so null and 0 are distinct stored values here.
          */
         private Integer           vlanId;

         public HintElementImpl() {
         }

         public HintElementImpl(Integer vlanId) {
            this.vlanId = vlanId;
         }

         public Integer getVlanId() {
            return vlanId;
         }

         public void setVlanId(Integer vlanId) {
            this.vlanId = vlanId;
         }

         /**
          * 40 is only an initial capacity. The result is the class-name line, the vlanId line,
          * then the superclass text.
          */
         public String toString() {
            StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.NetworkHintImpl.HintElementImpl");
            sb.append(":\n");
            sb.append("vlanId = ").append(vlanId);
            sb.append("\ninherited from ").append(super.toString());
            return sb.toString();
         }
      }
      /**
       * Describes a named network.
       */
      public static class NamedNetworkImpl extends PhysicalNic.NetworkHint.NamedNetwork {

         private static final long serialVersionUID = 1L;

         /**
          * Own copy of the network string. The constructor also passes the same value to the
          * superclass, but the getter and setter here use only this field.
          */
         private String            network;

         public NamedNetworkImpl() {
         }

         /**
          * vlanId goes only to the superclass constructor, since this class has no vlanId field.
          * network goes to both the superclass and this field, so right after construction both
          * hold the same reference.
          */
         public NamedNetworkImpl(Integer vlanId, String network) {
            super(vlanId, network);
            this.network = network;
         }

         public String getNetwork() {
            return network;
         }

         /**
          * Changes only this class's field. Any value the superclass kept from construction is not
          * updated, so the two can differ after this call.
          */
         public void setNetwork(String network) {
            this.network = network;
         }

         /**
          * Prints only the local network field. vlanId is not printed by this method itself; it
          * reaches the output only if super.toString() includes it.
          */
         public String toString() {
            StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.NetworkHintImpl.NamedNetworkImpl");
            sb.append(":\n");
            sb.append("network = ").append(network);
            sb.append("\ninherited from ").append(super.toString());
            return sb.toString();
         }
      }
      /**
       * Describes an IP subnet reachable from this physical nic.
       */
      public static class IpNetworkImpl extends PhysicalNic.NetworkHint.IpNetwork {

         private static final long serialVersionUID = 1L;

         /**
          * Subnet string kept as given. It is not parsed or format-checked, so any text, including
          * null, is accepted.
          */
         private String            ipSubnet;

         public IpNetworkImpl() {
         }

         /**
          * Same split as NamedNetworkImpl: vlanId goes only to the superclass, and ipSubnet goes
          * to both the superclass and this field.
          */
         public IpNetworkImpl(Integer vlanId, String ipSubnet) {
            super(vlanId, ipSubnet);
            this.ipSubnet = ipSubnet;
         }

         public String getIpSubnet() {
            return ipSubnet;
         }

         /**
          * Updates only the local field. The getter then returns the new value, while the copy
          * handed to the superclass constructor stays unchanged.
          */
         public void setIpSubnet(String ipSubnet) {
            this.ipSubnet = ipSubnet;
         }

         /**
          * Prints ipSubnet as stored; a null value prints as the word null.
          */
         public String toString() {
            StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.NetworkHintImpl.IpNetworkImpl");
            sb.append(":\n");
            sb.append("ipSubnet = ").append(ipSubnet);
            sb.append("\ninherited from ").append(super.toString());
            return sb.toString();
         }
      }
   }


   /**
    * A LinkSpeedDuplex data object stores the value of a link speed and whether
    * it is a duplex link.
    */
   public static class LinkSpeedDuplexImpl extends PhysicalNic.LinkSpeedDuplex {

      private static final long serialVersionUID = 1L;

      /**
       * Speed held as a plain int with no unit conversion or range check. 0 is both the default
       * and a storable value, so the two cannot be told apart.
       */
      private int               speedMb;

      private boolean           duplex;

      public LinkSpeedDuplexImpl() {
      }

      public LinkSpeedDuplexImpl(int speedMb, boolean duplex) {
         this.speedMb = speedMb;
         this.duplex = duplex;
      }

      public int getSpeedMb() {
         return speedMb;
      }

      public void setSpeedMb(int speedMb) {
         this.speedMb = speedMb;
      }

      public boolean isDuplex() {
         return duplex;
      }

      public void setDuplex(boolean duplex) {
         this.duplex = duplex;
      }


      /**
       * For new LinkSpeedDuplexImpl(1000, true), the result is the class name with ':' on the
       * first line, then 'speedMb = 1000,' and 'duplex = true', then 'inherited from ' followed by
       * the superclass text.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.LinkSpeedDuplexImpl");
         sb.append(":\n");
         sb.append("speedMb = ").append(speedMb).append(",\n");
         sb.append("duplex = ").append(duplex);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * The Config data object contains configurable properties for a physical
    * nic.
    */
   public static class ConfigImpl extends PhysicalNic.Config {

      private static final long     serialVersionUID = 1L;

      private String                device;

      private PhysicalNic.Specification spec;

      public ConfigImpl() {
      }

      /**
       * Both values are stored by reference. A SpecificationImpl shared between a ConfigImpl and a
       * PhysicalNicImpl therefore shows changes made through either one.
       */
      public ConfigImpl(String device, PhysicalNic.Specification spec) {
         this.device = device;
         this.spec = spec;
      }

      public String getDevice() {
         return device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public PhysicalNic.Specification getSpec() {
         return spec;
      }

      public void setSpec(PhysicalNic.Specification spec) {
         this.spec = spec;
      }


      /**
       * Prints device as text but spec only as class name and hex hashCode. To see the IP settings
       * and link speed, call toString on the spec object itself.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.ConfigImpl");
         sb.append(":\n");
         sb.append("device = ").append(device).append(",\n");
         sb.append("spec = ");
         if (spec == null) {
            sb.append("null");
         } else {
            sb.append(spec.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(spec.hashCode()));
         }
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * IP configuration and link speed of a physical nic.
    */
   public static class SpecificationImpl extends PhysicalNic.Specification {

      private static final long        serialVersionUID = 1L;

      private IpConfig                 ip;

      /**
       * Separate from the linkSpeed field of PhysicalNicImpl; setting one does not touch the
       * other.
       */
      private PhysicalNic.LinkSpeedDuplex linkSpeed;

      public SpecificationImpl() {
      }

      /**
       * Stores both references as given. Either may be null, which toString prints as null.
       */
      public SpecificationImpl(IpConfig ip, PhysicalNic.LinkSpeedDuplex linkSpeed) {
         this.ip = ip;
         this.linkSpeed = linkSpeed;
      }

      public IpConfig getIp() {
         return ip;
      }

      public void setIp(IpConfig ip) {
         this.ip = ip;
      }

      public PhysicalNic.LinkSpeedDuplex getLinkSpeed() {
         return linkSpeed;
      }

      public void setLinkSpeed(PhysicalNic.LinkSpeedDuplex linkSpeed) {
         this.linkSpeed = linkSpeed;
      }


      /**
       * Both fields are nested objects, so neither one's content appears. Each prints as its class
       * name and hex hashCode, or as null.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PhysicalNicImpl.SpecificationImpl");
         sb.append(":\n");
         sb.append("ip = ");
         if (ip == null) {
            sb.append("null");
         } else {
            sb.append(ip.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(ip.hashCode()));
         }
         sb.append(",\n");
         sb.append("linkSpeed = ");
         if (linkSpeed == null) {
            sb.append("null");
         } else {
            sb.append(linkSpeed.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(linkSpeed.hashCode()));
         }
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }
}
