/*
 * Gives dotted paths for a PbmProfileDissociateOp covering entity and profile. Each appears both
 * as a plain string and as a helper object (SERVER_OBJECT_REF, PROFILE_ID) rooted at the same
 * prefix-plus-field path.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class DISSOCIATE_OP {

    public final static String TYPE_ = "PbmProfileDissociateOp";
    
    public final static String NS_TYPE_ = "pbm:PbmProfileDissociateOp";
    
    public final String DYNAMIC_TYPE;

    public final String ENTITY;

    public final SERVER_OBJECT_REF ENTITY_;

    public final String PROFILE;

    public final PROFILE_ID PROFILE_;

    /**
     * Prefix "d" yields "d.entity" and "d.profile".
     */
    public DISSOCIATE_OP(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.ENTITY = _parent_ + ".entity";
        this.ENTITY_ = new SERVER_OBJECT_REF(_parent_ + ".entity");
        this.PROFILE = _parent_ + ".profile";
        this.PROFILE_ = new PROFILE_ID(_parent_ + ".profile");
    }

}
