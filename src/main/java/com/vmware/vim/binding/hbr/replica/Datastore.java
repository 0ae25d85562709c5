package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A datastore managed object represents a datastore seen by the Replication Agent.
 */
@versionClass(version5.class)
@wsdlName("HbrDatastore")
@managed
@fullyQualifiedEvdatixName("hbr.replica.Datastore")
public interface Datastore extends ManagedObject
{
    /**
     * The uuid that identifies the datastore.
     */
    @versionClass(version5.class)
    @name("uuid")
    @readonly
    String getUuid();

    /**
     * True if this datastore is accessible.
     */
    @versionClass(version5.class)
    @name("accessible")
    @readonly
    boolean isAccessible();

    /**
     * The last error that is associated with this datastore.
     */
    @versionClass(version5.class)
    @name("lastError")
    @readonly
    @optional
    Exception getLastError();
}
