package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for one VirtualMachineUsageOnDatastore entry. When it is reached through
 * STORAGE_INFO, the prefix already ends in ".perDatastoreUsage".
 */
public final class STORAGE_INFO_USAGE_ON_DATASTORE 
{

    public static final String TYPE_ = "VirtualMachineUsageOnDatastore";
    /**
     * NS_TYPE_ is TYPE_ with the "vim25:" namespace in front. Keep the two names in step if either
     * changes.
     */
    public static final String NS_TYPE_ = "vim25:VirtualMachineUsageOnDatastore";

    /**
     * Every field is PREFIX plus one segment. For example, prefix "s.perDatastoreUsage" gives
     * "s.perDatastoreUsage.unshared".
     */
    public STORAGE_INFO_USAGE_ON_DATASTORE( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        DATASTORE = PREFIX + ".datastore";
        // The committed, uncommitted and unshared paths are siblings under the same entry. A value
        // read through one of them belongs to that single datastore.
        COMMITTED = PREFIX + ".committed";
        UNCOMMITTED = PREFIX + ".uncommitted";
        UNSHARED = PREFIX + ".unshared";
    }

/*
<p>
 The <code>VirtualMachineUsageOnDatastore</code> data object type contains
 storage  usage information for a datastore that is assigned to the virtual
 machine.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "datastore": type <code>ManagedObjectReference (vim25.Datastore)</code>
/*
<p>
 A reference to a datastore associated with the virtual machine.
</p>
*/
    public final String DATASTORE; // Reference id to a datastore of the virtual machine
    // String reference for all the properties of "committed": type <code>long</code>
/*
<p>
 Disk space, in bytes, used for all virtual disk VMDK backing files,
 delta disk backing files, content based read cache files, the snapshot
 description file(s), and the swap file (if stored on the datastore).
</p>
*/
    public final String COMMITTED; // The amount of space assigned to other files that reside on the datastore
    // String reference for all the properties of "uncommitted": type <code>long</code>
/*
<p>
 Disk space, in bytes, allocated for all virtual disk VMDK backing
 files, delta disk backing files, and content based read cache files
 that have not yet been created. This value includes the total maximum
 size of the virtual disk for thin provisioned disks and delta disks.
 Uncommitted may be 0 if such files have been created for all delta disks,
 and thin provisioned disks are fully inflated.
</p>
*/
    public final String UNCOMMITTED; // The amount of space that the virtual machine can grow to
    // String reference for all the properties of "unshared": type <code>long</code>
/*
<p>
 Disk space, in bytes, used for the virtual disk VMDK backing files,
 delta disk backing files, content based read cache files, the swap file
 (when stored on the datastore) and the snapshot description file(s). This
 value counts only these files that are unique to this virtual machine.
 It does not count the size of VMDK files that are shared with other
 virtual machines (via linked clones).
</p>
*/
    public final String UNSHARED; // The amount of space occupied by the virtual machine if it will not be sharing disks with another virtual machine
}


// -------- END OF FILE --------
