package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;

/**
 * Defines the class that provides access to the properties of the PortGroupProfile.
 *
 */
@SuppressWarnings("unused")
public class PortGroupProfileImpl extends PortGroupProfile {

    /**
     * Stays at 1 so that serialized port group profiles remain readable. Changing it makes earlier
     * streams fail with an InvalidClassException.
     */
    private static final long serialVersionUID =
        1L;


    /**
     * Class Constructor. 
     */
    public PortGroupProfileImpl() {
    }


    /**
     * Takes the five inherited values first, then key, name and the three nested sections, in
     * field order. No argument is checked, so null is accepted for each.
     */
    public PortGroupProfileImpl(
            final  boolean required, 
            final  Policy [] policy, 
            final  String id, 
            final  String description, 
            final  ApplyProfileProperty [] property, 
            final  String key, 
            final  String name, 
            final  VlanProfile vlan, 
            final  VirtualSwitchSelectionProfile vswitch, 
            final  NetworkPolicyProfile networkPolicy) {

        // Java requires the superclass constructor to run before any field here is assigned.
        super(required, policy, id, description, property, key, name, vlan, vswitch, networkPolicy);
        // Every value is stored as passed, by reference. Nested profiles are shared with the
        // caller, not copied.
        this.key = key;
        this.name = name;
        this.vlan = vlan;
        this.vswitch = vswitch;
        this.networkPolicy = networkPolicy;
    }


    /**
     * Fully qualified port group configuration device key.
     */
    public  String getKey() {
        return key;
    }

    /**
     * Fully qualified port group configuration device key.
     * 
     * @param key Fully qualified port group configuration device key.
     */
    public  void setKey(final String key) {
        this.key = key;
    }

    private String key;


    /**
     * Name of the portgroup.
     */
    public  String getName() {
        return name;
    }

    /**
     * Name of the portgroup.
     * 
     * @param name Name of the portgroup.
     */
    public  void setName(final String name) {
        this.name = name;
    }

    private String name;


    /**
     * VLAN settings for port group.
     */
    public  VlanProfile getVlan() {
        return vlan;
    }

    /**
     * VLAN settings for port group.
     * 
     * @param vlan VLAN settings for port group.
     */
    public  void setVlan(final VlanProfile vlan) {
        this.vlan = vlan;
    }

    private VlanProfile vlan;


    /**
     * Virtual switch selection criteria of the port group.
     */
    public  VirtualSwitchSelectionProfile getVswitch() {
        return vswitch;
    }

    /**
     * Virtual switch selection criteria of the port group.
     * 
     * @param vswitch Virtual switch selection criteria of the port group.
     */
    public  void setVswitch(final VirtualSwitchSelectionProfile vswitch) {
        // Replaces the previous reference. Null is accepted and prints as "null".
        this.vswitch = vswitch;
    }

    private VirtualSwitchSelectionProfile vswitch;


    /**
     * Network policy settings of the port group.
     */
    public  NetworkPolicyProfile getNetworkPolicy() {
        return networkPolicy;
    }

    /**
     * Network policy settings of the port group.
     * 
     * @param networkPolicy Network policy settings of the port group.
     */
    public  void setNetworkPolicy(final NetworkPolicyProfile networkPolicy) {
        this.networkPolicy = networkPolicy;
    }

    private NetworkPolicyProfile networkPolicy;

    /**
     * Static, so it can be created without an enclosing PortGroupProfileImpl. It adds no fields
     * and only carries the inherited values.
     */
    public static class VirtualSwitchSelectionProfileImpl extends VirtualSwitchSelectionProfile {

        private static final long serialVersionUID =
            1L;


        /**
         * Class Constructor. 
         */
        public VirtualSwitchSelectionProfileImpl() {
        }


        /**
         * Only forwards to the superclass, because there is nothing of its own to set.
         */
        public VirtualSwitchSelectionProfileImpl(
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

            // Capacity 0 only means the buffer grows on the first append. The output is unchanged.
            final StringBuilder builder =
                new StringBuilder(0);
            // The class name is a literal, so it does not follow a rename or move of this class.
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host."
                         + "PortGroupProfileImpl.VirtualSwitchSelectionProfileImpl");
            builder.append(':').append('\n');

            // Append superclass's properties.
            builder.append("\ninherited from ");
            builder.append(super.toString());

            return builder.toString();
        }

    }

    /**
     * It has the same shape as the switch selection profile, with no fields of its own and only
     * inherited values.
     */
    public static class VlanProfileImpl extends VlanProfile {

        private static final long serialVersionUID =
            1L;


        /**
         * Class Constructor. 
         */
        public VlanProfileImpl() {
        }


        public VlanProfileImpl(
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

            final StringBuilder builder =
                new StringBuilder(0);
            // This literal name also has to be updated by hand if the class moves.
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host."
                         + "PortGroupProfileImpl.VlanProfileImpl");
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

        // 200 is only a starting capacity. Longer output grows the buffer as needed.
        final StringBuilder builder = new StringBuilder(200);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.PortGroupProfileImpl"); //$NON-NLS-1$
        builder.append(':').append('\n');
        builder.append("key = ");//$NON-NLS-1$
        // Key and name are plain strings and are appended as they are. Null prints as "null".
        builder.append(this.key);
        builder.append(',').append('\n');
        builder.append("name = ");//$NON-NLS-1$
        builder.append(this.name);
        builder.append(',').append('\n');
        builder.append("vlan = ");//$NON-NLS-1$
        // Nested profiles print as their class name, '@' and hashCode in hex rather than through
        // their own toString, so their contents are left out.
        if (this.vlan == null) {
            builder.append("null");//$NON-NLS-1$
        } else {
            builder.append(this.vlan.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(this.vlan.hashCode()));
        }
        builder.append(',').append('\n');
        builder.append("vswitch = ");//$NON-NLS-1$
        if (this.vswitch == null) {
            builder.append("null");//$NON-NLS-1$
        } else {
            builder.append(this.vswitch.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(this.vswitch.hashCode()));
        }
        builder.append(',').append('\n');
        builder.append("networkPolicy = ");//$NON-NLS-1$
        if (this.networkPolicy == null) {
            builder.append("null");//$NON-NLS-1$
        } else {
            builder.append(this.networkPolicy.getClass().getName());
            builder.append('@');
            // For example, a hash code of 4096 prints as "1000".
            builder.append(Integer.toHexString(this.networkPolicy.hashCode()));
        }

        // Append superclass's properties.
        builder.append("\ninherited from ");
        // The superclass text always comes last, after the "inherited from" line. The preceding
        // field has no trailing comma.
        builder.append(super.toString());

        return builder.toString();

    }

}
