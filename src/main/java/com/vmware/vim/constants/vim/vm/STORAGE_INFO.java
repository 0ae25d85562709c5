package com.vmware.vim.constants.vim.vm;

/**
 * Holds dotted property paths for a VirtualMachineStorageInfo under the prefix passed to the
 * constructor. It holds no data values.
 */
public final class STORAGE_INFO 
{

    public static final String TYPE_ = "VirtualMachineStorageInfo";
    public static final String NS_TYPE_ = "vim25:VirtualMachineStorageInfo";

    /**
     * Each path is PREFIX, a dot and the property name. For example, prefix "vm.storage" gives
     * "vm.storage.timestamp". Java concatenation turns a null prefix into the text "null".
     */
    public STORAGE_INFO( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        PER_DATASTORE_USAGE = PREFIX + ".perDatastoreUsage";
        // The two length paths differ only in the last segment, "._length" versus ".length", so
        // they must not be swapped.
        PER_DATASTORE_USAGE_LENGTH_ = PREFIX + ".perDatastoreUsage._length";
        PER_DATASTORE_USAGE_LENGTH_PC = PREFIX + ".perDatastoreUsage.length";
        // The element holder gets the same path as PER_DATASTORE_USAGE, with no index. Its fields
        // read like "vm.storage.perDatastoreUsage.committed".
        PER_DATASTORE_USAGE_ = new STORAGE_INFO_USAGE_ON_DATASTORE( PREFIX + ".perDatastoreUsage");
        TIMESTAMP = PREFIX + ".timestamp";
    }

/*
<p>
 The <code>VirtualMachineStorageInfo</code> data object type contains storage
 information of a virtual machine.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
/*
<p>
 Storage information per datastore.
</p>
*/
    public final String PER_DATASTORE_USAGE; // All the References to vim25.VirtualMachineUsageOnDataStore for properties of "perDatastoreUsage"
    public final String PER_DATASTORE_USAGE_LENGTH_; // The internal length property for array "perDatastoreUsage"
    public final String PER_DATASTORE_USAGE_LENGTH_PC; // The external length property for collection "perDatastoreUsage"
/*
<p>
 Storage information per datastore.
</p>
*/
    public final STORAGE_INFO_USAGE_ON_DATASTORE PER_DATASTORE_USAGE_;
    // String reference for all the properties of "timestamp": type <code>DateTime</code>
/*
<p>
 This is the time at which the usage information was gathered.
</p>
*/
    public final String TIMESTAMP; // Time when the information was gathered
}


// -------- END OF FILE --------
