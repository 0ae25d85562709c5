package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * State of a replication group. The constant names are the wire values.
 */
@versionClass(version11.class)
@wsdlName("ReplicationReplicationState")
public enum ReplicationState {
   SOURCE,
   TARGET,
   FAILEDOVER,
   INTEST,
   REMOTE_FAILEDOVER,
}
