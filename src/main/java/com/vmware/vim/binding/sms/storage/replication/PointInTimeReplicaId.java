package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents copy of a replication group image.
 * For example, if a snapshot is taken of a replication group,
 * this represents that snap image. If a clone is taken,
 * this represents that cloned image id.
 */
@versionClass(version11.class)
@wsdlName("PointInTimeReplicaId")
@data
@propertyOrder(value = { "id" })
public interface PointInTimeReplicaId extends DynamicData {
    /**
     * @return id of the point in time image.
     */
    @versionClass(version11.class)
    String getId();
    /**
     * @param value.
     */
    @versionClass(version11.class)
    void setId(String value);


}
