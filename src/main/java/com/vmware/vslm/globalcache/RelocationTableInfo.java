package com.vmware.vslm.globalcache;

/**
* Class to represent the value of the Relocation Table
*/
public class RelocationTableInfo {
    
    // ID of the source datastore from which the FCD was relocated
    private final FCDDatastoreID srcDatastoreId;
    
    // ID of the destination datastore to which the FCD was relocated
    private final FCDDatastoreID dstDatastoreId;
    

    /**
     * Immutable source and destination pair. Neither ID is checked, so either may be null, and
     * toString then prints "null" for it.
     */
    public RelocationTableInfo(FCDDatastoreID srcDatastoreId, FCDDatastoreID dstDatastoreId) {
        this.srcDatastoreId = srcDatastoreId;
        this.dstDatastoreId = dstDatastoreId;
    }

    public FCDDatastoreID getSrcDatastoreId() {
        return srcDatastoreId;
    }

    public FCDDatastoreID getDstDatastoreId() {
        return dstDatastoreId;
    }
    
    public String toString() {
        return "RelocationTableInfo [srcDS = " + srcDatastoreId + ", dstDS = " + dstDatastoreId + "]";
    }
}
