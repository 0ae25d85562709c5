package com.vmware.vim.binding.vim.modularity;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A structure describing the lock claim made from a workflow step to lock a
 * managed object.
 *
 */
@wsdlName("LockRequirementSpec")
@data
@versionClass(version10.class)
@propertyOrder({"object",
                "lockType"})
public interface LockRequirementSpec extends DynamicData {
    /**
     * The object that needs locking.
     */
    @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version10.class)
    public ManagedObjectReference getObject();

    /**
     * The object that needs locking.
     */
    @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version10.class)
    public void setObject(ManagedObjectReference object);

    /**
     * The type of lock required.
     */
    @versionClass(version10.class)
    public LockType getLockType();

    /**
     * The type of lock required.
     */
    @versionClass(version10.class)
    public void setLockType(LockType lockType);


    // Kind of claim a LockRequirementSpec makes on its object. lockType has no @optional marker,
    // so every spec must carry one of these two constants. The constant names are lowercase and
    // are kept exactly as they stand.
    @versionClass(version10.class)
    @wsdlName("LockRequirementSpecLockType")
    public static enum LockType {
        shared,
        exclusive,
    }
}
