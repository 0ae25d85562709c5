/*
 * Produces dotted property paths for a PbmProfileDefaultProfileAssociateOp with the same field set
 * and construction as the associate operation type. Entity, profile, diskEntity, replicationSpec
 * and hub each get a helper object rooted at their own path. Only TYPE_ and NS_TYPE_ differ.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;
import com.vmware.vim.constants.pbm.placement.PLACEMENT_HUB;
import com.vmware.vim.constants.vim.vm.replication.REPLICATION_SPEC;

public final class DEFAULT_PROFILE_ASSOCIATE_OP {

    public final static String TYPE_ = "PbmProfileDefaultProfileAssociateOp";
    
    public final static String NS_TYPE_ = "pbm:PbmProfileDefaultProfileAssociateOp";
    
    public final String DYNAMIC_TYPE;

    public final String ENTITY;

    public final SERVER_OBJECT_REF ENTITY_;

    public final String PROFILE;

    public final PROFILE_ID PROFILE_;

    public final String DISK_ENTITY;

    /**
     * Count path for the diskEntity array, in the underscore form.
     */
    public final String DISK_ENTITY_LENGTH_;

    public final String DISK_ENTITY_LENGTH_PC;

    public final SERVER_OBJECT_REF DISK_ENTITY_;

    public final String REPLICATION_SPEC;

    public final REPLICATION_SPEC REPLICATION_SPEC_;

    public final String HUB;

    public final PLACEMENT_HUB HUB_;

    /**
     * Every path is the prefix plus one segment. Prefix "x" gives "x.replicationSpec", which is
     * also the parent passed to the REPLICATION_SPEC helper, and "x.hub" for the PLACEMENT_HUB
     * helper.
     */
    public DEFAULT_PROFILE_ASSOCIATE_OP(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.ENTITY = _parent_ + ".entity";
        this.ENTITY_ = new SERVER_OBJECT_REF(_parent_ + ".entity");
        this.PROFILE = _parent_ + ".profile";
        this.PROFILE_ = new PROFILE_ID(_parent_ + ".profile");
        this.DISK_ENTITY = _parent_ + ".diskEntity";
        this.DISK_ENTITY_LENGTH_ = _parent_ + ".diskEntity._length";
        this.DISK_ENTITY_LENGTH_PC = _parent_ + ".diskEntity.length";
        this.DISK_ENTITY_ = new SERVER_OBJECT_REF(_parent_ + ".diskEntity");
        this.REPLICATION_SPEC = _parent_ + ".replicationSpec";
        this.REPLICATION_SPEC_ = new REPLICATION_SPEC(_parent_ + ".replicationSpec");
        this.HUB = _parent_ + ".hub";
        this.HUB_ = new PLACEMENT_HUB(_parent_ + ".hub");
    }

}
