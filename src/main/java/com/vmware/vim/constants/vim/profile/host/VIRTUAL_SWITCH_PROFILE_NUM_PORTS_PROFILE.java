/*
 * Holds the dotted property-path strings for one NumPortsProfile value nested in a virtual switch
 * profile, built from the prefix given to the constructor. VIRTUAL_SWITCH_PROFILE creates one from
 * its prefix plus ".numPorts". The class has the same member set as
 * VIRTUAL_SWITCH_PROFILE_LINK_PROFILE: common scalar paths, two arrays each with "._length" and
 * ".length" paths and a nested helper, and no key path. Every instance field is final and set once
 * in the constructor.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.profile.APPLY_PROFILE_PROPERTY;
import com.vmware.vim.constants.vim.profile.POLICY;

/**
 * Definition for prefix "{@value #TYPE_}".
 * Number of ports profile defines the number of ports config.
 */
public final class VIRTUAL_SWITCH_PROFILE_NUM_PORTS_PROFILE
{
    /**
     * Namespace type for this vim type.
     */
    public static final String NS_TYPE_ = "vim25:NumPortsProfile"; 
    
    /**
     * Vim type identifier
     */
    public static final String TYPE_ = "NumPortsProfile"; 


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
     * Policy array length in the "._length" spelling; POLICY_LENGTH_PC holds the ".length"
     * spelling.
     */
    public final String POLICY_LENGTH_;
    public final String POLICY_LENGTH_PC;
    /**
     * Nested policy helper, given the same base string as POLICY.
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
    /**
     * Property array length in the "._length" spelling; PROPERTY_LENGTH_PC holds ".length".
     */
    public final String PROPERTY_LENGTH_;
    public final String PROPERTY_LENGTH_PC;
    /**
     * Nested property helper, given the same base string as PROPERTY.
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
     * Fills every final field by concatenation, with no checks on the prefix. With prefix
     * "vs.numPorts" from the switch profile, HIDDEN becomes "vs.numPorts.hidden" and PROPERTY_ is
     * built from "vs.numPorts.property".
     */
    public VIRTUAL_SWITCH_PROFILE_NUM_PORTS_PROFILE(final String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType"; 
        ENABLED = prefix + ".enabled"; 
        POLICY = prefix + ".policy"; 
        POLICY_LENGTH_ = prefix + ".policy._length"; 
        POLICY_LENGTH_PC = prefix + ".policy.length"; 
        // A new POLICY is made per instance, so no nested helper is shared between instances.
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
        // Last field set; the key member is not part of this class.
        HIDDEN = prefix + ".hidden"; 
    }
}
