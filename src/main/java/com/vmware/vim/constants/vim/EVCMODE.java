/*
 * Builds the dotted property-path strings for an EVCMode object at a given path, so callers can
 * name its properties without writing the strings by hand. The constructor appends each property
 * name to the caller's key. For key "m", LABEL is "m.label" and TRACK_LENGTH_ is
 * "m.track._length". Array properties also get a path ending "._length" and one ending ".length".
 * Nested types are built with the property's own path as their key, so GUARANTEED_CPUFEATURES_
 * resolves paths below "m.guaranteedCPUFeatures".
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.host.CPU_ID_INFO;
import com.vmware.vim.constants.vim.host.FEATURE_CAPABILITY;
import com.vmware.vim.constants.vim.host.FEATURE_MASK;
import com.vmware.vim.constants.vim.vm.FEATURE_REQUIREMENT;

public final class EVCMODE {
    /**
     * NS_TYPE_ and TYPE_ are static and do not depend on the key, unlike every instance field.
     */
    public static final String NS_TYPE_ = "vim25:EVCMode";
    public static final String TYPE_ = "EVCMode";
    public final String DYNAMIC_TYPE;
    public final String LABEL;
    public final String SUMMARY;
    public final String KEY;
    public final String GUARANTEED_CPUFEATURES;
    public final String GUARANTEED_CPUFEATURES_LENGTH_;
    public final String GUARANTEED_CPUFEATURES_LENGTH_PC;
    public final CPU_ID_INFO GUARANTEED_CPUFEATURES_;
    public final String FEATURE_CAPABILITY;
    public final String FEATURE_CAPABILITY_LENGTH_;
    public final String FEATURE_CAPABILITY_LENGTH_PC;
    public final FEATURE_CAPABILITY FEATURE_CAPABILITY_;
    public final String FEATURE_MASK;
    public final String FEATURE_MASK_LENGTH_;
    public final String FEATURE_MASK_LENGTH_PC;
    public final FEATURE_MASK FEATURE_MASK_;
    public final String FEATURE_REQUIREMENT;
    public final String FEATURE_REQUIREMENT_LENGTH_;
    public final String FEATURE_REQUIREMENT_LENGTH_PC;
    public final FEATURE_REQUIREMENT FEATURE_REQUIREMENT_;
    public final String VENDOR;
    public final String TRACK;
    public final String TRACK_LENGTH_;
    public final String TRACK_LENGTH_PC;
    public final String VENDOR_TIER;
    /**
     * Every field is final and set here exactly once. A null key is concatenated as the text
     * "null", which gives paths such as "null.label". One instance also builds four nested helper
     * objects eagerly.
     */
    public EVCMODE(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        LABEL = key + ".label";
        SUMMARY = key + ".summary";
        KEY = key + ".key";
        GUARANTEED_CPUFEATURES = key + ".guaranteedCPUFeatures";
        GUARANTEED_CPUFEATURES_LENGTH_ = key + ".guaranteedCPUFeatures._length";
        GUARANTEED_CPUFEATURES_LENGTH_PC = key + ".guaranteedCPUFeatures.length";
        // The nested helper gets the same prefix as the plain GUARANTEED_CPUFEATURES path, so the
        // paths it builds continue from that one.
        GUARANTEED_CPUFEATURES_ = new CPU_ID_INFO(key + ".guaranteedCPUFeatures");
        FEATURE_CAPABILITY = key + ".featureCapability";
        FEATURE_CAPABILITY_LENGTH_ = key + ".featureCapability._length";
        FEATURE_CAPABILITY_LENGTH_PC = key + ".featureCapability.length";
        FEATURE_CAPABILITY_ = new FEATURE_CAPABILITY(key + ".featureCapability");
        FEATURE_MASK = key + ".featureMask";
        FEATURE_MASK_LENGTH_ = key + ".featureMask._length";
        FEATURE_MASK_LENGTH_PC = key + ".featureMask.length";
        FEATURE_MASK_ = new FEATURE_MASK(key + ".featureMask");
        FEATURE_REQUIREMENT = key + ".featureRequirement";
        FEATURE_REQUIREMENT_LENGTH_ = key + ".featureRequirement._length";
        FEATURE_REQUIREMENT_LENGTH_PC = key + ".featureRequirement.length";
        FEATURE_REQUIREMENT_ = new FEATURE_REQUIREMENT(key + ".featureRequirement");
        VENDOR = key + ".vendor";
        TRACK = key + ".track";
        TRACK_LENGTH_ = key + ".track._length";
        TRACK_LENGTH_PC = key + ".track.length";
        VENDOR_TIER = key + ".vendorTier";

    }
}
