/*
 * Bundles a deprecated topology snapshot: arrays of Node and Edge plus an optional last update
 * time. All members are version1 and optional. Inside this package the simple name Map refers to
 * this interface, so code that also needs java.util.Map must use its full name.
 */
package com.vmware.vim.binding.sms.topology;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("Map")
@Deprecated
@data
@propertyOrder({
    "node",
    "edge",
    "lastUpdateTime"
})
public interface Map
    extends DynamicData
{
    @list
    @optional
    @versionClass(version1.class)
    Node[] getNode();

    @list
    @optional
    @versionClass(version1.class)
    void setNode(Node[] node);

    @list
    @optional
    @versionClass(version1.class)
    Edge[] getEdge();

    @list
    @optional
    @versionClass(version1.class)
    void setEdge(Edge[] edge);

    // Uses java.util.Calendar, so the time zone travels with the value.
    @optional
    @versionClass(version1.class)
    Calendar getLastUpdateTime();

    @optional
    @versionClass(version1.class)
    void setLastUpdateTime(Calendar lastUpdateTime);
}
