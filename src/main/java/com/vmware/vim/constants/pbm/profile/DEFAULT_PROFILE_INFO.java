/*
 * Builds property paths for a PbmDefaultProfileInfo, each formed as the caller's prefix plus a
 * dotted field name. The datastores array gets two count paths and a PLACEMENT_HUB helper, and
 * defaultProfile gets a PROFILE helper.
 */
package com.vmware.vim.constants.pbm.profile;

import com.vmware.vim.constants.pbm.placement.PLACEMENT_HUB;

public final class DEFAULT_PROFILE_INFO {

    public final static String TYPE_ = "PbmDefaultProfileInfo";
    
    public final static String NS_TYPE_ = "pbm:PbmDefaultProfileInfo";
    
    public final String DYNAMIC_TYPE;

    public final String DATASTORES;

    public final String DATASTORES_LENGTH_;

    public final String DATASTORES_LENGTH_PC;

    public final PLACEMENT_HUB DATASTORES_;

    public final String DEFAULT_PROFILE;

    public final PROFILE DEFAULT_PROFILE_;

    /**
     * Prefix "i" gives "i.datastores.length" and roots the PROFILE helper at "i.defaultProfile".
     */
    public DEFAULT_PROFILE_INFO(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.DATASTORES = _parent_ + ".datastores";
        this.DATASTORES_LENGTH_ = _parent_ + ".datastores._length";
        this.DATASTORES_LENGTH_PC = _parent_ + ".datastores.length";
        this.DATASTORES_ = new PLACEMENT_HUB(_parent_ + ".datastores");
        this.DEFAULT_PROFILE = _parent_ + ".defaultProfile";
        this.DEFAULT_PROFILE_ = new PROFILE(_parent_ + ".defaultProfile");
    }

}
