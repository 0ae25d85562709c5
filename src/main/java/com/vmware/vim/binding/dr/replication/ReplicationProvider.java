/*
 * Declares a replication provider as a managed object with no methods of its own, used as a typed
 * reference target by the replication manager's operations.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrReplicationReplicationProvider")
@managed
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.replication.ReplicationProvider")
public interface ReplicationProvider extends ManagedObject {
}
