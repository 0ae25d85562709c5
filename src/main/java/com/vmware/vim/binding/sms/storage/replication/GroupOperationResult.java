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
 * DataType that represents the per group result. This result may have optional exceptions
 * part of it.
 */
@versionClass(version11.class)
@wsdlName("GroupOperationResult")
@data
@propertyOrder(value = { "groupId", "warning" })
public interface GroupOperationResult extends DynamicData {

    /**
     * returns the replication group id.
     */
    @versionClass(version11.class)
    ReplicationGroupId getGroupId();
    /**
     * @param value.
     */
    @versionClass(version11.class)
    void setGroupId(ReplicationGroupId value);

    /**
     * @return array of exceptions and warnings that might have occurred during
     *   an operation. This is an optional field which may occur as a part of success.
     */
    @list
    @optional
    @versionClass(version11.class)
    Exception[] getWarning();
    /**
     * @param value.
     */
    @list
    @optional
    @versionClass(version11.class)
    void setWarning(Exception[] value);

}
