/*
 * Holds one scheduled recommendation record: a long recId, HostSystem and Datastore references,
 * integer goodness and duration values, and a Calendar time. No property is marked optional, and
 * the type serves as the element type of XdrsPlacementResult.recommendations.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.XCluster_LB;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("ClusterScheduledRecommendation")
@versionClass(XCluster_LB.class)
@internal
@data
@propertyOrder({"recId", "host", "datastore", "goodness", "duration", "time"})
public interface ScheduledRecommendation extends DynamicData {

    // A primitive long, so it cannot express an unset value; the same holds for the int goodness
    // and duration properties below.
    @versionClass(XCluster_LB.class)
    long getRecId();

    @versionClass(XCluster_LB.class)
    void setRecId(long recId);

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(XCluster_LB.class)
    ManagedObjectReference getHost();

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(XCluster_LB.class)
    void setHost(ManagedObjectReference host);

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(XCluster_LB.class)
    ManagedObjectReference getDatastore();

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(XCluster_LB.class)
    void setDatastore(ManagedObjectReference datastore);

    // Both goodness and duration are plain ints; nothing in this interface constrains their range
    // or gives their unit.
    @versionClass(XCluster_LB.class)
    int getGoodness();

    @versionClass(XCluster_LB.class)
    void setGoodness(int goodness);

    @versionClass(XCluster_LB.class)
    int getDuration();

    @versionClass(XCluster_LB.class)
    void setDuration(int duration);

    // java.util.Calendar carries its own time zone along with the instant, so two Calendar values
    // for the same moment can still differ in zone.
    @versionClass(XCluster_LB.class)
    Calendar getTime();

    @versionClass(XCluster_LB.class)
    void setTime(Calendar time);

}
