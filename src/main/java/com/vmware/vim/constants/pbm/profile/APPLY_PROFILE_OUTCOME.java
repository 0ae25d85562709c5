/*
 * Builds dotted property-path strings for a PbmProfileApplyOutcome value by appending each field
 * name to the caller's prefix. The reconfigOutcome array also gets two element-count paths. Helper
 * objects receive the extended prefix, so paths chain through the object graph.
 */
package com.vmware.vim.constants.pbm.profile;

public final class APPLY_PROFILE_OUTCOME {

    public final static String TYPE_ = "PbmProfileApplyOutcome";
    
    public final static String NS_TYPE_ = "pbm:PbmProfileApplyOutcome";
    
    public final String DYNAMIC_TYPE;

    public final String PROFILE_ID;

    public final PROFILE_ID PROFILE_ID_;

    public final String RECONFIG_OUTCOME;

    public final String RECONFIG_OUTCOME_LENGTH_;

    public final String RECONFIG_OUTCOME_LENGTH_PC;

    public final RECONFIG_OUTCOME RECONFIG_OUTCOME_;

    public final String FAULT;

    /**
     * Example: prefix "out" gives PROFILE_ID "out.profileId" and RECONFIG_OUTCOME_LENGTH_
     * "out.reconfigOutcome._length". A null prefix is concatenated as the text null, per Java
     * string rules.
     */
    public APPLY_PROFILE_OUTCOME(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.PROFILE_ID = _parent_ + ".profileId";
        this.PROFILE_ID_ = new PROFILE_ID(_parent_ + ".profileId");
        this.RECONFIG_OUTCOME = _parent_ + ".reconfigOutcome";
        // Two spellings of the element-count path sit side by side, one with an underscore segment
        // and one without, and both derive from the same prefix.
        this.RECONFIG_OUTCOME_LENGTH_ = _parent_ + ".reconfigOutcome._length";
        this.RECONFIG_OUTCOME_LENGTH_PC = _parent_ + ".reconfigOutcome.length";
        this.RECONFIG_OUTCOME_ = new RECONFIG_OUTCOME(_parent_ + ".reconfigOutcome");
        this.FAULT = _parent_ + ".fault";
    }

}
