/*
 * Holds the dotted property-path strings for one VmPortGroupProfile value, all derived from the
 * prefix given to the constructor. Besides the common profile members it adds key, name and three
 * nested members: vlan, vswitch and networkPolicy. Each nested member has a String path and a
 * helper object built from that same path. The networkPolicy helper is the same
 * NETWORK_POLICY_PROFILE type that VIRTUAL_SWITCH_PROFILE uses, so both classes lay out that
 * member's paths alike. All instance fields are final and fixed once the constructor returns.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Definition for prefix "{@value #TYPE_}".
 * Host profile that manages a port group on the ESX host.
 */
public final class VM_PORT_GROUP_PROFILE
{
    /**
     * Namespace type for this vim type.
     */
    public static final String NS_TYPE_ = "vim25:VmPortGroupProfile"; 
    
    /**
     * Vim type identifier
     */
    public static final String TYPE_ = "VmPortGroupProfile"; 


    /**
     * <pre>xs:string dynamicType</pre>
     */
    public final String DYNAMIC_TYPE; 

    /**
     * <pre>xs:boolean enabled</pre>
     */
    public final String ENABLED; 

    /**
     * <pre>vim.profile.Policy[] policy</pre>
     */
    public final String POLICY; 
    /**
     * Policy array length using "._length"; POLICY_LENGTH_PC uses ".length" on the same base.
     */
    public final String POLICY_LENGTH_;
    public final String POLICY_LENGTH_PC;
    /**
     * Nested policy helper built from the same string as POLICY.
     */
    public final POLICY POLICY_;

    /**
     * <pre>xs:string  profileTypeName</pre>
     */
    public final String PROFILE_TYPE_NAME; 

    /**
     * <pre>xs:string  profileVersion</pre>
     */
    public final String PROFILE_VERSION; 

    /**
     * <pre>vim.profile.ApplyProfile.Property[] property</pre>
     */
    public final String PROPERTY; 
    public final String PROPERTY_LENGTH_;
    public final String PROPERTY_LENGTH_PC;
    /**
     * Nested property helper built from the same string as PROPERTY.
     */
    public final APPLY_PROFILE_PROPERTY PROPERTY_;

    /**
     * <pre>xs:boolean favorite</pre>
     */
    public final String FAVORITE; 

    /**
     * <pre>xs:boolean toBeMerged</pre>
     */
    public final String TO_BE_MERGED; 

    /**
     * <pre>xs:boolean toReplaceWith</pre>
     */
    public final String TO_REPLACE_WITH; 

    /**
     * <pre>xs:boolean toBeDeleted</pre>
     */
    public final String TO_BE_DELETED; 

    /**
     * <pre>enum vim.Profile.CopyEnableStatus copyEnableStatus</pre>
     * <pre>xs:string (Custom Type)</pre>
     */
    public final String COPY_ENABLE_STATUS; 

    /**
     * <pre>xs:boolean hidden</pre>
     */
    public final String HIDDEN; 

    /**
     * <pre>xs:string key</pre>
     */
    public final String KEY; 

    /**
     * <pre>xs:string name</pre>
     */
    public final String NAME; 

    /**
     * <pre>vim.profile.host.PortGroupProfile.VlanProfile vlan</pre>
     */
    public final String VLAN; 
    /**
     * Helper for the vlan member, built from the VLAN path; its type belongs to the port group
     * family rather than to this class's own name.
     */
    public final PORT_GROUP_PROFILE_VLAN_PROFILE VLAN_;

    /**
     * <pre>vim.profile.host.PortGroupProfile.VirtualSwitchSelectionProfile vswitch</pre>
     */
    public final String VSWITCH; 
    /**
     * Helper for the vswitch member, built from the VSWITCH path.
     */
    public final PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE VSWITCH_;

    /**
     * <pre>vim.profile.host.NetworkPolicyProfile networkPolicy</pre>
     */
    public final String NETWORK_POLICY; 
    /**
     * Helper for networkPolicy, the same helper type VIRTUAL_SWITCH_PROFILE holds for its own
     * networkPolicy member.
     */
    public final NETWORK_POLICY_PROFILE NETWORK_POLICY_;


    /**
     * Builds each path by concatenation with no checks on the prefix. For prefix "pg", VLAN is
     * "pg.vlan" and VLAN_ is built from "pg.vlan", while VSWITCH_ gets "pg.vswitch"; a null prefix
     * would produce paths starting with "null".
     */
    public VM_PORT_GROUP_PROFILE(final String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType"; 
        ENABLED = prefix + ".enabled"; 
        POLICY = prefix + ".policy"; 
        POLICY_LENGTH_ = prefix + ".policy._length"; 
        POLICY_LENGTH_PC = prefix + ".policy.length"; 
        // Allocated fresh per instance, so port group instances never share nested helpers.
        POLICY_ = new POLICY(prefix + ".policy"); 
        PROFILE_TYPE_NAME = prefix + ".profileTypeName"; 
        PROFILE_VERSION = prefix + ".profileVersion"; 
        PROPERTY = prefix + ".property"; 
        PROPERTY_LENGTH_ = prefix + ".property._length"; 
        PROPERTY_LENGTH_PC = prefix + ".property.length"; 
        PROPERTY_ = new APPLY_PROFILE_PROPERTY(prefix + ".property"); 
        FAVORITE = prefix + ".favorite"; 
        TO_BE_MERGED = prefix + ".toBeMerged"; 
        TO_REPLACE_WITH = prefix + ".toReplaceWith"; 
        TO_BE_DELETED = prefix + ".toBeDeleted"; 
        COPY_ENABLE_STATUS = prefix + ".copyEnableStatus"; 
        HIDDEN = prefix + ".hidden"; 
        // Key and name are plain string paths with no nested helper.
        KEY = prefix + ".key"; 
        NAME = prefix + ".name"; 
        VLAN = prefix + ".vlan"; 
        // The vlan helper is handed exactly the string just stored in VLAN, keeping the two in
        // step.
        VLAN_ = new PORT_GROUP_PROFILE_VLAN_PROFILE(prefix + ".vlan"); 
        VSWITCH = prefix + ".vswitch"; 
        VSWITCH_ = new PORT_GROUP_PROFILE_VIRTUAL_SWITCH_SELECTION_PROFILE(prefix + ".vswitch"); 
        NETWORK_POLICY = prefix + ".networkPolicy"; 
        // Last assignment; every final field must be set before the constructor ends, so a new
        // member needs both its field and a line here.
        NETWORK_POLICY_ = new NETWORK_POLICY_PROFILE(prefix + ".networkPolicy"); 
    }
}
