/*
 * Wraps an optional array of ScheduledRecommendation records with an optional DrsFaults value, the
 * same fault type PlaceMultiVmsResult carries.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.XCluster_LB;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("ClusterXdrsPlacementResult")
@versionClass(XCluster_LB.class)
@internal
@data
@propertyOrder({"recommendations", "drsFault"})
public interface XdrsPlacementResult extends DynamicData {

    // Both properties are optional, so a result can hold recommendations, a fault, both or
    // neither; the interface itself enforces no choice between them.
    @optional
    @list
    @versionClass(XCluster_LB.class)
    ScheduledRecommendation[] getRecommendations();

    @optional
    @list
    @versionClass(XCluster_LB.class)
    void setRecommendations(ScheduledRecommendation[] recommendations);

    @optional
    @versionClass(XCluster_LB.class)
    DrsFaults getDrsFault();

    @optional
    @versionClass(XCluster_LB.class)
    void setDrsFault(DrsFaults drsFault);
}
