package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *       VirtualNic data object contains the host view of a virtual network adapter.
 * 
 *       VirtualNic is an unmanaged datatype.
 */

@versionClass(version2.class)
@wsdlName("HostVirtualNic")
@data
@propertyOrder({"device", "key", "portgroup", "spec", "port"})
public interface VirtualNic extends DynamicData {
/**
 * Device ID of the VirtualNic
 * @return device id
 * 
 */

@versionClass(version2.class)
    public String getDevice();

// Device ID, distinct from key below. This is the value VMotionSystem.selectVnic takes.
@versionClass(version2.class)
    public void setDevice(String device);
/**
 * Device key
 * @return device key
 * 
 */

@versionClass(version2.class)
    public String getKey();

// Key is what VMotionSystem.NetConfig.selectedVnic holds. Don't substitute the device ID.
@versionClass(version2.class)
    public void setKey(String key);
/**
 * Name of the port group to which this VirtualNic belongs
 *             
 * @return name of the portgroup
 * @see Specification#getPortgroup()
 * 
 */

@versionClass(version2.class)
    public String getPortgroup();

// Not @optional here, though Specification.portgroup is, so readers of a Specification must allow
// null.
@versionClass(version2.class)
    public void setPortgroup(String portgroup);
/**
 * Specifications of the VirtualNic
 * @return VirtualNic specifications
 * @see Specification
 * 
 */

@versionClass(version2.class)
    public Specification getSpec();

// Not @optional. Config.spec, by contrast, may be null.
@versionClass(version2.class)
    public void setSpec(Specification spec);
/**
 * Key of the port group port associated with the entity this network
 *             connection is being used to generate traffic for.
 * @return the port associated with this network connection.
 * 
 */


    @link
    @linkType("com.vmware.vim.binding.vim.host.PortGroup$Port")
    @optional
@versionClass(version2.class)
    public String getPort();


    // The link type string uses the binary name PortGroup$Port for the nested Port class. The
    // compiler does not check it, so keep it in step if that class moves. The value is null when
    // no port is associated.
    @link
    @linkType("com.vmware.vim.binding.vim.host.PortGroup$Port")
    @optional
@versionClass(version2.class)
    public void setPort(String port);
        
/**
 * IP route settings for a VirtualNic
 */
@versionClass(version11.class)
@wsdlName("HostVirtualNicIpRouteSpec")
@data
@propertyOrder({"ipRouteConfig"})
public interface IpRouteSpec extends DynamicData {
    /**
    * IP route configuration spec for the VirtualNic which will be used in 
    * creating IP routes on the NetStack instance attached to the VirtualNic.
    * @see Specification#getNetStackInstanceKey()
    * 
    * @return IP routing specifications
    */
    @optional
    @versionClass(version11.class)
    IpRouteConfig getIpRouteConfig();

    // Per the doc above, these routes are created on the NetStack instance named by
    // Specification.netStackInstanceKey. May be null.
    @optional
    @versionClass(version11.class)
    void setIpRouteConfig(IpRouteConfig ipRouteConfig);
}
            
    /**
    * Opaque network settings to which the VirtualNic is attached
    */

    @versionClass(version10.class)
    @wsdlName("HostVirtualNicOpaqueNetworkSpec")
    @data
    @propertyOrder({"opaqueNetworkId", "opaqueNetworkType"})
    public interface OpaqueNetworkSpec extends DynamicData {
    /**
    * An identifier used by the opaque network to identify this opaque network
    * @return opaque network identifier
    * 
    */
    @versionClass(version10.class)
    public String getOpaqueNetworkId();

    // Neither opaque network field is @optional, so both are expected whenever an
    // OpaqueNetworkSpec is present.
    @versionClass(version10.class)
    public void setOpaqueNetworkId(String opaqueNetworkId);
    /**
    * The opaque network type
    * @return opaque network type
    * 
    */
    @versionClass(version10.class)
    public String getOpaqueNetworkType();

    @versionClass(version10.class)
    public void setOpaqueNetworkType(String opaqueNetworkType);
    }

    /**
    * Configuration changes to a VirtualNic.
    */

    @versionClass(version2.class)
    @wsdlName("HostVirtualNicConfig")
    @data
    @propertyOrder({"changeOperation", "device", "portgroup", "spec"})
    public interface Config extends DynamicData {
    /**
    * Operation performed on the nic.
    * @return The character string operation performed on the nic.
    * 
    */

        @optional
    @versionClass(version2.class)
        public String getChangeOperation();

        // A free-form String, not an enum, so values are not checked at compile time. May be null.
        @optional
    @versionClass(version2.class)
        public void setChangeOperation(String changeOperation);
    /**
    * The name of the virtual nic device.
    * @see VirtualNic
    * @return The name of the virtual nic device.
    * 
    */

        @optional
    @versionClass(version2.class)
        public String getDevice();

        // May be null here, unlike VirtualNic.device, which is not @optional.
        @optional
    @versionClass(version2.class)
        public void setDevice(String device);
    /**
    * The portgroup of the virtual nic.
    * @see Specification#getPortgroup()
    * @return The portgroup of the virtual nic.
    * 
    */

    @versionClass(version2.class)
        public String getPortgroup();

    // Not @optional, while changeOperation, device and spec in this type are.
    @versionClass(version2.class)
        public void setPortgroup(String portgroup);
    /**
    * Specifications of a VirtualNic.
    * @see VirtualNic
    * @return The specifications of a VirtualNic.
    * 
    */

        @optional
    @versionClass(version2.class)
        public Specification getSpec();

        @optional
    @versionClass(version2.class)
        public void setSpec(Specification spec);
        }

    /**
    * Specifications of the VirtualNic for the host
    */

    @versionClass(version2.class)
    @wsdlName("HostVirtualNicSpec")
    @data
    @propertyOrder({"ip", "mac", "distributedVirtualPort", "portgroup", "mtu", "tsoEnabled", "netStackInstanceKey", "opaqueNetwork", "externalId", "pinnedPnic", "ipRouteSpec"})
    public interface Specification extends DynamicData {
    /**
    * The network setting for the VirtualNic.
    * @see IpConfig
    * @return The network setting for the Virtual Nic.
    * 
    */
    @optional
    @versionClass(version2.class)
    public IpConfig getIp();

    // Each accessor pair in this type has a matching name in @propertyOrder, so a new property
    // needs an entry there too.
    @optional
    @versionClass(version2.class)
    public void setIp(IpConfig ip);
    /**
    * MAC address of the virtual nic
    * @return MAC address of the virtual nic
    * 
    */

        @optional 
    @versionClass(version2.class)
    public String getMac();

        @optional 
    @versionClass(version2.class)
    public void setMac(String mac);
        
    /**
    * The distributed virtual port backing of the virtual nic.
    * @return The distributed virtual port backing of the virtual nic.
    * @see Specification#getPortgroup()
    * 
    */



    @optional
    @versionClass(version5.class)
    public PortConnection getDistributedVirtualPort();


    // Added at version5 together with portgroup below, which the @see on this field points to.
    @optional
    @versionClass(version5.class)
    public void setDistributedVirtualPort(PortConnection distributedVirtualPort);


        // Optional here from version5, though VirtualNic.portgroup is required from version2.
        @optional
        @versionClass(version5.class)
    public String getPortgroup();

        @optional
        @versionClass(version5.class)
    public void setPortgroup(String portgroup);

        // Boxed Integer, so an unset MTU is null rather than 0.
        @optional
        @versionClass(version5.class)
    public Integer getMtu();

        @optional
        @versionClass(version5.class)
    public void setMtu(Integer mtu);

        // Deprecated twin of getTsoEnabled. Bean introspection recognises an is- prefix only for
        // primitive boolean, so tools that use it find this property through getTsoEnabled.
        @optional
        @versionClass(version5.class)
    public @Deprecated Boolean isTsoEnabled();

        @optional
        @versionClass(version5.class)
    public Boolean getTsoEnabled();

        // Boolean, not boolean, so null leaves TSO unset.
        @optional
        @versionClass(version5.class)
    public void setTsoEnabled(Boolean tsoEnabled);
        
    /**
    * The NetStack instance to which the VirtualNic is attached.
    * @return The NetStack instance to which the virtual nic is attached.
    * 
    */
    @optional
    @versionClass(version9.class)
    String getNetStackInstanceKey();

    // Added at version9. IpRouteSpec routes are applied to the instance this key names.
    @optional
    @versionClass(version9.class)
    void setNetStackInstanceKey(String netStackInstanceKey);

    /**
    * Opaque network to which the VirtualNic is attached.
    * @see OpaqueNetworkSpec
    * @return The opaque network to which the virtual nic is attached.
    * 
    */
    @optional
    @versionClass(version10.class)
    OpaqueNetworkSpec getOpaqueNetwork();

    @optional
    @versionClass(version10.class)
    void setOpaqueNetwork(OpaqueNetworkSpec opaqueNetwork);

    /**
    * The external ID of the VirtualNic.
    * @return The external ID of the the virtual nic.
    * 
    */
    @optional
    @versionClass(version10.class)
    String getExternalId();

    @optional
    @versionClass(version10.class)
    void setExternalId(String externalId);

    /**
    * The physical NIC to which the VirtualNic is to be pinned.
    * @return The physical nic to which the virtual nic is pinned.
    * 
    */
    @optional
    @versionClass(version10.class)
    String getPinnedPnic();

    @optional
    @versionClass(version10.class)
    void setPinnedPnic(String pinnedPnic);

    /**
    * Routing spec.
    * @see IpRouteSpec
    * @return A routing spec.
    * 
    */
    @optional
    @versionClass(version11.class)
    IpRouteSpec getIpRouteSpec();

    @optional
    @versionClass(version11.class)
    void setIpRouteSpec(IpRouteSpec ipRouteSpec);
    }
}
