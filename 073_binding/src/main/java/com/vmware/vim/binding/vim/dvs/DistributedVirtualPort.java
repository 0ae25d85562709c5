/*
 * Declares the data records for a distributed virtual port as Java interfaces with getter and
 * setter pairs and no method bodies, so every value lives in whatever class implements them. The
 * top-level record carries identifiers, a ConfigInfo whose Setting groups the policy objects for
 * shaping, security, filtering, overlay and vendor data, and a State whose RuntimeInfo holds link
 * and status values. The Spec types add a required operation string to an existing record for
 * change requests, while IpEntry, PortDbEntry and the related records describe address bindings.
 * No state is shared and no call order is required; annotations tag each type and accessor with a
 * wire name, property order, optionality and a version class.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.binding.vim.IntPolicy;
import com.vmware.vim.binding.vim.LongPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The twelve names in propertyOrder match the twelve properties declared below, in the same order.
 * The list names hostLocalPort once even though that property has two getters, so it counts
 * properties, not methods; keep the list and the declarations aligned when adding or moving one.
 */
@data @versionClass(version5.class)
@wsdlName("DistributedVirtualPort") 
@propertyOrder( { "key", "config", "dvsUuid", "portgroupKey", "proxyHost", "connectee", "conflict", "conflictPortKey", "state", "connectionCookie", "lastStatusChange", "hostLocalPort" })
public interface DistributedVirtualPort extends DynamicData {

   // key, config, dvsUuid, conflict and lastStatusChange are the five properties without
   // @optional; the other seven may be absent, and their getters return object types that can be
   // null.
   @versionClass(version5.class)
   String getKey() ;
   @versionClass(version5.class)
   void setKey( String key) ;

   @versionClass(version5.class)
   ConfigInfo getConfig() ;
   @versionClass(version5.class)
   void setConfig( ConfigInfo config) ;

   @versionClass(version5.class)
   String getDvsUuid() ;
   @versionClass(version5.class)
   void setDvsUuid( String dvsUuid) ;

   @optional
   @versionClass(version5.class)
   String getPortgroupKey() ;
   @optional
   @versionClass(version5.class)
   void setPortgroupKey( String portgroupKey) ;

   // The Java type is a general ManagedObjectReference, so nothing at compile time limits which
   // kind of object it points to; the @managedObjectType string is the only record that the target
   // is a HostSystem.
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") 
   @versionClass(version5.class)
   ManagedObjectReference getProxyHost() ;
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") 
   @versionClass(version5.class)
   void setProxyHost( ManagedObjectReference proxyHost) ;

   @optional
   @versionClass(version5.class)
   PortConnectee getConnectee() ;
   @optional
   @versionClass(version5.class)
   void setConnectee( PortConnectee connectee) ;

   // conflict is a primitive boolean, so it can never be null and an unset value cannot be told
   // apart from false; conflictPortKey below is a separate optional String, and nothing in this
   // interface ties the two together.
   @versionClass(version5.class)
   boolean isConflict() ;
   @versionClass(version5.class)
   void setConflict( boolean conflict) ;

   @optional
   @versionClass(version5.class)
   String getConflictPortKey() ;
   @optional
   @versionClass(version5.class)
   void setConflictPortKey( String conflictPortKey) ;

   @optional
   @versionClass(version5.class)
   State getState() ;
   @optional
   @versionClass(version5.class)
   void setState( State state) ;

   // connectionCookie is a boxed Integer because it is optional: int c =
   // port.getConnectionCookie() throws NullPointerException when the value is absent, so test for
   // null first.
   @optional
   @versionClass(version5.class)
   Integer getConnectionCookie() ;
   @optional
   @versionClass(version5.class)
   void setConnectionCookie( Integer connectionCookie) ;

   @versionClass(version5.class)
   Calendar getLastStatusChange() ;
   @versionClass(version5.class)
   void setLastStatusChange( Calendar lastStatusChange) ;

   // Both getters return Boolean for the single hostLocalPort property; new code can use the
   // non-deprecated get form. Boolean.TRUE.equals(port.getHostLocalPort()) gives true only for
   // TRUE, and false for both FALSE and null, where unboxing null would throw.
   @optional
   @Deprecated
   @versionClass(version8.class)
   Boolean isHostLocalPort() ;
   @optional
   @versionClass(version8.class)
   Boolean getHostLocalPort() ;
   @optional
   @versionClass(version8.class)
   void setHostLocalPort( Boolean hostLocalPort) ;

   // The wire name DVPortState differs from the Java name, so renaming the interface leaves the
   // wsdlName string untouched. stats is required, while runtimeInfo and vendorSpecificState may
   // be absent.
   @wsdlName("DVPortState") 
   @data
   @propertyOrder( { "runtimeInfo", "stats", "vendorSpecificState" })
   @versionClass(version5.class)
   public static interface State extends DynamicData {

      @optional
      @versionClass(version5.class)
      RuntimeInfo getRuntimeInfo() ;
      @optional
      @versionClass(version5.class)
      void setRuntimeInfo( RuntimeInfo runtimeInfo) ;

      @versionClass(version5.class)
      PortStatistics getStats() ;
      @versionClass(version5.class)
      void setStats( PortStatistics stats) ;

      // This array is tagged @map, as is VendorSpecificConfig.keyValue, which uses the same
      // KeyedOpaqueBlob element type; vlanIds in RuntimeInfo uses @list instead.
      @map
      @optional
      @versionClass(version5.class)
      KeyedOpaqueBlob[] getVendorSpecificState() ;
      @map
      @optional
      @versionClass(version5.class)
      void setVendorSpecificState( KeyedOpaqueBlob[] vendorSpecificState) ;
   }

   // The Java name RuntimeInfo maps to the wire name DVPortStatus. linkUp and blocked are
   // primitive booleans and the only required members; the other ten are optional and return
   // object types.
   @wsdlName("DVPortStatus") 
   @data
   @propertyOrder( { "linkUp", "blocked", "vlanIds", "trunkingMode", "mtu", "linkPeer", "macAddress", "statusDetail", "vmDirectPathGen2Active", "vmDirectPathGen2InactiveReasonNetwork", "vmDirectPathGen2InactiveReasonOther", "vmDirectPathGen2InactiveReasonExtended" })
   @versionClass(version5.class)
   public static interface RuntimeInfo extends DynamicData {

      @versionClass(version5.class)
      boolean isLinkUp() ;
      @versionClass(version5.class)
      void setLinkUp( boolean linkUp) ;

      @versionClass(version5.class)
      boolean isBlocked() ;
      @versionClass(version5.class)
      void setBlocked( boolean blocked) ;

      // Being optional, vlanIds can come back as null as well as an empty array, so check for null
      // before reading length.
      @list
      @optional
      @versionClass(version5.class)
      NumericRange[] getVlanIds() ;
      @list
      @optional
      @versionClass(version5.class)
      void setVlanIds( NumericRange[] vlanIds) ;

      // Same two-getter pattern as hostLocalPort: a deprecated is form and a get form, both
      // returning Boolean for the one trunkingMode property.
      @optional
      @Deprecated
      @versionClass(version5.class)
      Boolean isTrunkingMode() ;
      @optional
      @versionClass(version5.class)
      Boolean getTrunkingMode() ;
      @optional
      @versionClass(version5.class)
      void setTrunkingMode( Boolean trunkingMode) ;

      // mtu is a boxed Integer; int m = status.getMtu() throws NullPointerException when no value
      // is present.
      @optional
      @versionClass(version5.class)
      Integer getMtu() ;
      @optional
      @versionClass(version5.class)
      void setMtu( Integer mtu) ;

      @optional
      @versionClass(version5.class)
      String getLinkPeer() ;
      @optional
      @versionClass(version5.class)
      void setLinkPeer( String linkPeer) ;

      @optional
      @versionClass(version5.class)
      String getMacAddress() ;
      @optional
      @versionClass(version5.class)
      void setMacAddress( String macAddress) ;

      // statusDetail and the five members after it are tagged version6, newer than the version5
      // members above them in this record.
      @optional
      @versionClass(version6.class)
      String getStatusDetail() ;
      @optional
      @versionClass(version6.class)
      void setStatusDetail( String statusDetail) ;

      @optional
      @Deprecated
      @versionClass(version6.class)
      Boolean isVmDirectPathGen2Active() ;
      @optional
      @versionClass(version6.class)
      Boolean getVmDirectPathGen2Active() ;
      @optional
      @versionClass(version6.class)
      void setVmDirectPathGen2Active( Boolean vmDirectPathGen2Active) ;

      // The reason arrays are typed String[], not as the nested enums, so the type does not
      // restrict their entries.
      // VmDirectPathGen2InactiveReasonNetwork.valueOf("portNptDisabledForPort") returns that
      // constant, while any string with no exact, case-matching constant throws
      // IllegalArgumentException.
      @map
      @optional
      @versionClass(version6.class)
      String[] getVmDirectPathGen2InactiveReasonNetwork() ;
      @map
      @optional
      @versionClass(version6.class)
      void setVmDirectPathGen2InactiveReasonNetwork( String[] vmDirectPathGen2InactiveReasonNetwork) ;

      @map
      @optional
      @versionClass(version6.class)
      String[] getVmDirectPathGen2InactiveReasonOther() ;
      @map
      @optional
      @versionClass(version6.class)
      void setVmDirectPathGen2InactiveReasonOther( String[] vmDirectPathGen2InactiveReasonOther) ;

      // Unlike the two reason arrays above, the extended reason is a single optional String, and
      // no enum for it is declared here.
      @optional
      @versionClass(version6.class)
      String getVmDirectPathGen2InactiveReasonExtended() ;
      @optional
      @versionClass(version6.class)
      void setVmDirectPathGen2InactiveReasonExtended( String vmDirectPathGen2InactiveReasonExtended) ;

      // The wsdlName is kept apart from the Java name; each constant's name() is exactly its
      // identifier as written, which is the string valueOf expects.
      @wsdlName("DVPortStatusVmDirectPathGen2InactiveReasonOther") 
      @versionClass(version6.class)
      public static enum VmDirectPathGen2InactiveReasonOther {
         portNptIncompatibleHost, 
         portNptIncompatibleConnectee, 
      }

      // Constants take ordinals in declared order, from 0 for portNptIncompatibleDvs to 3 for
      // portNptDisabledForPort; inserting one earlier would shift the ordinals of those after it.
      @wsdlName("DVPortStatusVmDirectPathGen2InactiveReasonNetwork") 
      @versionClass(version6.class)
      public static enum VmDirectPathGen2InactiveReasonNetwork {
         portNptIncompatibleDvs, 
         portNptNoCompatibleNics, 
         portNptNoVirtualFunctionsAvailable, 
         portNptDisabledForPort, 
      }
   }

   // Every member is optional, so a Setting whose fields are all null is valid as far as the type
   // goes. Values are wrapped in policy types such as BoolPolicy or StringPolicy, or in nested
   // InheritablePolicy records, rather than held as plain values. For the value types declared in
   // this file, each member's version tag matches its type's own tag, as filterPolicy and
   // FilterPolicy both carry version9.
   @wsdlName("DVPortSetting") 
   @data
   @propertyOrder( { "blocked", "vmDirectPathGen2Allowed", "inShapingPolicy", "outShapingPolicy", "overlayParameter", "vendorSpecificConfig", "networkResourcePoolKey", "switchSecurityConfig", "filterPolicy", "statefulFirewallPolicy" })
   @versionClass(version5.class)
   public static interface Setting extends DynamicData {

      // This blocked is an optional BoolPolicy, while RuntimeInfo.blocked is a required primitive
      // boolean; they share a name but are separate properties of separate records.
      @optional
      @versionClass(version5.class)
      BoolPolicy getBlocked() ;
      @optional
      @versionClass(version5.class)
      void setBlocked( BoolPolicy blocked) ;

      @optional
      @versionClass(version6.class)
      BoolPolicy getVmDirectPathGen2Allowed() ;
      @optional
      @versionClass(version6.class)
      void setVmDirectPathGen2Allowed( BoolPolicy vmDirectPathGen2Allowed) ;

      @optional
      @versionClass(version5.class)
      TrafficShapingPolicy getInShapingPolicy() ;
      @optional
      @versionClass(version5.class)
      void setInShapingPolicy( TrafficShapingPolicy inShapingPolicy) ;

      @optional
      @versionClass(version5.class)
      TrafficShapingPolicy getOutShapingPolicy() ;
      @optional
      @versionClass(version5.class)
      void setOutShapingPolicy( TrafficShapingPolicy outShapingPolicy) ;

      @optional
      @versionClass(dev.class)
      OverlayParameterPolicy getOverlayParameter() ;
      @optional
      @versionClass(dev.class)
      void setOverlayParameter( OverlayParameterPolicy overlayParameter) ;

      @optional
      @versionClass(version5.class)
      VendorSpecificConfig getVendorSpecificConfig() ;
      @optional
      @versionClass(version5.class)
      void setVendorSpecificConfig( VendorSpecificConfig vendorSpecificConfig) ;

      @optional
      @versionClass(version7.class)
      StringPolicy getNetworkResourcePoolKey() ;
      @optional
      @versionClass(version7.class)
      void setNetworkResourcePoolKey( StringPolicy networkResourcePoolKey) ;

      @optional
      @versionClass(dev.class)
      SwitchSecurityConfig getSwitchSecurityConfig() ;
      @optional
      @versionClass(dev.class)
      void setSwitchSecurityConfig( SwitchSecurityConfig switchSecurityConfig) ;

      @optional
      @versionClass(version9.class)
      FilterPolicy getFilterPolicy() ;
      @optional
      @versionClass(version9.class)
      void setFilterPolicy( FilterPolicy filterPolicy) ;

      @optional
      @versionClass(dev.class)
      StatefulFirewallPolicy getStatefulFirewallPolicy() ;
      @optional
      @versionClass(dev.class)
      void setStatefulFirewallPolicy( StatefulFirewallPolicy statefulFirewallPolicy) ;
   }

   // Groups three BoolPolicy flags and two nested policy records, IpDiscoveryConfig and
   // DynamicArpInspectionConfig; every member is optional and tagged dev, like the type itself.
   @wsdlName("DVSSwitchSecurityConfig") 
   @data
   @propertyOrder( { "bpduFilterEnabled", "dhcpServerBlockEnabled", "ipDiscoveryConfig", "dynamicArpInspectionConfig", "ipSrcGuardEnabled" })
   @versionClass(dev.class)
   public static interface SwitchSecurityConfig extends InheritablePolicy {

      @optional
      @versionClass(dev.class)
      BoolPolicy getBpduFilterEnabled() ;
      @optional
      @versionClass(dev.class)
      void setBpduFilterEnabled( BoolPolicy bpduFilterEnabled) ;

      @optional
      @versionClass(dev.class)
      BoolPolicy getDhcpServerBlockEnabled() ;
      @optional
      @versionClass(dev.class)
      void setDhcpServerBlockEnabled( BoolPolicy dhcpServerBlockEnabled) ;

      @optional
      @versionClass(dev.class)
      IpDiscoveryConfig getIpDiscoveryConfig() ;
      @optional
      @versionClass(dev.class)
      void setIpDiscoveryConfig( IpDiscoveryConfig ipDiscoveryConfig) ;

      @optional
      @versionClass(dev.class)
      DynamicArpInspectionConfig getDynamicArpInspectionConfig() ;
      @optional
      @versionClass(dev.class)
      void setDynamicArpInspectionConfig( DynamicArpInspectionConfig dynamicArpInspectionConfig) ;

      @optional
      @versionClass(dev.class)
      BoolPolicy getIpSrcGuardEnabled() ;
      @optional
      @versionClass(dev.class)
      void setIpSrcGuardEnabled( BoolPolicy ipSrcGuardEnabled) ;
   }

   // The array is typed FilterConfig[], and TrafficFilterConfig, FilterConfigSpec and
   // TrafficFilterConfigSpec all extend FilterConfig, so it may hold any of them; test with
   // instanceof before using a subtype member.
   @wsdlName("DvsFilterPolicy") 
   @data
   @propertyOrder( { "filterConfig" })
   @versionClass(version9.class)
   public static interface FilterPolicy extends InheritablePolicy {

      @map
      @optional
      @versionClass(version9.class)
      FilterConfig[] getFilterConfig() ;
      @map
      @optional
      @versionClass(version9.class)
      void setFilterConfig( FilterConfig[] filterConfig) ;
   }

   // This extends TrafficFilterConfig, not FilterConfigSpec, so instanceof FilterConfigSpec is
   // false for it; code that reads operation from filter entries must check both spec types. Its
   // propertyOrder lists only operation, since each parent interface lists its own properties.
   @wsdlName("DvsTrafficFilterConfigSpec") 
   @data
   @propertyOrder( { "operation" })
   @versionClass(version9.class)
   public static interface TrafficFilterConfigSpec extends TrafficFilterConfig {

      @versionClass(version9.class)
      String getOperation() ;
      @versionClass(version9.class)
      void setOperation( String operation) ;
   }

   // Adds a required operation to FilterConfig; operation is a plain String, so the type puts no
   // limit on its value.
   @wsdlName("DvsFilterConfigSpec") 
   @data
   @propertyOrder( { "operation" })
   @versionClass(version9.class)
   public static interface FilterConfigSpec extends FilterConfig {

      @versionClass(version9.class)
      String getOperation() ;
      @versionClass(version9.class)
      void setOperation( String operation) ;
   }

   // Adds one optional trafficRuleset to the FilterConfig members; both spec types above build on
   // FilterConfig.
   @wsdlName("DvsTrafficFilterConfig") 
   @data
   @propertyOrder( { "trafficRuleset" })
   @versionClass(version9.class)
   public static interface TrafficFilterConfig extends FilterConfig {

      @optional
      @versionClass(version9.class)
      TrafficRuleset getTrafficRuleset() ;
      @optional
      @versionClass(version9.class)
      void setTrafficRuleset( TrafficRuleset trafficRuleset) ;
   }

   // All five members are optional. slotNumber is a String rather than a number, so numeric use
   // needs parsing; Integer.parseInt("2") gives 2, while a non-numeric string throws
   // NumberFormatException.
   @wsdlName("DvsFilterConfig") 
   @data
   @propertyOrder( { "key", "agentName", "slotNumber", "parameters", "onFailure" })
   @versionClass(version9.class)
   public static interface FilterConfig extends InheritablePolicy {

      @optional
      @versionClass(version9.class)
      String getKey() ;
      @optional
      @versionClass(version9.class)
      void setKey( String key) ;

      @optional
      @versionClass(version9.class)
      String getAgentName() ;
      @optional
      @versionClass(version9.class)
      void setAgentName( String agentName) ;

      @optional
      @versionClass(version9.class)
      String getSlotNumber() ;
      @optional
      @versionClass(version9.class)
      void setSlotNumber( String slotNumber) ;

      @optional
      @versionClass(version9.class)
      FilterParameter getParameters() ;
      @optional
      @versionClass(version9.class)
      void setParameters( FilterParameter parameters) ;

      // onFailure is a String, although FilterOnFailure is declared below:
      // FilterOnFailure.valueOf("failOpen") returns failOpen, but valueOf(null) throws
      // NullPointerException, so check for an absent value first.
      @optional
      @versionClass(version9.class)
      String getOnFailure() ;
      @optional
      @versionClass(version9.class)
      void setOnFailure( String onFailure) ;
   }

   // Two constants; nothing in the type system ties FilterConfig.onFailure to this enum.
   @wsdlName("DvsFilterOnFailure") 
   @versionClass(version9.class)
   public static enum FilterOnFailure {
      failOpen, 
      failClosed, 
   }

   // Carries one optional String[] tagged @map; this interface does not state how the strings are
   // laid out.
   @wsdlName("DvsFilterParameter") 
   @data
   @propertyOrder( { "parameters" })
   @versionClass(version9.class)
   public static interface FilterParameter extends DynamicData {

      @map
      @optional
      @versionClass(version9.class)
      String[] getParameters() ;
      @map
      @optional
      @versionClass(version9.class)
      void setParameters( String[] parameters) ;
   }

   // One BoolPolicy switch and three IntPolicy values, all optional and tagged dev; each IntPolicy
   // is an object, so an absent limit is null rather than zero.
   @wsdlName("DVSDynamicArpInspectionConfig") 
   @data
   @propertyOrder( { "dynamicArpInspectionEnabled", "arpRateLimit", "errRateLimit", "errRateLimitPeriod" })
   @versionClass(dev.class)
   public static interface DynamicArpInspectionConfig extends InheritablePolicy {

      @optional
      @versionClass(dev.class)
      BoolPolicy getDynamicArpInspectionEnabled() ;
      @optional
      @versionClass(dev.class)
      void setDynamicArpInspectionEnabled( BoolPolicy dynamicArpInspectionEnabled) ;

      @optional
      @versionClass(dev.class)
      IntPolicy getArpRateLimit() ;
      @optional
      @versionClass(dev.class)
      void setArpRateLimit( IntPolicy arpRateLimit) ;

      @optional
      @versionClass(dev.class)
      IntPolicy getErrRateLimit() ;
      @optional
      @versionClass(dev.class)
      void setErrRateLimit( IntPolicy errRateLimit) ;

      @optional
      @versionClass(dev.class)
      IntPolicy getErrRateLimitPeriod() ;
      @optional
      @versionClass(dev.class)
      void setErrRateLimitPeriod( IntPolicy errRateLimitPeriod) ;
   }

   // Uses the same IpEntry element type as StaticIPArray.ipEntries and PortDbEntry.entry, so an
   // entry read from query results can go straight into this array.
   @wsdlName("DVSPortDbClearSpec") 
   @data
   @propertyOrder( { "entriesToRemove" })
   @versionClass(dev.class)
   public static interface PortDbClearSpec extends DynamicData {

      @list
      @optional
      @versionClass(dev.class)
      IpEntry[] getEntriesToRemove() ;
      @list
      @optional
      @versionClass(dev.class)
      void setEntriesToRemove( IpEntry[] entriesToRemove) ;
   }

   // dbEntries is optional, so results with no entries may arrive as null rather than an empty
   // array.
   @wsdlName("DVSPortDbQueryResults") 
   @data
   @propertyOrder( { "dbEntries" })
   @versionClass(dev.class)
   public static interface PortDbQueryResults extends DynamicData {

      @list
      @optional
      @versionClass(dev.class)
      PortDbEntry[] getDbEntries() ;
      @list
      @optional
      @versionClass(dev.class)
      void setDbEntries( PortDbEntry[] dbEntries) ;
   }

   // entry and discoveryMethod are required; dhcpLeaseRemaining is an optional Integer, so
   // unboxing it when absent throws NullPointerException.
   @wsdlName("DVSPortDbEntry") 
   @data
   @propertyOrder( { "entry", "discoveryMethod", "dhcpLeaseRemaining" })
   @versionClass(dev.class)
   public static interface PortDbEntry extends DynamicData {

      @versionClass(dev.class)
      IpEntry getEntry() ;
      @versionClass(dev.class)
      void setEntry( IpEntry entry) ;

      // discoveryMethod is a String, not the IPDiscoveryMethod enum;
      // IPDiscoveryMethod.valueOf("arpSnooping") maps a matching string to its constant and throws
      // IllegalArgumentException otherwise.
      @versionClass(dev.class)
      String getDiscoveryMethod() ;
      @versionClass(dev.class)
      void setDiscoveryMethod( String discoveryMethod) ;

      @optional
      @versionClass(dev.class)
      Integer getDhcpLeaseRemaining() ;
      @optional
      @versionClass(dev.class)
      void setDhcpLeaseRemaining( Integer dhcpLeaseRemaining) ;
   }

   // Four constants with ordinals 0 to 3 in declared order; PortDbEntry stores the method as a
   // String, not as this type.
   @wsdlName("DVSIPDiscoveryMethod") 
   @versionClass(dev.class)
   public static enum IPDiscoveryMethod {
      dhcpSnooping, 
      staticIp, 
      trustOnFirstUse, 
      arpSnooping, 
   }

   // Two BoolPolicy flags, an IntPolicy size and a StaticIPArray, all optional and tagged dev.
   @wsdlName("DVSIPDiscoveryConfig") 
   @data
   @propertyOrder( { "ipDiscoveryEnabled", "isTrusted", "maxBindingDbSize", "staticIP" })
   @versionClass(dev.class)
   public static interface IpDiscoveryConfig extends InheritablePolicy {

      @optional
      @versionClass(dev.class)
      BoolPolicy getIpDiscoveryEnabled() ;
      @optional
      @versionClass(dev.class)
      void setIpDiscoveryEnabled( BoolPolicy ipDiscoveryEnabled) ;

      // The property is named isTrusted, so its accessors are getIsTrusted and setIsTrusted, and
      // propertyOrder lists isTrusted; the value is a BoolPolicy object, not a Boolean.
      @optional
      @versionClass(dev.class)
      BoolPolicy getIsTrusted() ;
      @optional
      @versionClass(dev.class)
      void setIsTrusted( BoolPolicy isTrusted) ;

      @optional
      @versionClass(dev.class)
      IntPolicy getMaxBindingDbSize() ;
      @optional
      @versionClass(dev.class)
      void setMaxBindingDbSize( IntPolicy maxBindingDbSize) ;

      @optional
      @versionClass(dev.class)
      StaticIPArray getStaticIP() ;
      @optional
      @versionClass(dev.class)
      void setStaticIP( StaticIPArray staticIP) ;
   }

   // Wraps the IpEntry array in an InheritablePolicy subtype instead of exposing a bare array on
   // IpDiscoveryConfig.
   @wsdlName("DVSStaticIPArray") 
   @data
   @propertyOrder( { "ipEntries" })
   @versionClass(dev.class)
   public static interface StaticIPArray extends InheritablePolicy {

      @list
      @optional
      @versionClass(dev.class)
      IpEntry[] getIpEntries() ;
      @list
      @optional
      @versionClass(dev.class)
      void setIpEntries( IpEntry[] ipEntries) ;
   }

   // macAddress and ipAddress are required Strings with no format check in the type; vlanId is an
   // optional Integer, so it can be null.
   @wsdlName("DVSIPEntry") 
   @data
   @propertyOrder( { "vlanId", "macAddress", "ipAddress" })
   @versionClass(dev.class)
   public static interface IpEntry extends DynamicData {

      @optional
      @versionClass(dev.class)
      Integer getVlanId() ;
      @optional
      @versionClass(dev.class)
      void setVlanId( Integer vlanId) ;

      @versionClass(dev.class)
      String getMacAddress() ;
      @versionClass(dev.class)
      void setMacAddress( String macAddress) ;

      @versionClass(dev.class)
      String getIpAddress() ;
      @versionClass(dev.class)
      void setIpAddress( String ipAddress) ;
   }

   // keyValue here is an @list of OverlayParameter, while VendorSpecificConfig.keyValue is an @map
   // of KeyedOpaqueBlob; the same property name has different element types and markings.
   @wsdlName("DVSoverlayParameterPolicy") 
   @data
   @propertyOrder( { "keyValue" })
   @versionClass(dev.class)
   public static interface OverlayParameterPolicy extends InheritablePolicy {

      @list
      @optional
      @versionClass(dev.class)
      OverlayParameter[] getKeyValue() ;
      @list
      @optional
      @versionClass(dev.class)
      void setKeyValue( OverlayParameter[] keyValue) ;
   }

   @wsdlName("DVSVendorSpecificConfig") 
   @data
   @propertyOrder( { "keyValue" })
   @versionClass(version5.class)
   public static interface VendorSpecificConfig extends InheritablePolicy {

      @map
      @optional
      @versionClass(version5.class)
      KeyedOpaqueBlob[] getKeyValue() ;
      @map
      @optional
      @versionClass(version5.class)
      void setKeyValue( KeyedOpaqueBlob[] keyValue) ;
   }

   // All four members are required and tagged version8, the same tag as the port's hostLocalPort
   // property, which is a Boolean, not this record. setting reuses the Setting type.
   @wsdlName("DVSHostLocalPortInfo") 
   @data
   @propertyOrder( { "switchUuid", "portKey", "setting", "vnic" })
   @versionClass(version8.class)
   public static interface HostLocalPortInfo extends DynamicData {

      @versionClass(version8.class)
      String getSwitchUuid() ;
      @versionClass(version8.class)
      void setSwitchUuid( String switchUuid) ;

      @versionClass(version8.class)
      String getPortKey() ;
      @versionClass(version8.class)
      void setPortKey( String portKey) ;

      @versionClass(version8.class)
      Setting getSetting() ;
      @versionClass(version8.class)
      void setSetting( Setting setting) ;

      @versionClass(version8.class)
      String getVnic() ;
      @versionClass(version8.class)
      void setVnic( String vnic) ;
   }

   // The three sizes are LongPolicy objects and may each be absent; the type does not state their
   // units.
   @wsdlName("DVSTrafficShapingPolicy") 
   @data
   @propertyOrder( { "enabled", "averageBandwidth", "peakBandwidth", "burstSize" })
   @versionClass(version5.class)
   public static interface TrafficShapingPolicy extends InheritablePolicy {

      @optional
      @versionClass(version5.class)
      BoolPolicy getEnabled() ;
      @optional
      @versionClass(version5.class)
      void setEnabled( BoolPolicy enabled) ;

      @optional
      @versionClass(version5.class)
      LongPolicy getAverageBandwidth() ;
      @optional
      @versionClass(version5.class)
      void setAverageBandwidth( LongPolicy averageBandwidth) ;

      @optional
      @versionClass(version5.class)
      LongPolicy getPeakBandwidth() ;
      @optional
      @versionClass(version5.class)
      void setPeakBandwidth( LongPolicy peakBandwidth) ;

      @optional
      @versionClass(version5.class)
      LongPolicy getBurstSize() ;
      @optional
      @versionClass(version5.class)
      void setBurstSize( LongPolicy burstSize) ;
   }

   // configVersion is required here, while in ConfigSpec it is optional. The two interfaces share
   // no supertype beyond DynamicData, so moving values between them means copying each property by
   // hand.
   @wsdlName("DVPortConfigInfo") 
   @data
   @propertyOrder( { "name", "scope", "description", "setting", "configVersion" })
   @versionClass(version5.class)
   public static interface ConfigInfo extends DynamicData {

      @optional
      @versionClass(version5.class)
      String getName() ;
      @optional
      @versionClass(version5.class)
      void setName( String name) ;

      // The Java type allows any ManagedObjectReference; only the annotation names ManagedEntity
      // as the target. The getter and setter are deprecated.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") 
      @map
      @optional
      @Deprecated
      @versionClass(version5.class)
      ManagedObjectReference[] getScope() ;
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") 
      @map
      @optional
      @Deprecated
      @versionClass(version5.class)
      void setScope( ManagedObjectReference[] scope) ;

      @optional
      @versionClass(version5.class)
      String getDescription() ;
      @optional
      @versionClass(version5.class)
      void setDescription( String description) ;

      @optional
      @versionClass(version5.class)
      Setting getSetting() ;
      @optional
      @versionClass(version5.class)
      void setSetting( Setting setting) ;

      @versionClass(version5.class)
      String getConfigVersion() ;
      @versionClass(version5.class)
      void setConfigVersion( String configVersion) ;
   }

   // Has the same five properties as ConfigInfo plus a required operation String and an optional
   // key, both listed first in propertyOrder.
   @wsdlName("DVPortConfigSpec") 
   @data
   @propertyOrder( { "operation", "key", "name", "scope", "description", "setting", "configVersion" })
   @versionClass(version5.class)
   public static interface ConfigSpec extends DynamicData {

      @versionClass(version5.class)
      String getOperation() ;
      @versionClass(version5.class)
      void setOperation( String operation) ;

      @optional
      @versionClass(version5.class)
      String getKey() ;
      @optional
      @versionClass(version5.class)
      void setKey( String key) ;

      @optional
      @versionClass(version5.class)
      String getName() ;
      @optional
      @versionClass(version5.class)
      void setName( String name) ;

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") 
      @map
      @optional
      @Deprecated
      @versionClass(version5.class)
      ManagedObjectReference[] getScope() ;
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") 
      @map
      @optional
      @Deprecated
      @versionClass(version5.class)
      void setScope( ManagedObjectReference[] scope) ;

      @optional
      @versionClass(version5.class)
      String getDescription() ;
      @optional
      @versionClass(version5.class)
      void setDescription( String description) ;

      @optional
      @versionClass(version5.class)
      Setting getSetting() ;
      @optional
      @versionClass(version5.class)
      void setSetting( Setting setting) ;

      @optional
      @versionClass(version5.class)
      String getConfigVersion() ;
      @optional
      @versionClass(version5.class)
      void setConfigVersion( String configVersion) ;
   }

   // Extends OverlayParameter, so a spec instance fits in an OverlayParameterPolicy.keyValue
   // array; operation is required.
   @wsdlName("DVPortOverlayParameterSpec") 
   @data
   @propertyOrder( { "operation" })
   @versionClass(dev.class)
   public static interface OverlayParameterSpec extends OverlayParameter {

      @versionClass(dev.class)
      String getOperation() ;
      @versionClass(dev.class)
      void setOperation( String operation) ;
   }

   @wsdlName("DVPortOverlayParameter") 
   @data
   @propertyOrder( { "overlayInstanceKey", "value" })
   @versionClass(dev.class)
   public static interface OverlayParameter extends DynamicData {

      @versionClass(dev.class)
      String getOverlayInstanceKey() ;
      @versionClass(dev.class)
      void setOverlayInstanceKey( String overlayInstanceKey) ;

      // value is a primitive long, so it is always present and spans the full 64-bit signed range.
      @versionClass(dev.class)
      long getValue() ;
      @versionClass(dev.class)
      void setValue( long value) ;
   }
}
