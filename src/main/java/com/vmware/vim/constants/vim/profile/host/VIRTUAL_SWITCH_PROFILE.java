/*
 * Holds the dotted property-path strings for one VirtualSwitchProfile value, all derived from the
 * prefix given to the constructor. Beyond the members shared with the other profile path classes
 * here, it adds name plus three nested members: link, numPorts and networkPolicy. Each nested
 * member gets both a String path and a helper object built from that same path, so a caller can
 * read the member's own path or go one level deeper through the helper. All instance fields are
 * final and set once at construction.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Definition for prefix "{@value #TYPE_}".
 * Host profile that manages a vswitch on the ESX host.
 */
public final class VIRTUAL_SWITCH_PROFILE
{
    /**
     * Namespace type for this vim type.
     */
    public static final String NS_TYPE_ = "vim25:VirtualSwitchProfile"; 
    
    /**
     * Vim type identifier
     */
    public static final String TYPE_ = "VirtualSwitchProfile"; 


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
     * Policy array length path with "._length"; POLICY_LENGTH_PC uses ".length" on the same base.
     */
    public final String POLICY_LENGTH_;
    public final String POLICY_LENGTH_PC;
    /**
     * Nested policy helper, built from the same string as POLICY.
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
     * Nested property helper, built from the same string as PROPERTY.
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
     * <pre>vim.profile.host.VirtualSwitchProfile.LinkProfile link</pre>
     */
    public final String LINK; 
    /**
     * Helper for the link member, constructed from the LINK path, so LINK and LINK_ always share
     * one base string.
     */
    public final VIRTUAL_SWITCH_PROFILE_LINK_PROFILE LINK_;

    /**
     * <pre>vim.profile.host.VirtualSwitchProfile.NumPortsProfile numPorts</pre>
     */
    public final String NUM_PORTS; 
    /**
     * Helper for the numPorts member, constructed from the NUM_PORTS path.
     */
    public final VIRTUAL_SWITCH_PROFILE_NUM_PORTS_PROFILE NUM_PORTS_;

    /**
     * <pre>vim.profile.host.NetworkPolicyProfile networkPolicy</pre>
     */
    public final String NETWORK_POLICY; 
    /**
     * Helper for the networkPolicy member, constructed from the NETWORK_POLICY path.
     */
    public final NETWORK_POLICY_PROFILE NETWORK_POLICY_;


    /**
     * Concatenates the prefix with each member name and passes the matching sub-path to every
     * nested helper. Example: prefix "vs" gives LINK "vs.link", and LINK_ is built from "vs.link";
     * NUM_PORTS_ gets "vs.numPorts". Nothing checks the prefix, so a null prefix yields paths
     * starting with "null".
     */
    public VIRTUAL_SWITCH_PROFILE(final String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType"; 
        ENABLED = prefix + ".enabled"; 
        POLICY = prefix + ".policy"; 
        POLICY_LENGTH_ = prefix + ".policy._length"; 
        POLICY_LENGTH_PC = prefix + ".policy.length"; 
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
        KEY = prefix + ".key"; 
        // Name and the three nested members below are specific to this class; the lines above
        // match the shared profile path layout.
        NAME = prefix + ".name"; 
        LINK = prefix + ".link"; 
        // Each constructor call allocates new nested helpers, so instances share no nested
        // objects; any nested helper that itself builds nested helpers repeats this per instance.
        LINK_ = new VIRTUAL_SWITCH_PROFILE_LINK_PROFILE(prefix + ".link"); 
        NUM_PORTS = prefix + ".numPorts"; 
        NUM_PORTS_ = new VIRTUAL_SWITCH_PROFILE_NUM_PORTS_PROFILE(prefix + ".numPorts"); 
        NETWORK_POLICY = prefix + ".networkPolicy"; 
        // Last assignment; every final field must be set before the constructor returns, so adding
        // a member means adding its line here.
        NETWORK_POLICY_ = new NETWORK_POLICY_PROFILE(prefix + ".networkPolicy"); 
    }
}
