/*
 * Builds the dotted property-path strings for a NetStackInstanceProfile from one prefix. It covers
 * the shared base profile paths, a key path, and two single-valued children, DNS config and IP
 * route config. Each child is backed by a nested path object that extends the same prefix.
 * NETWORK_PROFILE builds one of these under ".netStackInstance", so its nested objects land two
 * levels below that profile's prefix.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

public final class NET_STACK_INSTANCE_PROFILE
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
     * Not every profile class here has KEY: NETWORK_POLICY_PROFILE and
     * NETWORK_PROFILE_DNS_CONFIG_PROFILE lack it.
     */
    public final String KEY;
    public final String DNS_CONFIG;
    public final NETWORK_PROFILE_DNS_CONFIG_PROFILE DNS_CONFIG_;
    public final String IP_ROUTE_CONFIG;
    public final IP_ROUTE_PROFILE IP_ROUTE_CONFIG_;

    public static final String NS_TYPE_ = "vim25:NetStackInstanceProfile";
    public static final String TYPE_ = "NetStackInstanceProfile";

    /**
     * Building this object also builds its DNS and route path objects, so its construction cost
     * includes theirs. A null prefix still succeeds and yields paths starting with "null".
     */
    public NET_STACK_INSTANCE_PROFILE( String prefix )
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
        this.DNS_CONFIG = prefix + ".dnsConfig";
        // For prefix "n", DNS_CONFIG_ gets "n.dnsConfig" and IP_ROUTE_CONFIG_ gets
        // "n.ipRouteConfig", matching the strings stored in DNS_CONFIG and IP_ROUTE_CONFIG.
        this.DNS_CONFIG_ = new NETWORK_PROFILE_DNS_CONFIG_PROFILE( prefix + ".dnsConfig" );
        this.IP_ROUTE_CONFIG = prefix + ".ipRouteConfig";
        this.IP_ROUTE_CONFIG_ = new IP_ROUTE_PROFILE( prefix + ".ipRouteConfig" );
    }
}
