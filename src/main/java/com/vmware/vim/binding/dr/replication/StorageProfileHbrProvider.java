/*
 * Declares a managed provider interface with no operations of its own. It inherits everything from
 * the storage-profile replication provider under its own managed type name and wire name.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@fullyQualifiedEvdatixName("dr.replication.StorageProfileHbrProvider")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationStorageProfileHbrProvider")
public interface
StorageProfileHbrProvider extends StorageProfileReplicationProvider {
}
