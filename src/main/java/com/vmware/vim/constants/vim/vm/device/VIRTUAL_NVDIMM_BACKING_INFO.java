/*
 * Builds five dotted property paths for a VirtualNVDIMMBackingInfo object by appending fixed
 * property names to the constructor's prefix; with prefix "b", FILE_NAME becomes "b.fileName". It
 * creates no nested path objects, and each final field is set once.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_NVDIMM_BACKING_INFO {

    

    public static final String NS_TYPE_ = "vim25:VirtualNVDIMMBackingInfo";

    public static final String TYPE_ = "VirtualNVDIMMBackingInfo";
    

    
    public final String DYNAMIC_TYPE;

    

    public final String FILE_NAME;

    

    public final String DATASTORE;

    

    public final String BACKING_OBJECT_ID;

    

    public final String CHANGE_ID;

    

    


    public VIRTUAL_NVDIMM_BACKING_INFO(String prefix) {
        
        DYNAMIC_TYPE = prefix + ".dynamicType";
        
        FILE_NAME = prefix + ".fileName";
        
        DATASTORE = prefix + ".datastore";
        
        BACKING_OBJECT_ID = prefix + ".backingObjectId";
        
        CHANGE_ID = prefix + ".changeId";
        
    }

    

    

    

    

    


}
