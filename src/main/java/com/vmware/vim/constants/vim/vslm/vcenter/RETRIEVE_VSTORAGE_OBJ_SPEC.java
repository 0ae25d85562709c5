package com.vmware.vim.constants.vim.vslm.vcenter;

import com.vmware.vim.constants.vim.vslm.ID;

/**
 * Path strings for a RetrieveVStorageObjSpec found under a given base path.
 */
public final class RETRIEVE_VSTORAGE_OBJ_SPEC {
    
    /**
     * Complex Type: RetrieveVStorageObjSpec
     */
    public static final String TYPE_ = "RetrieveVStorageObjSpec";
    
    /**
     * Complex Type: vim25:RetrieveVStorageObjSpec
     */
    public static final String NS_TYPE_ = "vim25:RetrieveVStorageObjSpec";
    
    /**
     * dynamicType
     */
    public final String DYNAMIC_TYPE;
    
    /**
     * id xpath String
     */
    public final String ID;
    
    /**
     * id
     */
    public final ID ID_;
    
    /**
     * datastore
     */
    public final String DATASTORE;
    
    
    /**
     * Constructor with base path
     *
     */
    public RETRIEVE_VSTORAGE_OBJ_SPEC(String base) {
        // Base is used as given. "spec" yields "spec.dynamicType", an empty base yields
        // ".dynamicType", and a null base yields "null.dynamicType".
        DYNAMIC_TYPE = base + ".dynamicType";
        ID = base + ".id";
        // ID_ is built from the same path as ID, so both point at one property.
        ID_ = new  ID(base + ".id");
        DATASTORE = base + ".datastore";
    }
} // End of RETRIEVE_VSTORAGE_OBJ_SPEC class
