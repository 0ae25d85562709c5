package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDatastorePath;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The
 * <code>DatastoreNamespaceManager</code> provides methods to create and
 * delete directories in the host datastore namespace.
 */
@managed
@versionClass(dev.class)
@wsdlName("HostDatastoreNamespaceManager")
public interface DatastoreNamespaceManager extends ManagedObject {
    /**
     * <p>Creates a namespace directory on the given datastore. The caller must
     * have the Datastore.Config privilege.</p>
     *
     * @param datastore the datastore on which the namespace is created.
     * @param displayName optional friendly name for the namespace
     * @param policy optional Quality of Service policy
     * @throws InvalidDatastore
     * @throws FileFault
     */
    @wsdlName("CreateDirectory")
    String CreateDirectory(
        ManagedObjectReference datastore,
        String displayName,
        String policy) throws InvalidDatastore, FileFault;

    /**
     * Asynchronous version of {@link #CreateDirectory}
     */
    @versionClass(dev.class)
    @wsdlName("CreateDirectory")
    @privilege("Datastore.Config")
    @internal
    @faults({
        "InvalidDatastore",
        "FileFault",
    })
    void CreateDirectory(
        @name("datastore") @versionClass(dev.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
        @name("displayName") @versionClass(dev.class) @optional String displayName,
        @name("policy") @versionClass(dev.class) @optional String policy,
        Future<String> taskCallback);

    /**
     * <p>Removes a namespace entry.</p>
     *
     * @param datastorePath path to namespace
     * @throws InvalidDatastore
     * @throws InvalidDatastorePath
     * @throws FileFault
     * @throws FileNotFound
     */
    @wsdlName("DeleteDirectory")
    void DeleteDirectory(
        String datastorePath) throws InvalidDatastore, InvalidDatastorePath, FileFault, FileNotFound;

    /**
     * Asynchronous version of {@link #DeleteDirectory}
     */
    @versionClass(dev.class)
    @wsdlName("DeleteDirectory")
    @privilege("Datastore.Config")
    @internal
    @faults({
        "InvalidDatastore",
        "InvalidDatastorePath",
        "FileFault",
        "FileNotFound",
    })
    void DeleteDirectory(
        @name("datastorePath") @versionClass(dev.class) String datastorePath,
        Future<Void> taskCallback);
}
