package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents a replication groups.
 */
@versionClass(version11.class)
@wsdlName("GroupInfo")
@data
@propertyOrder(value = { "groupId" })
public interface GroupInfo extends DynamicData {
    /**
     * @return a replication group.
     */
    @versionClass(version11.class)
    ReplicationGroupId getGroupId();
    /**
     * @param value.
     */
    @versionClass(version11.class)
    void setGroupId(ReplicationGroupId value);


}
