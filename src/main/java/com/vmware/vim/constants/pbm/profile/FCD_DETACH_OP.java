/*
 * Builds property paths for a PbmProfileFcdDetachOp, with entity and profile as in the delete
 * operation. It adds the vmDiskKey array, which gets two element-count paths and a
 * SERVER_OBJECT_REF helper rooted at the array path.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;

public final class FCD_DETACH_OP {

    public final static String TYPE_ = "PbmProfileFcdDetachOp";
    
    public final static String NS_TYPE_ = "pbm:PbmProfileFcdDetachOp";
    
    public final String DYNAMIC_TYPE;

    public final String ENTITY;

    public final SERVER_OBJECT_REF ENTITY_;

    public final String PROFILE;

    public final PROFILE_ID PROFILE_;

    public final String VM_DISK_KEY;

    public final String VM_DISK_KEY_LENGTH_;

    public final String VM_DISK_KEY_LENGTH_PC;

    public final SERVER_OBJECT_REF VM_DISK_KEY_;

    /**
     * With prefix "t", VM_DISK_KEY_LENGTH_ is "t.vmDiskKey._length", VM_DISK_KEY_LENGTH_PC is
     * "t.vmDiskKey.length", and VM_DISK_KEY_ receives "t.vmDiskKey".
     */
    public FCD_DETACH_OP(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.ENTITY = _parent_ + ".entity";
        this.ENTITY_ = new SERVER_OBJECT_REF(_parent_ + ".entity");
        this.PROFILE = _parent_ + ".profile";
        this.PROFILE_ = new PROFILE_ID(_parent_ + ".profile");
        this.VM_DISK_KEY = _parent_ + ".vmDiskKey";
        this.VM_DISK_KEY_LENGTH_ = _parent_ + ".vmDiskKey._length";
        this.VM_DISK_KEY_LENGTH_PC = _parent_ + ".vmDiskKey.length";
        this.VM_DISK_KEY_ = new SERVER_OBJECT_REF(_parent_ + ".vmDiskKey");
    }

}
