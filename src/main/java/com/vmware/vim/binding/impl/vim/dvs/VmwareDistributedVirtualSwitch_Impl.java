package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.DistributedVirtualSwitch_Impl;
import com.vmware.vim.binding.impl.vim.InheritablePolicyImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.IntPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.IpAclRule;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.MacAclRule;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.StatefulFirewallPolicy;
import com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * This is a holder for static nested data classes and keeps no state of its own. Each nested class
 * stores exactly what its constructor or setters are given, with no range checks and no copies.
 */
public class VmwareDistributedVirtualSwitch_Impl {

   /**
    * These are the switch's feature flags layered over the generic DistributedVirtualSwitch
    * capabilities. The first thirteen constructor arguments belong to the parent, and the last six
    * are stored here.
    */
   public static class FeatureCapabilityImpl
                  extends VmwareDistributedVirtualSwitch.FeatureCapability {

      /**
       * This is fixed at 1L so serialized instances stay readable while the class is compatible.
       * Changing the value makes every previously serialized FeatureCapabilityImpl fail to
       * deserialize with InvalidClassException. Under default serialization, an added field reads
       * back as null, false or 0.
       */
      private static final long serialVersionUID = 1L;

      /**
       * These are Boolean rather than boolean so that "not reported" (null) stays distinct from
       * false. The no-arg constructor leaves all three null.
       */
      private Boolean vspanSupported;
      private Boolean lldpSupported;
      private Boolean ipfixSupported;
      private VmwareDistributedVirtualSwitch.VspanFeatureCapability vspanCapability;
      private VmwareDistributedVirtualSwitch.AclFeatureCapability aclCapability;
      private VmwareDistributedVirtualSwitch.LacpFeatureCapability lacpCapability;


      public FeatureCapabilityImpl() {
      }


      public FeatureCapabilityImpl (Boolean overlaySupported,
         boolean networkResourceManagementSupported,
         boolean vmDirectPathGen2Supported,
         DistributedVirtualSwitch.OverlayFeatureSpec overlayFeatureCapability,
         String[] nicTeamingPolicy,
         Integer networkResourcePoolHighShareValue,
         DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability,
         DistributedVirtualSwitch.HealthCheckFeatureCapability healthCheckCapability,
         DistributedVirtualSwitch.RollbackCapability rollbackCapability,
         DistributedVirtualSwitch.BackupRestoreCapability backupRestoreCapability,
         DistributedVirtualSwitch.SwitchSecurityFeatureCapability switchSecurityCapability,
         DistributedVirtualSwitch.StatefulFirewallFeatureCapability statefulFirewallCapability,
         Boolean networkFilterSupported,
         Boolean vspanSupported,
         Boolean lldpSupported,
         Boolean ipfixSupported,
         VmwareDistributedVirtualSwitch.VspanFeatureCapability vspanCapability,
         VmwareDistributedVirtualSwitch.AclFeatureCapability aclCapability,
         VmwareDistributedVirtualSwitch.LacpFeatureCapability lacpCapability) {
         // Arguments are passed to the parent by position. Neighbouring parameters share types
         // (two primitive booleans, several Boolean flags, many capability objects), so a swap
         // still compiles but stores values in the wrong fields.
         super(overlaySupported, networkResourceManagementSupported, vmDirectPathGen2Supported, overlayFeatureCapability, nicTeamingPolicy, networkResourcePoolHighShareValue, networkResourceManagementCapability, healthCheckCapability, rollbackCapability, backupRestoreCapability, switchSecurityCapability, statefulFirewallCapability, networkFilterSupported);
         this.vspanSupported = vspanSupported;
         this.lldpSupported = lldpSupported;
         this.ipfixSupported = ipfixSupported;
         this.vspanCapability = vspanCapability;
         this.aclCapability = aclCapability;
         this.lacpCapability = lacpCapability;
      }



      /**
       * isVspanSupported and getVspanSupported return the same Boolean field, and either may
       * return null. Assigning the result to a boolean then throws NullPointerException during
       * unboxing.
       */
      public Boolean isVspanSupported() {
         return vspanSupported;
      }


      public Boolean getVspanSupported() {
         return vspanSupported;
      }


      public void setVspanSupported(Boolean vspanSupported) {
         this.vspanSupported = vspanSupported;
      }


      /**
       * This returns the same Boolean as getLldpSupported, and it is null until set.
       */
      public Boolean isLldpSupported() {
         return lldpSupported;
      }


      public Boolean getLldpSupported() {
         return lldpSupported;
      }


      public void setLldpSupported(Boolean lldpSupported) {
         this.lldpSupported = lldpSupported;
      }


      /**
       * This shares its field with getIpfixSupported, and it may be null.
       */
      public Boolean isIpfixSupported() {
         return ipfixSupported;
      }


      public Boolean getIpfixSupported() {
         return ipfixSupported;
      }


      public void setIpfixSupported(Boolean ipfixSupported) {
         this.ipfixSupported = ipfixSupported;
      }


      public VmwareDistributedVirtualSwitch.VspanFeatureCapability getVspanCapability() {
         return vspanCapability;
      }


      public void setVspanCapability(VmwareDistributedVirtualSwitch.VspanFeatureCapability vspanCapability) {
         this.vspanCapability = vspanCapability;
      }


      public VmwareDistributedVirtualSwitch.AclFeatureCapability getAclCapability() {
         return aclCapability;
      }


      public void setAclCapability(VmwareDistributedVirtualSwitch.AclFeatureCapability aclCapability) {
         this.aclCapability = aclCapability;
      }


      public VmwareDistributedVirtualSwitch.LacpFeatureCapability getLacpCapability() {
         return lacpCapability;
      }


      public void setLacpCapability(VmwareDistributedVirtualSwitch.LacpFeatureCapability lacpCapability) {
         this.lacpCapability = lacpCapability;
      }

      public String toString() {
         // 240 is only the builder's starting capacity. StringBuilder grows past it as needed, so
         // the number affects allocation and never the text produced.
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.FeatureCapabilityImpl");
         objString.append(":\n");
         objString.append("vspanSupported = ");
         objString.append(vspanSupported);
         objString.append(",\n");
         objString.append("lldpSupported = ");
         objString.append(lldpSupported);
         objString.append(",\n");
         objString.append("ipfixSupported = ");
         objString.append(ipfixSupported);
         objString.append(",\n");
         objString.append("vspanCapability = ");
         if (vspanCapability == null) {
            objString.append("null");
         } else {
            // A nested object is printed as its class name, "@" and its hash code in hex, not
            // through its own toString. The output therefore never expands into the nested
            // object's fields. The null branch is needed because getClass() on a null field would
            // throw NullPointerException.
            objString.append(vspanCapability.getClass().getName());
            objString.append("@");
            // Integer.toHexString reads the hash as unsigned. A hash of 255 prints "ff", and a
            // hash of -1 prints "ffffffff" rather than "-1".
            objString.append(Integer.toHexString(vspanCapability.hashCode()));
         }
         objString.append(",\n");
         objString.append("aclCapability = ");
         if (aclCapability == null) {
            objString.append("null");
         } else {
            objString.append(aclCapability.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(aclCapability.hashCode()));
         }
         objString.append(",\n");
         objString.append("lacpCapability = ");
         if (lacpCapability == null) {
            objString.append("null");
         } else {
            objString.append(lacpCapability.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(lacpCapability.hashCode()));
         }
         // This closes this class's block. Fields are joined by ",\n", and the last one is
         // followed directly by "\ninherited from ", so a field added at the end must take the
         // ",\n" in front of it. The parent's toString output follows, so own fields come first
         // and ancestor fields after, each level under its own class-name header.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * These are two optional LACP flags. Both are Boolean, so the no-arg constructor yields null
    * for each and not false.
    */
   public static class LacpFeatureCapabilityImpl
                  extends VmwareDistributedVirtualSwitch.LacpFeatureCapability {

      private static final long serialVersionUID = 1L;

      private Boolean lacpSupported;
      private Boolean multiLacpGroupSupported;


      public LacpFeatureCapabilityImpl() {
      }


      public LacpFeatureCapabilityImpl (Boolean lacpSupported,
         Boolean multiLacpGroupSupported) {
         this.lacpSupported = lacpSupported;
         this.multiLacpGroupSupported = multiLacpGroupSupported;
      }



      /**
       * isLacpSupported and getLacpSupported read the same field, and both can return null.
       */
      public Boolean isLacpSupported() {
         return lacpSupported;
      }


      public Boolean getLacpSupported() {
         return lacpSupported;
      }


      public void setLacpSupported(Boolean lacpSupported) {
         this.lacpSupported = lacpSupported;
      }


      /**
       * This is the same field as getMultiLacpGroupSupported, and it is null until set.
       */
      public Boolean isMultiLacpGroupSupported() {
         return multiLacpGroupSupported;
      }


      public Boolean getMultiLacpGroupSupported() {
         return multiLacpGroupSupported;
      }


      public void setMultiLacpGroupSupported(Boolean multiLacpGroupSupported) {
         this.multiLacpGroupSupported = multiLacpGroupSupported;
      }

      /**
       * Both fields are Boolean, so an unset one prints as "null". With lacpSupported true and the
       * other unset, the own block reads "lacpSupported = true,\nmultiLacpGroupSupported = null".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.LacpFeatureCapabilityImpl");
         objString.append(":\n");
         objString.append("lacpSupported = ");
         objString.append(lacpSupported);
         objString.append(",\n");
         objString.append("multiLacpGroupSupported = ");
         objString.append(multiLacpGroupSupported);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Health-check capability flags stored as primitive booleans, so the no-arg constructor reports
    * both as false. Nothing here can tell false apart from "not reported".
    */
   public static class VmwareHealthCheckFeatureCapabilityImpl
                  extends VmwareDistributedVirtualSwitch.VmwareHealthCheckFeatureCapability {

      private static final long serialVersionUID = 1L;

      private boolean vlanMtuSupported;
      private boolean teamingSupported;


      public VmwareHealthCheckFeatureCapabilityImpl() {
      }


      /**
       * Only the two flags are stored here. The implicit super() call leaves the parent's state at
       * whatever its no-arg constructor sets.
       */
      public VmwareHealthCheckFeatureCapabilityImpl (boolean vlanMtuSupported,
         boolean teamingSupported) {
         this.vlanMtuSupported = vlanMtuSupported;
         this.teamingSupported = teamingSupported;
      }



      public boolean isVlanMtuSupported() {
         return vlanMtuSupported;
      }


      public void setVlanMtuSupported(boolean vlanMtuSupported) {
         this.vlanMtuSupported = vlanMtuSupported;
      }


      public boolean isTeamingSupported() {
         return teamingSupported;
      }


      public void setTeamingSupported(boolean teamingSupported) {
         this.teamingSupported = teamingSupported;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VmwareHealthCheckFeatureCapabilityImpl");
         objString.append(":\n");
         objString.append("vlanMtuSupported = ");
         objString.append(vlanMtuSupported);
         objString.append(",\n");
         objString.append("teamingSupported = ");
         objString.append(teamingSupported);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Five primitive capability flags, all false after the no-arg constructor.
    */
   public static class VspanFeatureCapabilityImpl
                  extends VmwareDistributedVirtualSwitch.VspanFeatureCapability {

      private static final long serialVersionUID = 1L;

      private boolean mixedDestSupported;
      private boolean dvportSupported;
      private boolean remoteSourceSupported;
      private boolean remoteDestSupported;
      private boolean encapRemoteSourceSupported;


      public VspanFeatureCapabilityImpl() {
      }


      /**
       * The five parameters are all boolean and stored in declaration order. Callers passing them
       * by position must keep that order, because a swap is not caught at compile time.
       */
      public VspanFeatureCapabilityImpl (boolean mixedDestSupported,
         boolean dvportSupported,
         boolean remoteSourceSupported,
         boolean remoteDestSupported,
         boolean encapRemoteSourceSupported) {
         this.mixedDestSupported = mixedDestSupported;
         this.dvportSupported = dvportSupported;
         this.remoteSourceSupported = remoteSourceSupported;
         this.remoteDestSupported = remoteDestSupported;
         this.encapRemoteSourceSupported = encapRemoteSourceSupported;
      }



      public boolean isMixedDestSupported() {
         return mixedDestSupported;
      }


      public void setMixedDestSupported(boolean mixedDestSupported) {
         this.mixedDestSupported = mixedDestSupported;
      }


      public boolean isDvportSupported() {
         return dvportSupported;
      }


      public void setDvportSupported(boolean dvportSupported) {
         this.dvportSupported = dvportSupported;
      }


      public boolean isRemoteSourceSupported() {
         return remoteSourceSupported;
      }


      public void setRemoteSourceSupported(boolean remoteSourceSupported) {
         this.remoteSourceSupported = remoteSourceSupported;
      }


      public boolean isRemoteDestSupported() {
         return remoteDestSupported;
      }


      public void setRemoteDestSupported(boolean remoteDestSupported) {
         this.remoteDestSupported = remoteDestSupported;
      }


      public boolean isEncapRemoteSourceSupported() {
         return encapRemoteSourceSupported;
      }


      public void setEncapRemoteSourceSupported(boolean encapRemoteSourceSupported) {
         this.encapRemoteSourceSupported = encapRemoteSourceSupported;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VspanFeatureCapabilityImpl");
         objString.append(":\n");
         objString.append("mixedDestSupported = ");
         objString.append(mixedDestSupported);
         objString.append(",\n");
         objString.append("dvportSupported = ");
         objString.append(dvportSupported);
         objString.append(",\n");
         objString.append("remoteSourceSupported = ");
         objString.append(remoteSourceSupported);
         objString.append(",\n");
         objString.append("remoteDestSupported = ");
         objString.append(remoteDestSupported);
         objString.append(",\n");
         objString.append("encapRemoteSourceSupported = ");
         objString.append(encapRemoteSourceSupported);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * ACL capability: a flag and a rule count. maxAclRules is an int, so the no-arg constructor
    * leaves it 0.
    */
   public static class AclFeatureCapabilityImpl
                  extends VmwareDistributedVirtualSwitch.AclFeatureCapability {

      private static final long serialVersionUID = 1L;

      private boolean aclVspanSupported;
      private int maxAclRules;


      public AclFeatureCapabilityImpl() {
      }


      public AclFeatureCapabilityImpl (boolean aclVspanSupported,
         int maxAclRules) {
         this.aclVspanSupported = aclVspanSupported;
         this.maxAclRules = maxAclRules;
      }



      public boolean isAclVspanSupported() {
         return aclVspanSupported;
      }


      public void setAclVspanSupported(boolean aclVspanSupported) {
         this.aclVspanSupported = aclVspanSupported;
      }


      public int getMaxAclRules() {
         return maxAclRules;
      }


      /**
       * Any int is stored, including 0 and negative values, because nothing checks the range.
       */
      public void setMaxAclRules(int maxAclRules) {
         this.maxAclRules = maxAclRules;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.AclFeatureCapabilityImpl");
         objString.append(":\n");
         objString.append("aclVspanSupported = ");
         objString.append(aclVspanSupported);
         objString.append(",\n");
         objString.append("maxAclRules = ");
         objString.append(maxAclRules);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * VSPAN endpoints are described by several independent arrays. Any of them may be null or
    * empty, and their lengths are not tied to one another.
    */
   public static class VspanPortsImpl
                  extends VmwareDistributedVirtualSwitch.VspanPorts {

      private static final long serialVersionUID = 1L;

      private String[] portKey;
      private String[] uplinkPortName;
      private String[] wildcardPortConnecteeType;
      private int[] vlans;
      private String[] ipAddress;


      public VspanPortsImpl() {
      }


      /**
       * The arrays are stored as given, not copied. Later changes the caller makes to the same
       * array show up in this object, and the getters hand out that same array.
       */
      public VspanPortsImpl (String[] portKey,
         String[] uplinkPortName,
         String[] wildcardPortConnecteeType,
         int[] vlans,
         String[] ipAddress) {
         this.portKey = portKey;
         this.uplinkPortName = uplinkPortName;
         this.wildcardPortConnecteeType = wildcardPortConnecteeType;
         this.vlans = vlans;
         this.ipAddress = ipAddress;
      }



      /**
       * This returns the stored array itself. Writing into it changes this object.
       */
      public String[] getPortKey() {
         return portKey;
      }


      public void setPortKey(String[] portKey) {
         this.portKey = portKey;
      }


      public String[] getUplinkPortName() {
         return uplinkPortName;
      }


      public void setUplinkPortName(String[] uplinkPortName) {
         this.uplinkPortName = uplinkPortName;
      }


      public String[] getWildcardPortConnecteeType() {
         return wildcardPortConnecteeType;
      }


      public void setWildcardPortConnecteeType(String[] wildcardPortConnecteeType) {
         this.wildcardPortConnecteeType = wildcardPortConnecteeType;
      }


      public int[] getVlans() {
         return vlans;
      }


      /**
       * The array is kept by reference. A caller that reuses its buffer after the call also
       * changes this object's vlans.
       */
      public void setVlans(int[] vlans) {
         this.vlans = vlans;
      }


      public String[] getIpAddress() {
         return ipAddress;
      }


      public void setIpAddress(String[] ipAddress) {
         this.ipAddress = ipAddress;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VspanPortsImpl");
         objString.append(":\n");
         objString.append("portKey = ");
         // portKey is an array, so append(Object) prints the array's type code, "@" and a hex
         // hash, such as "[Ljava.lang.String;@" followed by digits, not the keys it holds. A null
         // array prints "null". The other array fields in this method print the same way.
         objString.append(portKey);
         objString.append(",\n");
         objString.append("uplinkPortName = ");
         objString.append(uplinkPortName);
         objString.append(",\n");
         objString.append("wildcardPortConnecteeType = ");
         objString.append(wildcardPortConnecteeType);
         objString.append(",\n");
         objString.append("vlans = ");
         // vlans is an int[], so this prints "[I@" and a hex hash, never the VLAN numbers.
         // Printing the numbers would take Arrays.toString(vlans).
         objString.append(vlans);
         objString.append(",\n");
         objString.append("ipAddress = ");
         objString.append(ipAddress);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A VSPAN session. Its three VspanPorts fields and aclFilter are nested objects held by
    * reference, and the Integer fields are nullable.
    */
   public static class VspanSessionImpl
                  extends VmwareDistributedVirtualSwitch.VspanSession {

      private static final long serialVersionUID = 1L;

      private String key;
      private String name;
      private String description;
      /**
       * The primitive booleans enabled, stripOriginalVlan and normalTrafficAllowed are false after
       * the no-arg constructor, so a default session is disabled.
       */
      private boolean enabled;
      private VmwareDistributedVirtualSwitch.VspanPorts sourcePortTransmitted;
      private VmwareDistributedVirtualSwitch.VspanPorts sourcePortReceived;
      private VmwareDistributedVirtualSwitch.VspanPorts destinationPort;
      /**
       * These three are Integer, so null can stand for "no value", unlike the primitive booleans
       * around them. The no-arg constructor leaves all three null.
       */
      private Integer encapsulationVlanId;
      private boolean stripOriginalVlan;
      private Integer mirroredPacketLength;
      private boolean normalTrafficAllowed;
      private String sessionType;
      private Integer samplingRate;
      private VmwareDistributedVirtualSwitch.AclConfig aclFilter;


      public VspanSessionImpl() {
      }


      /**
       * 14 arguments are taken by position. encapsulationVlanId, mirroredPacketLength and
       * samplingRate are all Integer, so swapping two of them compiles silently.
       */
      public VspanSessionImpl (String key,
         String name,
         String description,
         boolean enabled,
         VmwareDistributedVirtualSwitch.VspanPorts sourcePortTransmitted,
         VmwareDistributedVirtualSwitch.VspanPorts sourcePortReceived,
         VmwareDistributedVirtualSwitch.VspanPorts destinationPort,
         Integer encapsulationVlanId,
         boolean stripOriginalVlan,
         Integer mirroredPacketLength,
         boolean normalTrafficAllowed,
         String sessionType,
         Integer samplingRate,
         VmwareDistributedVirtualSwitch.AclConfig aclFilter) {
         this.key = key;
         this.name = name;
         this.description = description;
         this.enabled = enabled;
         // The VspanPorts objects are stored by reference. Two sessions built from the same
         // VspanPorts instance share it, and a setter call on it affects both.
         this.sourcePortTransmitted = sourcePortTransmitted;
         this.sourcePortReceived = sourcePortReceived;
         this.destinationPort = destinationPort;
         this.encapsulationVlanId = encapsulationVlanId;
         this.stripOriginalVlan = stripOriginalVlan;
         this.mirroredPacketLength = mirroredPacketLength;
         this.normalTrafficAllowed = normalTrafficAllowed;
         this.sessionType = sessionType;
         this.samplingRate = samplingRate;
         this.aclFilter = aclFilter;
      }



      public String getKey() {
         return key;
      }


      public void setKey(String key) {
         this.key = key;
      }


      public String getName() {
         return name;
      }


      public void setName(String name) {
         this.name = name;
      }


      public String getDescription() {
         return description;
      }


      public void setDescription(String description) {
         this.description = description;
      }


      public boolean isEnabled() {
         return enabled;
      }


      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }


      public VmwareDistributedVirtualSwitch.VspanPorts getSourcePortTransmitted() {
         return sourcePortTransmitted;
      }


      public void setSourcePortTransmitted(VmwareDistributedVirtualSwitch.VspanPorts sourcePortTransmitted) {
         this.sourcePortTransmitted = sourcePortTransmitted;
      }


      public VmwareDistributedVirtualSwitch.VspanPorts getSourcePortReceived() {
         return sourcePortReceived;
      }


      public void setSourcePortReceived(VmwareDistributedVirtualSwitch.VspanPorts sourcePortReceived) {
         this.sourcePortReceived = sourcePortReceived;
      }


      public VmwareDistributedVirtualSwitch.VspanPorts getDestinationPort() {
         return destinationPort;
      }


      public void setDestinationPort(VmwareDistributedVirtualSwitch.VspanPorts destinationPort) {
         this.destinationPort = destinationPort;
      }


      public Integer getEncapsulationVlanId() {
         return encapsulationVlanId;
      }


      public void setEncapsulationVlanId(Integer encapsulationVlanId) {
         this.encapsulationVlanId = encapsulationVlanId;
      }


      public boolean isStripOriginalVlan() {
         return stripOriginalVlan;
      }


      public void setStripOriginalVlan(boolean stripOriginalVlan) {
         this.stripOriginalVlan = stripOriginalVlan;
      }


      public Integer getMirroredPacketLength() {
         return mirroredPacketLength;
      }


      public void setMirroredPacketLength(Integer mirroredPacketLength) {
         this.mirroredPacketLength = mirroredPacketLength;
      }


      public boolean isNormalTrafficAllowed() {
         return normalTrafficAllowed;
      }


      public void setNormalTrafficAllowed(boolean normalTrafficAllowed) {
         this.normalTrafficAllowed = normalTrafficAllowed;
      }


      public String getSessionType() {
         return sessionType;
      }


      public void setSessionType(String sessionType) {
         this.sessionType = sessionType;
      }


      public Integer getSamplingRate() {
         return samplingRate;
      }


      public void setSamplingRate(Integer samplingRate) {
         this.samplingRate = samplingRate;
      }


      public VmwareDistributedVirtualSwitch.AclConfig getAclFilter() {
         return aclFilter;
      }


      public void setAclFilter(VmwareDistributedVirtualSwitch.AclConfig aclFilter) {
         this.aclFilter = aclFilter;
      }

      /**
       * key, name, description, sessionType and the Integer fields print by value, with null as
       * "null". The ports and aclFilter print only as class@hash.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(560);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VspanSessionImpl");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(description);
         objString.append(",\n");
         objString.append("enabled = ");
         objString.append(enabled);
         objString.append(",\n");
         objString.append("sourcePortTransmitted = ");
         if (sourcePortTransmitted == null) {
            objString.append("null");
         } else {
            objString.append(sourcePortTransmitted.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(sourcePortTransmitted.hashCode()));
         }
         objString.append(",\n");
         objString.append("sourcePortReceived = ");
         if (sourcePortReceived == null) {
            objString.append("null");
         } else {
            objString.append(sourcePortReceived.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(sourcePortReceived.hashCode()));
         }
         objString.append(",\n");
         objString.append("destinationPort = ");
         if (destinationPort == null) {
            objString.append("null");
         } else {
            objString.append(destinationPort.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(destinationPort.hashCode()));
         }
         objString.append(",\n");
         objString.append("encapsulationVlanId = ");
         objString.append(encapsulationVlanId);
         objString.append(",\n");
         objString.append("stripOriginalVlan = ");
         objString.append(stripOriginalVlan);
         objString.append(",\n");
         objString.append("mirroredPacketLength = ");
         objString.append(mirroredPacketLength);
         objString.append(",\n");
         objString.append("normalTrafficAllowed = ");
         objString.append(normalTrafficAllowed);
         objString.append(",\n");
         objString.append("sessionType = ");
         objString.append(sessionType);
         objString.append(",\n");
         objString.append("samplingRate = ");
         objString.append(samplingRate);
         objString.append(",\n");
         objString.append("aclFilter = ");
         if (aclFilter == null) {
            objString.append("null");
         } else {
            objString.append(aclFilter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(aclFilter.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Export settings: where flow records go and how flows are timed and sampled. collectorPort is
    * an Integer and may be null, while the three int settings default to 0.
    */
   public static class IpfixConfigImpl
                  extends VmwareDistributedVirtualSwitch.IpfixConfig {

      private static final long serialVersionUID = 1L;

      private String collectorIpAddress;
      /**
       * collectorPort is Integer rather than int, so it can be absent. The no-arg constructor
       * leaves it null and the int fields 0.
       */
      private Integer collectorPort;
      private int activeFlowTimeout;
      private int idleFlowTimeout;
      private int samplingRate;
      private boolean internalFlowsOnly;


      public IpfixConfigImpl() {
      }


      /**
       * activeFlowTimeout, idleFlowTimeout and samplingRate are three adjacent ints. A positional
       * mix-up between them compiles and is not detected here.
       */
      public IpfixConfigImpl (String collectorIpAddress,
         Integer collectorPort,
         int activeFlowTimeout,
         int idleFlowTimeout,
         int samplingRate,
         boolean internalFlowsOnly) {
         this.collectorIpAddress = collectorIpAddress;
         this.collectorPort = collectorPort;
         this.activeFlowTimeout = activeFlowTimeout;
         this.idleFlowTimeout = idleFlowTimeout;
         this.samplingRate = samplingRate;
         this.internalFlowsOnly = internalFlowsOnly;
      }



      public String getCollectorIpAddress() {
         return collectorIpAddress;
      }


      public void setCollectorIpAddress(String collectorIpAddress) {
         this.collectorIpAddress = collectorIpAddress;
      }


      public Integer getCollectorPort() {
         return collectorPort;
      }


      public void setCollectorPort(Integer collectorPort) {
         this.collectorPort = collectorPort;
      }


      public int getActiveFlowTimeout() {
         return activeFlowTimeout;
      }


      public void setActiveFlowTimeout(int activeFlowTimeout) {
         // The value is stored unchecked. 0 and negative numbers are kept as given.
         this.activeFlowTimeout = activeFlowTimeout;
      }


      public int getIdleFlowTimeout() {
         return idleFlowTimeout;
      }


      public void setIdleFlowTimeout(int idleFlowTimeout) {
         this.idleFlowTimeout = idleFlowTimeout;
      }


      public int getSamplingRate() {
         return samplingRate;
      }


      public void setSamplingRate(int samplingRate) {
         this.samplingRate = samplingRate;
      }


      public boolean isInternalFlowsOnly() {
         return internalFlowsOnly;
      }


      public void setInternalFlowsOnly(boolean internalFlowsOnly) {
         this.internalFlowsOnly = internalFlowsOnly;
      }

      /**
       * All six fields print by value. collectorIpAddress and collectorPort show "null" when
       * unset, and the int fields show 0.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.IpfixConfigImpl");
         objString.append(":\n");
         objString.append("collectorIpAddress = ");
         objString.append(collectorIpAddress);
         objString.append(",\n");
         objString.append("collectorPort = ");
         objString.append(collectorPort);
         objString.append(",\n");
         objString.append("activeFlowTimeout = ");
         objString.append(activeFlowTimeout);
         objString.append(",\n");
         objString.append("idleFlowTimeout = ");
         objString.append(idleFlowTimeout);
         objString.append(",\n");
         objString.append("samplingRate = ");
         objString.append(samplingRate);
         objString.append(",\n");
         objString.append("internalFlowsOnly = ");
         objString.append(internalFlowsOnly);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The switch's reported configuration. The array fields and nested configs are held by
    * reference, and maxMtu is a primitive int that reads 0 after the no-arg constructor.
    */
   public static class ConfigInfoImpl
                  extends VmwareDistributedVirtualSwitch.ConfigInfo {

      private static final long serialVersionUID = 1L;

      private VmwareDistributedVirtualSwitch.VspanSession[] vspanSession;
      private VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig;
      /**
       * maxMtu is an int here but an Integer in ConfigSpecImpl. Copying a spec into this class
       * needs a null check first, or the unboxing throws.
       */
      private int maxMtu;
      private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
      private VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;
      private VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig;
      private String lacpApiVersion;


      public ConfigInfoImpl() {
      }


      /**
       * 34 positional parameters. The first 27 are forwarded unchanged to the parent, and the last
       * 7 are stored here.
       */
      public ConfigInfoImpl (String uuid,
         String name,
         int numStandalonePorts,
         int numPorts,
         int maxPorts,
         DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy,
         ManagedObjectReference[] uplinkPortgroup,
         DistributedVirtualPort.Setting defaultPortConfig,
         HostMember[] host,
         ProductSpec productInfo,
         ProductSpec targetInfo,
         String extensionKey,
         KeyedOpaqueBlob[] vendorSpecificConfig,
         DistributedVirtualSwitch.SwitchPolicy policy,
         String description,
         String configVersion,
         DistributedVirtualSwitch.ContactInfo contact,
         String switchIpAddress,
         DistributedVirtualSwitch.OverlayInstanceConfigInfo[] overlayInstance,
         Calendar createTime,
         Boolean networkResourceManagementEnabled,
         Integer defaultProxySwitchMaxNumPorts,
         DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
         DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig,
         String networkResourceControlVersion,
         VmVnicNetworkResourcePool[] vmVnicNetworkResourcePool,
         Integer pnicCapacityRatioForReservation,
         VmwareDistributedVirtualSwitch.VspanSession[] vspanSession,
         VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig,
         int maxMtu,
         LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig,
         VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig,
         VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig,
         String lacpApiVersion) {
         // Forwarding is strictly positional, and several neighbours share a type (the int port
         // counts, the two ProductSpec values, many Strings). The order must match the parent
         // constructor's parameter list exactly.
         super(uuid, name, numStandalonePorts, numPorts, maxPorts, uplinkPortPolicy, uplinkPortgroup, defaultPortConfig, host, productInfo, targetInfo, extensionKey, vendorSpecificConfig, policy, description, configVersion, contact, switchIpAddress, overlayInstance, createTime, networkResourceManagementEnabled, defaultProxySwitchMaxNumPorts, healthCheckConfig, infrastructureTrafficResourceConfig, networkResourceControlVersion, vmVnicNetworkResourcePool, pnicCapacityRatioForReservation);
         this.vspanSession = vspanSession;
         this.pvlanConfig = pvlanConfig;
         this.maxMtu = maxMtu;
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
         this.ipfixConfig = ipfixConfig;
         this.lacpGroupConfig = lacpGroupConfig;
         this.lacpApiVersion = lacpApiVersion;
      }



      /**
       * This returns the stored array, not a copy. Callers that sort or overwrite it change this
       * object.
       */
      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanSession() {
         return vspanSession;
      }


      public void setVspanSession(VmwareDistributedVirtualSwitch.VspanSession[] vspanSession) {
         this.vspanSession = vspanSession;
      }


      public VmwareDistributedVirtualSwitch.PvlanMapEntry[] getPvlanConfig() {
         return pvlanConfig;
      }


      public void setPvlanConfig(VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig) {
         this.pvlanConfig = pvlanConfig;
      }


      public int getMaxMtu() {
         return maxMtu;
      }


      public void setMaxMtu(int maxMtu) {
         this.maxMtu = maxMtu;
      }


      public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
         return linkDiscoveryProtocolConfig;
      }


      public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }


      public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig() {
         return ipfixConfig;
      }


      public void setIpfixConfig(VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
         this.ipfixConfig = ipfixConfig;
      }


      public VmwareDistributedVirtualSwitch.LacpGroupConfig[] getLacpGroupConfig() {
         return lacpGroupConfig;
      }


      public void setLacpGroupConfig(VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig) {
         this.lacpGroupConfig = lacpGroupConfig;
      }


      public String getLacpApiVersion() {
         return lacpApiVersion;
      }


      public void setLacpApiVersion(String lacpApiVersion) {
         this.lacpApiVersion = lacpApiVersion;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.ConfigInfoImpl");
         objString.append(":\n");
         objString.append("vspanSession = ");
         // vspanSession, pvlanConfig and lacpGroupConfig are arrays, so each prints as an array
         // type code and hash. Neither the entry count nor any entry's fields appear.
         objString.append(vspanSession);
         objString.append(",\n");
         objString.append("pvlanConfig = ");
         objString.append(pvlanConfig);
         objString.append(",\n");
         objString.append("maxMtu = ");
         objString.append(maxMtu);
         objString.append(",\n");
         objString.append("linkDiscoveryProtocolConfig = ");
         if (linkDiscoveryProtocolConfig == null) {
            objString.append("null");
         } else {
            objString.append(linkDiscoveryProtocolConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(linkDiscoveryProtocolConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipfixConfig = ");
         if (ipfixConfig == null) {
            objString.append("null");
         } else {
            objString.append(ipfixConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(ipfixConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("lacpGroupConfig = ");
         objString.append(lacpGroupConfig);
         objString.append(",\n");
         objString.append("lacpApiVersion = ");
         objString.append(lacpApiVersion);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A requested change to the switch. Most fields are nullable, including maxMtu. PVLAN and VSPAN
    * changes come as lists of entries that each carry an operation string.
    */
   public static class ConfigSpecImpl
                  extends VmwareDistributedVirtualSwitch.ConfigSpec {

      private static final long serialVersionUID = 1L;

      private VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec;
      private VmwareDistributedVirtualSwitch.VspanConfigSpec[] vspanConfigSpec;
      /**
       * Unlike ConfigInfoImpl.maxMtu, this one is an Integer, so a spec can leave it null. The
       * no-arg constructor does exactly that.
       */
      private Integer maxMtu;
      private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
      private VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;
      private String lacpApiVersion;


      public ConfigSpecImpl() {
      }


      /**
       * 23 positional parameters. The first 17 go to the parent in the parent's order, and the
       * last 6 are stored here.
       */
      public ConfigSpecImpl (String configVersion,
         String name,
         Integer numStandalonePorts,
         Integer maxPorts,
         DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy,
         ManagedObjectReference[] uplinkPortgroup,
         DistributedVirtualPort.Setting defaultPortConfig,
         HostMember.ConfigSpec[] host,
         String extensionKey,
         String description,
         DistributedVirtualSwitch.SwitchPolicy policy,
         KeyedOpaqueBlob[] vendorSpecificConfig,
         DistributedVirtualSwitch.ContactInfo contact,
         String switchIpAddress,
         Integer defaultProxySwitchMaxNumPorts,
         DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig,
         String networkResourceControlVersion,
         VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec,
         VmwareDistributedVirtualSwitch.VspanConfigSpec[] vspanConfigSpec,
         Integer maxMtu,
         LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig,
         VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig,
         String lacpApiVersion) {
         // The parent order puts description before policy, and vendorSpecificConfig after policy,
         // which differs from ConfigInfoImpl's order. Constructor calls copied between the two
         // classes need their argument order rechecked.
         super(configVersion, name, numStandalonePorts, maxPorts, uplinkPortPolicy, uplinkPortgroup, defaultPortConfig, host, extensionKey, description, policy, vendorSpecificConfig, contact, switchIpAddress, defaultProxySwitchMaxNumPorts, infrastructureTrafficResourceConfig, networkResourceControlVersion);
         this.pvlanConfigSpec = pvlanConfigSpec;
         this.vspanConfigSpec = vspanConfigSpec;
         this.maxMtu = maxMtu;
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
         this.ipfixConfig = ipfixConfig;
         this.lacpApiVersion = lacpApiVersion;
      }



      public VmwareDistributedVirtualSwitch.PvlanConfigSpec[] getPvlanConfigSpec() {
         return pvlanConfigSpec;
      }


      public void setPvlanConfigSpec(VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec) {
         this.pvlanConfigSpec = pvlanConfigSpec;
      }


      public VmwareDistributedVirtualSwitch.VspanConfigSpec[] getVspanConfigSpec() {
         return vspanConfigSpec;
      }


      public void setVspanConfigSpec(VmwareDistributedVirtualSwitch.VspanConfigSpec[] vspanConfigSpec) {
         this.vspanConfigSpec = vspanConfigSpec;
      }


      public Integer getMaxMtu() {
         return maxMtu;
      }


      /**
       * null is accepted and stored, and the field keeps it until set again.
       */
      public void setMaxMtu(Integer maxMtu) {
         this.maxMtu = maxMtu;
      }


      public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
         return linkDiscoveryProtocolConfig;
      }


      public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }


      public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig() {
         return ipfixConfig;
      }


      public void setIpfixConfig(VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
         this.ipfixConfig = ipfixConfig;
      }


      public String getLacpApiVersion() {
         return lacpApiVersion;
      }


      public void setLacpApiVersion(String lacpApiVersion) {
         this.lacpApiVersion = lacpApiVersion;
      }

      /**
       * pvlanConfigSpec and vspanConfigSpec are arrays and print as type code and hash. maxMtu
       * prints "null" when unset.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.ConfigSpecImpl");
         objString.append(":\n");
         objString.append("pvlanConfigSpec = ");
         objString.append(pvlanConfigSpec);
         objString.append(",\n");
         objString.append("vspanConfigSpec = ");
         objString.append(vspanConfigSpec);
         objString.append(",\n");
         objString.append("maxMtu = ");
         objString.append(maxMtu);
         objString.append(",\n");
         objString.append("linkDiscoveryProtocolConfig = ");
         if (linkDiscoveryProtocolConfig == null) {
            objString.append("null");
         } else {
            objString.append(linkDiscoveryProtocolConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(linkDiscoveryProtocolConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipfixConfig = ");
         if (ipfixConfig == null) {
            objString.append("null");
         } else {
            objString.append(ipfixConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(ipfixConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("lacpApiVersion = ");
         objString.append(lacpApiVersion);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Active and standby uplink name lists on top of the inherited flag. Nothing here keeps a name
    * out of both lists or checks for duplicates.
    */
   public static class UplinkPortOrderPolicyImpl
                  extends VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy {

      private static final long serialVersionUID = 1L;

      private String[] activeUplinkPort;
      private String[] standbyUplinkPort;


      public UplinkPortOrderPolicyImpl() {
      }


      /**
       * inherited goes to InheritablePolicyImpl. The two arrays are stored by reference.
       */
      public UplinkPortOrderPolicyImpl (boolean inherited,
         String[] activeUplinkPort,
         String[] standbyUplinkPort) {
         super(inherited);
         this.activeUplinkPort = activeUplinkPort;
         this.standbyUplinkPort = standbyUplinkPort;
      }



      public String[] getActiveUplinkPort() {
         return activeUplinkPort;
      }


      public void setActiveUplinkPort(String[] activeUplinkPort) {
         this.activeUplinkPort = activeUplinkPort;
      }


      public String[] getStandbyUplinkPort() {
         return standbyUplinkPort;
      }


      public void setStandbyUplinkPort(String[] standbyUplinkPort) {
         this.standbyUplinkPort = standbyUplinkPort;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.UplinkPortOrderPolicyImpl");
         objString.append(":\n");
         objString.append("activeUplinkPort = ");
         objString.append(activeUplinkPort);
         objString.append(",\n");
         objString.append("standbyUplinkPort = ");
         objString.append(standbyUplinkPort);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Failover criteria. Each field is a separate policy object held by reference, and any of them
    * may be null.
    */
   public static class FailureCriteriaImpl
                  extends VmwareDistributedVirtualSwitch.FailureCriteria {

      private static final long serialVersionUID = 1L;

      private StringPolicy checkSpeed;
      private IntPolicy speed;
      private BoolPolicy checkDuplex;
      private BoolPolicy fullDuplex;
      private BoolPolicy checkErrorPercent;
      private IntPolicy percentage;
      private BoolPolicy checkBeacon;


      public FailureCriteriaImpl() {
      }


      /**
       * Seven policy arguments follow inherited. checkDuplex, fullDuplex, checkErrorPercent and
       * checkBeacon are all BoolPolicy, and speed and percentage are both IntPolicy, so a swap
       * among them compiles.
       */
      public FailureCriteriaImpl (boolean inherited,
         StringPolicy checkSpeed,
         IntPolicy speed,
         BoolPolicy checkDuplex,
         BoolPolicy fullDuplex,
         BoolPolicy checkErrorPercent,
         IntPolicy percentage,
         BoolPolicy checkBeacon) {
         super(inherited);
         this.checkSpeed = checkSpeed;
         this.speed = speed;
         this.checkDuplex = checkDuplex;
         this.fullDuplex = fullDuplex;
         this.checkErrorPercent = checkErrorPercent;
         this.percentage = percentage;
         this.checkBeacon = checkBeacon;
      }



      public StringPolicy getCheckSpeed() {
         return checkSpeed;
      }


      public void setCheckSpeed(StringPolicy checkSpeed) {
         this.checkSpeed = checkSpeed;
      }


      public IntPolicy getSpeed() {
         return speed;
      }


      public void setSpeed(IntPolicy speed) {
         this.speed = speed;
      }


      public BoolPolicy getCheckDuplex() {
         return checkDuplex;
      }


      public void setCheckDuplex(BoolPolicy checkDuplex) {
         this.checkDuplex = checkDuplex;
      }


      public BoolPolicy getFullDuplex() {
         return fullDuplex;
      }


      public void setFullDuplex(BoolPolicy fullDuplex) {
         this.fullDuplex = fullDuplex;
      }


      public BoolPolicy getCheckErrorPercent() {
         return checkErrorPercent;
      }


      public void setCheckErrorPercent(BoolPolicy checkErrorPercent) {
         this.checkErrorPercent = checkErrorPercent;
      }


      public IntPolicy getPercentage() {
         return percentage;
      }


      public void setPercentage(IntPolicy percentage) {
         this.percentage = percentage;
      }


      public BoolPolicy getCheckBeacon() {
         return checkBeacon;
      }


      public void setCheckBeacon(BoolPolicy checkBeacon) {
         this.checkBeacon = checkBeacon;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.FailureCriteriaImpl");
         objString.append(":\n");
         objString.append("checkSpeed = ");
         if (checkSpeed == null) {
            objString.append("null");
         } else {
            objString.append(checkSpeed.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(checkSpeed.hashCode()));
         }
         objString.append(",\n");
         objString.append("speed = ");
         if (speed == null) {
            objString.append("null");
         } else {
            objString.append(speed.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(speed.hashCode()));
         }
         objString.append(",\n");
         objString.append("checkDuplex = ");
         if (checkDuplex == null) {
            objString.append("null");
         } else {
            objString.append(checkDuplex.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(checkDuplex.hashCode()));
         }
         objString.append(",\n");
         objString.append("fullDuplex = ");
         if (fullDuplex == null) {
            objString.append("null");
         } else {
            objString.append(fullDuplex.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(fullDuplex.hashCode()));
         }
         objString.append(",\n");
         objString.append("checkErrorPercent = ");
         if (checkErrorPercent == null) {
            objString.append("null");
         } else {
            objString.append(checkErrorPercent.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(checkErrorPercent.hashCode()));
         }
         objString.append(",\n");
         objString.append("percentage = ");
         if (percentage == null) {
            objString.append("null");
         } else {
            objString.append(percentage.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(percentage.hashCode()));
         }
         objString.append(",\n");
         objString.append("checkBeacon = ");
         if (checkBeacon == null) {
            objString.append("null");
         } else {
            objString.append(checkBeacon.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(checkBeacon.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Teaming settings. failureCriteria and uplinkPortOrder are whole nested policies held by
    * reference, so one FailureCriteria instance may be shared by several teaming policies.
    */
   public static class UplinkPortTeamingPolicyImpl
                  extends VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy {

      private static final long serialVersionUID = 1L;

      private StringPolicy policy;
      private BoolPolicy reversePolicy;
      private BoolPolicy notifySwitches;
      private BoolPolicy rollingOrder;
      private VmwareDistributedVirtualSwitch.FailureCriteria failureCriteria;
      private VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder;


      public UplinkPortTeamingPolicyImpl() {
      }


      /**
       * reversePolicy, notifySwitches and rollingOrder are all BoolPolicy, so the compiler cannot
       * catch their order being mixed up.
       */
      public UplinkPortTeamingPolicyImpl (boolean inherited,
         StringPolicy policy,
         BoolPolicy reversePolicy,
         BoolPolicy notifySwitches,
         BoolPolicy rollingOrder,
         VmwareDistributedVirtualSwitch.FailureCriteria failureCriteria,
         VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder) {
         super(inherited);
         this.policy = policy;
         this.reversePolicy = reversePolicy;
         this.notifySwitches = notifySwitches;
         this.rollingOrder = rollingOrder;
         this.failureCriteria = failureCriteria;
         this.uplinkPortOrder = uplinkPortOrder;
      }



      public StringPolicy getPolicy() {
         return policy;
      }


      public void setPolicy(StringPolicy policy) {
         this.policy = policy;
      }


      public BoolPolicy getReversePolicy() {
         return reversePolicy;
      }


      public void setReversePolicy(BoolPolicy reversePolicy) {
         this.reversePolicy = reversePolicy;
      }


      public BoolPolicy getNotifySwitches() {
         return notifySwitches;
      }


      public void setNotifySwitches(BoolPolicy notifySwitches) {
         this.notifySwitches = notifySwitches;
      }


      public BoolPolicy getRollingOrder() {
         return rollingOrder;
      }


      public void setRollingOrder(BoolPolicy rollingOrder) {
         this.rollingOrder = rollingOrder;
      }


      public VmwareDistributedVirtualSwitch.FailureCriteria getFailureCriteria() {
         return failureCriteria;
      }


      public void setFailureCriteria(VmwareDistributedVirtualSwitch.FailureCriteria failureCriteria) {
         this.failureCriteria = failureCriteria;
      }


      public VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy getUplinkPortOrder() {
         return uplinkPortOrder;
      }


      public void setUplinkPortOrder(VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder) {
         this.uplinkPortOrder = uplinkPortOrder;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.UplinkPortTeamingPolicyImpl");
         objString.append(":\n");
         objString.append("policy = ");
         if (policy == null) {
            objString.append("null");
         } else {
            objString.append(policy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(policy.hashCode()));
         }
         objString.append(",\n");
         objString.append("reversePolicy = ");
         if (reversePolicy == null) {
            objString.append("null");
         } else {
            objString.append(reversePolicy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reversePolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("notifySwitches = ");
         if (notifySwitches == null) {
            objString.append("null");
         } else {
            objString.append(notifySwitches.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(notifySwitches.hashCode()));
         }
         objString.append(",\n");
         objString.append("rollingOrder = ");
         if (rollingOrder == null) {
            objString.append("null");
         } else {
            objString.append(rollingOrder.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(rollingOrder.hashCode()));
         }
         objString.append(",\n");
         objString.append("failureCriteria = ");
         if (failureCriteria == null) {
            objString.append("null");
         } else {
            objString.append(failureCriteria.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(failureCriteria.hashCode()));
         }
         objString.append(",\n");
         objString.append("uplinkPortOrder = ");
         if (uplinkPortOrder == null) {
            objString.append("null");
         } else {
            objString.append(uplinkPortOrder.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(uplinkPortOrder.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * VLAN setting base with no fields of its own. The inherited flag is passed straight to
    * InheritablePolicyImpl.
    */
   public static class VlanSpecImpl
                  extends VmwareDistributedVirtualSwitch.VlanSpec {

      private static final long serialVersionUID = 1L;



      public VlanSpecImpl() {
      }


      public VlanSpecImpl (boolean inherited) {
         super(inherited);
      }


   public String toString() {
      // A capacity of 0 is legal, and the builder grows on the first append. The class has no
      // fields of its own, so ":\n" followed by "\ninherited from " leaves one empty line between
      // the header and the parent section.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VlanSpecImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * PvlanSpecImpl, VlanIdSpecImpl and TrunkVlanSpecImpl all extend VlanSpecImpl, so any of them
    * can be stored where a VlanSpec is expected, such as VmwarePortConfigPolicyImpl.vlan. That
    * field's declared type does not say which one it holds.
    */
   public static class PvlanSpecImpl
                  extends VmwareDistributedVirtualSwitch.PvlanSpec {

      private static final long serialVersionUID = 1L;

      /**
       * This is a primitive int, so it is 0 after the no-arg constructor. There is no range check.
       */
      private int pvlanId;


      public PvlanSpecImpl() {
      }


      public PvlanSpecImpl (boolean inherited,
         int pvlanId) {
         super(inherited);
         this.pvlanId = pvlanId;
      }



      public int getPvlanId() {
         return pvlanId;
      }


      public void setPvlanId(int pvlanId) {
         this.pvlanId = pvlanId;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.PvlanSpecImpl");
         objString.append(":\n");
         objString.append("pvlanId = ");
         objString.append(pvlanId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class VlanIdSpecImpl
                  extends VmwareDistributedVirtualSwitch.VlanIdSpec {

      private static final long serialVersionUID = 1L;

      /**
       * In VlanIdSpecImpl, vlanId is a single int. In TrunkVlanSpecImpl it is a NumericRange
       * array, so code treating the two classes alike must check the runtime type before reading
       * it.
       */
      private int vlanId;


      public VlanIdSpecImpl() {
      }


      public VlanIdSpecImpl (boolean inherited,
         int vlanId) {
         super(inherited);
         this.vlanId = vlanId;
      }



      public int getVlanId() {
         return vlanId;
      }


      public void setVlanId(int vlanId) {
         this.vlanId = vlanId;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VlanIdSpecImpl");
         objString.append(":\n");
         objString.append("vlanId = ");
         objString.append(vlanId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class TrunkVlanSpecImpl
                  extends VmwareDistributedVirtualSwitch.TrunkVlanSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Same name as VlanIdSpecImpl.vlanId but with an array type. The array is kept by reference
       * and may be null or empty.
       */
      private NumericRange[] vlanId;


      public TrunkVlanSpecImpl() {
      }


      public TrunkVlanSpecImpl (boolean inherited,
         NumericRange[] vlanId) {
         super(inherited);
         this.vlanId = vlanId;
      }



      public NumericRange[] getVlanId() {
         return vlanId;
      }


      public void setVlanId(NumericRange[] vlanId) {
         this.vlanId = vlanId;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.TrunkVlanSpecImpl");
         objString.append(":\n");
         objString.append("vlanId = ");
         // The array prints as "[Lcom..." with a hash, so the trunked ranges themselves do not
         // appear.
         objString.append(vlanId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Three BoolPolicy fields, each nullable and held by reference.
    */
   public static class SecurityPolicyImpl
                  extends VmwareDistributedVirtualSwitch.SecurityPolicy {

      private static final long serialVersionUID = 1L;

      private BoolPolicy allowPromiscuous;
      private BoolPolicy macChanges;
      private BoolPolicy forgedTransmits;


      public SecurityPolicyImpl() {
      }


      /**
       * allowPromiscuous, macChanges and forgedTransmits share the BoolPolicy type. Their
       * positional order is the only thing keeping them apart.
       */
      public SecurityPolicyImpl (boolean inherited,
         BoolPolicy allowPromiscuous,
         BoolPolicy macChanges,
         BoolPolicy forgedTransmits) {
         super(inherited);
         this.allowPromiscuous = allowPromiscuous;
         this.macChanges = macChanges;
         this.forgedTransmits = forgedTransmits;
      }



      public BoolPolicy getAllowPromiscuous() {
         return allowPromiscuous;
      }


      public void setAllowPromiscuous(BoolPolicy allowPromiscuous) {
         this.allowPromiscuous = allowPromiscuous;
      }


      public BoolPolicy getMacChanges() {
         return macChanges;
      }


      public void setMacChanges(BoolPolicy macChanges) {
         this.macChanges = macChanges;
      }


      public BoolPolicy getForgedTransmits() {
         return forgedTransmits;
      }


      public void setForgedTransmits(BoolPolicy forgedTransmits) {
         this.forgedTransmits = forgedTransmits;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.SecurityPolicyImpl");
         objString.append(":\n");
         objString.append("allowPromiscuous = ");
         if (allowPromiscuous == null) {
            objString.append("null");
         } else {
            objString.append(allowPromiscuous.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(allowPromiscuous.hashCode()));
         }
         objString.append(",\n");
         objString.append("macChanges = ");
         if (macChanges == null) {
            objString.append("null");
         } else {
            objString.append(macChanges.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(macChanges.hashCode()));
         }
         objString.append(",\n");
         objString.append("forgedTransmits = ");
         if (forgedTransmits == null) {
            objString.append("null");
         } else {
            objString.append(forgedTransmits.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(forgedTransmits.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Port settings. Ten arguments go to DistributedVirtualPortImpl.SettingImpl and seven are
    * stored here, and toString lists these seven before the parent's.
    */
   public static class VmwarePortConfigPolicyImpl
                  extends VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy {

      private static final long serialVersionUID = 1L;

      /**
       * vlan may hold a VlanSpecImpl or any of its three subclasses. toString shows which through
       * the class name it prints.
       */
      private VmwareDistributedVirtualSwitch.VlanSpec vlan;
      private IntPolicy qosTag;
      private VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy;
      private VmwareDistributedVirtualSwitch.SecurityPolicy securityPolicy;
      private BoolPolicy ipfixEnabled;
      private BoolPolicy txUplink;
      private VmwareDistributedVirtualSwitch.UplinkLacpPolicy lacpPolicy;


      public VmwarePortConfigPolicyImpl() {
      }


      /**
       * 17 positional parameters. The first ten match the parent's order, and the later BoolPolicy
       * parameters ipfixEnabled and txUplink sit next to each other and can be swapped without a
       * compile error.
       */
      public VmwarePortConfigPolicyImpl (BoolPolicy blocked,
         BoolPolicy vmDirectPathGen2Allowed,
         DistributedVirtualPort.TrafficShapingPolicy inShapingPolicy,
         DistributedVirtualPort.TrafficShapingPolicy outShapingPolicy,
         DistributedVirtualPort.OverlayParameterPolicy overlayParameter,
         DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig,
         StringPolicy networkResourcePoolKey,
         DistributedVirtualPort.SwitchSecurityConfig switchSecurityConfig,
         DistributedVirtualPort.FilterPolicy filterPolicy,
         StatefulFirewallPolicy statefulFirewallPolicy,
         VmwareDistributedVirtualSwitch.VlanSpec vlan,
         IntPolicy qosTag,
         VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy,
         VmwareDistributedVirtualSwitch.SecurityPolicy securityPolicy,
         BoolPolicy ipfixEnabled,
         BoolPolicy txUplink,
         VmwareDistributedVirtualSwitch.UplinkLacpPolicy lacpPolicy) {
         super(blocked, vmDirectPathGen2Allowed, inShapingPolicy, outShapingPolicy, overlayParameter, vendorSpecificConfig, networkResourcePoolKey, switchSecurityConfig, filterPolicy, statefulFirewallPolicy);
         this.vlan = vlan;
         this.qosTag = qosTag;
         this.uplinkTeamingPolicy = uplinkTeamingPolicy;
         this.securityPolicy = securityPolicy;
         this.ipfixEnabled = ipfixEnabled;
         this.txUplink = txUplink;
         this.lacpPolicy = lacpPolicy;
      }



      public VmwareDistributedVirtualSwitch.VlanSpec getVlan() {
         return vlan;
      }


      public void setVlan(VmwareDistributedVirtualSwitch.VlanSpec vlan) {
         this.vlan = vlan;
      }


      public IntPolicy getQosTag() {
         return qosTag;
      }


      public void setQosTag(IntPolicy qosTag) {
         this.qosTag = qosTag;
      }


      public VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy getUplinkTeamingPolicy() {
         return uplinkTeamingPolicy;
      }


      public void setUplinkTeamingPolicy(VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy) {
         this.uplinkTeamingPolicy = uplinkTeamingPolicy;
      }


      public VmwareDistributedVirtualSwitch.SecurityPolicy getSecurityPolicy() {
         return securityPolicy;
      }


      public void setSecurityPolicy(VmwareDistributedVirtualSwitch.SecurityPolicy securityPolicy) {
         this.securityPolicy = securityPolicy;
      }


      public BoolPolicy getIpfixEnabled() {
         return ipfixEnabled;
      }


      public void setIpfixEnabled(BoolPolicy ipfixEnabled) {
         this.ipfixEnabled = ipfixEnabled;
      }


      public BoolPolicy getTxUplink() {
         return txUplink;
      }


      public void setTxUplink(BoolPolicy txUplink) {
         this.txUplink = txUplink;
      }


      public VmwareDistributedVirtualSwitch.UplinkLacpPolicy getLacpPolicy() {
         return lacpPolicy;
      }


      public void setLacpPolicy(VmwareDistributedVirtualSwitch.UplinkLacpPolicy lacpPolicy) {
         this.lacpPolicy = lacpPolicy;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VmwarePortConfigPolicyImpl");
         objString.append(":\n");
         objString.append("vlan = ");
         if (vlan == null) {
            objString.append("null");
         } else {
            objString.append(vlan.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vlan.hashCode()));
         }
         objString.append(",\n");
         objString.append("qosTag = ");
         if (qosTag == null) {
            objString.append("null");
         } else {
            objString.append(qosTag.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(qosTag.hashCode()));
         }
         objString.append(",\n");
         objString.append("uplinkTeamingPolicy = ");
         if (uplinkTeamingPolicy == null) {
            objString.append("null");
         } else {
            objString.append(uplinkTeamingPolicy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(uplinkTeamingPolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("securityPolicy = ");
         if (securityPolicy == null) {
            objString.append("null");
         } else {
            objString.append(securityPolicy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(securityPolicy.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipfixEnabled = ");
         if (ipfixEnabled == null) {
            objString.append("null");
         } else {
            objString.append(ipfixEnabled.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(ipfixEnabled.hashCode()));
         }
         objString.append(",\n");
         objString.append("txUplink = ");
         if (txUplink == null) {
            objString.append("null");
         } else {
            objString.append(txUplink.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(txUplink.hashCode()));
         }
         objString.append(",\n");
         objString.append("lacpPolicy = ");
         if (lacpPolicy == null) {
            objString.append("null");
         } else {
            objString.append(lacpPolicy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(lacpPolicy.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Portgroup override switches. Three are primitive booleans that default to false, and
    * ipfixOverrideAllowed is a Boolean that may be null.
    */
   public static class VMwarePortgroupPolicyImpl
                  extends VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy {

      private static final long serialVersionUID = 1L;

      private boolean vlanOverrideAllowed;
      private boolean uplinkTeamingOverrideAllowed;
      private boolean securityPolicyOverrideAllowed;
      private Boolean ipfixOverrideAllowed;


      public VMwarePortgroupPolicyImpl() {
      }


      /**
       * Fourteen flags mixing boolean and Boolean. Passing null for a primitive boolean parameter
       * fails during unboxing at the call site.
       */
      public VMwarePortgroupPolicyImpl (boolean blockOverrideAllowed,
         boolean shapingOverrideAllowed,
         boolean vendorConfigOverrideAllowed,
         boolean livePortMovingAllowed,
         boolean portConfigResetAtDisconnect,
         Boolean overlayParameterOverrideAllowed,
         Boolean networkResourcePoolOverrideAllowed,
         Boolean switchSecurityOverrideAllowed,
         Boolean statefulFirewallOverrideAllowed,
         Boolean trafficFilterOverrideAllowed,
         boolean vlanOverrideAllowed,
         boolean uplinkTeamingOverrideAllowed,
         boolean securityPolicyOverrideAllowed,
         Boolean ipfixOverrideAllowed) {
         super(blockOverrideAllowed, shapingOverrideAllowed, vendorConfigOverrideAllowed, livePortMovingAllowed, portConfigResetAtDisconnect, overlayParameterOverrideAllowed, networkResourcePoolOverrideAllowed, switchSecurityOverrideAllowed, statefulFirewallOverrideAllowed, trafficFilterOverrideAllowed);
         this.vlanOverrideAllowed = vlanOverrideAllowed;
         this.uplinkTeamingOverrideAllowed = uplinkTeamingOverrideAllowed;
         this.securityPolicyOverrideAllowed = securityPolicyOverrideAllowed;
         this.ipfixOverrideAllowed = ipfixOverrideAllowed;
      }



      public boolean isVlanOverrideAllowed() {
         return vlanOverrideAllowed;
      }


      public void setVlanOverrideAllowed(boolean vlanOverrideAllowed) {
         this.vlanOverrideAllowed = vlanOverrideAllowed;
      }


      public boolean isUplinkTeamingOverrideAllowed() {
         return uplinkTeamingOverrideAllowed;
      }


      public void setUplinkTeamingOverrideAllowed(boolean uplinkTeamingOverrideAllowed) {
         this.uplinkTeamingOverrideAllowed = uplinkTeamingOverrideAllowed;
      }


      public boolean isSecurityPolicyOverrideAllowed() {
         return securityPolicyOverrideAllowed;
      }


      public void setSecurityPolicyOverrideAllowed(boolean securityPolicyOverrideAllowed) {
         this.securityPolicyOverrideAllowed = securityPolicyOverrideAllowed;
      }


      /**
       * isIpfixOverrideAllowed and getIpfixOverrideAllowed return the same Boolean, and it may be
       * null.
       */
      public Boolean isIpfixOverrideAllowed() {
         return ipfixOverrideAllowed;
      }


      public Boolean getIpfixOverrideAllowed() {
         return ipfixOverrideAllowed;
      }


      public void setIpfixOverrideAllowed(Boolean ipfixOverrideAllowed) {
         this.ipfixOverrideAllowed = ipfixOverrideAllowed;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VMwarePortgroupPolicyImpl");
         objString.append(":\n");
         objString.append("vlanOverrideAllowed = ");
         objString.append(vlanOverrideAllowed);
         objString.append(",\n");
         objString.append("uplinkTeamingOverrideAllowed = ");
         objString.append(uplinkTeamingOverrideAllowed);
         objString.append(",\n");
         objString.append("securityPolicyOverrideAllowed = ");
         objString.append(securityPolicyOverrideAllowed);
         objString.append(",\n");
         objString.append("ipfixOverrideAllowed = ");
         objString.append(ipfixOverrideAllowed);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * One PVLAN map entry paired with an operation string. The operation text is stored as given
    * and not checked here.
    */
   public static class PvlanConfigSpecImpl
                  extends VmwareDistributedVirtualSwitch.PvlanConfigSpec {

      private static final long serialVersionUID = 1L;

      private VmwareDistributedVirtualSwitch.PvlanMapEntry pvlanEntry;
      private String operation;


      public PvlanConfigSpecImpl() {
      }


      public PvlanConfigSpecImpl (VmwareDistributedVirtualSwitch.PvlanMapEntry pvlanEntry,
         String operation) {
         this.pvlanEntry = pvlanEntry;
         this.operation = operation;
      }



      public VmwareDistributedVirtualSwitch.PvlanMapEntry getPvlanEntry() {
         return pvlanEntry;
      }


      public void setPvlanEntry(VmwareDistributedVirtualSwitch.PvlanMapEntry pvlanEntry) {
         this.pvlanEntry = pvlanEntry;
      }


      public String getOperation() {
         return operation;
      }


      public void setOperation(String operation) {
         this.operation = operation;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.PvlanConfigSpecImpl");
         objString.append(":\n");
         objString.append("pvlanEntry = ");
         if (pvlanEntry == null) {
            objString.append("null");
         } else {
            objString.append(pvlanEntry.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(pvlanEntry.hashCode()));
         }
         objString.append(",\n");
         objString.append("operation = ");
         objString.append(operation);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A primary/secondary VLAN pair with a type string. Both ids are ints that default to 0, and
    * equal or out-of-range ids are stored unchecked.
    */
   public static class PvlanMapEntryImpl
                  extends VmwareDistributedVirtualSwitch.PvlanMapEntry {

      private static final long serialVersionUID = 1L;

      private int primaryVlanId;
      private int secondaryVlanId;
      private String pvlanType;


      public PvlanMapEntryImpl() {
      }


      /**
       * The two ints are positional. Swapping primary and secondary compiles and is not detected.
       */
      public PvlanMapEntryImpl (int primaryVlanId,
         int secondaryVlanId,
         String pvlanType) {
         this.primaryVlanId = primaryVlanId;
         this.secondaryVlanId = secondaryVlanId;
         this.pvlanType = pvlanType;
      }



      public int getPrimaryVlanId() {
         return primaryVlanId;
      }


      public void setPrimaryVlanId(int primaryVlanId) {
         this.primaryVlanId = primaryVlanId;
      }


      public int getSecondaryVlanId() {
         return secondaryVlanId;
      }


      public void setSecondaryVlanId(int secondaryVlanId) {
         this.secondaryVlanId = secondaryVlanId;
      }


      public String getPvlanType() {
         return pvlanType;
      }


      public void setPvlanType(String pvlanType) {
         this.pvlanType = pvlanType;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.PvlanMapEntryImpl");
         objString.append(":\n");
         objString.append("primaryVlanId = ");
         objString.append(primaryVlanId);
         objString.append(",\n");
         objString.append("secondaryVlanId = ");
         objString.append(secondaryVlanId);
         objString.append(",\n");
         objString.append("pvlanType = ");
         objString.append(pvlanType);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A VSPAN session paired with an operation string. The session is held by reference, so later
    * changes to it show in this spec.
    */
   public static class VspanConfigSpecImpl
                  extends VmwareDistributedVirtualSwitch.VspanConfigSpec {

      private static final long serialVersionUID = 1L;

      private VmwareDistributedVirtualSwitch.VspanSession vspanSession;
      private String operation;


      public VspanConfigSpecImpl() {
      }


      public VspanConfigSpecImpl (VmwareDistributedVirtualSwitch.VspanSession vspanSession,
         String operation) {
         this.vspanSession = vspanSession;
         this.operation = operation;
      }



      public VmwareDistributedVirtualSwitch.VspanSession getVspanSession() {
         return vspanSession;
      }


      public void setVspanSession(VmwareDistributedVirtualSwitch.VspanSession vspanSession) {
         this.vspanSession = vspanSession;
      }


      public String getOperation() {
         return operation;
      }


      public void setOperation(String operation) {
         this.operation = operation;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VspanConfigSpecImpl");
         objString.append(":\n");
         objString.append("vspanSession = ");
         if (vspanSession == null) {
            objString.append("null");
         } else {
            objString.append(vspanSession.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vspanSession.hashCode()));
         }
         objString.append(",\n");
         objString.append("operation = ");
         objString.append(operation);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Base for IP and MAC ACL configs. It holds only the name, which subclasses pass up through
    * super(name).
    */
   public static class AclConfigImpl
                  extends VmwareDistributedVirtualSwitch.AclConfig {

      private static final long serialVersionUID = 1L;

      private String name;


      public AclConfigImpl() {
      }


      public AclConfigImpl (String name) {
         this.name = name;
      }



      public String getName() {
         return name;
      }


      public void setName(String name) {
         this.name = name;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.AclConfigImpl");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(name);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * name is stored by AclConfigImpl, so in toString it appears in the inherited section after
    * type and ipAclRule.
    */
   public static class IpAclConfigImpl
                  extends VmwareDistributedVirtualSwitch.IpAclConfig {

      private static final long serialVersionUID = 1L;

      private String type;
      private IpAclRule[] ipAclRule;


      public IpAclConfigImpl() {
      }


      public IpAclConfigImpl (String name,
         String type,
         IpAclRule[] ipAclRule) {
         super(name);
         this.type = type;
         this.ipAclRule = ipAclRule;
      }



      public String getType() {
         return type;
      }


      public void setType(String type) {
         this.type = type;
      }


      public IpAclRule[] getIpAclRule() {
         return ipAclRule;
      }


      public void setIpAclRule(IpAclRule[] ipAclRule) {
         this.ipAclRule = ipAclRule;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.IpAclConfigImpl");
         objString.append(":\n");
         objString.append("type = ");
         objString.append(type);
         objString.append(",\n");
         objString.append("ipAclRule = ");
         // ipAclRule is an array and prints as type code and hash, not as rules.
         objString.append(ipAclRule);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Only the rule array is added. The name lives in AclConfigImpl.
    */
   public static class MacAclConfigImpl
                  extends VmwareDistributedVirtualSwitch.MacAclConfig {

      private static final long serialVersionUID = 1L;

      private MacAclRule[] macAclRule;


      public MacAclConfigImpl() {
      }


      public MacAclConfigImpl (String name,
         MacAclRule[] macAclRule) {
         super(name);
         this.macAclRule = macAclRule;
      }



      public MacAclRule[] getMacAclRule() {
         return macAclRule;
      }


      public void setMacAclRule(MacAclRule[] macAclRule) {
         this.macAclRule = macAclRule;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.MacAclConfigImpl");
         objString.append(":\n");
         objString.append("macAclRule = ");
         // The rule array prints by identity, and the name appears in the inherited block below.
         objString.append(macAclRule);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * No fields of its own. enable and interval are passed to HealthCheckConfigImpl as Boolean and
    * Integer, so either may be null.
    */
   public static class VmwareHealthCheckConfigImpl
                  extends VmwareDistributedVirtualSwitch.VmwareHealthCheckConfig {

      private static final long serialVersionUID = 1L;



      public VmwareHealthCheckConfigImpl() {
      }


      public VmwareHealthCheckConfigImpl (Boolean enable,
         Integer interval) {
         super(enable, interval);
      }


   public String toString() {
      // There are no fields of its own to print, so the header, an empty line and the parent's
      // output make up the whole string. Capacity 0 only delays the builder's first allocation.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VmwareHealthCheckConfigImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This adds nothing to VmwareHealthCheckConfigImpl except its type. The runtime class is the
    * only thing that sets it apart from TeamingHealthCheckConfigImpl.
    */
   public static class VlanMtuHealthCheckConfigImpl
                  extends VmwareDistributedVirtualSwitch.VlanMtuHealthCheckConfig {

      private static final long serialVersionUID = 1L;



      public VlanMtuHealthCheckConfigImpl() {
      }


      public VlanMtuHealthCheckConfigImpl (Boolean enable,
         Integer interval) {
         super(enable, interval);
      }


   public String toString() {
      // This prints the same shape as VmwareHealthCheckConfigImpl, with only the header name
      // changed. The parent's output then contains VmwareHealthCheckConfigImpl's header and, below
      // that, the enable and interval output of the class above it.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VlanMtuHealthCheckConfigImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Field-for-field identical to VlanMtuHealthCheckConfigImpl. Only the class tells the two kinds
    * of health-check config apart.
    */
   public static class TeamingHealthCheckConfigImpl
                  extends VmwareDistributedVirtualSwitch.TeamingHealthCheckConfig {

      private static final long serialVersionUID = 1L;



      public TeamingHealthCheckConfigImpl() {
      }


      public TeamingHealthCheckConfigImpl (Boolean enable,
         Integer interval) {
         super(enable, interval);
      }


   public String toString() {
      // This matches VlanMtuHealthCheckConfigImpl except for the header name, so the first line of
      // the output is the only place the two kinds differ.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.TeamingHealthCheckConfigImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Extends UplinkHealthCheckResultImpl, so it carries summary and uplinkPortKey.
    * TeamingHealthCheckResultImpl extends HealthCheckResultImpl and carries summary only.
    */
   public static class VlanHealthCheckResultImpl
                  extends VmwareDistributedVirtualSwitch.VlanHealthCheckResult {

      private static final long serialVersionUID = 1L;

      private NumericRange[] trunkedVlan;
      private NumericRange[] untrunkedVlan;


      public VlanHealthCheckResultImpl() {
      }


      /**
       * summary and uplinkPortKey go to the parent in that order, and both are Strings, so a swap
       * compiles.
       */
      public VlanHealthCheckResultImpl (String summary,
         String uplinkPortKey,
         NumericRange[] trunkedVlan,
         NumericRange[] untrunkedVlan) {
         super(summary, uplinkPortKey);
         this.trunkedVlan = trunkedVlan;
         this.untrunkedVlan = untrunkedVlan;
      }



      public NumericRange[] getTrunkedVlan() {
         return trunkedVlan;
      }


      public void setTrunkedVlan(NumericRange[] trunkedVlan) {
         this.trunkedVlan = trunkedVlan;
      }


      public NumericRange[] getUntrunkedVlan() {
         return untrunkedVlan;
      }


      public void setUntrunkedVlan(NumericRange[] untrunkedVlan) {
         this.untrunkedVlan = untrunkedVlan;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VlanHealthCheckResultImpl");
         objString.append(":\n");
         objString.append("trunkedVlan = ");
         objString.append(trunkedVlan);
         objString.append(",\n");
         objString.append("untrunkedVlan = ");
         objString.append(untrunkedVlan);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * mtuMismatch is a primitive boolean, so it reads false after the no-arg constructor. The two
    * range arrays are held by reference and may be null.
    */
   public static class MtuHealthCheckResultImpl
                  extends VmwareDistributedVirtualSwitch.MtuHealthCheckResult {

      private static final long serialVersionUID = 1L;

      private boolean mtuMismatch;
      private NumericRange[] vlanSupportSwitchMtu;
      private NumericRange[] vlanNotSupportSwitchMtu;


      public MtuHealthCheckResultImpl() {
      }


      public MtuHealthCheckResultImpl (String summary,
         String uplinkPortKey,
         boolean mtuMismatch,
         NumericRange[] vlanSupportSwitchMtu,
         NumericRange[] vlanNotSupportSwitchMtu) {
         super(summary, uplinkPortKey);
         this.mtuMismatch = mtuMismatch;
         this.vlanSupportSwitchMtu = vlanSupportSwitchMtu;
         this.vlanNotSupportSwitchMtu = vlanNotSupportSwitchMtu;
      }



      public boolean isMtuMismatch() {
         return mtuMismatch;
      }


      public void setMtuMismatch(boolean mtuMismatch) {
         this.mtuMismatch = mtuMismatch;
      }


      public NumericRange[] getVlanSupportSwitchMtu() {
         return vlanSupportSwitchMtu;
      }


      public void setVlanSupportSwitchMtu(NumericRange[] vlanSupportSwitchMtu) {
         this.vlanSupportSwitchMtu = vlanSupportSwitchMtu;
      }


      public NumericRange[] getVlanNotSupportSwitchMtu() {
         return vlanNotSupportSwitchMtu;
      }


      public void setVlanNotSupportSwitchMtu(NumericRange[] vlanNotSupportSwitchMtu) {
         this.vlanNotSupportSwitchMtu = vlanNotSupportSwitchMtu;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.MtuHealthCheckResultImpl");
         objString.append(":\n");
         objString.append("mtuMismatch = ");
         objString.append(mtuMismatch);
         objString.append(",\n");
         objString.append("vlanSupportSwitchMtu = ");
         objString.append(vlanSupportSwitchMtu);
         objString.append(",\n");
         objString.append("vlanNotSupportSwitchMtu = ");
         objString.append(vlanNotSupportSwitchMtu);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This result carries no uplinkPortKey, unlike the VLAN and MTU results, because its parent
    * takes only summary.
    */
   public static class TeamingHealthCheckResultImpl
                  extends VmwareDistributedVirtualSwitch.TeamingHealthCheckResult {

      private static final long serialVersionUID = 1L;

      private String teamingStatus;


      public TeamingHealthCheckResultImpl() {
      }


      /**
       * Both parameters are Strings. Swapping summary and teamingStatus compiles.
       */
      public TeamingHealthCheckResultImpl (String summary,
         String teamingStatus) {
         super(summary);
         this.teamingStatus = teamingStatus;
      }



      public String getTeamingStatus() {
         return teamingStatus;
      }


      public void setTeamingStatus(String teamingStatus) {
         this.teamingStatus = teamingStatus;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.TeamingHealthCheckResultImpl");
         objString.append(":\n");
         objString.append("teamingStatus = ");
         objString.append(teamingStatus);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A BoolPolicy enable and a StringPolicy mode on top of the inherited flag. Both nested
    * policies may be null.
    */
   public static class UplinkLacpPolicyImpl
                  extends VmwareDistributedVirtualSwitch.UplinkLacpPolicy {

      private static final long serialVersionUID = 1L;

      private BoolPolicy enable;
      private StringPolicy mode;


      public UplinkLacpPolicyImpl() {
      }


      public UplinkLacpPolicyImpl (boolean inherited,
         BoolPolicy enable,
         StringPolicy mode) {
         super(inherited);
         this.enable = enable;
         this.mode = mode;
      }



      public BoolPolicy getEnable() {
         return enable;
      }


      public void setEnable(BoolPolicy enable) {
         this.enable = enable;
      }


      public StringPolicy getMode() {
         return mode;
      }


      public void setMode(StringPolicy mode) {
         this.mode = mode;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.UplinkLacpPolicyImpl");
         objString.append(":\n");
         objString.append("enable = ");
         if (enable == null) {
            objString.append("null");
         } else {
            objString.append(enable.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(enable.hashCode()));
         }
         objString.append(",\n");
         objString.append("mode = ");
         if (mode == null) {
            objString.append("null");
         } else {
            objString.append(mode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(mode.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * One link aggregation group. uplinkNum is an Integer that may be null, and its value is not
    * checked against the lengths of uplinkName or uplinkPortKey.
    */
   public static class LacpGroupConfigImpl
                  extends VmwareDistributedVirtualSwitch.LacpGroupConfig {

      private static final long serialVersionUID = 1L;

      private String key;
      private String name;
      private String mode;
      private Integer uplinkNum;
      private String loadbalanceAlgorithm;
      private VmwareDistributedVirtualSwitch.LagVlanConfig vlan;
      private VmwareDistributedVirtualSwitch.LagIpfixConfig ipfix;
      private String[] uplinkName;
      private String[] uplinkPortKey;


      public LacpGroupConfigImpl() {
      }


      /**
       * Nine positional parameters. key, name, mode and loadbalanceAlgorithm are all Strings, so
       * their order must match exactly.
       */
      public LacpGroupConfigImpl (String key,
         String name,
         String mode,
         Integer uplinkNum,
         String loadbalanceAlgorithm,
         VmwareDistributedVirtualSwitch.LagVlanConfig vlan,
         VmwareDistributedVirtualSwitch.LagIpfixConfig ipfix,
         String[] uplinkName,
         String[] uplinkPortKey) {
         this.key = key;
         this.name = name;
         this.mode = mode;
         this.uplinkNum = uplinkNum;
         this.loadbalanceAlgorithm = loadbalanceAlgorithm;
         this.vlan = vlan;
         this.ipfix = ipfix;
         // Both arrays are kept by reference, not copied.
         this.uplinkName = uplinkName;
         this.uplinkPortKey = uplinkPortKey;
      }



      public String getKey() {
         return key;
      }


      public void setKey(String key) {
         this.key = key;
      }


      public String getName() {
         return name;
      }


      public void setName(String name) {
         this.name = name;
      }


      public String getMode() {
         return mode;
      }


      public void setMode(String mode) {
         this.mode = mode;
      }


      public Integer getUplinkNum() {
         return uplinkNum;
      }


      public void setUplinkNum(Integer uplinkNum) {
         this.uplinkNum = uplinkNum;
      }


      public String getLoadbalanceAlgorithm() {
         return loadbalanceAlgorithm;
      }


      public void setLoadbalanceAlgorithm(String loadbalanceAlgorithm) {
         this.loadbalanceAlgorithm = loadbalanceAlgorithm;
      }


      public VmwareDistributedVirtualSwitch.LagVlanConfig getVlan() {
         return vlan;
      }


      public void setVlan(VmwareDistributedVirtualSwitch.LagVlanConfig vlan) {
         this.vlan = vlan;
      }


      public VmwareDistributedVirtualSwitch.LagIpfixConfig getIpfix() {
         return ipfix;
      }


      public void setIpfix(VmwareDistributedVirtualSwitch.LagIpfixConfig ipfix) {
         this.ipfix = ipfix;
      }


      public String[] getUplinkName() {
         return uplinkName;
      }


      public void setUplinkName(String[] uplinkName) {
         this.uplinkName = uplinkName;
      }


      public String[] getUplinkPortKey() {
         return uplinkPortKey;
      }


      public void setUplinkPortKey(String[] uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      /**
       * uplinkName and uplinkPortKey print as array type and hash. vlan and ipfix print as
       * class@hash.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(360);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.LacpGroupConfigImpl");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("mode = ");
         objString.append(mode);
         objString.append(",\n");
         objString.append("uplinkNum = ");
         objString.append(uplinkNum);
         objString.append(",\n");
         objString.append("loadbalanceAlgorithm = ");
         objString.append(loadbalanceAlgorithm);
         objString.append(",\n");
         objString.append("vlan = ");
         if (vlan == null) {
            objString.append("null");
         } else {
            objString.append(vlan.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vlan.hashCode()));
         }
         objString.append(",\n");
         objString.append("ipfix = ");
         if (ipfix == null) {
            objString.append("null");
         } else {
            objString.append(ipfix.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(ipfix.hashCode()));
         }
         objString.append(",\n");
         objString.append("uplinkName = ");
         objString.append(uplinkName);
         objString.append(",\n");
         objString.append("uplinkPortKey = ");
         objString.append(uplinkPortKey);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * VLAN ranges for a link aggregation group, kept as a NumericRange array by reference.
    */
   public static class LagVlanConfigImpl
                  extends VmwareDistributedVirtualSwitch.LagVlanConfig {

      private static final long serialVersionUID = 1L;

      private NumericRange[] vlanId;


      public LagVlanConfigImpl() {
      }


      public LagVlanConfigImpl (NumericRange[] vlanId) {
         this.vlanId = vlanId;
      }



      public NumericRange[] getVlanId() {
         return vlanId;
      }


      public void setVlanId(NumericRange[] vlanId) {
         this.vlanId = vlanId;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.LagVlanConfigImpl");
         objString.append(":\n");
         objString.append("vlanId = ");
         objString.append(vlanId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A single Boolean flag that is null until set.
    */
   public static class LagIpfixConfigImpl
                  extends VmwareDistributedVirtualSwitch.LagIpfixConfig {

      private static final long serialVersionUID = 1L;

      private Boolean ipfixEnabled;


      public LagIpfixConfigImpl() {
      }


      public LagIpfixConfigImpl (Boolean ipfixEnabled) {
         this.ipfixEnabled = ipfixEnabled;
      }



      /**
       * isIpfixEnabled and getIpfixEnabled return the same Boolean, and either may be null.
       */
      public Boolean isIpfixEnabled() {
         return ipfixEnabled;
      }


      public Boolean getIpfixEnabled() {
         return ipfixEnabled;
      }


      public void setIpfixEnabled(Boolean ipfixEnabled) {
         this.ipfixEnabled = ipfixEnabled;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.LagIpfixConfigImpl");
         objString.append(":\n");
         objString.append("ipfixEnabled = ");
         objString.append(ipfixEnabled);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A LacpGroupConfig paired with an operation string. The operation is stored as given, and the
    * config is held by reference.
    */
   public static class LacpGroupSpecImpl
                  extends VmwareDistributedVirtualSwitch.LacpGroupSpec {

      private static final long serialVersionUID = 1L;

      private VmwareDistributedVirtualSwitch.LacpGroupConfig lacpGroupConfig;
      private String operation;


      public LacpGroupSpecImpl() {
      }


      public LacpGroupSpecImpl (VmwareDistributedVirtualSwitch.LacpGroupConfig lacpGroupConfig,
         String operation) {
         this.lacpGroupConfig = lacpGroupConfig;
         this.operation = operation;
      }



      public VmwareDistributedVirtualSwitch.LacpGroupConfig getLacpGroupConfig() {
         return lacpGroupConfig;
      }


      public void setLacpGroupConfig(VmwareDistributedVirtualSwitch.LacpGroupConfig lacpGroupConfig) {
         this.lacpGroupConfig = lacpGroupConfig;
      }


      public String getOperation() {
         return operation;
      }


      public void setOperation(String operation) {
         this.operation = operation;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.LacpGroupSpecImpl");
         objString.append(":\n");
         objString.append("lacpGroupConfig = ");
         if (lacpGroupConfig == null) {
            objString.append("null");
         } else {
            objString.append(lacpGroupConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(lacpGroupConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("operation = ");
         objString.append(operation);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
