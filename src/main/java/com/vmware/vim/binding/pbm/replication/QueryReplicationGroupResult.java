package com.vmware.vim.binding.pbm.replication;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Result of querying the replication group of a server object.
 */
@wsdlName("PbmQueryReplicationGroupResult")
@data
@propertyOrder({"object", "replicationGroupId", "fault"})
@versionClass(version11.class)
public interface QueryReplicationGroupResult extends DynamicData {

    /**
     * The server object that was queried.
     */
    @versionClass(version11.class)
    ServerObjectRef getObject();
    // Unlike the other two properties, object has no @optional mark, so a result is expected to
    // carry it.
    @versionClass(version11.class)
    void setObject(ServerObjectRef object);

    /**
     * The replication group ID of the object.
     */
    @optional
    @versionClass(version11.class)
    ReplicationGroupId getReplicationGroupId();
    // Optional. The property name must stay in step with the "replicationGroupId" entry in
    // @propertyOrder above.
    @optional
    @versionClass(version11.class)
    void setReplicationGroupId(ReplicationGroupId replicationGroupId);

    /**
     * The fault encountered for the operation.
     */
    @optional
    @versionClass(version11.class)
    Exception getFault();
    // Optional, and typed as a plain Exception, so any exception subtype can be stored here.
    @optional
    @versionClass(version11.class)
    void setFault(Exception fault);
}
