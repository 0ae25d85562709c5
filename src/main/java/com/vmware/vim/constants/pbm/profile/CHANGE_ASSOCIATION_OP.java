/*
 * Gives dotted paths for a PbmProfileChangeAssociationOp, which carries only an entity. ENTITY is
 * the prefix plus ".entity", and ENTITY_ is a SERVER_OBJECT_REF helper rooted at that same string.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class CHANGE_ASSOCIATION_OP {

    public final static String TYPE_ = "PbmProfileChangeAssociationOp";
    
    public final static String NS_TYPE_ = "pbm:PbmProfileChangeAssociationOp";
    
    public final String DYNAMIC_TYPE;

    public final String ENTITY;

    public final SERVER_OBJECT_REF ENTITY_;

    public CHANGE_ASSOCIATION_OP(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.ENTITY = _parent_ + ".entity";
        this.ENTITY_ = new SERVER_OBJECT_REF(_parent_ + ".entity");
    }

}
