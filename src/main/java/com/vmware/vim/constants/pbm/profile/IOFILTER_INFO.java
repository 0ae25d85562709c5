/*
 * Holds three dotted paths for a PbmIofilterInfo: the prefix plus dynamicType, vibId or
 * filterType. With prefix "f", VIB_ID is "f.vibId".
 */
package com.vmware.vim.constants.pbm.profile;

public final class IOFILTER_INFO {

    public final static String TYPE_ = "PbmIofilterInfo";
    
    public final static String NS_TYPE_ = "pbm:PbmIofilterInfo";
    
    public final String DYNAMIC_TYPE;

    public final String VIB_ID;

    public final String FILTER_TYPE;

    public IOFILTER_INFO(final String _parent_) {
        this.DYNAMIC_TYPE = _parent_ + ".dynamicType";
        this.VIB_ID = _parent_ + ".vibId";
        this.FILTER_TYPE = _parent_ + ".filterType";
    }

}
