/*
 * Builds the dotted property-path strings for an NsxHostVNicProfile from one prefix. It covers the
 * shared base profile paths, a key path, and an ipConfig child backed by an IP_ADDRESS_PROFILE
 * path object on the same base. NETWORK_PROFILE creates one under ".nsxHostNic", so its paths nest
 * beneath that profile's prefix.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

public final class NSX_HOST_VNIC_PROFILE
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
    public final String KEY;
    /**
     * IP_CONFIG has no length paths, so this child is a single value, like the DNS and route
     * entries in the other classes.
     */
    public final String IP_CONFIG;
    public final IP_ADDRESS_PROFILE IP_CONFIG_;

    public static final String NS_TYPE_ = "vim25:NsxHostVNicProfile";
    public static final String TYPE_ = "NsxHostVNicProfile";

    /**
     * For prefix "root.nsxHostNic", the base that NETWORK_PROFILE supplies, KEY is
     * "root.nsxHostNic.key" and POLICY_LENGTH_ is "root.nsxHostNic.policy._length". A null prefix
     * is not rejected and gives "null.key".
     */
    public NSX_HOST_VNIC_PROFILE( String prefix )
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
        this.KEY = prefix + ".key";
        this.IP_CONFIG = prefix + ".ipConfig";
        // IP_CONFIG_ is handed exactly IP_CONFIG's value, so any path it builds starts with the
        // prefix followed by ".ipConfig".
        this.IP_CONFIG_ = new IP_ADDRESS_PROFILE( prefix + ".ipConfig" );
    }
}
