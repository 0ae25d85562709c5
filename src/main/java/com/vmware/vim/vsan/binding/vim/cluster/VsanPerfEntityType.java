/*
 * Describes one kind of monitored entity by name, id and description, and lists its graphs as
 * VsanPerfGraph elements. Each graph in turn lists VsanPerfMetricId elements.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Vsan performance monitoring metric entity type.
 */
@wsdlName("VsanPerfEntityType")
@versionClass(version9.class)
@data
@propertyOrder({"name", "id", "graphs", "description"})
public interface VsanPerfEntityType extends DynamicData {

    @versionClass(version9.class)
    String getName();

    @versionClass(version9.class)
    void setName(String name);

    @versionClass(version9.class)
    String getId();

    @versionClass(version9.class)
    void setId(String id);

    // Tagged @list with no @optional, so graphs joins name and id as the three properties here
    // that are not optional.
    @list
    @versionClass(version9.class)
    VsanPerfGraph[] getGraphs();

    @list
    @versionClass(version9.class)
    void setGraphs(VsanPerfGraph[] graphs);

    @optional
    @versionClass(version9.class)
    String getDescription();

    @optional
    @versionClass(version9.class)
    void setDescription(String description);

}
