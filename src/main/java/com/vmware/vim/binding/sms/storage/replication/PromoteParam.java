package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents the promote operation.
 */
@versionClass(version11.class)
@wsdlName("PromoteParam")
@data
@propertyOrder(value = { "isPlanned", "replicationGroupsToPromote" })
public interface PromoteParam extends DynamicData {
    /**
     * @return true if planned promote is requested else false.
     */
    @versionClass(version11.class)
    boolean isIsPlanned();

    /**
     * Sets the isPlanned bit.
     */
    @versionClass(version11.class)
    void setIsPlanned(boolean value);
    /**
     * @return List of replication group ids to promote.
     */
    @list
    @optional
    @versionClass(version11.class)
    ReplicationGroupId[] getReplicationGroupsToPromote();

    /**
     * Sets the replicationGroupsToPromote field.
     */
    @list
    @optional
    @versionClass(version11.class)
    void setReplicationGroupsToPromote(ReplicationGroupId[] value);


}
