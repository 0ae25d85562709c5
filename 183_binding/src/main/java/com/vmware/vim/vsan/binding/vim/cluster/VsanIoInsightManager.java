package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanHostIoInsightInfo;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Interface specification file for VsanIoInsightManager.
 */
@managed
@versionClass(version12.class)
@wsdlName("VsanIoInsightManager")
public interface VsanIoInsightManager
   extends ManagedObject
{
    
    /**
     * Query I/O Insight runs and their related information including VM objects and hosts used by the I/O Insight run, and performance summary
     * of the I/O Insight run. This query can be performed even when there is no I/O Insight run specified and the query will return the list
     * of existing VSAN I/O Insight runs (and their related information) for the specified cluster.
     * The result is delivered through the future.
     * 
     * @param cluster (optional) The target VSAN cluster to query the I/O Insight status. If not specified, the API will return one
     * VSANHostIoInsightInfo entry for each VSAN cluster.
     * @param hostsIoInsightInfos (optional) Request that specifies how much information to return.
     * @param _future receives an array in which each element presents a queried I/O Insight run.
     */
    @versionClass(version12.class)
    @wsdlName("QueryIoInsight")
    @list
    @faults({"InvalidArgument","NotSupported","NotFound","VsanFault"})
    void queryIoInsight(@name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics") ManagedObjectReference cluster, @name("hostsIoInsightInfos") @versionClass(version12.class) @optional @list VsanHostIoInsightInfo[] hostsIoInsightInfos
, @list Future<VsanHostIoInsightInfo[]> _future)
    ;
    
    /**
     * Query I/O Insight runs and their related information including VM objects and hosts used by the I/O Insight run, and status
     * of the I/O Insight run. This query can be performed even when there is no I/O Insight run specified and the query will return the list
     * of existing VSAN I/O Insight runs (and their related information) for the specified cluster.
     * 
     * @param cluster (optional) The target VSAN cluster to query the I/O Insight status. If not specified, the API will return one
     * VSANHostIoInsightInfo entry for each VSAN cluster.
     * @param hostsIoInsightInfos (optional) Request that specifies how much information to return.
     * @throws InvalidArgument If there is invalid argument.
     * @throws NotSupported If I/O Insight is not supported.
     * @throws NotFound If the specified cluster is not found.
     * @throws VsanFault If there is internal error.
     */
    @wsdlName("QueryIoInsight")
    VsanHostIoInsightInfo[] queryIoInsight(ManagedObjectReference cluster, VsanHostIoInsightInfo[] hostsIoInsightInfos)
        throws InvalidArgument, NotSupported, NotFound, VsanFault;
    
    /**
     * Start an I/O Insight run on the target VSAN cluster and individual hosts. If only a cluster MoRef is specified, the method starts an 
     * I/O Insight run on the target cluster, collects I/O traces from all revelant disks on all hosts in the cluster, and performs 
     * the analysis in the same I/O Insight run.
     * @param cluster (optional) The target VSAN cluster to perform I/O Insight.
     * @param runName (optional) Given name of the I/O Insight run.
     * @param durationSec (optional) Duration, in seconds, of the I/O Insight run.
     * @param targetHosts (optional, map) Hosts to start I/O Insight run.
     * @param targetVMs (optional, map) VM objects to start I/O Insight run.
     * @param _future receives a ManagedObjectReference to a Task.
     */
    @versionClass(version12.class)
    @wsdlName("StartIoInsight")
    @faults({"InvalidArgument","NotSupported","NotFound","VsanFault"})
    void startIoInsight(@name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics") ManagedObjectReference cluster, @name("runName") @versionClass(version12.class) @optional String runName, @name("durationSec") @versionClass(version12.class) @optional Long durationSec, @name("targetHosts") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] targetHosts, @name("targetVMs") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map ManagedObjectReference[] targetVMs
, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future)
    ;
    
    /**
     * Start an I/O Insight run on the target VSAN cluster and individual hosts. If only a cluster MoRef is specified, the method starts an 
     * I/O Insight run on the target cluster, collects I/O traces from all revelant disks on all hosts in the cluster, and performs 
     * the analysis in the same I/O Insight run.
     * 
     * @param cluster (optional) The target VSAN cluster to perform I/O Insight.
     * @param runName (optional) Given name of the I/O Insight run.
     * @param durationSec (optional) Duration, in seconds, of the I/O Insight run.
     * @param targetHosts (optional, map) Hosts to start I/O Insight run.
     * @param targetVMs (optional, map) VM objects to start I/O Insight run.
     * @throws InvalidArgument If there is invalid argument.
     * @throws NotSupported If I/O Insight is not supported.
     * @throws NotFound If the specified cluster is not found.
     * @throws VsanFault If there is internal error.
     */
    @wsdlName("StartIoInsight")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference startIoInsight(ManagedObjectReference cluster, String runName, Long durationSec, ManagedObjectReference[] targetHosts, ManagedObjectReference[] targetVMs)
        throws InvalidArgument, NotSupported, NotFound, VsanFault;
    
    /**
     * Stop I/O Insight run on the target VSAN cluster and individual nodes. If only a cluster MoRef is specified, the method stops a running
     * I/O Insight run on the target cluster. Otherwise, the method creates a running I/O Insight run by choosing a set of disks of all the
     * specified VM objects, or disks for all the specified hosts, and stops them. After the API call returns, the I/O Insight access stops 
     * immediately and the analysis (of collected I/O traces) is performed in the background. The I/O Insight runs stopped manually will generate 
     * I/O Insight run that can be queried via method QueryIoInsight()
     * 
     * @param cluster (optional) The target VSAN cluster to stop the I/O Insight run.
     * @param hostsIoInsightInfos (optional) Runs to be stopped.
     * @param _future receives a ManagedObjectReference to a Task.
     */
    @versionClass(version12.class)
    @wsdlName("StopIoInsight")
    @faults({"InvalidArgument","NotSupported","NotFound","VsanFault"})
    void stopIoInsight(@name("cluster") @versionClass(version12.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Global.Diagnostics") ManagedObjectReference cluster, @name("hostsIoInsightInfos") @versionClass(version12.class) @optional @list VsanHostIoInsightInfo[] hostsIoInsightInfos
, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future)
    ;
    
    /**
     * Stop I/O Insight run on the target VSAN cluster and individual nodes. If only a cluster MoRef is specified, the method stops a running
     * I/O Insight run on the target cluster. Otherwise, the method creates a running I/O Insight run by choosing a set of disks of all the
     * specified VM objects, or disks for all the specified hosts, and stops them. After the API call returns, the I/O Insight access stops 
     * immediately and the analysis (of collected I/O traces) is performed in the background. The I/O Insight runs stopped manually will generate 
     * I/O Insight run that can be queried via method QueryIoInsight()
     * @param cluster (optional) The target VSAN cluster to stop the I/O Insight run.
     * @param hostsIoInsightInfos (optional) Runs to be stopped.
     * @throws InvalidArgument If there is invalid argument.
     * @throws NotSupported If I/O Insight is not supported.
     * @throws NotFound If the specified cluster is not found.
     * @throws VsanFault If there is internal error.
     */
    @wsdlName("StopIoInsight")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference stopIoInsight(ManagedObjectReference cluster, VsanHostIoInsightInfo[] hostsIoInsightInfos)
        throws InvalidArgument, NotSupported, NotFound, VsanFault;
    
}
