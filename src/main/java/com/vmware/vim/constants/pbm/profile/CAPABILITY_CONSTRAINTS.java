/*
 * Holds one path for a PbmCapabilityConstraints value, the prefix plus ".dynamicType". The profile
 * and spec classes here nest it under their constraints path.
 */
package com.vmware.vim.constants.pbm.profile;

public final class CAPABILITY_CONSTRAINTS {

    public final static String TYPE_ = "PbmCapabilityConstraints";
    
    public final static String NS_TYPE_ = "pbm:PbmCapabilityConstraints";
    
    public final String DYNAMIC_TYPE;

    public CAPABILITY_CONSTRAINTS(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
    }

}
