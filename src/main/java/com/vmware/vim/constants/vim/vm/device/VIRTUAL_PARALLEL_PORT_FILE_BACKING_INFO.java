/*
 * Builds four dotted property paths for a VirtualParallelPortFileBackingInfo object, dynamicType,
 * fileName, datastore and backingObjectId, by appending each name to the constructor's prefix. It
 * matches the NVDIMM backing class here minus changeId, creates no nested path objects, and sets
 * each final field once.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_PARALLEL_PORT_FILE_BACKING_INFO {

    

    public static final String NS_TYPE_ = "vim25:VirtualParallelPortFileBackingInfo";

    public static final String TYPE_ = "VirtualParallelPortFileBackingInfo";
    

    
    public final String DYNAMIC_TYPE;

    

    public final String FILE_NAME;

    

    public final String DATASTORE;

    

    public final String BACKING_OBJECT_ID;

    

    


    public VIRTUAL_PARALLEL_PORT_FILE_BACKING_INFO(String prefix) {
        
        DYNAMIC_TYPE = prefix + ".dynamicType";
        
        FILE_NAME = prefix + ".fileName";
        
        DATASTORE = prefix + ".datastore";
        
        BACKING_OBJECT_ID = prefix + ".backingObjectId";
        
    }

    

    

    

    

    


}
