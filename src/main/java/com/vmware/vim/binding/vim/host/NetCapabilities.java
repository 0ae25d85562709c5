/*
 * Holds a host's networking capability flags as a plain data object with thirteen public fields,
 * filled through the all-argument constructor, the setters or direct assignment, and read back
 * through the getters. The annotations tie each property to a wire name and a version class, and
 * @propertyOrder fixes a sequence that the field declarations, constructor parameters and toString
 * all follow. No value is checked or copied on the way in. The ten primitive booleans default to
 * false, while the three reference-typed properties stay null until set and are the only ones
 * whose accessors are marked @optional.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes the networking capabilities of a host.
 */
@versionClass(version2.class)
@wsdlName("HostNetCapabilities")
@data
@propertyOrder( {"canSetPhysicalNicLinkSpeed", "supportsNicTeaming", "nicTeamingPolicy",
                 "supportsVlan", "usesServiceConsoleNic", "supportsNetworkHints",
                 "maxPortGroupsPerVswitch", "vswitchConfigSupported", "vnicConfigSupported",
                 "ipRouteConfigSupported", "dnsConfigSupported", "dhcpOnVnicSupported",
                 "ipV6Supported" })
public class NetCapabilities extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Primitive flags like this one cannot express "not reported"; on an instance built with the
    // no-argument constructor each reads false until a setter or direct assignment changes it.
    public boolean canSetPhysicalNicLinkSpeed;
    public boolean supportsNicTeaming;
    // Null means absent. The array reference is stored as passed, so later writes to the caller's
    // array show through here.
    public String[] nicTeamingPolicy;
    public boolean supportsVlan;
    public boolean usesServiceConsoleNic;
    public boolean supportsNetworkHints;
    // Boxed so that null can mean absent, as the @optional accessors allow; unboxing it into an
    // int when it is null throws NullPointerException.
    public Integer maxPortGroupsPerVswitch;
    public boolean vswitchConfigSupported;
    public boolean vnicConfigSupported;
    public boolean ipRouteConfigSupported;
    public boolean dnsConfigSupported;
    public boolean dhcpOnVnicSupported;
    // Boxed Boolean that stays null when unset; unlike the other properties, its accessors carry
    // version5 rather than version2.
    public Boolean ipV6Supported;

    // Leaves every primitive flag false and the three reference-typed fields null.
    public NetCapabilities() {
    }

    // Parameters follow the @propertyOrder sequence exactly, so adding or reordering a property
    // means changing the annotation, this signature, the assignments and toString together.
    public NetCapabilities(boolean canSetPhysicalNicLinkSpeed, boolean supportsNicTeaming,
                           String[] nicTeamingPolicy, boolean supportsVlan,
                           boolean usesServiceConsoleNic, boolean supportsNetworkHints,
                           Integer maxPortGroupsPerVswitch, boolean vswitchConfigSupported,
                           boolean vnicConfigSupported, boolean ipRouteConfigSupported,
                           boolean dnsConfigSupported, boolean dhcpOnVnicSupported,
                           Boolean ipV6Supported)
    {
        this.canSetPhysicalNicLinkSpeed = canSetPhysicalNicLinkSpeed;
        this.supportsNicTeaming = supportsNicTeaming;
        this.nicTeamingPolicy = nicTeamingPolicy;
        this.supportsVlan = supportsVlan;
        this.usesServiceConsoleNic = usesServiceConsoleNic;
        this.supportsNetworkHints = supportsNetworkHints;
        this.maxPortGroupsPerVswitch = maxPortGroupsPerVswitch;
        this.vswitchConfigSupported = vswitchConfigSupported;
        this.vnicConfigSupported = vnicConfigSupported;
        this.ipRouteConfigSupported = ipRouteConfigSupported;
        this.dnsConfigSupported = dnsConfigSupported;
        this.dhcpOnVnicSupported = dhcpOnVnicSupported;
        this.ipV6Supported = ipV6Supported;
    }

    @versionClass(version2.class)
    public boolean isCanSetPhysicalNicLinkSpeed()
    {
        return this.canSetPhysicalNicLinkSpeed;
    }

    @versionClass(version2.class)
    public void setCanSetPhysicalNicLinkSpeed(boolean canSetPhysicalNicLinkSpeed)
    {
        this.canSetPhysicalNicLinkSpeed = canSetPhysicalNicLinkSpeed;
    }

    @versionClass(version2.class)
    public boolean isSupportsNicTeaming()
    {
        return this.supportsNicTeaming;
    }

    @versionClass(version2.class)
    public void setSupportsNicTeaming(boolean supportsNicTeaming)
    {
        this.supportsNicTeaming = supportsNicTeaming;
    }

    @map
    @optional
    @versionClass(version2.class)
    public String[] getNicTeamingPolicy()
    {
        // Returns the stored array itself rather than a copy, so writing into it changes this
        // object.
        return this.nicTeamingPolicy;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setNicTeamingPolicy(String[] nicTeamingPolicy)
    {
        this.nicTeamingPolicy = nicTeamingPolicy;
    }

    @versionClass(version2.class)
    public boolean isSupportsVlan()
    {
        return this.supportsVlan;
    }

    @versionClass(version2.class)
    public void setSupportsVlan(boolean supportsVlan)
    {
        this.supportsVlan = supportsVlan;
    }

    @versionClass(version2.class)
    public boolean isUsesServiceConsoleNic()
    {
        return this.usesServiceConsoleNic;
    }

    @versionClass(version2.class)
    public void setUsesServiceConsoleNic(boolean usesServiceConsoleNic)
    {
        this.usesServiceConsoleNic = usesServiceConsoleNic;
    }

    @versionClass(version2.class)
    public boolean isSupportsNetworkHints()
    {
        return this.supportsNetworkHints;
    }

    @versionClass(version2.class)
    public void setSupportsNetworkHints(boolean supportsNetworkHints)
    {
        this.supportsNetworkHints = supportsNetworkHints;
    }

    @optional
    @versionClass(version2.class)
    public Integer getMaxPortGroupsPerVswitch()
    {
        return this.maxPortGroupsPerVswitch;
    }

    @optional
    @versionClass(version2.class)
    public void setMaxPortGroupsPerVswitch(Integer maxPortGroupsPerVswitch)
    {
        // Stores the value as given, so zero, negative values and null are all accepted.
        this.maxPortGroupsPerVswitch = maxPortGroupsPerVswitch;
    }

    @versionClass(version2.class)
    public boolean isVswitchConfigSupported()
    {
        return this.vswitchConfigSupported;
    }

    @versionClass(version2.class)
    public void setVswitchConfigSupported(boolean vswitchConfigSupported)
    {
        this.vswitchConfigSupported = vswitchConfigSupported;
    }

    @versionClass(version2.class)
    public boolean isVnicConfigSupported()
    {
        return this.vnicConfigSupported;
    }

    @versionClass(version2.class)
    public void setVnicConfigSupported(boolean vnicConfigSupported)
    {
        this.vnicConfigSupported = vnicConfigSupported;
    }

    @versionClass(version2.class)
    public boolean isIpRouteConfigSupported()
    {
        return this.ipRouteConfigSupported;
    }

    @versionClass(version2.class)
    public void setIpRouteConfigSupported(boolean ipRouteConfigSupported)
    {
        this.ipRouteConfigSupported = ipRouteConfigSupported;
    }

    @versionClass(version2.class)
    public boolean isDnsConfigSupported()
    {
        return this.dnsConfigSupported;
    }

    @versionClass(version2.class)
    public void setDnsConfigSupported(boolean dnsConfigSupported)
    {
        this.dnsConfigSupported = dnsConfigSupported;
    }

    @versionClass(version2.class)
    public boolean isDhcpOnVnicSupported()
    {
        return this.dhcpOnVnicSupported;
    }

    @versionClass(version2.class)
    public void setDhcpOnVnicSupported(boolean dhcpOnVnicSupported)
    {
        this.dhcpOnVnicSupported = dhcpOnVnicSupported;
    }

    /**
     * Deprecated; use {@link #getIpV6Supported()}.
     */
    @optional
    @versionClass(version5.class)
    @Deprecated
    public Boolean isIpV6Supported()
    {
        // Reads the same field as getIpV6Supported, so both always agree; a caller that unboxes
        // the result in a condition gets NullPointerException when it is null.
        return this.ipV6Supported;
    }

    @optional
    @versionClass(version5.class)
    public Boolean getIpV6Supported()
    {
        return this.ipV6Supported;
    }

    @optional
    @versionClass(version5.class)
    public void setIpV6Supported(Boolean ipV6Supported)
    {
        this.ipV6Supported = ipV6Supported;
    }

    @Override
    public String toString()
    {
        // 520 is only the builder's starting capacity; longer text makes it grow, so the number
        // affects allocation, not output.
        StringBuilder objString = new StringBuilder(520);
        objString.append("com.vmware.vim.binding.vim.host.NetCapabilities");
        objString.append(":\n");
        objString.append("canSetPhysicalNicLinkSpeed = ");
        objString.append(this.canSetPhysicalNicLinkSpeed);
        objString.append(",\n");
        objString.append("supportsNicTeaming = ");
        objString.append(this.supportsNicTeaming);
        objString.append(",\n");
        objString.append("nicTeamingPolicy = ");
        // A String[] goes through StringBuilder.append(Object), which prints the array's type and
        // identity hash rather than its elements; a null array prints "null".
        objString.append(this.nicTeamingPolicy);
        objString.append(",\n");
        objString.append("supportsVlan = ");
        objString.append(this.supportsVlan);
        objString.append(",\n");
        objString.append("usesServiceConsoleNic = ");
        objString.append(this.usesServiceConsoleNic);
        objString.append(",\n");
        objString.append("supportsNetworkHints = ");
        objString.append(this.supportsNetworkHints);
        objString.append(",\n");
        objString.append("maxPortGroupsPerVswitch = ");
        // A null Integer prints as the text "null", as does a null ipV6Supported below.
        objString.append(this.maxPortGroupsPerVswitch);
        objString.append(",\n");
        objString.append("vswitchConfigSupported = ");
        objString.append(this.vswitchConfigSupported);
        objString.append(",\n");
        objString.append("vnicConfigSupported = ");
        objString.append(this.vnicConfigSupported);
        objString.append(",\n");
        objString.append("ipRouteConfigSupported = ");
        objString.append(this.ipRouteConfigSupported);
        objString.append(",\n");
        objString.append("dnsConfigSupported = ");
        objString.append(this.dnsConfigSupported);
        objString.append(",\n");
        objString.append("dhcpOnVnicSupported = ");
        objString.append(this.dhcpOnVnicSupported);
        objString.append(",\n");
        objString.append("ipV6Supported = ");
        objString.append(this.ipV6Supported);
        // Only the last property omits the ",\n" separator; the inherited toString text follows on
        // a new line.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
