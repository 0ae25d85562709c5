package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Each operation comes in two forms that share one wsdl name: one hands the result to a Future,
 * the other returns it directly. The host array is marked optional, so callers must handle null as
 * well as an empty array. Its elements reference HostSystem objects, and the call needs the
 * System.Read privilege.
 */
@versionClass(version14.class)
@managed
@fullyQualifiedEvdatixName("vim.StorageQueryManager")
@wsdlName("StorageQueryManager")
public interface StorageQueryManager extends ManagedObject {
    /**
     * The queryHostsWithAttachedLun method queries the list of hosts which has lunUuid attached.
     *
     * @param lunUuid indicating the lun uuid for query.
     * @param _returnValue Future receiving the result of the operation
     */
    @wsdlName("QueryHostsWithAttachedLun")
    @versionClass(version14.class)
    @privilege("System.Read")
    @map
    void queryHostsWithAttachedLun(
        @name("lunUuid") @versionClass(version14.class)
        String lunUuid,
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        Future<ManagedObjectReference[]> _returnValue
    );

    /**
     * The queryHostsWithAttachedLun method queries the list of hosts which has lunUuid attached.
     *
     * @param lunUuid indicating the lun uuid for query.
     * @return the hosts with the lun attached
     */
    @wsdlName("QueryHostsWithAttachedLun")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    ManagedObjectReference[] queryHostsWithAttachedLun(
        String lunUuid
    );

}
