/*
 * Models a deprecated topology vertex: an entity reference, a name, a status and an optional list
 * of NodeProperty name-value entries. All members are version1. Map holds arrays of these together
 * with Edge objects.
 */
package com.vmware.vim.binding.sms.topology;

import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("Node")
@Deprecated
@data
@propertyOrder({
    "entity",
    "name",
    "status",
    "property"
})
public interface Node
    extends DynamicData
{
    @versionClass(version1.class)
    EntityReference getEntity();

    @versionClass(version1.class)
    void setEntity(EntityReference entity);

    @versionClass(version1.class)
    String getName();

    @versionClass(version1.class)
    void setName(String name);

    @versionClass(version1.class)
    Status getStatus();

    @versionClass(version1.class)
    void setStatus(Status status);

    // Marked list and optional, so a node may carry no properties; readers should handle null as
    // well as an empty array.
    @list
    @optional
    @versionClass(version1.class)
    NodeProperty[] getProperty();

    @list
    @optional
    @versionClass(version1.class)
    void setProperty(NodeProperty[] property);

    // Same constants as Edge.Status but a distinct enum type, so values cannot be assigned across
    // the two without converting, for example by name.
    @versionClass(version1.class)
    @wsdlName("NodeStatus")
    public static enum Status {
        up,
        degraded,
        down,
        unknown,
        notReported
    }
}
