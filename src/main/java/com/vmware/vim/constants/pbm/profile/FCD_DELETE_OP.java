/*
 * Gives dotted paths for a PbmProfileFcdDeleteOp. Its fields match the dissociate operation's,
 * entity and profile, each with a helper object rooted at the same extended prefix.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class FCD_DELETE_OP {

    public final static String TYPE_ = "PbmProfileFcdDeleteOp";
    
    public final static String NS_TYPE_ = "pbm:PbmProfileFcdDeleteOp";
    
    public final String DYNAMIC_TYPE;

    public final String ENTITY;

    public final SERVER_OBJECT_REF ENTITY_;

    public final String PROFILE;

    public final PROFILE_ID PROFILE_;

    /**
     * Prefix "f" yields "f.entity" and "f.profile".
     */
    public FCD_DELETE_OP(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.ENTITY = _parent_ + ".entity";
        this.ENTITY_ = new SERVER_OBJECT_REF(_parent_ + ".entity");
        this.PROFILE = _parent_ + ".profile";
        this.PROFILE_ = new PROFILE_ID(_parent_ + ".profile");
    }

}
