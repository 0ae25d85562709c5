package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Holds dotted property paths for a PortGroupProfile. It has the shared profile paths plus name,
 * vlan, vswitch and networkPolicy. NS_TYPE_ must stay "vim25:" followed by TYPE_.
 */
public final class PORT_GROUP_PROFILE {
    /**
     * The namespace type
     */
    public static final String NS_TYPE_ = "vim25:PortGroupProfile";

    /**
     * The object type
     */
    public static final String TYPE_ = "PortGroupProfile";

    /**
     * Builds every path by concatenation, so prefix "pg" gives "pg.enabled" and "pg.vlan". A null
     * prefix is not rejected and yields "null." paths. Every final field, including the three
     * helpers, must be assigned exactly once here.
     */
    public PORT_GROUP_PROFILE(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.ENABLED = prefix + ".enabled";
        this.POLICY = prefix + ".policy";
        // The two length names differ on purpose: "._length" is the array length and ".length" the
        // PropertyCollector length.
        this.POLICY_LENGTH_ = prefix + ".policy._length";
        this.POLICY_LENGTH_PC = prefix + ".policy.length";
        // The policy helper shares POLICY's root, "pg.policy".
        this.POLICY_ = new POLICY(prefix + ".policy");

        this.PROFILE_TYPE_NAME = prefix + ".profileTypeName";
        this.PROFILE_VERSION = prefix + ".profileVersion";
        this.PROPERTY = prefix + ".property";
        this.PROPERTY_LENGTH_ = prefix + ".property._length";
        this.PROPERTY_LENGTH_PC = prefix + ".property.length";
        // The property helper shares PROPERTY's root in the same way.
        this.PROPERTY_ = new APPLY_PROFILE_PROPERTY(prefix + ".property");

        this.FAVORITE = prefix + ".favorite";
        this.TO_BE_MERGED = prefix + ".toBeMerged";
        this.TO_REPLACE_WITH = prefix + ".toReplaceWith";
        this.TO_BE_DELETED = prefix + ".toBeDeleted";
        this.COPY_ENABLE_STATUS = prefix + ".copyEnableStatus";
        this.HIDDEN = prefix + ".hidden";
        // KEY is the last of the shared optional paths.
        this.KEY = prefix + ".key";

        // NAME is a plain path with no helper object, so anything below it must be built by hand
        // from this string.
        this.NAME = prefix + ".name";
        this.VLAN = prefix + ".vlan";
        // The helper's root equals VLAN, so VLAN_.ENABLED is "pg.vlan.enabled". Changing one
        // suffix without the other splits the two apart.
        this.VLAN_ = new PORT_GROUP_PROFILE_VLAN_PROFILE(prefix + ".vlan");
        this.VSWITCH = prefix + ".vswitch";
        // The same pairing applies to the vswitch selection helper: VSWITCH_.POLICY is
        // "pg.vswitch.policy".
        this.VSWITCH_ = new PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE(prefix + ".vswitch");
        this.NETWORK_POLICY = prefix + ".networkPolicy";
        // The network policy helper is rooted at NETWORK_POLICY and must keep the same suffix as
        // that field.
        this.NETWORK_POLICY_ = new NETWORK_POLICY_PROFILE(prefix + ".networkPolicy");
    }

    /**
     * <pre>
     * dynamicType of type string [1]
     * Dynamic type of the managed object.
     * @see java.lang.String
     * </pre>
     */
    public final String DYNAMIC_TYPE;

    /**
     * <pre>
     * enabled of type boolean [1]
     * Flags to indicate whether or not the profile/policy is enabled.
     * </pre>
     */
    public final String ENABLED;

    /**
     * <pre>
     * policy of type PolicyArray [1]
     * A collection of the policies the Profile has.
     * </pre>
     */
    public final String POLICY;

    /**
     * The length of the PolicyArray array. @see POLICY
     */
    public final String POLICY_LENGTH_;

    /**
     * The PropertyCollector length of the PolicyArray array. @see POLICY
     */
    public final String POLICY_LENGTH_PC;

    /**
     * Convenience class for the PolicyArray array. @see POLICY
     */
    public final POLICY POLICY_;

    /**
     * <pre>
     * profileTypeName of type string [1]
     * Profile type name, same as the profile TypeName
     * @see java.lang.String
     * </pre>
     */
    public final String PROFILE_TYPE_NAME;

    /**
     * <pre>
     * profileVersion of type string [1]
     * Profile version, same as the profile version
     * @see java.lang.String
     * </pre>
     */
    public final String PROFILE_VERSION;

    /**
     * <pre>
     * property of type ApplyProfilePropertyArray [1]
     * Array of properties that will be returned by the task that applies this profile. For example, not-satisfied compliance properties when the profile compliance check fails.
     * </pre>
     */
    public final String PROPERTY;

    /**
     * The length of the ApplyProfilePropertyArray array. @see PROPERTY
     */
    public final String PROPERTY_LENGTH_;

    /**
     * The PropertyCollector length of the ApplyProfilePropertyArray array. @see PROPERTY
     */
    public final String PROPERTY_LENGTH_PC;

    /**
     * Convenience class for the ApplyProfilePropertyArray array. @see PROPERTY
     */
    public final APPLY_PROFILE_PROPERTY PROPERTY_;

    /**
     * <pre>
     * favorite of type boolean [0..1]
     * Flag to tell client to put this profile into favorite category.
     * </pre>
     */
    public final String FAVORITE;

    /**
     * <pre>
     * toBeMerged of type boolean [0..1]
     * Flag to indicate whether or not this profile contains sub-profiles that to be merged with existing one.
     * </pre>
     */
    public final String TO_BE_MERGED;

    /**
     * <pre>
     * toReplaceWith of type boolean [0..1]
     * Flag to indicate whether or not this profile can be used to replace the destination profile.
     * </pre>
     */
    public final String TO_REPLACE_WITH;

    /**
     * <pre>
     * toBeDeleted of type boolean [0..1]
     * Flag to indicate whether or not this profile will be deleted from tree after applying to entity.
     * </pre>
     */
    public final String TO_BE_DELETED;

    /**
     * <pre>
     * copyEnableStatus of type boolean [0..1]
     * Flag to indicate whether or not copy this profile will enabled from source profile object or from backend. If true, then copy enabled status from source profile object, otherwise from backend.
     * </pre>
     */
    public final String COPY_ENABLE_STATUS;

    /**
     * <pre>
     * hidden of type boolean [0..1]
     * Flag to indicate whether or not this profile is a hidden profile.
     * </pre>
     */
    public final String HIDDEN;

    /**
     * <pre>
     * key of type ProfileUniqueKey [0..1]
     * The unique key name for identifying an instance of the profile.
     * </pre>
     */
    public final String KEY;

    /**
     * <pre>
     * name of type PortGroupNameProfile [0..1]
     * The port group name.
     * </pre>
     */
    public final String NAME;

    /**
     * <pre>
     * vlan of type VlanProfile [0..1]
     * VlanProfile is a wrapper class to group different vlan profiles.
     * @see com.vmware.vim.constants.vim.profile.host.PORT_GROUP_PROFILE_VLAN_PROFILE
     * </pre>
     */
    public final String VLAN;

    /**
     * Convenience class for the VlanProfile. @see VLAN
     */
    public final PORT_GROUP_PROFILE_VLAN_PROFILE VLAN_;

    /**
     * <pre>
     * vswitch of type VirtualSwitchSelectionProfile [0..1]
     * A wrapper class for all vswitch selection policies
     * @see com.vmware.vim.constants.vim.profile.host.PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE
     * </pre>
     */
    public final String VSWITCH;

    /**
     * Convenience class for the VirtualSwitchSelectionProfile. @see VSWITCH
     */
    public final PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE VSWITCH_;

    /**
     * <pre>
     * networkPolicy of type NetworkPolicyProfile [0..1]
     * A collection of policies that deal with network
     * @see com.vmware.vim.constants.vim.profile.host.NETWORK_POLICY_PROFILE
     * </pre>
     */
    public final String NETWORK_POLICY;

    /**
     * Convenience class for the NetworkPolicyProfile. @see NETWORK_POLICY
     */
    public final NETWORK_POLICY_PROFILE NETWORK_POLICY_;

}
