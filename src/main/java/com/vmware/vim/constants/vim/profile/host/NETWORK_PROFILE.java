/*
 * Builds the dotted property-path strings for a NetworkProfile from one prefix. By constructing a
 * nested path object for each child profile, it also builds a whole tree of paths rooted at that
 * prefix. It starts with the same base fields as the other host profile classes, then adds switch,
 * port-group, NIC, DNS, route, net-stack and opaque-switch entries. List-valued children get a
 * path string, an underscore length path, a plain length path and a nested object; single children
 * get only the string and the object. Every value depends only on the prefix, so one constructor
 * call fills everything in any order.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

public final class NETWORK_PROFILE
{
    public final String DYNAMIC_TYPE;
    public final String ENABLED;
    public final String POLICY;
    public final String POLICY_LENGTH_;
    public final String POLICY_LENGTH_PC;
    public final POLICY POLICY_;
    public final String PROFILE_TYPE_NAME;
    public final String PROFILE_VERSION;
    public final String PROPERTY;
    public final String PROPERTY_LENGTH_;
    public final String PROPERTY_LENGTH_PC;
    public final APPLY_PROFILE_PROPERTY PROPERTY_;
    public final String FAVORITE;
    public final String TO_BE_MERGED;
    public final String TO_REPLACE_WITH;
    public final String TO_BE_DELETED;
    public final String COPY_ENABLE_STATUS;
    public final String HIDDEN;
    /**
     * VSWITCH through NET_STACK_INSTANCE follow the list pattern: a base path, its two length
     * paths and a nested object that shares the base path.
     */
    public final String VSWITCH;
    public final String VSWITCH_LENGTH_;
    public final String VSWITCH_LENGTH_PC;
    public final VIRTUAL_SWITCH_PROFILE VSWITCH_;
    public final String VM_PORT_GROUP;
    public final String VM_PORT_GROUP_LENGTH_;
    public final String VM_PORT_GROUP_LENGTH_PC;
    public final VM_PORT_GROUP_PROFILE VM_PORT_GROUP_;
    public final String HOST_PORT_GROUP;
    public final String HOST_PORT_GROUP_LENGTH_;
    public final String HOST_PORT_GROUP_LENGTH_PC;
    public final HOST_PORT_GROUP_PROFILE HOST_PORT_GROUP_;
    public final String SERVICE_CONSOLE_PORT_GROUP;
    public final String SERVICE_CONSOLE_PORT_GROUP_LENGTH_;
    public final String SERVICE_CONSOLE_PORT_GROUP_LENGTH_PC;
    public final SERVICE_CONSOLE_PORT_GROUP_PROFILE SERVICE_CONSOLE_PORT_GROUP_;
    /**
     * DNS_CONFIG, IP_ROUTE_CONFIG, CONSOLE_IP_ROUTE_CONFIG and OPAQUE_SWITCH have no length paths,
     * so this class offers none for them.
     */
    public final String DNS_CONFIG;
    public final NETWORK_PROFILE_DNS_CONFIG_PROFILE DNS_CONFIG_;
    public final String IP_ROUTE_CONFIG;
    public final IP_ROUTE_PROFILE IP_ROUTE_CONFIG_;
    /**
     * CONSOLE_IP_ROUTE_CONFIG_ reuses IP_ROUTE_PROFILE; only the base path,
     * ".consoleIpRouteConfig" rather than ".ipRouteConfig", tells the two route objects apart.
     */
    public final String CONSOLE_IP_ROUTE_CONFIG;
    public final IP_ROUTE_PROFILE CONSOLE_IP_ROUTE_CONFIG_;
    public final String PNIC;
    public final String PNIC_LENGTH_;
    public final String PNIC_LENGTH_PC;
    public final PHYSICAL_NIC_PROFILE PNIC_;
    public final String DVSWITCH;
    public final String DVSWITCH_LENGTH_;
    public final String DVSWITCH_LENGTH_PC;
    public final DVS_PROFILE DVSWITCH_;
    public final String DVS_SERVICE_CONSOLE_NIC;
    public final String DVS_SERVICE_CONSOLE_NIC_LENGTH_;
    public final String DVS_SERVICE_CONSOLE_NIC_LENGTH_PC;
    public final DVS_SERVICE_CONSOLE_VNIC_PROFILE DVS_SERVICE_CONSOLE_NIC_;
    public final String DVS_HOST_NIC;
    public final String DVS_HOST_NIC_LENGTH_;
    public final String DVS_HOST_NIC_LENGTH_PC;
    public final DVS_HOST_VNIC_PROFILE DVS_HOST_NIC_;
    public final String NSX_HOST_NIC;
    public final String NSX_HOST_NIC_LENGTH_;
    public final String NSX_HOST_NIC_LENGTH_PC;
    public final NSX_HOST_VNIC_PROFILE NSX_HOST_NIC_;
    public final String NET_STACK_INSTANCE;
    public final String NET_STACK_INSTANCE_LENGTH_;
    public final String NET_STACK_INSTANCE_LENGTH_PC;
    public final NET_STACK_INSTANCE_PROFILE NET_STACK_INSTANCE_;
    public final String OPAQUE_SWITCH;
    public final OPAQUE_SWITCH_PROFILE OPAQUE_SWITCH_;

    public static final String NS_TYPE_ = "vim25:NetworkProfile";
    public static final String TYPE_ = "NetworkProfile";

    /**
     * Construction is eager: each nested object is built here and may build its own children, so
     * one call allocates the whole tree. For prefix "root", NET_STACK_INSTANCE_ gets
     * "root.netStackInstance". Its DNS_CONFIG_ then gets "root.netStackInstance.dnsConfig", which
     * makes its ENABLED "root.netStackInstance.dnsConfig.enabled".
     */
    public NETWORK_PROFILE( String prefix )
    {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.ENABLED = prefix + ".enabled";
        this.POLICY = prefix + ".policy";
        this.POLICY_LENGTH_ = prefix + ".policy._length";
        this.POLICY_LENGTH_PC = prefix + ".policy.length";
        this.POLICY_ = new POLICY( prefix + ".policy" );
        this.PROFILE_TYPE_NAME = prefix + ".profileTypeName";
        this.PROFILE_VERSION = prefix + ".profileVersion";
        this.PROPERTY = prefix + ".property";
        this.PROPERTY_LENGTH_ = prefix + ".property._length";
        this.PROPERTY_LENGTH_PC = prefix + ".property.length";
        this.PROPERTY_ = new APPLY_PROFILE_PROPERTY( prefix + ".property" );
        this.FAVORITE = prefix + ".favorite";
        this.TO_BE_MERGED = prefix + ".toBeMerged";
        this.TO_REPLACE_WITH = prefix + ".toReplaceWith";
        this.TO_BE_DELETED = prefix + ".toBeDeleted";
        this.COPY_ENABLE_STATUS = prefix + ".copyEnableStatus";
        this.HIDDEN = prefix + ".hidden";
        // The string literal and the nested object's argument must stay identical; if they drift
        // apart, paths built by VSWITCH_ would no longer begin with VSWITCH.
        this.VSWITCH = prefix + ".vswitch";
        this.VSWITCH_LENGTH_ = prefix + ".vswitch._length";
        this.VSWITCH_LENGTH_PC = prefix + ".vswitch.length";
        this.VSWITCH_ = new VIRTUAL_SWITCH_PROFILE( prefix + ".vswitch" );
        this.VM_PORT_GROUP = prefix + ".vmPortGroup";
        this.VM_PORT_GROUP_LENGTH_ = prefix + ".vmPortGroup._length";
        this.VM_PORT_GROUP_LENGTH_PC = prefix + ".vmPortGroup.length";
        this.VM_PORT_GROUP_ = new VM_PORT_GROUP_PROFILE( prefix + ".vmPortGroup" );
        this.HOST_PORT_GROUP = prefix + ".hostPortGroup";
        this.HOST_PORT_GROUP_LENGTH_ = prefix + ".hostPortGroup._length";
        this.HOST_PORT_GROUP_LENGTH_PC = prefix + ".hostPortGroup.length";
        this.HOST_PORT_GROUP_ = new HOST_PORT_GROUP_PROFILE( prefix + ".hostPortGroup" );
        this.SERVICE_CONSOLE_PORT_GROUP = prefix + ".serviceConsolePortGroup";
        this.SERVICE_CONSOLE_PORT_GROUP_LENGTH_ = prefix + ".serviceConsolePortGroup._length";
        this.SERVICE_CONSOLE_PORT_GROUP_LENGTH_PC = prefix + ".serviceConsolePortGroup.length";
        this.SERVICE_CONSOLE_PORT_GROUP_ = new SERVICE_CONSOLE_PORT_GROUP_PROFILE( prefix + ".serviceConsolePortGroup" );
        this.DNS_CONFIG = prefix + ".dnsConfig";
        // NET_STACK_INSTANCE_PROFILE uses this same class for its own dnsConfig, so both yield
        // paths of the same shape under different bases.
        this.DNS_CONFIG_ = new NETWORK_PROFILE_DNS_CONFIG_PROFILE( prefix + ".dnsConfig" );
        this.IP_ROUTE_CONFIG = prefix + ".ipRouteConfig";
        this.IP_ROUTE_CONFIG_ = new IP_ROUTE_PROFILE( prefix + ".ipRouteConfig" );
        this.CONSOLE_IP_ROUTE_CONFIG = prefix + ".consoleIpRouteConfig";
        this.CONSOLE_IP_ROUTE_CONFIG_ = new IP_ROUTE_PROFILE( prefix + ".consoleIpRouteConfig" );
        this.PNIC = prefix + ".pnic";
        this.PNIC_LENGTH_ = prefix + ".pnic._length";
        this.PNIC_LENGTH_PC = prefix + ".pnic.length";
        this.PNIC_ = new PHYSICAL_NIC_PROFILE( prefix + ".pnic" );
        this.DVSWITCH = prefix + ".dvswitch";
        this.DVSWITCH_LENGTH_ = prefix + ".dvswitch._length";
        this.DVSWITCH_LENGTH_PC = prefix + ".dvswitch.length";
        this.DVSWITCH_ = new DVS_PROFILE( prefix + ".dvswitch" );
        this.DVS_SERVICE_CONSOLE_NIC = prefix + ".dvsServiceConsoleNic";
        this.DVS_SERVICE_CONSOLE_NIC_LENGTH_ = prefix + ".dvsServiceConsoleNic._length";
        this.DVS_SERVICE_CONSOLE_NIC_LENGTH_PC = prefix + ".dvsServiceConsoleNic.length";
        this.DVS_SERVICE_CONSOLE_NIC_ = new DVS_SERVICE_CONSOLE_VNIC_PROFILE( prefix + ".dvsServiceConsoleNic" );
        this.DVS_HOST_NIC = prefix + ".dvsHostNic";
        this.DVS_HOST_NIC_LENGTH_ = prefix + ".dvsHostNic._length";
        this.DVS_HOST_NIC_LENGTH_PC = prefix + ".dvsHostNic.length";
        this.DVS_HOST_NIC_ = new DVS_HOST_VNIC_PROFILE( prefix + ".dvsHostNic" );
        // For prefix "root", this yields "root.nsxHostNic", which NSX_HOST_NIC_ uses as the base
        // for its key and ipConfig paths.
        this.NSX_HOST_NIC = prefix + ".nsxHostNic";
        this.NSX_HOST_NIC_LENGTH_ = prefix + ".nsxHostNic._length";
        this.NSX_HOST_NIC_LENGTH_PC = prefix + ".nsxHostNic.length";
        this.NSX_HOST_NIC_ = new NSX_HOST_VNIC_PROFILE( prefix + ".nsxHostNic" );
        this.NET_STACK_INSTANCE = prefix + ".netStackInstance";
        this.NET_STACK_INSTANCE_LENGTH_ = prefix + ".netStackInstance._length";
        this.NET_STACK_INSTANCE_LENGTH_PC = prefix + ".netStackInstance.length";
        this.NET_STACK_INSTANCE_ = new NET_STACK_INSTANCE_PROFILE( prefix + ".netStackInstance" );
        // OPAQUE_SWITCH is single-valued here, like dnsConfig: only a base path and one nested
        // object.
        this.OPAQUE_SWITCH = prefix + ".opaqueSwitch";
        this.OPAQUE_SWITCH_ = new OPAQUE_SWITCH_PROFILE( prefix + ".opaqueSwitch" );
    }
}
