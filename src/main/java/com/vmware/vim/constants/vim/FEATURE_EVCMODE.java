/*
 * Computes the property paths of a FeatureEVCMode under a parent prefix. It has four scalar paths
 * and three array properties: mask, capability and requirement. Each array gets a base path, an
 * underscore and a plain length path, and an eagerly built helper from the host or vm constant
 * subpackages rooted at that base path. Constructing one instance therefore also constructs three
 * helpers.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.host.FEATURE_CAPABILITY;
import com.vmware.vim.constants.vim.host.FEATURE_MASK;
import com.vmware.vim.constants.vim.vm.FEATURE_REQUIREMENT;

public final class FEATURE_EVCMODE
{
    public static final String TYPE_ = "FeatureEVCMode";

    public static final String NS_TYPE_ = "vim25:FeatureEVCMode";


    public final String DYNAMIC_TYPE;

    public final String LABEL;

    public final String SUMMARY;

    public final String KEY;

    public final String MASK;

    // Array length: _length
    // Array length: length
    public final FEATURE_MASK MASK_;
    public final String MASK_LENGTH_;
    public final String MASK_LENGTH_PC;

    public final String CAPABILITY;

    // Array length: _length
    // Array length: length
    public final FEATURE_CAPABILITY CAPABILITY_;
    public final String CAPABILITY_LENGTH_;
    public final String CAPABILITY_LENGTH_PC;

    public final String REQUIREMENT;

    // Array length: _length
    // Array length: length
    public final FEATURE_REQUIREMENT REQUIREMENT_;
    public final String REQUIREMENT_LENGTH_;
    public final String REQUIREMENT_LENGTH_PC;


    /**
     * The blocks for the three arrays follow one order: base path, then length paths, then helper.
     * Java requires the base field to be assigned before the others read it.
     */
    public FEATURE_EVCMODE(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.LABEL = parent + ".label";
        this.SUMMARY = parent + ".summary";
        this.KEY = parent + ".key";
        this.MASK = parent + ".mask";
        this.MASK_LENGTH_ = MASK + "._length";
        this.MASK_LENGTH_PC = MASK + ".length";
        // FEATURE_MASK gets "<parent>.mask" as its constructor argument. With parent "e", that
        // argument is "e.mask".
        this.MASK_ = new FEATURE_MASK(MASK);
        this.CAPABILITY = parent + ".capability";
        this.CAPABILITY_LENGTH_ = CAPABILITY + "._length";
        this.CAPABILITY_LENGTH_PC = CAPABILITY + ".length";
        // The capability helper gets "<parent>.capability", for example "e.capability".
        this.CAPABILITY_ = new FEATURE_CAPABILITY(CAPABILITY);
        this.REQUIREMENT = parent + ".requirement";
        this.REQUIREMENT_LENGTH_ = REQUIREMENT + "._length";
        this.REQUIREMENT_LENGTH_PC = REQUIREMENT + ".length";
        // The requirement helper comes from the vm subpackage, unlike the two host helpers above,
        // and gets "<parent>.requirement".
        this.REQUIREMENT_ = new FEATURE_REQUIREMENT(REQUIREMENT);
    }
}
