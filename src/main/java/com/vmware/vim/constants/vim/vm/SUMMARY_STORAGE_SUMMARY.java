package com.vmware.vim.constants.vim.vm;

/**
 * Path holder for VirtualMachineStorageSummary, normally the "storage" child of SUMMARY. Its
 * totals cover the whole virtual machine, not a single datastore.
 */
public final class SUMMARY_STORAGE_SUMMARY 
{

    public static final String TYPE_ = "VirtualMachineStorageSummary";
    public static final String NS_TYPE_ = "vim25:VirtualMachineStorageSummary";

    /**
     * For example, prefix "summary.storage" gives "summary.storage.committed".
     */
    public SUMMARY_STORAGE_SUMMARY( final String PREFIX )
    {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        // These segment names match STORAGE_INFO_USAGE_ON_DATASTORE, but here they are
        // whole-machine totals in bytes. Only the parent path tells the two apart.
        COMMITTED = PREFIX + ".committed";
        UNCOMMITTED = PREFIX + ".uncommitted";
        UNSHARED = PREFIX + ".unshared";
        // The timestamp marks when the storage values were computed, so values read together
        // should be taken from the same timestamp.
        TIMESTAMP = PREFIX + ".timestamp";
    }

/*
<p>
Basic attributes about the storage utilization of a virtual machine.
</p>
*/
    // The dynamicType property is used to resolve to the most specific type
    // of the object. "vim.ServiceInstance".dynamicType will return
    // vim.ServiceInstanceContent instance, if the type is vim.ServiceInstanceContent
    // or a subclass.
    // Usually a DataObject has a "dynamicType" property. However, it is not
    // annotated and should be treated as such.
    public final String DYNAMIC_TYPE;   // DataObject.dynamicType - specifies the type of DataObject resolved at runtime
    // String reference for all the properties of "committed": type <code>long</code>
/*
<p>
 Disk space, in bytes, used for all virtual disk VMDK backing files,
 delta disk backing files, content based read cache files, and the
 snapshot description file(s).
</p>
*/
    public final String COMMITTED; // The amount of space assigned to other files that reside on the dataStore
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
 delta disk backing files, content based read cache files, and the
 snapshot description file(s). This value counts only these files
 that are unique to this virtual machine. It does not count the size
 of VMDK files that are shared with other virtual machines (via linked
 clones).
</p>
*/
    public final String UNSHARED; // The amount of space occupied by the virtual machine if it will not be sharing disks with another virtual machine
    // String reference for all the properties of "timestamp": type <code>DateTime</code>
/*
<p>
This is the time at which the storage utilization properties were computed.

</p>
*/
    public final String TIMESTAMP;
}


// -------- END OF FILE --------
