/*
 * Builds property paths for a PbmEntityAssociations value from a caller prefix. Operation and
 * fault are plain paths, and entity gets a SERVER_OBJECT_REF helper. The policyAssociations array
 * gets two count paths plus a POLICY_ASSOCIATION helper rooted at the array path.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class ENTITY_ASSOCIATIONS {

    public final static String TYPE_ = "PbmEntityAssociations";
    
    public final static String NS_TYPE_ = "pbm:PbmEntityAssociations";
    
    public final String DYNAMIC_TYPE;

    public final String OPERATION;

    public final String ENTITY;

    public final SERVER_OBJECT_REF ENTITY_;

    public final String POLICY_ASSOCIATIONS;

    public final String POLICY_ASSOCIATIONS_LENGTH_;

    public final String POLICY_ASSOCIATIONS_LENGTH_PC;

    public final POLICY_ASSOCIATION POLICY_ASSOCIATIONS_;

    public final String FAULT;

    /**
     * For prefix "e", POLICY_ASSOCIATIONS_LENGTH_ is "e.policyAssociations._length", and the
     * POLICY_ASSOCIATION helper is given "e.policyAssociations" without an element index.
     */
    public ENTITY_ASSOCIATIONS(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.OPERATION = _parent_ + ".operation";
        this.ENTITY = _parent_ + ".entity";
        this.ENTITY_ = new SERVER_OBJECT_REF(_parent_ + ".entity");
        this.POLICY_ASSOCIATIONS = _parent_ + ".policyAssociations";
        this.POLICY_ASSOCIATIONS_LENGTH_ = _parent_ + ".policyAssociations._length";
        this.POLICY_ASSOCIATIONS_LENGTH_PC = _parent_ + ".policyAssociations.length";
        this.POLICY_ASSOCIATIONS_ = new POLICY_ASSOCIATION(_parent_ + ".policyAssociations");
        this.FAULT = _parent_ + ".fault";
    }

}
