package com.vmware.vsphere.client.h5.storage.data.datastore;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.Datastore;

/**
 * What the hardware acceleration of a datastore is read from: the datastore's host mounts, and
 * the file system mounts of those hosts.
 */
@QueryBinding("Datastore")
public class HardwareAccelerationData extends IdentifiableQueryBinding {

   @Property("Datastore/host")
   public Datastore.HostMount[] hostMounts;

   @NestedQueryBinding
   @Relationship("Datastore/host/key")
   public HostFileSystemMountsData[] hostFileSystemMounts;
}
