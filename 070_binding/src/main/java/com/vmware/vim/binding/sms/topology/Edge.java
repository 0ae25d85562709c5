/*
 * Models a deprecated directed link between two entity references with a status and a direct flag.
 * All accessors and the nested status enum are tagged version1. Node and Map in this package use
 * this type to form a topology of nodes and edges.
 */
package com.vmware.vim.binding.sms.topology;

import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("Edge")
@Deprecated
@data
@propertyOrder({
    "sourceEntity",
    "destEntity",
    "status",
    "direct"
})
public interface Edge
    extends DynamicData
{
    @versionClass(version1.class)
    EntityReference getSourceEntity();

    @versionClass(version1.class)
    void setSourceEntity(EntityReference sourceEntity);

    @versionClass(version1.class)
    EntityReference getDestEntity();

    @versionClass(version1.class)
    void setDestEntity(EntityReference destEntity);

    // Uses the nested Edge.Status, a separate type from Node.Status even though both list the same
    // five constants.
    @versionClass(version1.class)
    Status getStatus();

    @versionClass(version1.class)
    void setStatus(Status status);

    // Primitive boolean, so an unset flag reads as false.
    @versionClass(version1.class)
    boolean isDirect();

    @versionClass(version1.class)
    void setDirect(boolean direct);

    // The wsdlName is EdgeStatus, not Status, so the Java simple name and the annotated name
    // differ.
    @versionClass(version1.class)
    @wsdlName("EdgeStatus")
    public static enum Status {
        up,
        degraded,
        down,
        unknown,
        notReported
    }
}
