package com.vmware.vim.binding.vim.vm.replication;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;

/**
 * Replication settings that go with a virtual machine or disk when a storage policy is associated or its content retrieved.
 */
@versionClass(version11.class)
@wsdlName("ReplicationSpec")
@data
@propertyOrder({ "replicationGroupId" })
public class ReplicationSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ReplicationGroupId replicationGroupId;

   public ReplicationSpec() {
   }

   @versionClass(version11.class)
   public ReplicationGroupId getReplicationGroupId() {
      return this.replicationGroupId;
   }

   @versionClass(version11.class)
   public void setReplicationGroupId(ReplicationGroupId replicationGroupId) {
      this.replicationGroupId = replicationGroupId;
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.vim.vm.replication.ReplicationSpec:\ninherited from " + super.toString();
   }
}
