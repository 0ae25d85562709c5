package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueData;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.VirtualSwitch;

/**
 * @see
 * HostDistributedVirtualSwitchManager
 *
 */
public class HostDistributedVirtualSwitchManager_Impl {

   /**
    * @see
    * DVSOverlayInstanceConfigSpec
    *
    */
   public static class DVSOverlayInstanceConfigSpecImpl extends HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Neither field has an initializer. After the no-argument constructor overlayClassName is
       * null and depth is 0, so an untouched depth cannot be told apart from an explicit 0.
       */
      private String overlayClassName;
      private int depth;

      /**
       * Default constructor
       */
      public DVSOverlayInstanceConfigSpecImpl() {
      }

      /**
       * Both arguments are stored unchecked; a null class name or a negative depth is kept as
       * given.
       */
      public DVSOverlayInstanceConfigSpecImpl(
         final String overlayClassName,
         final int depth
      ) {
         this.overlayClassName = overlayClassName;
         this.depth = depth;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec#getOverlayClassName
       */
      @Override
      public String getOverlayClassName() {
         return this.overlayClassName;
      }

      @Override
      public void setOverlayClassName(final String overlayClassName) {
         this.overlayClassName = overlayClassName;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec#getDepth
       */
      @Override
      public int getDepth() {
         return this.depth;
      }

      @Override
      public void setDepth(final int depth) {
         this.depth = depth;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         // 80 is only the starting capacity. The builder grows when the text is longer, so this
         // number changes allocation, never the output.
         final StringBuilder buf = new StringBuilder(80);
         // The header is built from literal strings, the outer class's full name plus the nested
         // simple name. Renaming or moving the class leaves this text stale until both literals
         // are edited.
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("DVSOverlayInstanceConfigSpecImpl");
         buf.append(':').append('\n');

         // Each field prints as "name = value" followed by ",\n". Only the last field ends with a
         // bare "\n", so that "inherited from" starts its own line. A new field added at the end
         // must move the comma to the former last entry.
         buf.append("overlayClassName");
         buf.append(" = ");
         buf.append(this.overlayClassName);
         buf.append(',').append('\n');

         buf.append("depth");
         buf.append(" = ");
         // The int prints as plain decimal; for example depth 2 gives the line "depth = 2".
         buf.append(this.depth);
         buf.append('\n');

         // The base class text follows on the same line as "inherited from ". The full result
         // reads "...DVSOverlayInstanceConfigSpecImpl:\noverlayClassName = x,\ndepth =
         // 2\ninherited from " followed by the DynamicDataImpl text.
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * @see
    * UplinkPortResourceSpec
    *
    */
   public static class UplinkPortResourceSpecImpl extends HostDistributedVirtualSwitchManager.UplinkPortResourceSpec {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      private String uplinkPortKey;
      private NetworkResourcePool.ConfigSpec[] configSpec;

      /**
       * Default constructor
       */
      public UplinkPortResourceSpecImpl() {
      }

      /**
       * The configSpec array is kept by reference, not copied, so later writes by the caller into
       * the array also change this spec.
       */
      public UplinkPortResourceSpecImpl(
         final String uplinkPortKey,
         final NetworkResourcePool.ConfigSpec[] configSpec
      ) {
         this.uplinkPortKey = uplinkPortKey;
         this.configSpec = configSpec;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.UplinkPortResourceSpec#getUplinkPortKey
       */
      @Override
      public String getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      @Override
      public void setUplinkPortKey(final String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.UplinkPortResourceSpec#getConfigSpec
       */
      @Override
      public NetworkResourcePool.ConfigSpec[] getConfigSpec() {
         // Returns the stored array itself. Writing into it changes this spec as well as any other
         // holder of the same array.
         return this.configSpec;
      }

      @Override
      public void setConfigSpec(final NetworkResourcePool.ConfigSpec[] configSpec) {
         this.configSpec = configSpec;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         final StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("UplinkPortResourceSpecImpl");
         buf.append(':').append('\n');

         buf.append("uplinkPortKey");
         buf.append(" = ");
         // A null String prints as the four characters "null", the same as a key that really is
         // "null".
         buf.append(this.uplinkPortKey);
         buf.append(',').append('\n');

         buf.append("configSpec");
         buf.append(" = ");
         // StringBuilder.append(Object) on an array uses the array's own toString. That is the JVM
         // type code, '@' and a hex hash, such as "[Lcom...ConfigSpec;@" plus digits, never the
         // elements. A null array prints "null" and an empty array still prints the type code.
         buf.append(this.configSpec);
         buf.append('\n');

         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * @see
    * DVPortgroupConfigSpec
    *
    */
   public static class DVPortgroupConfigSpecImpl extends HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      /**
       * operation and key are free-form strings here; this class enforces no allowed set of
       * values.
       */
      private String operation;
      private String key;
      private DistributedVirtualPortgroup.ConfigSpec specification;
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      private OpaqueData.OpaqueDataList opaqueDataList;

      /**
       * Default constructor
       */
      public DVPortgroupConfigSpecImpl() {
      }

      /**
       * operation and key are adjacent String parameters, so passing them in swapped order
       * compiles. specification and the two opaque lists are kept by reference.
       */
      public DVPortgroupConfigSpecImpl(
         final String operation,
         final String key,
         final DistributedVirtualPortgroup.ConfigSpec specification,
         final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         final OpaqueData.OpaqueDataList opaqueDataList
      ) {
         this.operation = operation;
         this.key = key;
         this.specification = specification;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueDataList = opaqueDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec#getOperation
       */
      @Override
      public String getOperation() {
         return this.operation;
      }

      @Override
      public void setOperation(final String operation) {
         this.operation = operation;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec#getKey
       */
      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(final String key) {
         this.key = key;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec#getSpecification
       */
      @Override
      public DistributedVirtualPortgroup.ConfigSpec getSpecification() {
         return this.specification;
      }

      @Override
      public void setSpecification(final DistributedVirtualPortgroup.ConfigSpec specification) {
         this.specification = specification;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec#getKeyedOpaqueDataList
       */
      @Override
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return this.keyedOpaqueDataList;
      }

      @Override
      public void setKeyedOpaqueDataList(final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec#getOpaqueDataList
       */
      @Override
      public OpaqueData.OpaqueDataList getOpaqueDataList() {
         return this.opaqueDataList;
      }

      @Override
      public void setOpaqueDataList(final OpaqueData.OpaqueDataList opaqueDataList) {
         this.opaqueDataList = opaqueDataList;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         // 200 is a starting capacity for the builder; longer output just makes it grow.
         final StringBuilder buf = new StringBuilder(200);
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("DVPortgroupConfigSpecImpl");
         buf.append(':').append('\n');

         buf.append("operation");
         buf.append(" = ");
         buf.append(this.operation);
         buf.append(',').append('\n');

         buf.append("key");
         buf.append(" = ");
         buf.append(this.key);
         buf.append(',').append('\n');

         buf.append("specification");
         buf.append(" = ");
         // The null check must come first because getClass() on null throws NullPointerException.
         // A nested object is printed as its class name, '@' and its hashCode in hex, never
         // through its own toString. So the text stays one line per field and does not walk into
         // nested structures.
         if (this.specification == null) {
            buf.append("null");
         } else {
            buf.append(this.specification.getClass().getName());
            buf.append('@');
            // Integer.toHexString prints the hash in lowercase hex without a sign or leading
            // zeros; for example 255 prints "ff" and -1 prints "ffffffff". If the nested type
            // overrides hashCode, the suffix follows that override, so two distinct but equal
            // objects can print the same text.
            buf.append(Integer.toHexString(this.specification.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("keyedOpaqueDataList");
         buf.append(" = ");
         if (this.keyedOpaqueDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.keyedOpaqueDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.keyedOpaqueDataList.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("opaqueDataList");
         buf.append(" = ");
         if (this.opaqueDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.opaqueDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.opaqueDataList.hashCode()));
         }
         // Last field, so it ends with a bare newline and no comma.
         buf.append('\n');

         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * @see
    * DVSCreateSpec
    *
    */
   public static class DVSCreateSpecImpl extends HostDistributedVirtualSwitchManager.DVSCreateSpec {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Only these three fields belong to the create spec; everything else is inherited from
       * DVSConfigSpecImpl and is set through its constructor or setters.
       */
      private HostDistributedVirtualSwitchManager.PortData[] port;
      private HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup;
      private ProductSpec productSpec;

      /**
       * Default constructor
       */
      public DVSCreateSpecImpl() {
      }

      /**
       * Takes the superclass's 25 parameters in the same order, then port, portgroup and
       * productSpec. Adding a field to DVSConfigSpecImpl means editing both parameter lists and
       * the super call.
       */
      public DVSCreateSpecImpl(
         final String uuid,
         final String name,
         final String switchIpAddress,
         final String[] uplinkPortgroupKey,
         final String[] uplinkPortKey,
         final HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec[] overlayConfigSpec,
         final boolean modifyVendorSpecificDvsConfig,
         final KeyedOpaqueBlob[] vendorSpecificDvsConfig,
         final HostMember.Backing backing,
         final Integer maxProxySwitchPorts,
         final boolean modifyVendorSpecificHostMemberConfig,
         final KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
         final DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
         final HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting,
         final Boolean enableNetworkResourceManagement,
         final String[] networkResourcePoolKeys,
         final HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec,
         final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
         final String networkResourceControlVersion,
         final Integer pnicCapacityRatioForReservation,
         final String status,
         final String statusDetail,
         final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         final OpaqueData.OpaqueDataList hostOpaqueDataList,
         final OpaqueData.OpaqueDataList dvsOpaqueDataList,
         final HostDistributedVirtualSwitchManager.PortData[] port,
         final HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup,
         final ProductSpec productSpec
      ) {
         // Arguments go to DVSConfigSpecImpl by position. Several neighbours share a type: uuid,
         // name and switchIpAddress are all String; status and statusDetail are String;
         // hostOpaqueDataList and dvsOpaqueDataList are both OpaqueData.OpaqueDataList; the two
         // modify flags are both boolean. A reorder here, or in the superclass constructor, still
         // compiles but fills the wrong fields without any error. Java requires the super call to
         // come first, so the three own fields are set only after it returns.
         super(
            uuid,
            name,
            switchIpAddress,
            uplinkPortgroupKey,
            uplinkPortKey,
            overlayConfigSpec,
            modifyVendorSpecificDvsConfig,
            vendorSpecificDvsConfig,
            backing,
            maxProxySwitchPorts,
            modifyVendorSpecificHostMemberConfig,
            vendorSpecificHostMemberConfig,
            healthCheckConfig,
            vmwareSetting,
            enableNetworkResourceManagement,
            networkResourcePoolKeys,
            uplinkPortResourceSpec,
            hostInfrastructureTrafficResource,
            networkResourceControlVersion,
            pnicCapacityRatioForReservation,
            status,
            statusDetail,
            keyedOpaqueDataList,
            hostOpaqueDataList,
            dvsOpaqueDataList
         );
         // Stored by reference like every other field here. The caller's arrays stay shared with
         // this spec, so later changes to them show through getPort and getPortgroup.
         this.port = port;
         this.portgroup = portgroup;
         this.productSpec = productSpec;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSCreateSpec#getPort
       */
      @Override
      public HostDistributedVirtualSwitchManager.PortData[] getPort() {
         return this.port;
      }

      @Override
      public void setPort(final HostDistributedVirtualSwitchManager.PortData[] port) {
         // Replaces the array reference; the old array is not cleared, and the new one is shared
         // with the caller.
         this.port = port;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSCreateSpec#getPortgroup
       */
      @Override
      public HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] getPortgroup() {
         return this.portgroup;
      }

      @Override
      public void setPortgroup(final HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup) {
         this.portgroup = portgroup;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSCreateSpec#getProductSpec
       */
      @Override
      public ProductSpec getProductSpec() {
         return this.productSpec;
      }

      @Override
      public void setProductSpec(final ProductSpec productSpec) {
         this.productSpec = productSpec;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         // Starting capacity only. The super.toString() text is appended later and makes the
         // builder grow.
         final StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("DVSCreateSpecImpl");
         buf.append(':').append('\n');

         buf.append("port");
         buf.append(" = ");
         // port and portgroup are arrays, so they print as a type code and hash, not their
         // entries.
         buf.append(this.port);
         buf.append(',').append('\n');

         buf.append("portgroup");
         buf.append(" = ");
         buf.append(this.portgroup);
         buf.append(',').append('\n');

         buf.append("productSpec");
         buf.append(" = ");
         if (this.productSpec == null) {
            buf.append("null");
         } else {
            buf.append(this.productSpec.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.productSpec.hashCode()));
         }
         buf.append('\n');

         // super.toString() here is DVSConfigSpecImpl's, not DynamicDataImpl's. It prints its own
         // header naming DVSConfigSpecImpl and all 25 of its fields, then its own "inherited from"
         // part. So a create spec prints two headers: its three fields first, the shared config
         // fields after.
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * @see
    * DVSConfigSpec
    *
    */
   public static class DVSConfigSpecImpl extends HostDistributedVirtualSwitchManager.DVSConfigSpec {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      private String uuid;
      private String name;
      private String switchIpAddress;
      private String[] uplinkPortgroupKey;
      private String[] uplinkPortKey;
      private HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec[] overlayConfigSpec;
      /**
       * The two modify flags are primitive booleans and default to false. Unlike the Boolean and
       * Integer fields below, they cannot express "not given", so an untouched spec and an
       * explicit false look the same.
       */
      private boolean modifyVendorSpecificDvsConfig;
      private KeyedOpaqueBlob[] vendorSpecificDvsConfig;
      private HostMember.Backing backing;
      /**
       * maxProxySwitchPorts is a wrapper. It stays null until set, which keeps "not given" apart
       * from an explicit 0; callers that unbox it must handle null first.
       */
      private Integer maxProxySwitchPorts;
      private boolean modifyVendorSpecificHostMemberConfig;
      private KeyedOpaqueBlob[] vendorSpecificHostMemberConfig;
      private DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig;
      private HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting;
      /**
       * enableNetworkResourceManagement is a three-state Boolean: null, true or false. toString
       * prints null as "null".
       */
      private Boolean enableNetworkResourceManagement;
      private String[] networkResourcePoolKeys;
      private HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec;
      private DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource;
      private String networkResourceControlVersion;
      /**
       * pnicCapacityRatioForReservation is an Integer, so it can be null. Nothing here bounds its
       * range.
       */
      private Integer pnicCapacityRatioForReservation;
      private String status;
      private String statusDetail;
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      private OpaqueData.OpaqueDataList hostOpaqueDataList;
      private OpaqueData.OpaqueDataList dvsOpaqueDataList;

      /**
       * Default constructor
       */
      public DVSConfigSpecImpl() {
      }

      /**
       * Every argument is assigned as given. No argument is checked for null, range or duplicates,
       * and arrays are neither copied nor validated.
       */
      public DVSConfigSpecImpl(
         final String uuid,
         final String name,
         final String switchIpAddress,
         final String[] uplinkPortgroupKey,
         final String[] uplinkPortKey,
         final HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec[] overlayConfigSpec,
         final boolean modifyVendorSpecificDvsConfig,
         final KeyedOpaqueBlob[] vendorSpecificDvsConfig,
         final HostMember.Backing backing,
         final Integer maxProxySwitchPorts,
         final boolean modifyVendorSpecificHostMemberConfig,
         final KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
         final DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
         final HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting,
         final Boolean enableNetworkResourceManagement,
         final String[] networkResourcePoolKeys,
         final HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec,
         final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
         final String networkResourceControlVersion,
         final Integer pnicCapacityRatioForReservation,
         final String status,
         final String statusDetail,
         final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         final OpaqueData.OpaqueDataList hostOpaqueDataList,
         final OpaqueData.OpaqueDataList dvsOpaqueDataList
      ) {
         // Assignment order matches the parameter order only for readability. No field depends on
         // another, so the order has no effect on the result.
         this.uuid = uuid;
         this.name = name;
         this.switchIpAddress = switchIpAddress;
         this.uplinkPortgroupKey = uplinkPortgroupKey;
         this.uplinkPortKey = uplinkPortKey;
         this.overlayConfigSpec = overlayConfigSpec;
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
         this.backing = backing;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
         this.healthCheckConfig = healthCheckConfig;
         this.vmwareSetting = vmwareSetting;
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
         this.networkResourcePoolKeys = networkResourcePoolKeys;
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
         this.hostInfrastructureTrafficResource = hostInfrastructureTrafficResource;
         this.networkResourceControlVersion = networkResourceControlVersion;
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
         this.status = status;
         this.statusDetail = statusDetail;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.hostOpaqueDataList = hostOpaqueDataList;
         this.dvsOpaqueDataList = dvsOpaqueDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getUuid
       */
      @Override
      public String getUuid() {
         return this.uuid;
      }

      @Override
      public void setUuid(final String uuid) {
         this.uuid = uuid;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getName
       */
      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(final String name) {
         this.name = name;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getSwitchIpAddress
       */
      @Override
      public String getSwitchIpAddress() {
         return this.switchIpAddress;
      }

      @Override
      public void setSwitchIpAddress(final String switchIpAddress) {
         // switchIpAddress is kept as an unparsed String; no address format is checked here.
         this.switchIpAddress = switchIpAddress;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getUplinkPortgroupKey
       */
      @Override
      public String[] getUplinkPortgroupKey() {
         return this.uplinkPortgroupKey;
      }

      @Override
      public void setUplinkPortgroupKey(final String[] uplinkPortgroupKey) {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getUplinkPortKey
       */
      @Override
      public String[] getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      @Override
      public void setUplinkPortKey(final String[] uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getOverlayConfigSpec
       */
      @Override
      public HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec[] getOverlayConfigSpec() {
         return this.overlayConfigSpec;
      }

      @Override
      public void setOverlayConfigSpec(final HostDistributedVirtualSwitchManager.DVSOverlayInstanceConfigSpec[] overlayConfigSpec) {
         this.overlayConfigSpec = overlayConfigSpec;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#isModifyVendorSpecificDvsConfig
       */
      @Override
      public boolean isModifyVendorSpecificDvsConfig() {
         return this.modifyVendorSpecificDvsConfig;
      }

      /**
       * A plain boolean flag that toString prints as "true" or "false".
       */
      @Override
      public void setModifyVendorSpecificDvsConfig(final boolean modifyVendorSpecificDvsConfig) {
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getVendorSpecificDvsConfig
       */
      @Override
      public KeyedOpaqueBlob[] getVendorSpecificDvsConfig() {
         return this.vendorSpecificDvsConfig;
      }

      @Override
      public void setVendorSpecificDvsConfig(final KeyedOpaqueBlob[] vendorSpecificDvsConfig) {
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getBacking
       */
      @Override
      public HostMember.Backing getBacking() {
         return this.backing;
      }

      @Override
      public void setBacking(final HostMember.Backing backing) {
         this.backing = backing;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getMaxProxySwitchPorts
       */
      @Override
      public Integer getMaxProxySwitchPorts() {
         return this.maxProxySwitchPorts;
      }

      /**
       * Accepts null, which puts the field back into the "not given" state.
       */
      @Override
      public void setMaxProxySwitchPorts(final Integer maxProxySwitchPorts) {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#isModifyVendorSpecificHostMemberConfig
       */
      @Override
      public boolean isModifyVendorSpecificHostMemberConfig() {
         return this.modifyVendorSpecificHostMemberConfig;
      }

      @Override
      public void setModifyVendorSpecificHostMemberConfig(final boolean modifyVendorSpecificHostMemberConfig) {
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getVendorSpecificHostMemberConfig
       */
      @Override
      public KeyedOpaqueBlob[] getVendorSpecificHostMemberConfig() {
         return this.vendorSpecificHostMemberConfig;
      }

      @Override
      public void setVendorSpecificHostMemberConfig(final KeyedOpaqueBlob[] vendorSpecificHostMemberConfig) {
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getHealthCheckConfig
       */
      @Override
      public DistributedVirtualSwitch.HealthCheckConfig[] getHealthCheckConfig() {
         return this.healthCheckConfig;
      }

      @Override
      public void setHealthCheckConfig(final DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig) {
         this.healthCheckConfig = healthCheckConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getVmwareSetting
       */
      @Override
      public HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec getVmwareSetting() {
         return this.vmwareSetting;
      }

      @Override
      public void setVmwareSetting(final HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting) {
         this.vmwareSetting = vmwareSetting;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#isEnableNetworkResourceManagement
       */
      @Override
      public Boolean isEnableNetworkResourceManagement() {
         // This and getEnableNetworkResourceManagement read the same field, so the two always
         // agree. Both return Boolean and give null when the value was never set. Unboxing the
         // result into a boolean, as in an if condition, then throws NullPointerException.
         return this.enableNetworkResourceManagement;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getEnableNetworkResourceManagement
       */
      @Override
      public Boolean getEnableNetworkResourceManagement() {
         // Second accessor over the same field as isEnableNetworkResourceManagement; a change here
         // changes what both report.
         return this.enableNetworkResourceManagement;
      }

      /**
       * One setter feeds both the is- and get- accessors; passing null makes both return null.
       */
      @Override
      public void setEnableNetworkResourceManagement(final Boolean enableNetworkResourceManagement) {
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getNetworkResourcePoolKeys
       */
      @Override
      public String[] getNetworkResourcePoolKeys() {
         return this.networkResourcePoolKeys;
      }

      @Override
      public void setNetworkResourcePoolKeys(final String[] networkResourcePoolKeys) {
         this.networkResourcePoolKeys = networkResourcePoolKeys;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getUplinkPortResourceSpec
       */
      @Override
      public HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] getUplinkPortResourceSpec() {
         return this.uplinkPortResourceSpec;
      }

      @Override
      public void setUplinkPortResourceSpec(final HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec) {
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getHostInfrastructureTrafficResource
       */
      @Override
      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getHostInfrastructureTrafficResource() {
         return this.hostInfrastructureTrafficResource;
      }

      @Override
      public void setHostInfrastructureTrafficResource(final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource) {
         this.hostInfrastructureTrafficResource = hostInfrastructureTrafficResource;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getNetworkResourceControlVersion
       */
      @Override
      public String getNetworkResourceControlVersion() {
         return this.networkResourceControlVersion;
      }

      @Override
      public void setNetworkResourceControlVersion(final String networkResourceControlVersion) {
         this.networkResourceControlVersion = networkResourceControlVersion;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getPnicCapacityRatioForReservation
       */
      @Override
      public Integer getPnicCapacityRatioForReservation() {
         return this.pnicCapacityRatioForReservation;
      }

      @Override
      public void setPnicCapacityRatioForReservation(final Integer pnicCapacityRatioForReservation) {
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getStatus
       */
      @Override
      public String getStatus() {
         return this.status;
      }

      @Override
      public void setStatus(final String status) {
         this.status = status;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getStatusDetail
       */
      @Override
      public String getStatusDetail() {
         return this.statusDetail;
      }

      @Override
      public void setStatusDetail(final String statusDetail) {
         this.statusDetail = statusDetail;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getKeyedOpaqueDataList
       */
      @Override
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return this.keyedOpaqueDataList;
      }

      @Override
      public void setKeyedOpaqueDataList(final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getHostOpaqueDataList
       */
      @Override
      public OpaqueData.OpaqueDataList getHostOpaqueDataList() {
         return this.hostOpaqueDataList;
      }

      @Override
      public void setHostOpaqueDataList(final OpaqueData.OpaqueDataList hostOpaqueDataList) {
         this.hostOpaqueDataList = hostOpaqueDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.DVSConfigSpec#getDvsOpaqueDataList
       */
      @Override
      public OpaqueData.OpaqueDataList getDvsOpaqueDataList() {
         return this.dvsOpaqueDataList;
      }

      @Override
      public void setDvsOpaqueDataList(final OpaqueData.OpaqueDataList dvsOpaqueDataList) {
         this.dvsOpaqueDataList = dvsOpaqueDataList;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         // 1000 is a starting capacity sized for 25 fields. Exceeding it costs a reallocation, not
         // lost text.
         final StringBuilder buf = new StringBuilder(1000);
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("DVSConfigSpecImpl");
         buf.append(':').append('\n');

         buf.append("uuid");
         buf.append(" = ");
         buf.append(this.uuid);
         buf.append(',').append('\n');

         buf.append("name");
         buf.append(" = ");
         buf.append(this.name);
         buf.append(',').append('\n');

         buf.append("switchIpAddress");
         buf.append(" = ");
         buf.append(this.switchIpAddress);
         buf.append(',').append('\n');

         buf.append("uplinkPortgroupKey");
         buf.append(" = ");
         // Like every array field below, this prints as the array's type code and hash, never its
         // contents; null prints "null".
         buf.append(this.uplinkPortgroupKey);
         buf.append(',').append('\n');

         buf.append("uplinkPortKey");
         buf.append(" = ");
         buf.append(this.uplinkPortKey);
         buf.append(',').append('\n');

         buf.append("overlayConfigSpec");
         buf.append(" = ");
         buf.append(this.overlayConfigSpec);
         buf.append(',').append('\n');

         buf.append("modifyVendorSpecificDvsConfig");
         buf.append(" = ");
         // A primitive boolean prints as "true" or "false" and never as "null".
         buf.append(this.modifyVendorSpecificDvsConfig);
         buf.append(',').append('\n');

         buf.append("vendorSpecificDvsConfig");
         buf.append(" = ");
         buf.append(this.vendorSpecificDvsConfig);
         buf.append(',').append('\n');

         buf.append("backing");
         buf.append(" = ");
         // Checked first because getClass() on a null backing would throw; nested objects print as
         // class name and hex hash only.
         if (this.backing == null) {
            buf.append("null");
         } else {
            buf.append(this.backing.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.backing.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("maxProxySwitchPorts");
         buf.append(" = ");
         // Integer fields use append(Object), so an unset value prints "null" and a set one prints
         // its decimal value, for example "9000".
         buf.append(this.maxProxySwitchPorts);
         buf.append(',').append('\n');

         buf.append("modifyVendorSpecificHostMemberConfig");
         buf.append(" = ");
         buf.append(this.modifyVendorSpecificHostMemberConfig);
         buf.append(',').append('\n');

         buf.append("vendorSpecificHostMemberConfig");
         buf.append(" = ");
         buf.append(this.vendorSpecificHostMemberConfig);
         buf.append(',').append('\n');

         buf.append("healthCheckConfig");
         buf.append(" = ");
         buf.append(this.healthCheckConfig);
         buf.append(',').append('\n');

         buf.append("vmwareSetting");
         buf.append(" = ");
         if (this.vmwareSetting == null) {
            buf.append("null");
         } else {
            buf.append(this.vmwareSetting.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.vmwareSetting.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("enableNetworkResourceManagement");
         buf.append(" = ");
         // An unset Boolean prints "null", which tells it apart from an explicit "false".
         buf.append(this.enableNetworkResourceManagement);
         buf.append(',').append('\n');

         buf.append("networkResourcePoolKeys");
         buf.append(" = ");
         buf.append(this.networkResourcePoolKeys);
         buf.append(',').append('\n');

         buf.append("uplinkPortResourceSpec");
         buf.append(" = ");
         buf.append(this.uplinkPortResourceSpec);
         buf.append(',').append('\n');

         buf.append("hostInfrastructureTrafficResource");
         buf.append(" = ");
         buf.append(this.hostInfrastructureTrafficResource);
         buf.append(',').append('\n');

         buf.append("networkResourceControlVersion");
         buf.append(" = ");
         buf.append(this.networkResourceControlVersion);
         buf.append(',').append('\n');

         buf.append("pnicCapacityRatioForReservation");
         buf.append(" = ");
         buf.append(this.pnicCapacityRatioForReservation);
         buf.append(',').append('\n');

         buf.append("status");
         buf.append(" = ");
         buf.append(this.status);
         buf.append(',').append('\n');

         buf.append("statusDetail");
         buf.append(" = ");
         buf.append(this.statusDetail);
         buf.append(',').append('\n');

         buf.append("keyedOpaqueDataList");
         buf.append(" = ");
         if (this.keyedOpaqueDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.keyedOpaqueDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.keyedOpaqueDataList.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("hostOpaqueDataList");
         buf.append(" = ");
         if (this.hostOpaqueDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.hostOpaqueDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.hostOpaqueDataList.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("dvsOpaqueDataList");
         buf.append(" = ");
         if (this.dvsOpaqueDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.dvsOpaqueDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.dvsOpaqueDataList.hashCode()));
         }
         // Last field of this class, so no trailing comma before "inherited from".
         buf.append('\n');

         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * @see
    * VmwareDVSSettingSpec
    *
    */
   public static class VmwareDVSSettingSpecImpl extends HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      private VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec;
      private VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig;
      private VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;
      /**
       * maxMtu is an Integer, null until set. Nothing here limits its range, and unboxing a null
       * value throws NullPointerException.
       */
      private Integer maxMtu;
      private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
      private VirtualSwitch.BeaconConfig beacon;
      private VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;
      /**
       * promiscuousModeVspanSession is a plain String, not a VspanSession object, and nothing here
       * checks it against vspanConfig.
       */
      private String promiscuousModeVspanSession;
      private VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig;

      /**
       * Default constructor
       */
      public VmwareDVSSettingSpecImpl() {
      }

      /**
       * All nine arguments are stored as given; the array arguments stay shared with the caller.
       */
      public VmwareDVSSettingSpecImpl(
         final VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec,
         final VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig,
         final VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig,
         final Integer maxMtu,
         final LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig,
         final VirtualSwitch.BeaconConfig beacon,
         final VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig,
         final String promiscuousModeVspanSession,
         final VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig
      ) {
         this.pvlanConfigSpec = pvlanConfigSpec;
         this.pvlanConfig = pvlanConfig;
         this.vspanConfig = vspanConfig;
         this.maxMtu = maxMtu;
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
         this.beacon = beacon;
         this.ipfixConfig = ipfixConfig;
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
         this.lacpGroupConfig = lacpGroupConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getPvlanConfigSpec
       */
      @Override
      public VmwareDistributedVirtualSwitch.PvlanConfigSpec[] getPvlanConfigSpec() {
         return this.pvlanConfigSpec;
      }

      @Override
      public void setPvlanConfigSpec(final VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec) {
         this.pvlanConfigSpec = pvlanConfigSpec;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getPvlanConfig
       */
      @Override
      public VmwareDistributedVirtualSwitch.PvlanMapEntry[] getPvlanConfig() {
         return this.pvlanConfig;
      }

      @Override
      public void setPvlanConfig(final VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig) {
         this.pvlanConfig = pvlanConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getVspanConfig
       */
      @Override
      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig() {
         return this.vspanConfig;
      }

      @Override
      public void setVspanConfig(final VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig) {
         this.vspanConfig = vspanConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getMaxMtu
       */
      @Override
      public Integer getMaxMtu() {
         return this.maxMtu;
      }

      @Override
      public void setMaxMtu(final Integer maxMtu) {
         this.maxMtu = maxMtu;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getLinkDiscoveryProtocolConfig
       */
      @Override
      public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
         return this.linkDiscoveryProtocolConfig;
      }

      @Override
      public void setLinkDiscoveryProtocolConfig(final LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getBeacon
       */
      @Override
      public VirtualSwitch.BeaconConfig getBeacon() {
         return this.beacon;
      }

      @Override
      public void setBeacon(final VirtualSwitch.BeaconConfig beacon) {
         this.beacon = beacon;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getIpfixConfig
       */
      @Override
      public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig() {
         return this.ipfixConfig;
      }

      @Override
      public void setIpfixConfig(final VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
         this.ipfixConfig = ipfixConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getPromiscuousModeVspanSession
       */
      @Override
      public String getPromiscuousModeVspanSession() {
         return this.promiscuousModeVspanSession;
      }

      @Override
      public void setPromiscuousModeVspanSession(final String promiscuousModeVspanSession) {
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec#getLacpGroupConfig
       */
      @Override
      public VmwareDistributedVirtualSwitch.LacpGroupConfig[] getLacpGroupConfig() {
         return this.lacpGroupConfig;
      }

      @Override
      public void setLacpGroupConfig(final VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig) {
         this.lacpGroupConfig = lacpGroupConfig;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         // 360 is only an initial capacity; output longer than that is still written in full.
         final StringBuilder buf = new StringBuilder(360);
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("VmwareDVSSettingSpecImpl");
         buf.append(':').append('\n');

         buf.append("pvlanConfigSpec");
         buf.append(" = ");
         // The three array fields here print as type code and hash; lacpGroupConfig at the end
         // does the same.
         buf.append(this.pvlanConfigSpec);
         buf.append(',').append('\n');

         buf.append("pvlanConfig");
         buf.append(" = ");
         buf.append(this.pvlanConfig);
         buf.append(',').append('\n');

         buf.append("vspanConfig");
         buf.append(" = ");
         buf.append(this.vspanConfig);
         buf.append(',').append('\n');

         buf.append("maxMtu");
         buf.append(" = ");
         buf.append(this.maxMtu);
         buf.append(',').append('\n');

         buf.append("linkDiscoveryProtocolConfig");
         buf.append(" = ");
         // linkDiscoveryProtocolConfig, beacon and ipfixConfig are nested objects. Each is
         // null-checked first, then printed as class name and hex hash, not through its own
         // toString.
         if (this.linkDiscoveryProtocolConfig == null) {
            buf.append("null");
         } else {
            buf.append(this.linkDiscoveryProtocolConfig.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.linkDiscoveryProtocolConfig.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("beacon");
         buf.append(" = ");
         if (this.beacon == null) {
            buf.append("null");
         } else {
            buf.append(this.beacon.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.beacon.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("ipfixConfig");
         buf.append(" = ");
         if (this.ipfixConfig == null) {
            buf.append("null");
         } else {
            buf.append(this.ipfixConfig.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.ipfixConfig.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("promiscuousModeVspanSession");
         buf.append(" = ");
         buf.append(this.promiscuousModeVspanSession);
         buf.append(',').append('\n');

         buf.append("lacpGroupConfig");
         buf.append(" = ");
         buf.append(this.lacpGroupConfig);
         // Last field, so it ends with a bare newline.
         buf.append('\n');

         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * @see
    * PortDeleteSpec
    *
    */
   public static class PortDeleteSpecImpl extends HostDistributedVirtualSwitchManager.PortDeleteSpec {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      private String portKey;
      /**
       * Primitive boolean: a spec made with the no-argument constructor and left unset reports
       * false.
       */
      private boolean deletePortFile;

      /**
       * Default constructor
       */
      public PortDeleteSpecImpl() {
      }

      /**
       * Both values are stored as given; a null portKey is accepted here.
       */
      public PortDeleteSpecImpl(
         final String portKey,
         final boolean deletePortFile
      ) {
         this.portKey = portKey;
         this.deletePortFile = deletePortFile;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortDeleteSpec#getPortKey
       */
      @Override
      public String getPortKey() {
         return this.portKey;
      }

      @Override
      public void setPortKey(final String portKey) {
         this.portKey = portKey;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortDeleteSpec#isDeletePortFile
       */
      @Override
      public boolean isDeletePortFile() {
         return this.deletePortFile;
      }

      @Override
      public void setDeletePortFile(final boolean deletePortFile) {
         this.deletePortFile = deletePortFile;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         // Two short fields fit within the initial 80 characters, apart from the header and the
         // inherited text.
         final StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("PortDeleteSpecImpl");
         buf.append(':').append('\n');

         buf.append("portKey");
         buf.append(" = ");
         buf.append(this.portKey);
         buf.append(',').append('\n');

         buf.append("deletePortFile");
         buf.append(" = ");
         // Prints "true" or "false"; an untouched spec shows "false".
         buf.append(this.deletePortFile);
         buf.append('\n');

         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * @see
    * PortCloneSpec
    *
    */
   public static class PortCloneSpecImpl extends HostDistributedVirtualSwitchManager.PortCloneSpec {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      private String oldPortKey;
      private String newPortKey;
      private String portPersistenceLocation;

      /**
       * Default constructor
       */
      public PortCloneSpecImpl() {
      }

      /**
       * All three parameters are String. Passing oldPortKey and newPortKey in the wrong order
       * compiles but reverses the clone direction held by this spec.
       */
      public PortCloneSpecImpl(
         final String oldPortKey,
         final String newPortKey,
         final String portPersistenceLocation
      ) {
         this.oldPortKey = oldPortKey;
         this.newPortKey = newPortKey;
         this.portPersistenceLocation = portPersistenceLocation;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortCloneSpec#getOldPortKey
       */
      @Override
      public String getOldPortKey() {
         return this.oldPortKey;
      }

      @Override
      public void setOldPortKey(final String oldPortKey) {
         this.oldPortKey = oldPortKey;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortCloneSpec#getNewPortKey
       */
      @Override
      public String getNewPortKey() {
         return this.newPortKey;
      }

      @Override
      public void setNewPortKey(final String newPortKey) {
         this.newPortKey = newPortKey;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortCloneSpec#getPortPersistenceLocation
       */
      @Override
      public String getPortPersistenceLocation() {
         return this.portPersistenceLocation;
      }

      @Override
      public void setPortPersistenceLocation(final String portPersistenceLocation) {
         this.portPersistenceLocation = portPersistenceLocation;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         // 120 is a starting capacity; the header and inherited text may exceed it, and the
         // builder then grows.
         final StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("PortCloneSpecImpl");
         buf.append(':').append('\n');

         buf.append("oldPortKey");
         buf.append(" = ");
         buf.append(this.oldPortKey);
         buf.append(',').append('\n');

         buf.append("newPortKey");
         buf.append(" = ");
         buf.append(this.newPortKey);
         buf.append(',').append('\n');

         buf.append("portPersistenceLocation");
         buf.append(" = ");
         buf.append(this.portPersistenceLocation);
         // Last field, ending with a newline only.
         buf.append('\n');

         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * @see
    * PortData
    *
    */
   public static class PortDataImpl extends HostDistributedVirtualSwitchManager.PortData {

      /**
       * Default serial version UID.
       */
      private static final long serialVersionUID = 1L;

      private String portKey;
      private String portgroupKey;
      private String name;
      private DistributedVirtualPort.State state;
      private DistributedVirtualPort.Setting setting;
      /**
       * connectionCookie is an Integer. It is null until set, which keeps it distinct from a
       * cookie of 0.
       */
      private Integer connectionCookie;
      private String portPersistenceLocation;
      /**
       * shadowPort is a Boolean and can be null; see the two accessors below.
       */
      private Boolean shadowPort;
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      private OpaqueData.OpaqueDataList opaqueDataList;
      private KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList;
      private OpaqueData.OpaqueDataList runtimeDataList;
      private VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;

      /**
       * Default constructor
       */
      public PortDataImpl() {
      }

      /**
       * Thirteen parameters, several of them alike in type. portKey, portgroupKey and name are all
       * String. keyedOpaqueDataList and opaqueRuntimeDataList share one type, and opaqueDataList
       * and runtimeDataList share another. Swapping any such pair compiles and silently fills the
       * wrong field.
       */
      public PortDataImpl(
         final String portKey,
         final String portgroupKey,
         final String name,
         final DistributedVirtualPort.State state,
         final DistributedVirtualPort.Setting setting,
         final Integer connectionCookie,
         final String portPersistenceLocation,
         final Boolean shadowPort,
         final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         final OpaqueData.OpaqueDataList opaqueDataList,
         final KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList,
         final OpaqueData.OpaqueDataList runtimeDataList,
         final VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig
      ) {
         // Every value is kept as passed; nulls are stored and the vspanConfig array is shared
         // with the caller.
         this.portKey = portKey;
         this.portgroupKey = portgroupKey;
         this.name = name;
         this.state = state;
         this.setting = setting;
         this.connectionCookie = connectionCookie;
         this.portPersistenceLocation = portPersistenceLocation;
         this.shadowPort = shadowPort;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueDataList = opaqueDataList;
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
         this.runtimeDataList = runtimeDataList;
         this.vspanConfig = vspanConfig;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getPortKey
       */
      @Override
      public String getPortKey() {
         return this.portKey;
      }

      @Override
      public void setPortKey(final String portKey) {
         this.portKey = portKey;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getPortgroupKey
       */
      @Override
      public String getPortgroupKey() {
         return this.portgroupKey;
      }

      @Override
      public void setPortgroupKey(final String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getName
       */
      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(final String name) {
         this.name = name;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getState
       */
      @Override
      public DistributedVirtualPort.State getState() {
         return this.state;
      }

      @Override
      public void setState(final DistributedVirtualPort.State state) {
         this.state = state;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getSetting
       */
      @Override
      public DistributedVirtualPort.Setting getSetting() {
         return this.setting;
      }

      @Override
      public void setSetting(final DistributedVirtualPort.Setting setting) {
         this.setting = setting;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getConnectionCookie
       */
      @Override
      public Integer getConnectionCookie() {
         return this.connectionCookie;
      }

      @Override
      public void setConnectionCookie(final Integer connectionCookie) {
         this.connectionCookie = connectionCookie;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getPortPersistenceLocation
       */
      @Override
      public String getPortPersistenceLocation() {
         return this.portPersistenceLocation;
      }

      @Override
      public void setPortPersistenceLocation(final String portPersistenceLocation) {
         this.portPersistenceLocation = portPersistenceLocation;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#isShadowPort
       */
      @Override
      public Boolean isShadowPort() {
         // This and getShadowPort return the same Boolean field, so they never disagree. The
         // result is null when the value was never set, and unboxing it throws
         // NullPointerException.
         return this.shadowPort;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getShadowPort
       */
      @Override
      public Boolean getShadowPort() {
         // Same field as isShadowPort.
         return this.shadowPort;
      }

      @Override
      public void setShadowPort(final Boolean shadowPort) {
         this.shadowPort = shadowPort;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getKeyedOpaqueDataList
       */
      @Override
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return this.keyedOpaqueDataList;
      }

      @Override
      public void setKeyedOpaqueDataList(final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getOpaqueDataList
       */
      @Override
      public OpaqueData.OpaqueDataList getOpaqueDataList() {
         return this.opaqueDataList;
      }

      @Override
      public void setOpaqueDataList(final OpaqueData.OpaqueDataList opaqueDataList) {
         this.opaqueDataList = opaqueDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getOpaqueRuntimeDataList
       */
      @Override
      public KeyedOpaqueData.KeyedOpaqueDataList getOpaqueRuntimeDataList() {
         return this.opaqueRuntimeDataList;
      }

      @Override
      public void setOpaqueRuntimeDataList(final KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList) {
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getRuntimeDataList
       */
      @Override
      public OpaqueData.OpaqueDataList getRuntimeDataList() {
         return this.runtimeDataList;
      }

      @Override
      public void setRuntimeDataList(final OpaqueData.OpaqueDataList runtimeDataList) {
         this.runtimeDataList = runtimeDataList;
      }

      /**
       * @see HostDistributedVirtualSwitchManager.PortData#getVspanConfig
       */
      @Override
      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig() {
         return this.vspanConfig;
      }

      @Override
      public void setVspanConfig(final VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig) {
         this.vspanConfig = vspanConfig;
      }

      // -- Object methods (toString) -----

      @Override
      public String toString() {
         // 520 is an initial capacity for thirteen fields plus the header; longer output grows the
         // builder.
         final StringBuilder buf = new StringBuilder(520);
         buf.append("com.vmware.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl");
         buf.append('.')
            .append("PortDataImpl");
         buf.append(':').append('\n');

         buf.append("portKey");
         buf.append(" = ");
         buf.append(this.portKey);
         buf.append(',').append('\n');

         buf.append("portgroupKey");
         buf.append(" = ");
         buf.append(this.portgroupKey);
         buf.append(',').append('\n');

         buf.append("name");
         buf.append(" = ");
         buf.append(this.name);
         buf.append(',').append('\n');

         buf.append("state");
         buf.append(" = ");
         // state and setting are printed as class name and hex hash, so their contents never
         // appear in this text.
         if (this.state == null) {
            buf.append("null");
         } else {
            buf.append(this.state.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.state.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("setting");
         buf.append(" = ");
         if (this.setting == null) {
            buf.append("null");
         } else {
            buf.append(this.setting.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.setting.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("connectionCookie");
         buf.append(" = ");
         // A null connectionCookie prints "null"; a set one prints its decimal value.
         buf.append(this.connectionCookie);
         buf.append(',').append('\n');

         buf.append("portPersistenceLocation");
         buf.append(" = ");
         buf.append(this.portPersistenceLocation);
         buf.append(',').append('\n');

         buf.append("shadowPort");
         buf.append(" = ");
         // An unset shadowPort prints "null", an explicit value "true" or "false".
         buf.append(this.shadowPort);
         buf.append(',').append('\n');

         buf.append("keyedOpaqueDataList");
         buf.append(" = ");
         if (this.keyedOpaqueDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.keyedOpaqueDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.keyedOpaqueDataList.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("opaqueDataList");
         buf.append(" = ");
         if (this.opaqueDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.opaqueDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.opaqueDataList.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("opaqueRuntimeDataList");
         buf.append(" = ");
         if (this.opaqueRuntimeDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.opaqueRuntimeDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.opaqueRuntimeDataList.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("runtimeDataList");
         buf.append(" = ");
         if (this.runtimeDataList == null) {
            buf.append("null");
         } else {
            buf.append(this.runtimeDataList.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.runtimeDataList.hashCode()));
         }
         buf.append(',').append('\n');

         buf.append("vspanConfig");
         buf.append(" = ");
         // vspanConfig is an array, printed as type code and hash, and it is the last field, so no
         // comma follows.
         buf.append(this.vspanConfig);
         buf.append('\n');

         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
