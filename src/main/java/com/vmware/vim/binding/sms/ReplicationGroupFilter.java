package com.vmware.vim.binding.sms;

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
 * Replication Group Id input criteria to retrieve the replication group information.
 */
@versionClass(version11.class)
@wsdlName("ReplicationGroupFilter")
@data
@propertyOrder({
    "groupId"
})
public interface ReplicationGroupFilter extends DynamicData {
    /**
     * Replication Group ID to be used for discovering replication group information.
     *
     * @return The accessor method for the <code>groupId</code> property.
     */
    @list
    @optional
    @versionClass(version11.class)
    public ReplicationGroupId[] getGroupId();

    /**
     * Sets the value of the <code>groupId</code> property.
     * This property is optional.
     *
     * @param groupId New <code>groupId</code> property value.
     */
    @list
    @optional
    @versionClass(version11.class)
    public void setGroupId(ReplicationGroupId[] groupId);
}
