/*
 * Holds a host profile's network settings as a serializable data object: twelve public fields,
 * each an array of sub-profiles or a single sub-profile, layered on the enable flag, policies,
 * type name, version and properties kept by ApplyProfile. Values come in through the full
 * constructor, the setters or direct field writes, and go out through the getters or toString. No
 * path checks or copies them. The nested DnsConfigProfile adds no fields of its own and serves as
 * the type of dnsConfig.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
The "NetworkProfile" configuration data object type encapsulates the network-related
  configurations of a host profile.
The profile includes an
{@link ApplyProfile#getPolicy()}
and an
{@link ApplyProfile#getProperty()}
**/
@versionClass(version5.class)
@wsdlName("NetworkProfile")
@data
@propertyOrder({
    "vswitch",
    "vmPortGroup",
    "hostPortGroup",
    "serviceConsolePortGroup",
    "dnsConfig",
    "ipRouteConfig",
    "consoleIpRouteConfig",
    "pnic",
    "dvswitch",
    "dvsServiceConsoleNic",
    "dvsHostNic",
    "netStackInstance",
})
public class NetworkProfile extends ApplyProfile {
    // Fixed serialization identifier; Java serialization compares it when reading a stream, so
    // changing it stops objects written under the old value from being read back.
    private static final long serialVersionUID = 1L;
    // Fields are public as well as reachable through getters and setters, so a direct write and a
    // setter call change the same storage.
    public VirtualSwitchProfile[] vswitch;
    public VmPortGroupProfile[] vmPortGroup;
    public HostPortGroupProfile[] hostPortGroup;
    public ServiceConsolePortGroupProfile[] serviceConsolePortGroup;
    // Unlike the array fields around it, dnsConfig, ipRouteConfig and consoleIpRouteConfig each
    // hold one sub-profile, and toString prints these three differently from the arrays.
    public DnsConfigProfile dnsConfig;
    public IpRouteProfile ipRouteConfig;
    // Shares the IpRouteProfile type with ipRouteConfig, so a value meant for one field can be put
    // into the other without a type error; only the field chosen tells them apart.
    public IpRouteProfile consoleIpRouteConfig;
    public PhysicalNicProfile[] pnic;
    public DvsProfile[] dvswitch;
    public DvsServiceConsoleVNicProfile[] dvsServiceConsoleNic;
    public DvsHostVNicProfile[] dvsHostNic;
    public NetStackInstanceProfile[] netStackInstance;

    // Leaves all twelve network fields null and relies on ApplyProfile's own no-argument
    // constructor for the inherited state; fill it afterwards through setters or field writes.
    public NetworkProfile() {}

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public NetworkProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    // Parameters follow the propertyOrder list: the five inherited values first, then the twelve
    // network fields. Swapping two adjacent arguments of the same type, such as ipRouteConfig and
    // consoleIpRouteConfig, compiles without error but swaps the settings.
    public NetworkProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property,
            VirtualSwitchProfile[] vswitch,
            VmPortGroupProfile[] vmPortGroup,
            HostPortGroupProfile[] hostPortGroup,
            ServiceConsolePortGroupProfile[] serviceConsolePortGroup,
            DnsConfigProfile dnsConfig,
            IpRouteProfile ipRouteConfig,
            IpRouteProfile consoleIpRouteConfig,
            PhysicalNicProfile[] pnic,
            DvsProfile[] dvswitch,
            DvsServiceConsoleVNicProfile[] dvsServiceConsoleNic,
            DvsHostVNicProfile[] dvsHostNic,
            NetStackInstanceProfile[] netStackInstance) {
        // Java requires the superclass constructor to run first, so the inherited fields are set
        // before any network field.
        super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property);
        // Each argument is stored as the same reference, not a copy, so a caller who later changes
        // an array passed here changes this profile too; null arguments stay null.
        this.vswitch = vswitch;
        this.vmPortGroup = vmPortGroup;
        this.hostPortGroup = hostPortGroup;
        this.serviceConsolePortGroup = serviceConsolePortGroup;
        this.dnsConfig = dnsConfig;
        this.ipRouteConfig = ipRouteConfig;
        this.consoleIpRouteConfig = consoleIpRouteConfig;
        this.pnic = pnic;
        this.dvswitch = dvswitch;
        this.dvsServiceConsoleNic = dvsServiceConsoleNic;
        this.dvsHostNic = dvsHostNic;
        this.netStackInstance = netStackInstance;
    }

    /**
    The "DnsConfigProfile" configuration data object type encapsulates the configuration
      data for host DNS settings.
    The profile includes an
    {@link ApplyProfile#getPolicy()}
    and an
    {@link ApplyProfile#getProperty()}
    **/
    @versionClass(version5.class)
    @wsdlName("NetworkProfileDnsConfigProfile")
    @data
    public static class DnsConfigProfile extends ApplyProfile {
        /**
         * Separate serialization identifier for the nested class, under the same compatibility
         * rule as the outer one.
         */
        private static final long serialVersionUID = 1L;

        public DnsConfigProfile() {}

        public DnsConfigProfile(
                boolean enabled,
                Policy[] policy,
                String profileTypeName,
                String profileVersion,
                ApplyProfileProperty[] property) {
            super(
                enabled,
                policy,
                profileTypeName,
                profileVersion,
                property);
        }

        @Override
        public String toString() {
            // Starts with zero capacity; StringBuilder grows on the first append, so the text is
            // the same, only with extra resizing.
            StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.profile.host.NetworkProfile.DnsConfigProfile");
            objString.append(":\n");
            // With no fields of its own, the output is the class name, a colon and two newlines,
            // then "inherited from " followed by ApplyProfile's toString.
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Virtual switch configuration data.
     */
    @map
    @optional
    @versionClass(version5.class)
    public VirtualSwitchProfile[] getVswitch() {
        // Returns the stored array itself, so element changes made by the caller show up in this
        // profile.
        return this.vswitch;
    }

    // Each setter repeats its getter's annotations: @map on vswitch, pnic, dvswitch and
    // netStackInstance, @list on the port group and VNIC arrays, and neither on the three single
    // objects.
    @map
    @optional
    @versionClass(version5.class)
    public void setVswitch(VirtualSwitchProfile[] vswitch) {
        // Stores the reference as given; passing null clears the value, and the array's contents
        // and duplicates are not checked.
        this.vswitch = vswitch;
    }

    /**
     * VM portgroup configuration data.
     */
    @list
    @optional
    @versionClass(version5.class)
    public VmPortGroupProfile[] getVmPortGroup() {
        return this.vmPortGroup;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setVmPortGroup(VmPortGroupProfile[] vmPortGroup) {
        this.vmPortGroup = vmPortGroup;
    }

    /**
     * Host portgroup configuration data.
     */
    @list
    @optional
    @versionClass(version5.class)
    public HostPortGroupProfile[] getHostPortGroup() {
        return this.hostPortGroup;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setHostPortGroup(HostPortGroupProfile[] hostPortGroup) {
        this.hostPortGroup = hostPortGroup;
    }

    /**
     * Service console portgroup configuration data.
     */
    @list
    @optional
    @versionClass(version5.class)
    public ServiceConsolePortGroupProfile[] getServiceConsolePortGroup() {
        return this.serviceConsolePortGroup;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setServiceConsolePortGroup(ServiceConsolePortGroupProfile[] serviceConsolePortGroup) {
        this.serviceConsolePortGroup = serviceConsolePortGroup;
    }

    /**
     * DNS configuration data.
     */
    @optional
    @versionClass(version5.class)
    public DnsConfigProfile getDnsConfig() {
        return this.dnsConfig;
    }

    @optional
    @versionClass(version5.class)
    public void setDnsConfig(DnsConfigProfile dnsConfig) {
        this.dnsConfig = dnsConfig;
    }

    /**
     * IP route configuration data.
     */
    @optional
    @versionClass(version5.class)
    public IpRouteProfile getIpRouteConfig() {
        return this.ipRouteConfig;
    }

    @optional
    @versionClass(version5.class)
    public void setIpRouteConfig(IpRouteProfile ipRouteConfig) {
        this.ipRouteConfig = ipRouteConfig;
    }

    /**
     * Service console IP route configuration data.
     */
    @optional
    @versionClass(version5.class)
    public IpRouteProfile getConsoleIpRouteConfig() {
        // Kept apart from ipRouteConfig although both use IpRouteProfile; neither field's getter
        // or setter touches the other field.
        return this.consoleIpRouteConfig;
    }

    @optional
    @versionClass(version5.class)
    public void setConsoleIpRouteConfig(IpRouteProfile consoleIpRouteConfig) {
        this.consoleIpRouteConfig = consoleIpRouteConfig;
    }

    /**
     * Physical NIC configuration data.
     */
    @map
    @optional
    @versionClass(version5.class)
    public PhysicalNicProfile[] getPnic() {
        return this.pnic;
    }

    @map
    @optional
    @versionClass(version5.class)
    public void setPnic(PhysicalNicProfile[] pnic) {
        this.pnic = pnic;
    }

    /**
     * Configuration data of distributed virtual switches.
     */
    @map
    @optional
    @versionClass(version5.class)
    public DvsProfile[] getDvswitch() {
        return this.dvswitch;
    }

    @map
    @optional
    @versionClass(version5.class)
    public void setDvswitch(DvsProfile[] dvswitch) {
        this.dvswitch = dvswitch;
    }

    /**
     * Distributed virtual port configuration for service console VNICs.
     */
    @list
    @optional
    @versionClass(version5.class)
    public DvsServiceConsoleVNicProfile[] getDvsServiceConsoleNic() {
        return this.dvsServiceConsoleNic;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setDvsServiceConsoleNic(DvsServiceConsoleVNicProfile[] dvsServiceConsoleNic) {
        this.dvsServiceConsoleNic = dvsServiceConsoleNic;
    }

    /**
     * Distributed virtual port configuration for host VNICs.
     */
    @list
    @optional
    @versionClass(version5.class)
    public DvsHostVNicProfile[] getDvsHostNic() {
        return this.dvsHostNic;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setDvsHostNic(DvsHostVNicProfile[] dvsHostNic) {
        this.dvsHostNic = dvsHostNic;
    }

    /**
     * Provides the configuration data of network stack instances (see
     * {@link NetStackInstanceProfile}).
     */
    @map
    @optional
    @versionClass(version9.class)
    public NetStackInstanceProfile[] getNetStackInstance() {
        // This getter and its setter carry version9 in @versionClass, while every other accessor
        // here carries version5.
        return this.netStackInstance;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setNetStackInstance(NetStackInstanceProfile[] netStackInstance) {
        this.netStackInstance = netStackInstance;
    }

    @Override
    public String toString() {
        // 480 is only an initial capacity; the builder grows past it when the values print longer.
        StringBuilder objString = new StringBuilder(480);
        objString.append("com.vmware.vim.binding.vim.profile.host.NetworkProfile");
        objString.append(":\n");
        // Arrays are appended as objects, so StringBuilder prints the array's type name and
        // identity hash, not its elements, and a null array prints as "null". For example, an
        // unset vswitch gives "vswitch = null," and a newline.
        objString.append("vswitch").append(" = ").append(this.vswitch).append(",\n");
        objString.append("vmPortGroup").append(" = ").append(this.vmPortGroup).append(",\n");
        objString.append("hostPortGroup").append(" = ").append(this.hostPortGroup).append(",\n");
        objString.append("serviceConsolePortGroup").append(" = ").append(this.serviceConsolePortGroup).append(",\n");
        objString.append("dnsConfig").append(" = ");
        // The three single-object fields are printed as class name, "@" and hex hashCode instead
        // of through their own toString, so the nested profile's text is not expanded here.
        if (this.dnsConfig == null) {
            objString.append("null");
        } else {
            objString.append(this.dnsConfig.getClass().getName()).append("@");
            objString.append(Integer.toHexString(this.dnsConfig.hashCode()));
        } // if
        objString.append(",\n");
        objString.append("ipRouteConfig").append(" = ");
        if (this.ipRouteConfig == null) {
            objString.append("null");
        } else {
            objString.append(this.ipRouteConfig.getClass().getName()).append("@");
            objString.append(Integer.toHexString(this.ipRouteConfig.hashCode()));
        } // if
        objString.append(",\n");
        objString.append("consoleIpRouteConfig").append(" = ");
        if (this.consoleIpRouteConfig == null) {
            objString.append("null");
        } else {
            objString.append(this.consoleIpRouteConfig.getClass().getName()).append("@");
            objString.append(Integer.toHexString(this.consoleIpRouteConfig.hashCode()));
        } // if
        objString.append(",\n");
        objString.append("pnic").append(" = ").append(this.pnic).append(",\n");
        objString.append("dvswitch").append(" = ").append(this.dvswitch).append(",\n");
        objString.append("dvsServiceConsoleNic").append(" = ").append(this.dvsServiceConsoleNic).append(",\n");
        objString.append("dvsHostNic").append(" = ").append(this.dvsHostNic).append(",\n");
        objString.append("netStackInstance").append(" = ").append(this.netStackInstance);
        // Inherited ApplyProfile text comes after all network fields, on a new line starting
        // "inherited from ".
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }

}
