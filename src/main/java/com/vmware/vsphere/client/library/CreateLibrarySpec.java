/*
 * Carries the settings for creating a content library as a plain data object; callers set and read
 * its public fields directly, since it has no methods or checks.
 */
package com.vmware.vsphere.client.library;

import com.vmware.content.LibraryModel;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.creates;
import com.vmware.vise.core.model.data;

@data
@creates("com.vmware.content.Library")
public class CreateLibrarySpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

    public String name;

    public String description;

    public String vcServiceGuid;

    public LibraryModel.LibraryType type;

    /**
     * Like the other Boolean fields, boxed, so it may be null besides true or false.
     */
    public Boolean isAuthBasic;

    public Boolean isStreamOptimized;

    public Boolean isExternallyPublished;

    public String localPublishedUsername;

    public String localPublishedPassword;

    public String sslThumbprint;

    public String subscriptionUrl;

    public String subscribedUsername;

    public String subscribedPassword;

    public Boolean createLocalCopy;

    public String storageFileSystemPath;

    /**
     * References to datastores; nothing here checks for null or empty.
     */
    public ManagedObjectReference[] datastoreRefs;

    public Boolean useFilesystem;

    public Boolean useDatastore;
}
