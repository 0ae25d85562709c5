package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The replication unit.
 */
@versionClass(version0.class)
@wsdlName("DrStorageReplicationUnit")
public enum ReplicationUnit {
   /**
    * Device based replication unit.
    */
   device,

   /**
    * Consistency group based replication unit.
    */
   consistencyGroup,
}
