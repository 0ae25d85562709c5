package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.DvsHostVNicProfile;
import com.vmware.vim.binding.vim.profile.host.DvsProfile;
import com.vmware.vim.binding.vim.profile.host.DvsServiceConsoleVNicProfile;
import com.vmware.vim.binding.vim.profile.host.HostPortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.IpRouteProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkProfile;
import com.vmware.vim.binding.vim.profile.host.PhysicalNicProfile;
import com.vmware.vim.binding.vim.profile.host.ServiceConsolePortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.VirtualSwitchProfile;
import com.vmware.vim.binding.vim.profile.host.VmPortGroupProfile;

/**
 * Defines the class that provides access to the properties of the NetworkProfile.
 *
 */
@SuppressWarnings("unused")
public class NetworkProfileImpl extends NetworkProfile {

    /**
     * The value stays fixed at 1 so that serialized instances remain readable. Changing it makes
     * deserialization of streams written earlier fail with an InvalidClassException.
     */
    private static final long serialVersionUID =
        1L;


    /**
     * Class Constructor. 
     */
    public NetworkProfileImpl() {
    }


    /**
     * Takes the five inherited values first and then the eleven network sections, in field order.
     * Nothing here checks the arguments, so any of them may be null.
     */
    public NetworkProfileImpl(
            final  boolean required, 
            final  Policy [] policy, 
            final  String id, 
            final  String description, 
            final  ApplyProfileProperty [] property, 
            final  VirtualSwitchProfile [] vswitch, 
            final  VmPortGroupProfile [] vmPortGroup, 
            final  HostPortGroupProfile [] hostPortGroup, 
            final  ServiceConsolePortGroupProfile [] serviceConsolePortGroup, 
            final  DnsConfigProfile dnsConfig, 
            final  IpRouteProfile ipRouteConfig, 
            final  IpRouteProfile consoleIpRouteConfig, 
            final  PhysicalNicProfile [] pnic, 
            final  DvsProfile [] dvswitch, 
            final  DvsServiceConsoleVNicProfile [] dvsServiceConsoleNic, 
            final  DvsHostVNicProfile [] dvsHostNic) {

        // Java requires the superclass constructor to run first, so the inherited values are set
        // before any network field.
        super(required, policy, id, description, property, vswitch, vmPortGroup, hostPortGroup, serviceConsolePortGroup, dnsConfig, ipRouteConfig, consoleIpRouteConfig, pnic, dvswitch, dvsServiceConsoleNic, dvsHostNic, null);
        // Each array is kept by reference and not copied. Later changes the caller makes to its
        // elements show through this profile, and changes made through the getters reach the
        // caller's array.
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
    }


    /**
     * Get Profile to configure virtual switches
     */
    public  VirtualSwitchProfile [] getVswitch() {
        // Returns the stored array itself, or null if none was set. Writing into it alters this
        // profile.
        return vswitch;
    }

    /**
     * Set Profile to configure virtual switches
     * 
     * @param vswitch Profile to configure virtual switches.
     */
    public  void setVswitch(final VirtualSwitchProfile [] vswitch) {
        // Null, empty and shared arrays are all accepted as given, and the previous reference is
        // dropped.
        this.vswitch = vswitch;
    }

    private VirtualSwitchProfile [] vswitch;


    /**
     * Get Profile to configure virtual machine port groups
     */
    public  VmPortGroupProfile [] getVmPortGroup() {
        return vmPortGroup;
    }

    /**
     * Set Profile to configure virtual machine port groups
     * 
     * @param vmPortGroup Profile to configure virtual machine port groups.
     */
    public  void setVmPortGroup(final VmPortGroupProfile [] vmPortGroup) {
        this.vmPortGroup = vmPortGroup;
    }

    private VmPortGroupProfile [] vmPortGroup;


    /**
     * Get Profile to configure host port groups
     */
    public  HostPortGroupProfile [] getHostPortGroup() {
        return hostPortGroup;
    }

    /**
     * Set Profile to configure host port groups
     * 
     * @param hostPortGroup Profile to configure host port groups.
     */
    public  void setHostPortGroup(final HostPortGroupProfile [] hostPortGroup) {
        this.hostPortGroup = hostPortGroup;
    }

    private HostPortGroupProfile [] hostPortGroup;


    /**
     * Get Profile to configure service console port groups
     */
    public  ServiceConsolePortGroupProfile [] getServiceConsolePortGroup() {
        return serviceConsolePortGroup;
    }

    /**
     * Set Profile to configure service console port groups
     * 
     * @param serviceConsolePortGroup Profile to configure service console
     *     port groups.
     */
    public  void setServiceConsolePortGroup(final ServiceConsolePortGroupProfile
         [] serviceConsolePortGroup) {
        this.serviceConsolePortGroup = serviceConsolePortGroup;
    }

    private ServiceConsolePortGroupProfile [] serviceConsolePortGroup;


    /**
     * Get Profile to configure Dns
     */
    public  DnsConfigProfile getDnsConfig() {
        return dnsConfig;
    }

    /**
     * Set Profile to configure Dns
     * 
     * @param dnsConfig Profile to configure Dns.
     */
    public  void setDnsConfig(final DnsConfigProfile dnsConfig) {
        this.dnsConfig = dnsConfig;
    }

    private DnsConfigProfile dnsConfig;


    /**
     * Get Profile to configure ip route data
     */
    public  IpRouteProfile getIpRouteConfig() {
        return ipRouteConfig;
    }

    /**
     * Set Profile to configure ip route data
     * 
     * @param ipRouteConfig Profile to configure ip route data.
     */
    public  void setIpRouteConfig(final IpRouteProfile ipRouteConfig) {
        this.ipRouteConfig = ipRouteConfig;
    }

    private IpRouteProfile ipRouteConfig;


    /**
     * Get Profile to configure console ip route data
     */
    public  IpRouteProfile getConsoleIpRouteConfig() {
        return consoleIpRouteConfig;
    }

    /**
     * Set Profile to configure console ip route data
     *     
     * @param consoleIpRouteConfig Profile to configure console ip route 
     *     data.
     */
    public  void setConsoleIpRouteConfig(final IpRouteProfile consoleIpRouteConfig) {
        this.consoleIpRouteConfig = consoleIpRouteConfig;
    }

    private IpRouteProfile consoleIpRouteConfig;


    /**
     * Get Profile to configure physical Nic data
     */
    public  PhysicalNicProfile [] getPnic() {
        return pnic;
    }

    /**
     * Set Profile to configure physical Nic data
     * 
     * @param pnic Profile to configure physical Nic data.
     */
    public  void setPnic(final PhysicalNicProfile [] pnic) {
        this.pnic = pnic;
    }

    private PhysicalNicProfile [] pnic;


    /**
     * Get Profile to configure distributed virtual switch
     */
    public  DvsProfile [] getDvswitch() {
        return dvswitch;
    }

    /**
     * Set Profile to configure distributed virtual switch
     * 
     * @param dvswitch Profile to configure distributed virtual switch.
     */
    public  void setDvswitch(final DvsProfile [] dvswitch) {
        this.dvswitch = dvswitch;
    }

    private DvsProfile [] dvswitch;


    /**
     * Get Profile to configure virtual Nics that are used for service console
     *     purpose
     */
    public  DvsServiceConsoleVNicProfile [] getDvsServiceConsoleNic() {
        return dvsServiceConsoleNic;
    }

    /**
     * Set Profile to configure virtual Nics that are used for service console
     *     purpose
     *     
     * @param dvsServiceConsoleNic Profile to configure virtual Nics that are
     *     used for service console purpose.
     */
    public  void setDvsServiceConsoleNic(final DvsServiceConsoleVNicProfile [] dvsServiceConsoleNic) {
        this.dvsServiceConsoleNic = dvsServiceConsoleNic;
    }

    private DvsServiceConsoleVNicProfile [] dvsServiceConsoleNic;


    /**
     * Get Profile to configure virtual Nics that are used for non service
     *     console purpose
     */
    public  DvsHostVNicProfile [] getDvsHostNic() {
        return dvsHostNic;
    }

    /**
     * Set Profile to configure virtual Nics that are used for non service
     *     console purpose
     *     
     * @param dvsHostNic Profile to configure virtual Nics that are used for
     *     non service console purpose.
     */
    public  void setDvsHostNic(final DvsHostVNicProfile [] dvsHostNic) {
        this.dvsHostNic = dvsHostNic;
    }

    private DvsHostVNicProfile [] dvsHostNic;

    /**
     * Static, so it can be created without an enclosing NetworkProfileImpl. It adds no fields
     * beyond the inherited ones.
     */
    public static class DnsConfigProfileImpl extends DnsConfigProfile {

        private static final long serialVersionUID =
            1L;


        /**
         * Class Constructor. 
         */
        public DnsConfigProfileImpl() {
        }


        /**
         * Only forwards to the superclass, since this class has nothing of its own to set.
         */
        public DnsConfigProfileImpl(
                final  boolean required, 
                final  Policy [] policy, 
                final  String id, 
                final  String description, 
                final  ApplyProfileProperty [] property) {

            super(
                    required, 
                    policy, 
                    id, 
                    description, 
                    property);
        }

        /**
         * Return nicely formatted text describing this object and its values.
         */
        public String toString() {

            // A capacity of 0 only means the buffer grows on the first append. The resulting text
            // is the same.
            final StringBuilder builder =
                new StringBuilder(0);
            // The class name is written as a literal, so it does not follow a rename or move of
            // this class.
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host."
                         + "NetworkProfileImpl.DnsConfigProfileImpl");
            builder.append(':').append('\n');

            // Append superclass's properties.
            builder.append("\ninherited from ");
            builder.append(super.toString());

            return builder.toString();
        }

    }


    /**
     * Return nicely formatted text describing this object and its values.
     */
    public String toString() {

        // 440 is only a starting capacity. Longer output grows the buffer, and shorter output
        // leaves spare room.
        final StringBuilder builder = new StringBuilder(440);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.NetworkProfileImpl"); //$NON-NLS-1$
        builder.append(':').append('\n');
        builder.append("vswitch = ");//$NON-NLS-1$
        // Arrays do not override toString, so this prints the array type and a hex hash rather
        // than the elements. A null array prints "null".
        builder.append(this.vswitch);
        builder.append(',').append('\n');
        builder.append("vmPortGroup = ");//$NON-NLS-1$
        builder.append(this.vmPortGroup);
        builder.append(',').append('\n');
        builder.append("hostPortGroup = ");//$NON-NLS-1$
        builder.append(this.hostPortGroup);
        builder.append(',').append('\n');
        builder.append("serviceConsolePortGroup = ");//$NON-NLS-1$
        builder.append(this.serviceConsolePortGroup);
        builder.append(',').append('\n');
        builder.append("dnsConfig = ");//$NON-NLS-1$
        // A nested profile is printed as its class name, '@' and its hashCode in hex rather than
        // through its own toString. This keeps its full text out of this output.
        if (this.dnsConfig == null) {
            builder.append("null");//$NON-NLS-1$
        } else {
            builder.append(this.dnsConfig.getClass().getName());
            builder.append('@');
            // For example, a hash code of 255 prints as "ff".
            builder.append(Integer.toHexString(this.dnsConfig.hashCode()));
        }
        builder.append(',').append('\n');
        builder.append("ipRouteConfig = ");//$NON-NLS-1$
        if (this.ipRouteConfig == null) {
            builder.append("null");//$NON-NLS-1$
        } else {
            builder.append(this.ipRouteConfig.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(this.ipRouteConfig.hashCode()));
        }
        builder.append(',').append('\n');
        builder.append("consoleIpRouteConfig = ");//$NON-NLS-1$
        if (this.consoleIpRouteConfig == null) {
            builder.append("null");//$NON-NLS-1$
        } else {
            builder.append(this.consoleIpRouteConfig.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(this.consoleIpRouteConfig.hashCode()));
        }
        builder.append(',').append('\n');
        builder.append("pnic = ");//$NON-NLS-1$
        builder.append(this.pnic);
        builder.append(',').append('\n');
        builder.append("dvswitch = ");//$NON-NLS-1$
        builder.append(this.dvswitch);
        builder.append(',').append('\n');
        builder.append("dvsServiceConsoleNic = ");//$NON-NLS-1$
        builder.append(this.dvsServiceConsoleNic);
        builder.append(',').append('\n');
        builder.append("dvsHostNic = ");//$NON-NLS-1$
        // The last field gets no trailing comma, because the superclass text begins with its own
        // newline.
        builder.append(this.dvsHostNic);

        // Append superclass's properties.
        builder.append("\ninherited from ");
        // Superclass text always comes last, after the "inherited from" line.
        builder.append(super.toString());

        return builder.toString();

    }

}
