package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.DistributedVirtualSwitch_Impl;
import com.vmware.vdi.vcsupport.vim.binding.impl.vim.InheritablePolicyImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.IntPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Implementation classes for interface
 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch}.
 */
public class VmwareDistributedVirtualSwitch_Impl {

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FeatureCapability}.
	 */
	public static class FeatureCapabilityImpl extends VmwareDistributedVirtualSwitch.FeatureCapability {

		/**
		 * The serialVersionUID is kept fixed so that instances serialized earlier still
		 * deserialize. Changing it makes Java reject streams written with the old value; the same
		 * holds for every class in this file.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * The three capability flags are boxed, so each can be null while unset. The two leading
		 * flags passed to the parent constructor are primitives and cannot be null.
		 */
		private Boolean vspanSupported;
		private Boolean lldpSupported;
		private Boolean ipfixSupported;

		/**
		 * This leaves the three flags null, and the inherited fields as the parent's no-argument
		 * constructor leaves them.
		 */
		public FeatureCapabilityImpl() {
			// Nothing to do
		}

		/**
		 * Arguments are positional, and several share a type. The two leading booleans, or the
		 * three trailing Booleans, can be swapped without a compile error, so keep the order in
		 * step with the field list.
		 */
		public FeatureCapabilityImpl(boolean healthCheckSupported, boolean networkResourceManagementSupported,
				String[] supportedTeamingPolicy, Integer maxPortsLimit,
				DistributedVirtualSwitch.NetworkResourceManagementCapability networkResourceManagementCapability,
				Boolean vspanSupported, Boolean lldpSupported, Boolean ipfixSupported) {
			// Java requires the parent call first, so the inherited fields are set before the
			// three below.
			super(null, healthCheckSupported, networkResourceManagementSupported, null, supportedTeamingPolicy, maxPortsLimit, networkResourceManagementCapability, null, null, null, null, null, vspanSupported, lldpSupported, ipfixSupported, null, null, null, null);
			this.vspanSupported = vspanSupported;
			this.lldpSupported = lldpSupported;
			this.ipfixSupported = ipfixSupported;
		}

		/**
		 * isVspanSupported and getVspanSupported read the same field. Both return a Boolean, so a
		 * caller that unboxes the result to boolean gets a NullPointerException while the flag is
		 * unset.
		 */
		@Override
		public Boolean isVspanSupported() {
			return vspanSupported;
		}

		@Override
		public Boolean getVspanSupported() {
			return vspanSupported;
		}

		@Override
		public void setVspanSupported(Boolean vspanSupported) {
			this.vspanSupported = vspanSupported;
		}

		/**
		 * This accessor pairs with getLldpSupported the same way as the vspan accessors: both read
		 * one nullable field, and unboxing null throws.
		 */
		@Override
		public Boolean isLldpSupported() {
			return lldpSupported;
		}

		@Override
		public Boolean getLldpSupported() {
			return lldpSupported;
		}

		@Override
		public void setLldpSupported(Boolean lldpSupported) {
			this.lldpSupported = lldpSupported;
		}

		/**
		 * This accessor pairs with getIpfixSupported in the same way: both read one nullable
		 * field.
		 */
		@Override
		public Boolean isIpfixSupported() {
			return ipfixSupported;
		}

		@Override
		public Boolean getIpfixSupported() {
			return ipfixSupported;
		}

		@Override
		public void setIpfixSupported(Boolean ipfixSupported) {
			this.ipfixSupported = ipfixSupported;
		}

		/**
		 * This class's own fields print first, then the parent's text after "inherited from ". The
		 * output therefore grows by one block for each level of the class chain.
		 */
		@Override
		public String toString() {
			// This is only a starting capacity: 30 * 4 = 120 characters. The builder grows past
			// it, so a wrong estimate costs copying, never output.
			final StringBuilder sb = new StringBuilder(30 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.FeatureCapabilityImpl");
			sb.append(":\n");
			sb.append("vspanSupported = ");
			// A null Boolean is appended as the text null, so an unset flag cannot be told apart
			// from a missing one in the output.
			sb.append(vspanSupported);
			sb.append(",\n");
			sb.append("lldpSupported = ");
			sb.append(lldpSupported);
			sb.append(",\n");
			sb.append("ipfixSupported = ");
			sb.append(ipfixSupported);
			// The last field ends with a bare newline rather than ",\n", which separates it from
			// the parent block that follows.
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VspanPorts}.
	 */
	public static class VspanPortsImpl extends VmwareDistributedVirtualSwitch.VspanPorts {

		private static final long serialVersionUID = 1L;

		/**
		 * The arrays are stored and returned as the same references and never copied. A caller
		 * that changes an element after calling set or get changes this object too.
		 */
		private String[] portKey;
		private String[] uplinkPortName;
		private String[] wildcardPortConnecteeType;

		/**
		 * This leaves all three arrays null, not empty. Callers reading them must allow for null.
		 */
		public VspanPortsImpl() {
			// Nothing to do
		}

		/**
		 * All three parameters are String[], so the compiler cannot catch two of them being
		 * swapped.
		 */
		public VspanPortsImpl(String[] portKey, String[] uplinkPortName, String[] wildcardPortConnecteeType) {
			this.portKey = portKey;
			this.uplinkPortName = uplinkPortName;
			this.wildcardPortConnecteeType = wildcardPortConnecteeType;
		}

		@Override
		public String[] getPortKey() {
			return portKey;
		}

		@Override
		public void setPortKey(String[] portKey) {
			this.portKey = portKey;
		}

		@Override
		public String[] getUplinkPortName() {
			return uplinkPortName;
		}

		@Override
		public void setUplinkPortName(String[] uplinkPortName) {
			this.uplinkPortName = uplinkPortName;
		}

		@Override
		public String[] getWildcardPortConnecteeType() {
			return wildcardPortConnecteeType;
		}

		@Override
		public void setWildcardPortConnecteeType(String[] wildcardPortConnecteeType) {
			this.wildcardPortConnecteeType = wildcardPortConnecteeType;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(30 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VspanPortsImpl");
			sb.append(":\n");
			sb.append("portKey = ");
			// Appending an array goes through String.valueOf, which prints the array type and an
			// identity hash, not the elements. The same holds for every array field printed in
			// this file, so the output cannot show which ports, sessions or ranges are held.
			sb.append(portKey);
			sb.append(",\n");
			sb.append("uplinkPortName = ");
			sb.append(uplinkPortName);
			sb.append(",\n");
			sb.append("wildcardPortConnecteeType = ");
			sb.append(wildcardPortConnecteeType);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VspanSession}.
	 */
	public static class VspanSessionImpl extends VmwareDistributedVirtualSwitch.VspanSession {

		private static final long serialVersionUID = 1L;

		private String key;
		private String name;
		private String description;
		/**
		 * enabled, stripOriginalVlan and normalTrafficAllowed are primitives and read false until
		 * set. encapsulationVlanId and mirroredPacketLength are Integer and read null until set.
		 */
		private boolean enabled;
		private VmwareDistributedVirtualSwitch.VspanPorts sourcePortTransmitted;
		private VmwareDistributedVirtualSwitch.VspanPorts sourcePortReceived;
		private VmwareDistributedVirtualSwitch.VspanPorts destinationPort;
		private Integer encapsulationVlanId;
		private boolean stripOriginalVlan;
		private Integer mirroredPacketLength;
		private boolean normalTrafficAllowed;

		/**
		 * This leaves every reference and Integer null and every boolean false.
		 */
		public VspanSessionImpl() {
			// Nothing to do
		}

		/**
		 * Three VspanPorts arguments and three booleans sit among these parameters. Swapping any
		 * two of the same type compiles, so match the order of the field list exactly.
		 */
		public VspanSessionImpl(String key, String name, String description, boolean enabled,
				VmwareDistributedVirtualSwitch.VspanPorts sourcePortTransmitted,
				VmwareDistributedVirtualSwitch.VspanPorts sourcePortReceived,
				VmwareDistributedVirtualSwitch.VspanPorts destinationPort, Integer encapsulationVlanId,
				boolean stripOriginalVlan, Integer mirroredPacketLength, boolean normalTrafficAllowed) {
			this.key = key;
			this.name = name;
			this.description = description;
			this.enabled = enabled;
			this.sourcePortTransmitted = sourcePortTransmitted;
			this.sourcePortReceived = sourcePortReceived;
			this.destinationPort = destinationPort;
			this.encapsulationVlanId = encapsulationVlanId;
			this.stripOriginalVlan = stripOriginalVlan;
			this.mirroredPacketLength = mirroredPacketLength;
			this.normalTrafficAllowed = normalTrafficAllowed;
		}

		@Override
		public String getKey() {
			return key;
		}

		@Override
		public void setKey(String key) {
			this.key = key;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public void setName(String name) {
			this.name = name;
		}

		@Override
		public String getDescription() {
			return description;
		}

		@Override
		public void setDescription(String description) {
			this.description = description;
		}

		@Override
		public boolean isEnabled() {
			return enabled;
		}

		@Override
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}

		@Override
		public VmwareDistributedVirtualSwitch.VspanPorts getSourcePortTransmitted() {
			return sourcePortTransmitted;
		}

		@Override
		public void setSourcePortTransmitted(VmwareDistributedVirtualSwitch.VspanPorts sourcePortTransmitted) {
			this.sourcePortTransmitted = sourcePortTransmitted;
		}

		@Override
		public VmwareDistributedVirtualSwitch.VspanPorts getSourcePortReceived() {
			return sourcePortReceived;
		}

		@Override
		public void setSourcePortReceived(VmwareDistributedVirtualSwitch.VspanPorts sourcePortReceived) {
			this.sourcePortReceived = sourcePortReceived;
		}

		@Override
		public VmwareDistributedVirtualSwitch.VspanPorts getDestinationPort() {
			return destinationPort;
		}

		@Override
		public void setDestinationPort(VmwareDistributedVirtualSwitch.VspanPorts destinationPort) {
			this.destinationPort = destinationPort;
		}

		@Override
		public Integer getEncapsulationVlanId() {
			return encapsulationVlanId;
		}

		@Override
		public void setEncapsulationVlanId(Integer encapsulationVlanId) {
			this.encapsulationVlanId = encapsulationVlanId;
		}

		@Override
		public boolean isStripOriginalVlan() {
			return stripOriginalVlan;
		}

		@Override
		public void setStripOriginalVlan(boolean stripOriginalVlan) {
			this.stripOriginalVlan = stripOriginalVlan;
		}

		@Override
		public Integer getMirroredPacketLength() {
			return mirroredPacketLength;
		}

		@Override
		public void setMirroredPacketLength(Integer mirroredPacketLength) {
			this.mirroredPacketLength = mirroredPacketLength;
		}

		@Override
		public boolean isNormalTrafficAllowed() {
			return normalTrafficAllowed;
		}

		@Override
		public void setNormalTrafficAllowed(boolean normalTrafficAllowed) {
			this.normalTrafficAllowed = normalTrafficAllowed;
		}

		@Override
		public String toString() {
			// 110 * 4 = 440 characters are reserved up front for eleven fields. Like every
			// capacity in this file, it is only a hint.
			final StringBuilder sb = new StringBuilder(110 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VspanSessionImpl");
			sb.append(":\n");
			sb.append("key = ");
			sb.append(key);
			sb.append(",\n");
			sb.append("name = ");
			sb.append(name);
			sb.append(",\n");
			sb.append("description = ");
			sb.append(description);
			sb.append(",\n");
			sb.append("enabled = ");
			sb.append(enabled);
			sb.append(",\n");
			sb.append("sourcePortTransmitted = ");
			// Nested objects print as class name, "@" and hex hash code, without calling their own
			// toString. This keeps each field to one line however deep the nesting goes. The hex
			// part comes from hashCode(), so it changes if the nested type overrides hashCode, and
			// a null field prints as the text "null".
			if (sourcePortTransmitted == null) {
				sb.append("null");
			} else {
				sb.append(sourcePortTransmitted.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(sourcePortTransmitted.hashCode()));
			}
			sb.append(",\n");
			sb.append("sourcePortReceived = ");
			if (sourcePortReceived == null) {
				sb.append("null");
			} else {
				sb.append(sourcePortReceived.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(sourcePortReceived.hashCode()));
			}
			sb.append(",\n");
			sb.append("destinationPort = ");
			if (destinationPort == null) {
				sb.append("null");
			} else {
				sb.append(destinationPort.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(destinationPort.hashCode()));
			}
			sb.append(",\n");
			sb.append("encapsulationVlanId = ");
			sb.append(encapsulationVlanId);
			sb.append(",\n");
			sb.append("stripOriginalVlan = ");
			sb.append(stripOriginalVlan);
			sb.append(",\n");
			sb.append("mirroredPacketLength = ");
			sb.append(mirroredPacketLength);
			sb.append(",\n");
			sb.append("normalTrafficAllowed = ");
			sb.append(normalTrafficAllowed);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.IpfixConfig}.
	 */
	public static class IpfixConfigImpl extends VmwareDistributedVirtualSwitch.IpfixConfig {

		private static final long serialVersionUID = 1L;

		/**
		 * collectorIpAddress and collectorPort can be null. The three int settings and the flag
		 * always hold a value, 0 or false until set.
		 */
		private String collectorIpAddress;
		private Integer collectorPort;
		private int activeFlowTimeout;
		private int idleFlowTimeout;
		private int samplingRate;
		private boolean internalFlowsOnly;

		public IpfixConfigImpl() {
			// Nothing to do
		}

		/**
		 * activeFlowTimeout, idleFlowTimeout and samplingRate are adjacent ints, so the compiler
		 * accepts them in any order. Keep the order as declared.
		 */
		public IpfixConfigImpl(String collectorIpAddress, Integer collectorPort, int activeFlowTimeout,
				int idleFlowTimeout, int samplingRate, boolean internalFlowsOnly) {
			this.collectorIpAddress = collectorIpAddress;
			this.collectorPort = collectorPort;
			// Values are stored as given. No range or sign check is made on any timeout or rate in
			// this class.
			this.activeFlowTimeout = activeFlowTimeout;
			this.idleFlowTimeout = idleFlowTimeout;
			this.samplingRate = samplingRate;
			this.internalFlowsOnly = internalFlowsOnly;
		}

		@Override
		public String getCollectorIpAddress() {
			return collectorIpAddress;
		}

		@Override
		public void setCollectorIpAddress(String collectorIpAddress) {
			this.collectorIpAddress = collectorIpAddress;
		}

		@Override
		public Integer getCollectorPort() {
			return collectorPort;
		}

		@Override
		public void setCollectorPort(Integer collectorPort) {
			this.collectorPort = collectorPort;
		}

		@Override
		public int getActiveFlowTimeout() {
			return activeFlowTimeout;
		}

		@Override
		public void setActiveFlowTimeout(int activeFlowTimeout) {
			this.activeFlowTimeout = activeFlowTimeout;
		}

		@Override
		public int getIdleFlowTimeout() {
			return idleFlowTimeout;
		}

		@Override
		public void setIdleFlowTimeout(int idleFlowTimeout) {
			this.idleFlowTimeout = idleFlowTimeout;
		}

		@Override
		public int getSamplingRate() {
			return samplingRate;
		}

		@Override
		public void setSamplingRate(int samplingRate) {
			this.samplingRate = samplingRate;
		}

		@Override
		public boolean isInternalFlowsOnly() {
			return internalFlowsOnly;
		}

		@Override
		public void setInternalFlowsOnly(boolean internalFlowsOnly) {
			this.internalFlowsOnly = internalFlowsOnly;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(60 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.IpfixConfigImpl");
			sb.append(":\n");
			sb.append("collectorIpAddress = ");
			sb.append(collectorIpAddress);
			sb.append(",\n");
			sb.append("collectorPort = ");
			sb.append(collectorPort);
			sb.append(",\n");
			sb.append("activeFlowTimeout = ");
			sb.append(activeFlowTimeout);
			sb.append(",\n");
			sb.append("idleFlowTimeout = ");
			sb.append(idleFlowTimeout);
			sb.append(",\n");
			sb.append("samplingRate = ");
			sb.append(samplingRate);
			sb.append(",\n");
			sb.append("internalFlowsOnly = ");
			sb.append(internalFlowsOnly);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigInfo}.
	 */
	public static class ConfigInfoImpl extends VmwareDistributedVirtualSwitch.ConfigInfo {

		private static final long serialVersionUID = 1L;

		private VmwareDistributedVirtualSwitch.VspanSession[] vspanSession;
		private VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig;
		/**
		 * This is an int, so it reads 0 on an object built with the no-argument constructor.
		 * ConfigSpecImpl holds the same field as Integer, so a spec can leave it null where this
		 * one cannot.
		 */
		private int maxMtu;
		private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
		private VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;

		public ConfigInfoImpl() {
			// Nothing to do
		}

		/**
		 * The first twenty parameters pass straight to the parent in the same order, and the five
		 * after autoPreInstallAllowed belong to this class. The Strings (name, configVersion,
		 * description, switchIpAddress, uuid, createdByIdentity), the ints numStandalonePorts,
		 * maxPorts and numPorts, and the two ProductSpec values can trade places without a compile
		 * error.
		 */
		public ConfigInfoImpl(String name, String configVersion, int numStandalonePorts, int maxPorts, int numPorts,
				DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy,
				com.vmware.vim.binding.evdatix.ManagedObjectReference[] uplinkPortgroup,
				DistributedVirtualPort.Setting defaultPortConfig, HostMember[] host, ProductSpec productInfo,
				ProductSpec productSpec, String description, KeyedOpaqueBlob[] extraConfig,
				DistributedVirtualSwitch.SwitchPolicy switchPolicy, String switchIpAddress, String uuid,
				DistributedVirtualSwitch.ContactInfo contact, String createdByIdentity, Calendar createTime,
				Boolean autoPreInstallAllowed,
				VmwareDistributedVirtualSwitch.VspanSession[] vspanSession,
				VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig, int maxMtu,
				LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig,
				VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
			super(name, configVersion, numStandalonePorts, maxPorts, numPorts, uplinkPortPolicy, uplinkPortgroup, defaultPortConfig, host, productInfo, productSpec, description, extraConfig, switchPolicy, switchIpAddress, uuid, contact, createdByIdentity, null, createTime, autoPreInstallAllowed, null, null, null, null, null, null, vspanSession, pvlanConfig, maxMtu, linkDiscoveryProtocolConfig, ipfixConfig, null, null);
			this.vspanSession = vspanSession;
			this.pvlanConfig = pvlanConfig;
			this.maxMtu = maxMtu;
			this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
			this.ipfixConfig = ipfixConfig;
		}

		@Override
		public VmwareDistributedVirtualSwitch.VspanSession[] getVspanSession() {
			return vspanSession;
		}

		@Override
		public void setVspanSession(VmwareDistributedVirtualSwitch.VspanSession[] vspanSession) {
			this.vspanSession = vspanSession;
		}

		@Override
		public VmwareDistributedVirtualSwitch.PvlanMapEntry[] getPvlanConfig() {
			return pvlanConfig;
		}

		@Override
		public void setPvlanConfig(VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig) {
			this.pvlanConfig = pvlanConfig;
		}

		@Override
		public int getMaxMtu() {
			return maxMtu;
		}

		@Override
		public void setMaxMtu(int maxMtu) {
			this.maxMtu = maxMtu;
		}

		@Override
		public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
			return linkDiscoveryProtocolConfig;
		}

		@Override
		public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
			this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
		}

		@Override
		public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig() {
			return ipfixConfig;
		}

		@Override
		public void setIpfixConfig(VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
			this.ipfixConfig = ipfixConfig;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(50 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.ConfigInfoImpl");
			sb.append(":\n");
			sb.append("vspanSession = ");
			sb.append(vspanSession);
			sb.append(",\n");
			sb.append("pvlanConfig = ");
			sb.append(pvlanConfig);
			sb.append(",\n");
			sb.append("maxMtu = ");
			sb.append(maxMtu);
			sb.append(",\n");
			sb.append("linkDiscoveryProtocolConfig = ");
			if (linkDiscoveryProtocolConfig == null) {
				sb.append("null");
			} else {
				sb.append(linkDiscoveryProtocolConfig.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(linkDiscoveryProtocolConfig.hashCode()));
			}
			sb.append(",\n");
			sb.append("ipfixConfig = ");
			if (ipfixConfig == null) {
				sb.append("null");
			} else {
				sb.append(ipfixConfig.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(ipfixConfig.hashCode()));
			}
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigSpec}.
	 */
	public static class ConfigSpecImpl extends VmwareDistributedVirtualSwitch.ConfigSpec {

		private static final long serialVersionUID = 1L;

		private VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec;
		private VmwareDistributedVirtualSwitch.VspanConfigSpec[] vspanConfigSpec;
		/**
		 * This is an Integer, unlike the int in ConfigInfoImpl. A spec built with the no-argument
		 * constructor therefore carries null here rather than 0.
		 */
		private Integer maxMtu;
		private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
		private VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;

		public ConfigSpecImpl() {
			// Nothing to do
		}

		/**
		 * Only fourteen arguments reach the parent, in an order that differs from
		 * ConfigInfoImpl's: switchIpAddress comes before switchPolicy, and contact before uuid.
		 * Copying an argument list from one constructor to the other misplaces values, and the
		 * String ones among them still compile. host is HostMember.ConfigSpec[] here, not
		 * HostMember[].
		 */
		public ConfigSpecImpl(String name, String configVersion, Integer numStandalonePorts, Integer maxPorts,
				DistributedVirtualSwitch.UplinkPortPolicy uplinkPortPolicy,
				ManagedObjectReference[] uplinkPortgroup,
				DistributedVirtualPort.Setting defaultPortConfig, HostMember.ConfigSpec[] host,
				String description, String switchIpAddress,
				DistributedVirtualSwitch.SwitchPolicy switchPolicy, KeyedOpaqueBlob[] extraConfig,
				DistributedVirtualSwitch.ContactInfo contact, String uuid,
				VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec,
				VmwareDistributedVirtualSwitch.VspanConfigSpec[] vspanConfigSpec, Integer maxMtu,
				LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig,
				VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
			super(name, configVersion, numStandalonePorts, maxPorts, uplinkPortPolicy, uplinkPortgroup, defaultPortConfig, host, description, switchIpAddress, switchPolicy, extraConfig, contact, uuid, null, null, null, pvlanConfigSpec, vspanConfigSpec, maxMtu, linkDiscoveryProtocolConfig, ipfixConfig, null);
			this.pvlanConfigSpec = pvlanConfigSpec;
			this.vspanConfigSpec = vspanConfigSpec;
			this.maxMtu = maxMtu;
			this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
			this.ipfixConfig = ipfixConfig;
		}

		@Override
		public VmwareDistributedVirtualSwitch.PvlanConfigSpec[] getPvlanConfigSpec() {
			return pvlanConfigSpec;
		}

		@Override
		public void setPvlanConfigSpec(VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec) {
			this.pvlanConfigSpec = pvlanConfigSpec;
		}

		@Override
		public VmwareDistributedVirtualSwitch.VspanConfigSpec[] getVspanConfigSpec() {
			return vspanConfigSpec;
		}

		@Override
		public void setVspanConfigSpec(VmwareDistributedVirtualSwitch.VspanConfigSpec[] vspanConfigSpec) {
			this.vspanConfigSpec = vspanConfigSpec;
		}

		@Override
		public Integer getMaxMtu() {
			return maxMtu;
		}

		@Override
		public void setMaxMtu(Integer maxMtu) {
			this.maxMtu = maxMtu;
		}

		@Override
		public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
			return linkDiscoveryProtocolConfig;
		}

		@Override
		public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
			this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
		}

		@Override
		public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig() {
			return ipfixConfig;
		}

		@Override
		public void setIpfixConfig(VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
			this.ipfixConfig = ipfixConfig;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(50 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.ConfigSpecImpl");
			sb.append(":\n");
			sb.append("pvlanConfigSpec = ");
			sb.append(pvlanConfigSpec);
			sb.append(",\n");
			sb.append("vspanConfigSpec = ");
			sb.append(vspanConfigSpec);
			sb.append(",\n");
			sb.append("maxMtu = ");
			sb.append(maxMtu);
			sb.append(",\n");
			sb.append("linkDiscoveryProtocolConfig = ");
			if (linkDiscoveryProtocolConfig == null) {
				sb.append("null");
			} else {
				sb.append(linkDiscoveryProtocolConfig.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(linkDiscoveryProtocolConfig.hashCode()));
			}
			sb.append(",\n");
			sb.append("ipfixConfig = ");
			if (ipfixConfig == null) {
				sb.append("null");
			} else {
				sb.append(ipfixConfig.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(ipfixConfig.hashCode()));
			}
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy}.
	 */
	public static class UplinkPortOrderPolicyImpl extends VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy {

		private static final long serialVersionUID = 1L;

		/**
		 * Both arrays are kept by reference. Nothing here keeps a port name out of the other list
		 * or removes duplicates.
		 */
		private String[] activeUplinkPort;
		private String[] standbyUplinkPort;

		public UplinkPortOrderPolicyImpl() {
			// Nothing to do
		}

		/**
		 * inherited goes to InheritablePolicyImpl. The two String[] arguments that follow share a
		 * type, so swapping active and standby compiles.
		 */
		public UplinkPortOrderPolicyImpl(boolean inherited, String[] activeUplinkPort, String[] standbyUplinkPort) {
			super(inherited, activeUplinkPort, standbyUplinkPort);
			this.activeUplinkPort = activeUplinkPort;
			this.standbyUplinkPort = standbyUplinkPort;
		}

		@Override
		public String[] getActiveUplinkPort() {
			return activeUplinkPort;
		}

		@Override
		public void setActiveUplinkPort(String[] activeUplinkPort) {
			this.activeUplinkPort = activeUplinkPort;
		}

		@Override
		public String[] getStandbyUplinkPort() {
			return standbyUplinkPort;
		}

		@Override
		public void setStandbyUplinkPort(String[] standbyUplinkPort) {
			this.standbyUplinkPort = standbyUplinkPort;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(20 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.UplinkPortOrderPolicyImpl");
			sb.append(":\n");
			sb.append("activeUplinkPort = ");
			sb.append(activeUplinkPort);
			sb.append(",\n");
			sb.append("standbyUplinkPort = ");
			sb.append(standbyUplinkPort);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FailureCriteria}.
	 */
	public static class FailureCriteriaImpl extends VmwareDistributedVirtualSwitch.FailureCriteria {

		private static final long serialVersionUID = 1L;

		/**
		 * Each criterion is a separate policy object. Any of them can be null independently of the
		 * others and of the inherited flag.
		 */
		private StringPolicy checkSpeed;
		private IntPolicy speed;
		private BoolPolicy checkDuplex;
		private BoolPolicy fullDuplex;
		private BoolPolicy checkErrorPercent;
		private IntPolicy percentage;
		private BoolPolicy checkBeacon;

		public FailureCriteriaImpl() {
			// Nothing to do
		}

		/**
		 * These are five BoolPolicy and two IntPolicy parameters. The compiler cannot catch swaps
		 * within either group, for example checkDuplex and fullDuplex.
		 */
		public FailureCriteriaImpl(boolean inherited, StringPolicy checkSpeed, IntPolicy speed, BoolPolicy checkDuplex,
				BoolPolicy fullDuplex, BoolPolicy checkErrorPercent, IntPolicy percentage, BoolPolicy checkBeacon) {
			super(inherited, checkSpeed, speed, checkDuplex, fullDuplex, checkErrorPercent, percentage, checkBeacon);
			this.checkSpeed = checkSpeed;
			this.speed = speed;
			this.checkDuplex = checkDuplex;
			this.fullDuplex = fullDuplex;
			this.checkErrorPercent = checkErrorPercent;
			this.percentage = percentage;
			this.checkBeacon = checkBeacon;
		}

		@Override
		public StringPolicy getCheckSpeed() {
			return checkSpeed;
		}

		@Override
		public void setCheckSpeed(StringPolicy checkSpeed) {
			this.checkSpeed = checkSpeed;
		}

		@Override
		public IntPolicy getSpeed() {
			return speed;
		}

		@Override
		public void setSpeed(IntPolicy speed) {
			this.speed = speed;
		}

		@Override
		public BoolPolicy getCheckDuplex() {
			return checkDuplex;
		}

		@Override
		public void setCheckDuplex(BoolPolicy checkDuplex) {
			this.checkDuplex = checkDuplex;
		}

		@Override
		public BoolPolicy getFullDuplex() {
			return fullDuplex;
		}

		@Override
		public void setFullDuplex(BoolPolicy fullDuplex) {
			this.fullDuplex = fullDuplex;
		}

		@Override
		public BoolPolicy getCheckErrorPercent() {
			return checkErrorPercent;
		}

		@Override
		public void setCheckErrorPercent(BoolPolicy checkErrorPercent) {
			this.checkErrorPercent = checkErrorPercent;
		}

		@Override
		public IntPolicy getPercentage() {
			return percentage;
		}

		@Override
		public void setPercentage(IntPolicy percentage) {
			this.percentage = percentage;
		}

		@Override
		public BoolPolicy getCheckBeacon() {
			return checkBeacon;
		}

		@Override
		public void setCheckBeacon(BoolPolicy checkBeacon) {
			this.checkBeacon = checkBeacon;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(70 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.FailureCriteriaImpl");
			sb.append(":\n");
			sb.append("checkSpeed = ");
			if (checkSpeed == null) {
				sb.append("null");
			} else {
				sb.append(checkSpeed.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(checkSpeed.hashCode()));
			}
			sb.append(",\n");
			sb.append("speed = ");
			if (speed == null) {
				sb.append("null");
			} else {
				sb.append(speed.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(speed.hashCode()));
			}
			sb.append(",\n");
			sb.append("checkDuplex = ");
			if (checkDuplex == null) {
				sb.append("null");
			} else {
				sb.append(checkDuplex.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(checkDuplex.hashCode()));
			}
			sb.append(",\n");
			sb.append("fullDuplex = ");
			if (fullDuplex == null) {
				sb.append("null");
			} else {
				sb.append(fullDuplex.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(fullDuplex.hashCode()));
			}
			sb.append(",\n");
			sb.append("checkErrorPercent = ");
			if (checkErrorPercent == null) {
				sb.append("null");
			} else {
				sb.append(checkErrorPercent.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(checkErrorPercent.hashCode()));
			}
			sb.append(",\n");
			sb.append("percentage = ");
			if (percentage == null) {
				sb.append("null");
			} else {
				sb.append(percentage.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(percentage.hashCode()));
			}
			sb.append(",\n");
			sb.append("checkBeacon = ");
			if (checkBeacon == null) {
				sb.append("null");
			} else {
				sb.append(checkBeacon.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(checkBeacon.hashCode()));
			}
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy}.
	 */
	public static class UplinkPortTeamingPolicyImpl extends VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy {

		private static final long serialVersionUID = 1L;

		private StringPolicy policy;
		private BoolPolicy reversePolicy;
		private BoolPolicy notifySwitches;
		private BoolPolicy rollingOrder;
		/**
		 * FailureCriteriaImpl and UplinkPortOrderPolicyImpl each carry their own inherited flag.
		 * That flag is set apart from the one passed to this constructor.
		 */
		private VmwareDistributedVirtualSwitch.FailureCriteria failureCriteria;
		private VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder;

		public UplinkPortTeamingPolicyImpl() {
			// Nothing to do
		}

		/**
		 * reversePolicy, notifySwitches and rollingOrder are adjacent BoolPolicy parameters, so
		 * the compiler cannot catch them being reordered.
		 */
		public UplinkPortTeamingPolicyImpl(boolean inherited, StringPolicy policy, BoolPolicy reversePolicy,
				BoolPolicy notifySwitches, BoolPolicy rollingOrder,
				VmwareDistributedVirtualSwitch.FailureCriteria failureCriteria,
				VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder) {
			super(inherited, policy, reversePolicy, notifySwitches, rollingOrder, failureCriteria, uplinkPortOrder);
			this.policy = policy;
			this.reversePolicy = reversePolicy;
			this.notifySwitches = notifySwitches;
			this.rollingOrder = rollingOrder;
			this.failureCriteria = failureCriteria;
			this.uplinkPortOrder = uplinkPortOrder;
		}

		@Override
		public StringPolicy getPolicy() {
			return policy;
		}

		@Override
		public void setPolicy(StringPolicy policy) {
			this.policy = policy;
		}

		@Override
		public BoolPolicy getReversePolicy() {
			return reversePolicy;
		}

		@Override
		public void setReversePolicy(BoolPolicy reversePolicy) {
			this.reversePolicy = reversePolicy;
		}

		@Override
		public BoolPolicy getNotifySwitches() {
			return notifySwitches;
		}

		@Override
		public void setNotifySwitches(BoolPolicy notifySwitches) {
			this.notifySwitches = notifySwitches;
		}

		@Override
		public BoolPolicy getRollingOrder() {
			return rollingOrder;
		}

		@Override
		public void setRollingOrder(BoolPolicy rollingOrder) {
			this.rollingOrder = rollingOrder;
		}

		@Override
		public VmwareDistributedVirtualSwitch.FailureCriteria getFailureCriteria() {
			return failureCriteria;
		}

		@Override
		public void setFailureCriteria(VmwareDistributedVirtualSwitch.FailureCriteria failureCriteria) {
			this.failureCriteria = failureCriteria;
		}

		@Override
		public VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy getUplinkPortOrder() {
			return uplinkPortOrder;
		}

		@Override
		public void setUplinkPortOrder(VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder) {
			this.uplinkPortOrder = uplinkPortOrder;
		}

		@Override
		public String toString() {
			// Nested policies appear only as class and hash here. To see what failureCriteria or
			// uplinkPortOrder hold, call their own toString directly.
			final StringBuilder sb = new StringBuilder(60 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.UplinkPortTeamingPolicyImpl");
			sb.append(":\n");
			sb.append("policy = ");
			if (policy == null) {
				sb.append("null");
			} else {
				sb.append(policy.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(policy.hashCode()));
			}
			sb.append(",\n");
			sb.append("reversePolicy = ");
			if (reversePolicy == null) {
				sb.append("null");
			} else {
				sb.append(reversePolicy.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(reversePolicy.hashCode()));
			}
			sb.append(",\n");
			sb.append("notifySwitches = ");
			if (notifySwitches == null) {
				sb.append("null");
			} else {
				sb.append(notifySwitches.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(notifySwitches.hashCode()));
			}
			sb.append(",\n");
			sb.append("rollingOrder = ");
			if (rollingOrder == null) {
				sb.append("null");
			} else {
				sb.append(rollingOrder.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(rollingOrder.hashCode()));
			}
			sb.append(",\n");
			sb.append("failureCriteria = ");
			if (failureCriteria == null) {
				sb.append("null");
			} else {
				sb.append(failureCriteria.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(failureCriteria.hashCode()));
			}
			sb.append(",\n");
			sb.append("uplinkPortOrder = ");
			if (uplinkPortOrder == null) {
				sb.append("null");
			} else {
				sb.append(uplinkPortOrder.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(uplinkPortOrder.hashCode()));
			}
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanSpec}.
	 */
	public static class VlanSpecImpl extends VmwareDistributedVirtualSwitch.VlanSpec {

		private static final long serialVersionUID = 1L;

		public VlanSpecImpl() {
			// Nothing to do
		}

		/**
		 * This class adds no fields. It is the common parent of PvlanSpecImpl, VlanIdSpecImpl and
		 * TrunkVlanSpecImpl, so a VlanSpec field can hold any of them.
		 */
		public VlanSpecImpl(boolean inherited) {
			super(inherited);
		}

		@Override
		public String toString() {
			// 0 * 4 gives a zero starting capacity. StringBuilder accepts that and grows on the
			// first append.
			final StringBuilder sb = new StringBuilder(0 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VlanSpecImpl");
			sb.append(":\n");
			// With no fields of its own, the header is followed directly by an empty line and then
			// the parent block.
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanSpec}.
	 */
	public static class PvlanSpecImpl extends VmwareDistributedVirtualSwitch.PvlanSpec {

		private static final long serialVersionUID = 1L;

		/**
		 * This is an int, so it is 0 until set. No range check happens in this class.
		 */
		private int pvlanId;

		public PvlanSpecImpl() {
			// Nothing to do
		}

		public PvlanSpecImpl(boolean inherited, int pvlanId) {
			super(inherited, pvlanId);
			this.pvlanId = pvlanId;
		}

		@Override
		public int getPvlanId() {
			return pvlanId;
		}

		@Override
		public void setPvlanId(int pvlanId) {
			this.pvlanId = pvlanId;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(10 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.PvlanSpecImpl");
			sb.append(":\n");
			sb.append("pvlanId = ");
			sb.append(pvlanId);
			sb.append("\n");
			sb.append("inherited from ");
			// super here is VlanSpecImpl, so the output shows this class, then VlanSpecImpl's
			// empty block, then InheritablePolicyImpl's text.
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec}.
	 */
	public static class VlanIdSpecImpl extends VmwareDistributedVirtualSwitch.VlanIdSpec {

		private static final long serialVersionUID = 1L;

		/**
		 * The same getter name returns an int here and a NumericRange[] in TrunkVlanSpecImpl. The
		 * two are not interchangeable through VlanSpec, which declares neither.
		 */
		private int vlanId;

		public VlanIdSpecImpl() {
			// Nothing to do
		}

		public VlanIdSpecImpl(boolean inherited, int vlanId) {
			super(inherited, vlanId);
			this.vlanId = vlanId;
		}

		@Override
		public int getVlanId() {
			return vlanId;
		}

		@Override
		public void setVlanId(int vlanId) {
			this.vlanId = vlanId;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(10 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VlanIdSpecImpl");
			sb.append(":\n");
			sb.append("vlanId = ");
			sb.append(vlanId);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.TrunkVlanSpec}.
	 */
	public static class TrunkVlanSpecImpl extends VmwareDistributedVirtualSwitch.TrunkVlanSpec {

		private static final long serialVersionUID = 1L;

		/**
		 * The ranges are kept by reference, not copied. toString shows only the array type and
		 * hash, never the ranges.
		 */
		private NumericRange[] vlanId;

		public TrunkVlanSpecImpl() {
			// Nothing to do
		}

		public TrunkVlanSpecImpl(boolean inherited, NumericRange[] vlanId) {
			super(inherited, vlanId);
			this.vlanId = vlanId;
		}

		@Override
		public NumericRange[] getVlanId() {
			return vlanId;
		}

		@Override
		public void setVlanId(NumericRange[] vlanId) {
			this.vlanId = vlanId;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(10 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.TrunkVlanSpecImpl");
			sb.append(":\n");
			sb.append("vlanId = ");
			sb.append(vlanId);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy}.
	 */
	public static class VmwarePortConfigPolicyImpl extends VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy {

		private static final long serialVersionUID = 1L;

		/**
		 * This field may hold any VlanSpec, including the PvlanSpecImpl, VlanIdSpecImpl or
		 * TrunkVlanSpecImpl above. toString shows only which class it is.
		 */
		private VmwareDistributedVirtualSwitch.VlanSpec vlan;
		private IntPolicy qosTag;
		private VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy;
		private VmwareDistributedVirtualSwitch.SecurityPolicy securityPolicy;
		private BoolPolicy ipfixEnabled;
		private BoolPolicy txUplink;

		public VmwarePortConfigPolicyImpl() {
			// Nothing to do
		}

		/**
		 * The first six arguments go to the parent. blocked, netflowEnabled, ipfixEnabled and
		 * txUplink are all BoolPolicy, and inShapingPolicy and outShapingPolicy share a type, so
		 * swaps within either group compile.
		 */
		public VmwarePortConfigPolicyImpl(BoolPolicy blocked, BoolPolicy netflowEnabled,
				DistributedVirtualPort.TrafficShapingPolicy inShapingPolicy,
				DistributedVirtualPort.TrafficShapingPolicy outShapingPolicy,
				DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig,
				StringPolicy lacpPolicy, VmwareDistributedVirtualSwitch.VlanSpec vlan, IntPolicy qosTag,
				VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy,
				VmwareDistributedVirtualSwitch.SecurityPolicy securityPolicy, BoolPolicy ipfixEnabled,
				BoolPolicy txUplink) {
			// The parent is set first, so its six values are in place before the six fields of
			// this class.
			super(blocked, netflowEnabled, inShapingPolicy, outShapingPolicy, null, vendorSpecificConfig, lacpPolicy, null, null, null, vlan, qosTag, uplinkTeamingPolicy, securityPolicy, ipfixEnabled, txUplink, null);
			this.vlan = vlan;
			this.qosTag = qosTag;
			this.uplinkTeamingPolicy = uplinkTeamingPolicy;
			this.securityPolicy = securityPolicy;
			this.ipfixEnabled = ipfixEnabled;
			this.txUplink = txUplink;
		}

		@Override
		public VmwareDistributedVirtualSwitch.VlanSpec getVlan() {
			return vlan;
		}

		@Override
		public void setVlan(VmwareDistributedVirtualSwitch.VlanSpec vlan) {
			this.vlan = vlan;
		}

		@Override
		public IntPolicy getQosTag() {
			return qosTag;
		}

		@Override
		public void setQosTag(IntPolicy qosTag) {
			this.qosTag = qosTag;
		}

		@Override
		public VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy getUplinkTeamingPolicy() {
			return uplinkTeamingPolicy;
		}

		@Override
		public void setUplinkTeamingPolicy(VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy) {
			this.uplinkTeamingPolicy = uplinkTeamingPolicy;
		}

		@Override
		public VmwareDistributedVirtualSwitch.SecurityPolicy getSecurityPolicy() {
			return securityPolicy;
		}

		@Override
		public void setSecurityPolicy(VmwareDistributedVirtualSwitch.SecurityPolicy securityPolicy) {
			this.securityPolicy = securityPolicy;
		}

		@Override
		public BoolPolicy getIpfixEnabled() {
			return ipfixEnabled;
		}

		@Override
		public void setIpfixEnabled(BoolPolicy ipfixEnabled) {
			this.ipfixEnabled = ipfixEnabled;
		}

		@Override
		public BoolPolicy getTxUplink() {
			return txUplink;
		}

		@Override
		public void setTxUplink(BoolPolicy txUplink) {
			this.txUplink = txUplink;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(60 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VmwarePortConfigPolicyImpl");
			sb.append(":\n");
			sb.append("vlan = ");
			if (vlan == null) {
				sb.append("null");
			} else {
				sb.append(vlan.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(vlan.hashCode()));
			}
			sb.append(",\n");
			sb.append("qosTag = ");
			if (qosTag == null) {
				sb.append("null");
			} else {
				sb.append(qosTag.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(qosTag.hashCode()));
			}
			sb.append(",\n");
			sb.append("uplinkTeamingPolicy = ");
			if (uplinkTeamingPolicy == null) {
				sb.append("null");
			} else {
				sb.append(uplinkTeamingPolicy.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(uplinkTeamingPolicy.hashCode()));
			}
			sb.append(",\n");
			sb.append("securityPolicy = ");
			if (securityPolicy == null) {
				sb.append("null");
			} else {
				sb.append(securityPolicy.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(securityPolicy.hashCode()));
			}
			sb.append(",\n");
			sb.append("ipfixEnabled = ");
			if (ipfixEnabled == null) {
				sb.append("null");
			} else {
				sb.append(ipfixEnabled.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(ipfixEnabled.hashCode()));
			}
			sb.append(",\n");
			sb.append("txUplink = ");
			if (txUplink == null) {
				sb.append("null");
			} else {
				sb.append(txUplink.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(txUplink.hashCode()));
			}
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.SecurityPolicy}.
	 */
	public static class SecurityPolicyImpl extends VmwareDistributedVirtualSwitch.SecurityPolicy {

		private static final long serialVersionUID = 1L;

		private BoolPolicy allowPromiscuous;
		private BoolPolicy macChanges;
		private BoolPolicy forgedTransmits;

		public SecurityPolicyImpl() {
			// Nothing to do
		}

		/**
		 * The three BoolPolicy arguments share a type, so their order is the only thing tying each
		 * value to its field.
		 */
		public SecurityPolicyImpl(boolean inherited, BoolPolicy allowPromiscuous, BoolPolicy macChanges,
				BoolPolicy forgedTransmits) {
			super(inherited, allowPromiscuous, macChanges, forgedTransmits);
			this.allowPromiscuous = allowPromiscuous;
			this.macChanges = macChanges;
			this.forgedTransmits = forgedTransmits;
		}

		@Override
		public BoolPolicy getAllowPromiscuous() {
			return allowPromiscuous;
		}

		@Override
		public void setAllowPromiscuous(BoolPolicy allowPromiscuous) {
			this.allowPromiscuous = allowPromiscuous;
		}

		@Override
		public BoolPolicy getMacChanges() {
			return macChanges;
		}

		@Override
		public void setMacChanges(BoolPolicy macChanges) {
			this.macChanges = macChanges;
		}

		@Override
		public BoolPolicy getForgedTransmits() {
			return forgedTransmits;
		}

		@Override
		public void setForgedTransmits(BoolPolicy forgedTransmits) {
			this.forgedTransmits = forgedTransmits;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(30 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.SecurityPolicyImpl");
			sb.append(":\n");
			sb.append("allowPromiscuous = ");
			if (allowPromiscuous == null) {
				sb.append("null");
			} else {
				sb.append(allowPromiscuous.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(allowPromiscuous.hashCode()));
			}
			sb.append(",\n");
			sb.append("macChanges = ");
			if (macChanges == null) {
				sb.append("null");
			} else {
				sb.append(macChanges.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(macChanges.hashCode()));
			}
			sb.append(",\n");
			sb.append("forgedTransmits = ");
			if (forgedTransmits == null) {
				sb.append("null");
			} else {
				sb.append(forgedTransmits.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(forgedTransmits.hashCode()));
			}
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy}.
	 */
	public static class VMwarePortgroupPolicyImpl extends VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy {

		private static final long serialVersionUID = 1L;

		private boolean vlanOverrideAllowed;
		private boolean uplinkTeamingOverrideAllowed;
		private boolean securityPolicyOverrideAllowed;
		/**
		 * This is the only boxed flag of the four, so it alone can be null. The three primitive
		 * flags read false until set.
		 */
		private Boolean ipfixOverrideAllowed;

		public VMwarePortgroupPolicyImpl() {
			// Nothing to do
		}

		/**
		 * There are ten positional flags, eight of them boolean.
		 * networkResourcePoolOverrideAllowed and ipfixOverrideAllowed are Boolean and may be null.
		 * The first six go to the parent in its own order.
		 */
		public VMwarePortgroupPolicyImpl(boolean blockOverrideAllowed, boolean vendorConfigOverrideAllowed,
				boolean netflowOverrideAllowed, boolean trafficFilterOverrideAllowed,
				boolean shapingOverrideAllowed, Boolean networkResourcePoolOverrideAllowed,
				boolean vlanOverrideAllowed, boolean uplinkTeamingOverrideAllowed,
				boolean securityPolicyOverrideAllowed, Boolean ipfixOverrideAllowed) {
			super(blockOverrideAllowed, vendorConfigOverrideAllowed, netflowOverrideAllowed, trafficFilterOverrideAllowed, shapingOverrideAllowed, networkResourcePoolOverrideAllowed, null, null, null, null, vlanOverrideAllowed, uplinkTeamingOverrideAllowed, securityPolicyOverrideAllowed, ipfixOverrideAllowed);
			this.vlanOverrideAllowed = vlanOverrideAllowed;
			this.uplinkTeamingOverrideAllowed = uplinkTeamingOverrideAllowed;
			this.securityPolicyOverrideAllowed = securityPolicyOverrideAllowed;
			this.ipfixOverrideAllowed = ipfixOverrideAllowed;
		}

		@Override
		public boolean isVlanOverrideAllowed() {
			return vlanOverrideAllowed;
		}

		@Override
		public void setVlanOverrideAllowed(boolean vlanOverrideAllowed) {
			this.vlanOverrideAllowed = vlanOverrideAllowed;
		}

		@Override
		public boolean isUplinkTeamingOverrideAllowed() {
			return uplinkTeamingOverrideAllowed;
		}

		@Override
		public void setUplinkTeamingOverrideAllowed(boolean uplinkTeamingOverrideAllowed) {
			this.uplinkTeamingOverrideAllowed = uplinkTeamingOverrideAllowed;
		}

		@Override
		public boolean isSecurityPolicyOverrideAllowed() {
			return securityPolicyOverrideAllowed;
		}

		@Override
		public void setSecurityPolicyOverrideAllowed(boolean securityPolicyOverrideAllowed) {
			this.securityPolicyOverrideAllowed = securityPolicyOverrideAllowed;
		}

		/**
		 * isIpfixOverrideAllowed and getIpfixOverrideAllowed return the same Boolean. Unboxing it
		 * while unset throws a NullPointerException.
		 */
		@Override
		public Boolean isIpfixOverrideAllowed() {
			return ipfixOverrideAllowed;
		}

		@Override
		public Boolean getIpfixOverrideAllowed() {
			return ipfixOverrideAllowed;
		}

		@Override
		public void setIpfixOverrideAllowed(Boolean ipfixOverrideAllowed) {
			this.ipfixOverrideAllowed = ipfixOverrideAllowed;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(40 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VMwarePortgroupPolicyImpl");
			sb.append(":\n");
			sb.append("vlanOverrideAllowed = ");
			sb.append(vlanOverrideAllowed);
			sb.append(",\n");
			sb.append("uplinkTeamingOverrideAllowed = ");
			sb.append(uplinkTeamingOverrideAllowed);
			sb.append(",\n");
			sb.append("securityPolicyOverrideAllowed = ");
			sb.append(securityPolicyOverrideAllowed);
			sb.append(",\n");
			sb.append("ipfixOverrideAllowed = ");
			sb.append(ipfixOverrideAllowed);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanConfigSpec}.
	 */
	public static class PvlanConfigSpecImpl extends VmwareDistributedVirtualSwitch.PvlanConfigSpec {

		private static final long serialVersionUID = 1L;

		private VmwareDistributedVirtualSwitch.PvlanMapEntry pvlanEntry;
		/**
		 * The operation string is stored as given, with no check of its value in this class. A
		 * null prints as the text null.
		 */
		private String operation;

		public PvlanConfigSpecImpl() {
			// Nothing to do
		}

		/**
		 * pvlanEntry is held by reference. Changes made through the caller's copy show here too.
		 */
		public PvlanConfigSpecImpl(VmwareDistributedVirtualSwitch.PvlanMapEntry pvlanEntry, String operation) {
			this.pvlanEntry = pvlanEntry;
			this.operation = operation;
		}

		@Override
		public VmwareDistributedVirtualSwitch.PvlanMapEntry getPvlanEntry() {
			return pvlanEntry;
		}

		@Override
		public void setPvlanEntry(VmwareDistributedVirtualSwitch.PvlanMapEntry pvlanEntry) {
			this.pvlanEntry = pvlanEntry;
		}

		@Override
		public String getOperation() {
			return operation;
		}

		@Override
		public void setOperation(String operation) {
			this.operation = operation;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(20 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.PvlanConfigSpecImpl");
			sb.append(":\n");
			sb.append("pvlanEntry = ");
			if (pvlanEntry == null) {
				sb.append("null");
			} else {
				sb.append(pvlanEntry.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(pvlanEntry.hashCode()));
			}
			sb.append(",\n");
			sb.append("operation = ");
			sb.append(operation);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.PvlanMapEntry}.
	 */
	public static class PvlanMapEntryImpl extends VmwareDistributedVirtualSwitch.PvlanMapEntry {

		private static final long serialVersionUID = 1L;

		/**
		 * Both ids default to 0. They are adjacent ints, so the constructor accepts them swapped
		 * without complaint.
		 */
		private int primaryVlanId;
		private int secondaryVlanId;
		private String pvlanType;

		public PvlanMapEntryImpl() {
			// Nothing to do
		}

		public PvlanMapEntryImpl(int primaryVlanId, int secondaryVlanId, String pvlanType) {
			this.primaryVlanId = primaryVlanId;
			this.secondaryVlanId = secondaryVlanId;
			this.pvlanType = pvlanType;
		}

		@Override
		public int getPrimaryVlanId() {
			return primaryVlanId;
		}

		@Override
		public void setPrimaryVlanId(int primaryVlanId) {
			this.primaryVlanId = primaryVlanId;
		}

		@Override
		public int getSecondaryVlanId() {
			return secondaryVlanId;
		}

		@Override
		public void setSecondaryVlanId(int secondaryVlanId) {
			this.secondaryVlanId = secondaryVlanId;
		}

		@Override
		public String getPvlanType() {
			return pvlanType;
		}

		@Override
		public void setPvlanType(String pvlanType) {
			this.pvlanType = pvlanType;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(30 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.PvlanMapEntryImpl");
			sb.append(":\n");
			sb.append("primaryVlanId = ");
			sb.append(primaryVlanId);
			sb.append(",\n");
			sb.append("secondaryVlanId = ");
			sb.append(secondaryVlanId);
			sb.append(",\n");
			sb.append("pvlanType = ");
			sb.append(pvlanType);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}

	/**
	 * Implementation class for
	 * {@link com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VspanConfigSpec}.
	 */
	public static class VspanConfigSpecImpl extends VmwareDistributedVirtualSwitch.VspanConfigSpec {

		private static final long serialVersionUID = 1L;

		/**
		 * The session is held by reference and printed only as class and hash. Call its own
		 * toString to see its fields.
		 */
		private VmwareDistributedVirtualSwitch.VspanSession vspanSession;
		private String operation;

		public VspanConfigSpecImpl() {
			// Nothing to do
		}

		public VspanConfigSpecImpl(VmwareDistributedVirtualSwitch.VspanSession vspanSession, String operation) {
			this.vspanSession = vspanSession;
			this.operation = operation;
		}

		@Override
		public VmwareDistributedVirtualSwitch.VspanSession getVspanSession() {
			return vspanSession;
		}

		@Override
		public void setVspanSession(VmwareDistributedVirtualSwitch.VspanSession vspanSession) {
			this.vspanSession = vspanSession;
		}

		@Override
		public String getOperation() {
			return operation;
		}

		@Override
		public void setOperation(String operation) {
			this.operation = operation;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder(20 * 4);
			sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.VmwareDistributedVirtualSwitch_Impl.VspanConfigSpecImpl");
			sb.append(":\n");
			sb.append("vspanSession = ");
			if (vspanSession == null) {
				sb.append("null");
			} else {
				sb.append(vspanSession.getClass().getName());
				sb.append("@");
				sb.append(Integer.toHexString(vspanSession.hashCode()));
			}
			sb.append(",\n");
			sb.append("operation = ");
			sb.append(operation);
			sb.append("\n");
			sb.append("inherited from ");
			sb.append(super.toString());
			return sb.toString();
		}
	}
}
