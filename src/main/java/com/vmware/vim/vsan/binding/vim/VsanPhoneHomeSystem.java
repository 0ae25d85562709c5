package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.PatchManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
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
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHistoricalHealthQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotQueryResult;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSnapshotQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTargetStats;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCloudHealthStatus;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

import java.util.Calendar;

/**
 * VsanPhoneHomeSystem provides APIS for performing CEIP tasks in VSAN. It
 * provides operations to retrieve host patch data etc.
 */
@fullyQualifiedEvdatixName("vim.VsanPhoneHomeSystem")
@managed
@versionClass(version3.class)
@wsdlName("VsanPhoneHomeSystem")
public interface VsanPhoneHomeSystem extends ManagedObject {

   /**
    * Allows to fetch the list of hci mesh datastores
    * mounted on a VSAN cluster as container uuids.
    *
    * @param cluster VSAN cluster
    * @return container uuids of VSAN remote datastore mounted on this cluster
    */
   @versionClass(version15.class)
   @wsdlName("QueryHCIMeshDatastores")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound", "VsanFault"})
   void queryHCIMeshDatastores(
           @name("cluster")
           @versionClass(version15.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("Host.Inventory.EditCluster")
           ManagedObjectReference cluster,
           @optional Future<String> future);

   @wsdlName("QueryHCIMeshDatastores")
   @optional
   String queryHCIMeshDatastores(ManagedObjectReference cluster)
      throws NotFound, VsanFault;

   /**
    * Triggers a diagnostic collection on a cluster.
    *
    * @param cluster VSAN cluster
    */
   @versionClass(version9.class)
   @wsdlName("VsanTriggerDiagnosticCollection")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanTriggerDiagnosticCollection(
           @name("cluster")
           @versionClass(version9.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("Global.Settings")
           ManagedObjectReference cluster,
           Future<Void> future);

   /**
    * Returns nothing, mirroring the Future of Void above. Success is signalled only by the absence
    * of one of the three declared faults. The cluster reference must point to a cluster compute
    * resource, as the asynchronous declaration requires.
    */
   @wsdlName("VsanTriggerDiagnosticCollection")
   void vsanTriggerDiagnosticCollection(ManagedObjectReference cluster)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to query the file limits and their usage of a host.
    *
    * @return the usage count and limit of the VSAN health service.
    */
   @versionClass(version16.class)
   @wsdlName("QueryVsanHealthServiceFileResourceLimits")
   @privilege("Global.Diagnostics")
   @internal
   @map
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void queryVsanHealthServiceFileResourceLimits(@optional @map Future<int[]> future);

   @wsdlName("QueryVsanHealthServiceFileResourceLimits")
   @optional
   int[] queryVsanHealthServiceFileResourceLimits() throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to perform online health checks.
    *
    * @param cluster cluster for which the online health check has to be performed
    * @returns Task managed object reference
    */
   @versionClass(version3.class)
   @wsdlName("VsanPerformOnlineHealthCheck")
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanPerformOnlineHealthCheck(
           @name("cluster")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("Host.Inventory.EditCluster")
           ManagedObjectReference cluster,
           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VsanPerformOnlineHealthCheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanPerformOnlineHealthCheck(ManagedObjectReference cluster)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to fetch vsan online health.
    *
    * @param cluster VSAN cluster
    * @return vsan online heath profiling data on this cluster
    */
   @versionClass(version3.class)
   @wsdlName("QueryVsanCloudHealthClusterHostsProfilingData")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void queryVsanCloudHealthClusterHostsProfilingData(
           @name("cluster")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("Global.Diagnostics")
           ManagedObjectReference cluster,
           @optional Future<String> future);

   @wsdlName("QueryVsanCloudHealthClusterHostsProfilingData")
   @optional
   String queryVsanCloudHealthClusterHostsProfilingData(ManagedObjectReference cluster)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to run vsan cloud health task.
    *
    * @return string which contains vsan cloud health run task is running successully.
    */
   @versionClass(version3.class)
   @wsdlName("VsanCloudHealthRunDaemon")
   @privilege("Global.Settings")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanCloudHealthRunDaemon(@optional Future<String> future);

   /**
    * Takes no arguments and acts on the service itself rather than on a cluster or host. The
    * returned status string may be null.
    */
   @wsdlName("VsanCloudHealthRunDaemon")
   @optional
   String vsanCloudHealthRunDaemon()
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Returns the status of Phone Home feature.
    *
    * @return String which contains status of Phone Home feature
    */
   @versionClass(version3.class)
   @wsdlName("VsanPhoneHomeStatus")
   @privilege("Global.Settings")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanPhoneHomeStatus(@optional Future<String> future);

   @wsdlName("VsanPhoneHomeStatus")
   @optional
   String vsanPhoneHomeStatus()
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Computes the number of trace lines in the logs of a given host and returns them as a formatted string.
    * As this information is computed at runtime, the collection can be optionally reset or resumed based on user decision.
    *
    * @param host
    * @param countSpec JSON string with the specification of required components
    * @param resetCollection Optional boolean parameter that decides whether collection is reset or resumed
    * @return String containing required trace counts in formatted Json string
    */
   @versionClass(version4.class)
   @wsdlName("VsanCountLogTraceLines")
   @internal
   @faults({"InvalidArgument", "NotFound"})
   void vsanCountLogTraceLines(
           @name("host")
           @versionClass(version4.class)
           @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
           @privilege("Global.Settings")
           ManagedObjectReference host,
           @name("countSpec")
           @versionClass(version4.class)
           String countSpec,
           @name("resetCollection")
           @versionClass(version4.class)
           @optional
           Boolean resetCollection,
           Future<String> future);

   @wsdlName("VsanCountLogTraceLines")
   String vsanCountLogTraceLines(ManagedObjectReference host, String countSpec, Boolean resetCollection)
           throws InvalidArgument, NotFound;

   /**
    * Retrieves the version of the vSAN logs catalog on this cluster
    *
    * @param cluster cluster for which the logs catalog version is queried
    * @returns version of the logs catalog
    */
   @versionClass(version7.class)
   @wsdlName("VsanVcQueryClusterLogsCatalogVersion")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanVcQueryClusterLogsCatalogVersion(
                  @name("cluster")
                  @versionClass(version7.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Global.Settings")
                  ManagedObjectReference cluster,
                  @optional Future<String> future);

   @wsdlName("VsanVcQueryClusterLogsCatalogVersion")
   @optional
   String vsanVcQueryClusterLogsCatalogVersion(ManagedObjectReference cluster)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Resets last host bundle creation time property on all hosts of a cluster
    *
    * @param cluster cluster for which property is reset
    */
   @versionClass(version4.class)
   @wsdlName("VsanResetLastHostBundleCollectionTime")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanResetLastHostBundleCollectionTime(
                  @name("cluster")
                  @versionClass(version4.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Global.Settings")
                  ManagedObjectReference cluster,
                  Future<Void> future);

   /**
    * Void result. Resetting covers all hosts of the given cluster in a single call, so a host that
    * is not in the cluster cannot be reset through it.
    */
   @wsdlName("VsanResetLastHostBundleCollectionTime")
   void vsanResetLastHostBundleCollectionTime(ManagedObjectReference cluster)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Retrieves vSAN health data from VC
    *
    * @param manifests Manifests list for which data is to be retrieved
    * @returns Gzipped and base64 encoded string containing health data
    */
   @versionClass(version9.class)
   @wsdlName("VsanQueryVcLogBundle")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanQueryVcLogBundle(
                  @name("manifests")
                  @versionClass(version9.class)
                  @map
                  String[] manifests,
                  Future<String> future);

   @wsdlName("VsanQueryVcLogBundle")
   String vsanQueryVcLogBundle(String[] manifests)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Queries the Domain Type from the CIS Service
    *
    * @returns String containing the domain type.
    */
   @versionClass(version12.class)
   @wsdlName("QueryCISServiceDomainType")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound", "VsanFault"})
   void queryCISServiceDomainType(Future<String> future);

   /**
    * Takes no arguments and returns a string that is not marked optional. Only NotFound and
    * VsanFault are declared; there is no InvalidArgument, because there is no argument to reject.
    */
   @wsdlName("QueryCISServiceDomainType")
   String queryCISServiceDomainType()
      throws NotFound, VsanFault;

   /**
    * Allows to fetch vsan cloud health data.
    *
    * @return vsan cloud heath gathering data
    */
   @versionClass(version3.class)
   @wsdlName("QueryVsanCloudHealthDiagnosticData")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void queryVsanCloudHealthDiagnosticData(@optional Future<String> future);

   @wsdlName("QueryVsanCloudHealthDiagnosticData")
   @optional
   String queryVsanCloudHealthDiagnosticData()
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Sets last host bundle creation time property for a host
    *
    * @param host host for which property is set
    * @param lastCollectionTime support bundle collection time in EPOCH time string
    */
   @versionClass(version4.class)
   @wsdlName("VsanSetLastHostBundleCollectionTime")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanSetLastHostBundleCollectionTime(
                  @name("host")
                  @versionClass(version4.class)
                  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                  @privilege("Global.Settings")
                  ManagedObjectReference host,
                  @name("lastCollectionTime")
                  @versionClass(version4.class)
                  String lastCollectionTime,
                  Future<String> future);

   /**
    * lastCollectionTime is required, not optional. It is passed as a string holding an epoch time,
    * not as a Calendar, so the caller does any conversion.
    */
   @wsdlName("VsanSetLastHostBundleCollectionTime")
   String vsanSetLastHostBundleCollectionTime(ManagedObjectReference host, String lastCollectionTime)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to obtain clom report of a cluster.
    *
    * @param cluster cluster for which clom report is obtained from
    */
   @versionClass(version15.class)
   @wsdlName("VsanQueryClomToolData")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound", "VsanFault"})
   void vsanQueryClomToolData(
           @name("cluster")
           @versionClass(version15.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("Host.Inventory.EditCluster")
           ManagedObjectReference cluster,
           @name("entityList")
           @versionClass(version15.class)
           @optional
           @map
           String[] entityList,
           @optional Future<String> future);

   /**
    * entityList is optional, so null is accepted. Only NotFound and VsanFault are declared. The
    * report string may be null.
    */
   @wsdlName("VsanQueryClomToolData")
   @optional
   String vsanQueryClomToolData(ManagedObjectReference cluster, String[] entityList)
       throws NotFound, VsanFault;

   /**
    * Queries the file handler count .
    *
    */
   @versionClass(version12.class)
   @wsdlName("QueryVsanHealthServiceFileHandlerCount")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void queryVsanHealthServiceFileHandlerCount(Future<Integer> future);

   @wsdlName("QueryVsanHealthServiceFileHandlerCount")
   int queryVsanHealthServiceFileHandlerCount()
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to fetch vsan cloud health status.
    *
    * @return vsan cloud heath status
    */
   @versionClass(version12.class)
   @wsdlName("QueryVsanCloudHealthStatus")
   @privilege("Global.Diagnostics")
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void queryVsanCloudHealthStatus(@optional Future<VsanCloudHealthStatus> future);

   @wsdlName("QueryVsanCloudHealthStatus")
   @optional
   VsanCloudHealthStatus queryVsanCloudHealthStatus()
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Queries Host Patch information.
    *
    * @param host host for which patch data is to be queried
    */
   @versionClass(version4.class)
   @wsdlName("VsanQueryHostPatch")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanQueryHostPatch(
            @name("host")
            @versionClass(version4.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("Global.Diagnostics")
            ManagedObjectReference host,
            Future<PatchManager.Result> future);

   /**
    * Returns the PatchManager.Result type for the given host. The result is not marked optional.
    */
   @wsdlName("VsanQueryHostPatch")
   PatchManager.Result vsanQueryHostPatch(ManagedObjectReference host)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Retrieves CMMDS data using WS Method allowed from other similar SDK.
    *
    * @param cluster cluster for which obtained CMMDS Data corresponds to.
    * @param queryTypes key is query type, value is the data in string format
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryCMMDSPhoneHomeData")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanQueryCMMDSPhoneHomeData(
                  @name("cluster")
                  @versionClass(version3.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Host.Inventory.EditCluster")
                  ManagedObjectReference cluster,
                  @name("queryTypes")
                  @versionClass(version3.class)
                  @optional
                  @map
                  String[] queryTypes,
                  @optional Future<String> future);

   @wsdlName("VsanQueryCMMDSPhoneHomeData")
   @optional
   String vsanQueryCMMDSPhoneHomeData(ManagedObjectReference cluster, String[] queryTypes)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to set vSAN logs catalog on the VC
    *
    * @param cluster cluster for which the logs catalog is set
    * @param logsCatalog logs catalog to set
    * @param logsCatalogVersion optional version of the logs catalog
    */
   @versionClass(version7.class)
   @wsdlName("VsanVcSetClusterLogsCatalog")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanVcSetClusterLogsCatalog(
                  @name("cluster")
                  @versionClass(version7.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Global.Settings")
                  ManagedObjectReference cluster,
                  @name("logsCatalog")
                  @versionClass(version7.class)
                  String logsCatalog,
                  @name("logsCatalogVersion")
                  @versionClass(version7.class)
                  @optional
                  String logsCatalogVersion,
                  Future<String> future);

   /**
    * logsCatalog is required while logsCatalogVersion is optional and may be null. The returned
    * string is not optional.
    */
   @wsdlName("VsanVcSetClusterLogsCatalog")
   String vsanVcSetClusterLogsCatalog(ManagedObjectReference cluster, String logsCatalog, String logsCatalogVersion)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Retrieves support bundles collected for vSAN on the hosts of a cluster
    *
    * @param cluster cluster for which support bundle requested to be collected
    * @param manifests List of manifests requested to be returned
    * @returns List of support bundles requested to be returned
    */
   @versionClass(version4.class)
   @wsdlName("VsanVcQueryClusterHostLogBundle")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanVcQueryClusterHostLogBundle(
                  @name("cluster")
                  @versionClass(version4.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Global.Diagnostics")
                  ManagedObjectReference cluster,
                  @name("manifests")
                  @versionClass(version4.class)
                  @map
                  String[] manifests,
                  Future<String> future);

   /**
    * manifests is required here, unlike the optional array arguments elsewhere. The cluster
    * reference must be a cluster compute resource.
    */
   @wsdlName("VsanVcQueryClusterHostLogBundle")
   String vsanVcQueryClusterHostLogBundle(ManagedObjectReference cluster, String[] manifests)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Get esxclisystem data from esxi node.
    *
    * @param cluster cluster for which obtained Data corresponds to.
    * @param cmds List of esxcli commands to execute
    */
   @versionClass(version4.class)
   @wsdlName("VsanPhoneHomeGetEsxCliData")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanPhoneHomeGetEsxCliData(
                  @name("cluster")
                  @versionClass(version4.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Global.Settings")
                  ManagedObjectReference cluster,
                  @name("cmds")
                  @versionClass(version4.class)
                  @map
                  String[] cmds,
                  Future<String> future);

   /**
    * cmds is a required array. The operation acts on the hosts of the given cluster and returns
    * one string.
    */
   @wsdlName("VsanPhoneHomeGetEsxCliData")
   String vsanPhoneHomeGetEsxCliData(ManagedObjectReference cluster, String[] cmds)
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to fetch vsan cloud health data for Phone home.
    *
    * @param cluster VSAN cluster
    * @return vsan cloud heath gathering data
    */
   @versionClass(version3.class)
   @wsdlName("VsanGetClusterPhoneHomeData")
   @internal
   @faults({"NotFound", "InvalidArgument"})
   void vsanGetClusterPhoneHomeData(
           @name("cluster")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
           @privilege("Host.Inventory.EditCluster")
           ManagedObjectReference cluster,
           @optional Future<String> future);

   @wsdlName("VsanGetClusterPhoneHomeData")
   @optional
   String vsanGetClusterPhoneHomeData(ManagedObjectReference cluster)
   throws NotFound, InvalidArgument;

   /**
    * Retrieves the Phone Home data obfuscation map.
    * @param cluster cluster for which the obfuscation map is retrieved
    *
    * @returns hex encoded unobfuscated CSV string containing the user input and obfuscated mapping value
    * Format: Input as hex encoded,Input,Hex encoded obfuscated,Obfuscated
    */
   @versionClass(version4.class)
   @wsdlName("VsanGetPhoneHomeObfuscationMap")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanGetPhoneHomeObfuscationMap(
                @name("cluster")
                @versionClass(version4.class)
                @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                @privilege("Global.Settings")
                ManagedObjectReference cluster,
                Future<String> future);

   /**
    * Returns a single hex-encoded CSV string in the four-column format described on the
    * asynchronous declaration. The result is not optional.
    */
   @wsdlName("VsanGetPhoneHomeObfuscationMap")
   String vsanGetPhoneHomeObfuscationMap(ManagedObjectReference cluster)
      throws NotFound, InvalidArgument, VsanFault;

    /**
    * Disable performance diagnosis for all hosts in a cluster
    *
    * @param cluster cluster on which performance diagnosis is disabled
    * @returns Task managed object reference
    */
   @versionClass(version9.class)
   @wsdlName("VsanDisablePerfNetworkDiagnosticResults")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanDisablePerfNetworkDiagnosticResults(
                  @name("cluster")
                  @versionClass(version9.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Global.Settings")
                  ManagedObjectReference cluster,
                  @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Also returns a Task reference rather than completing the disable inline. Callers that need
    * the disable finished must wait on the returned task. The wire name, fault list and Task
    * return type mirror the asynchronous declaration above and must change together with it.
    */
   @wsdlName("VsanDisablePerfNetworkDiagnosticResults")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanDisablePerfNetworkDiagnosticResults(ManagedObjectReference cluster)
      throws NotFound, InvalidArgument, VsanFault;

    /**
    * Allows to query physical vSAN disks for Phone Home.
    *
    * @param cluster VSAN cluster
    * @param props properties to query
    * @return String data for the given query
    */
   @versionClass(version3.class)
   @wsdlName("VsanPhoneHomeQueryPhysicalVsanDisks")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanPhoneHomeQueryPhysicalVsanDisks(
                  @name("cluster")
                  @versionClass(version3.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Host.Inventory.EditCluster")
                  ManagedObjectReference cluster,
                  @name("props")
                  @versionClass(version3.class)
                  @optional
                  @map
                  String[] props,
                  @optional Future<String> future);

   /**
    * props is optional and may be null. The result may be null too.
    */
   @wsdlName("VsanPhoneHomeQueryPhysicalVsanDisks")
   @optional
   String vsanPhoneHomeQueryPhysicalVsanDisks(ManagedObjectReference cluster, String[] props)
      throws NotFound, InvalidArgument, VsanFault;

  /**
    * Set the Phone Home resourceId for the host
    *
    * @param resourceId resource Id for the host
    * @returns Nothing
    */
   @versionClass(version3.class)
   @wsdlName("VsanSetPhoneHomeResourceId")
   @privilege("Global.Settings")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanSetPhoneHomeResourceId(
           @name("resourceId")
           @versionClass(version3.class)
           String resourceId,
           Future<Void> future);

   /**
    * Void result. It takes no host or cluster reference, only the resourceId string, which is
    * required.
    */
   @wsdlName("VsanSetPhoneHomeResourceId")
   void vsanSetPhoneHomeResourceId(String resourceId)
     throws NotFound, InvalidArgument, VsanFault;

    /**
    * Queries the vsan system capability on a managed entity
    *
    * @param managedEntity managed entity on which capability is requested to be collected
    * @returns String gathering data
    */
    @versionClass(version15.class)
    @wsdlName("VsanQueryCapability")
    @internal
    @faults({"NotFound", "InvalidArgument", "InvalidType", "ManagedObjectNotFound"})
    void vsanQueryCapability(
                @name("managedEntity")
                @versionClass(version15.class)
                @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                @privilege("Global.Settings")
                ManagedObjectReference managedEntity,
                @optional Future<String> future);

    /**
     * Takes any managed entity, not only a cluster or host; the Future form restricts the
     * reference to the ManagedEntity type. Besides NotFound and InvalidArgument it can raise
     * InvalidType and ManagedObjectNotFound, presumably when the reference is of the wrong kind or
     * no longer exists. The result may be null.
     */
    @wsdlName("VsanQueryCapability")
    @optional
    String vsanQueryCapability(ManagedObjectReference managedEntity)
       throws NotFound, InvalidArgument, InvalidType, ManagedObjectNotFound;

     /**
     * Allows to obtain sampled historical healths of a vSAN cluster given time range.
     *
     * @param cluster cluster for which historical healths are obtained
     * @returns information of vSAN historical healths
      */
     @versionClass(version16.class)
     @wsdlName("VsanQueryHistoricalHealthWrapper")
     @privilege("Global.Diagnostics")
     @internal
     @list
     @faults({"NotFound", "NotSupported", "InvalidArgument"})
     void vsanQueryHistoricalHealthWrapper(
             @name("cluster")
             @versionClass(version16.class)
             @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
             @privilege("System.Read")
             ManagedObjectReference cluster,
             @name("startTime")
             @versionClass(version16.class)
             @optional
             Calendar startTime,
             @name("endTime")
             @versionClass(version16.class)
             @optional
             Calendar endTime,
             @name("querySpec")
             @versionClass(version16.class)
             @optional
             VsanHistoricalHealthQuerySpec querySpec,
             @optional @list Future<VsanClusterHealthSummary[]> future);

     @wsdlName("VsanQueryHistoricalHealthWrapper")
     @optional
     VsanClusterHealthSummary[] vsanQueryHistoricalHealthWrapper(ManagedObjectReference cluster, Calendar startTime,
             Calendar endTime, VsanHistoricalHealthQuerySpec querySpec)
             throws NotFound, NotSupported, InvalidArgument;

     /**
      * Get VSANFS file share snapshots
      *
      * @param cluster A vSAN cluster
      * @param querySpec The filter to be applied on the resultset
      * @returns List of snapshots of all the vsanfs fileshares present in a cluster
      */
     @versionClass(version16.class)
     @wsdlName("QueryAllVsanFileShareSnapshots")
     @privilege("Global.Diagnostics")
     @internal
     @list
     @faults({"NotFound", "InvalidArgument", "VsanFault", "InvalidState"})
     void queryAllVsanFileShareSnapshots(
             @name("cluster")
             @versionClass(version16.class)
             @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
             @privilege("System.Read")
             ManagedObjectReference cluster,
             @name("querySpec")
             @versionClass(version16.class)
             @optional
             FileShareSnapshotQuerySpec querySpec,
             @optional @list Future<FileShareSnapshotQueryResult[]> future);

     /**
      * querySpec is optional, so null asks for snapshots without a filter. This is the only method
      * here that declares InvalidState, in addition to NotFound, InvalidArgument and VsanFault.
      * The returned array may be null.
      */
     @wsdlName("QueryAllVsanFileShareSnapshots")
     @optional
     FileShareSnapshotQueryResult[] queryAllVsanFileShareSnapshots(ManagedObjectReference cluster,
             FileShareSnapshotQuerySpec querySpec)
             throws NotFound, InvalidArgument, VsanFault, InvalidState;

   /**
    * Retrieves support bundles collected for vSAN on a specific host
    *
    * @param host host for which support bundle requested to be collected
    * @param manifests List of manifests requested to be returned
    * @returns List of support bundles requested to be returned
    */
   @versionClass(version4.class)
   @wsdlName("VsanQueryClusterHostLogBundle")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanQueryClusterHostLogBundle(
                  @name("host")
                  @versionClass(version4.class)
                  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                  @privilege("Global.Diagnostics")
                  ManagedObjectReference host,
                  @name("manifests")
                  @versionClass(version4.class)
                  @map
                  String[] manifests,
                  Future<String> future);

   /**
    * Host-scoped counterpart of the cluster bundle query. It takes a HostSystem reference rather
    * than a cluster, and manifests is required.
    */
   @wsdlName("VsanQueryClusterHostLogBundle")
   String vsanQueryClusterHostLogBundle(ManagedObjectReference host, String[] manifests)
      throws NotFound, InvalidArgument, VsanFault;

  /**
    * Get disk parititon information of coredump for a host
    *
    * @param host on which command needs to be run.
    * @returns PartitionInfo Return partition info of coredump device.
    * @throws VsanFault
    */
   @versionClass(version4.class)
   @wsdlName("VsanGetCoreDumpPartitionInfo")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanGetCoreDumpPartitionInfo(
           @name("host")
           @versionClass(version4.class)
           @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
           @privilege("Global.Diagnostics")
           ManagedObjectReference host,
           Future<DiskPartitionInfo> future);

   /**
    * Returns the DiskPartitionInfo type for one host. The result is not marked optional.
    */
   @wsdlName("VsanGetCoreDumpPartitionInfo")
   DiskPartitionInfo vsanGetCoreDumpPartitionInfo(ManagedObjectReference host)
   throws NotFound, InvalidArgument, VsanFault;

   /**
    * Allows to fetch vsan cloud health profiling diagnostics data.
    *
    * @return vsan cloud heath profiling diagnostics data
    */
   @versionClass(version3.class)
   @wsdlName("QueryVsanCloudHealthProfilingData")
   @privilege("Global.Diagnostics")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void queryVsanCloudHealthProfilingData(@optional Future<String> future);

   /**
    * Takes no arguments. The profiling data string may be null.
    */
   @wsdlName("QueryVsanCloudHealthProfilingData")
   @optional
   String queryVsanCloudHealthProfilingData()
      throws NotFound, InvalidArgument, VsanFault;

   /**
    * Get VSI data from the hosts of a cluster.
    *
    * @param cluster cluster for which obtained Data corresponds to.
    * @param pathSpec path spec of the data to get
    */
   @versionClass(version12.class)
   @wsdlName("QueryVsanHostVsiData")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void queryVsanHostVsiData(
                  @name("cluster")
                  @versionClass(version12.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Host.Inventory.EditCluster")
                  ManagedObjectReference cluster,
                  @name("pathSpec")
                  @versionClass(version12.class)
                  String pathSpec,
                  @optional Future<String> future);

   /**
    * pathSpec is required and passed through as a string. The result may be null.
    */
   @wsdlName("QueryVsanHostVsiData")
   @optional
   String queryVsanHostVsiData(ManagedObjectReference cluster, String pathSpec)
      throws NotFound, InvalidArgument, VsanFault;

    /**
    * Enable performance diagnosis for all hosts in a cluster
    *
    * @param cluster cluster on which performance diagnosis is enabled
    * @returns Task managed object reference
    */
   @versionClass(version9.class)
   @wsdlName("VsanEnablePerfNetworkDiagnosticResults")
   @internal
   @faults({"NotFound", "InvalidArgument", "VsanFault"})
   void vsanEnablePerfNetworkDiagnosticResults(
                  @name("cluster")
                  @versionClass(version9.class)
                  @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
                  @privilege("Global.Settings")
                  ManagedObjectReference cluster,
                  @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Enabling counterpart of the disable operation, with the same shape: it hands back a Task
    * reference, and the work completes through that task. Keep the version, faults and return type
    * aligned with the disable method, or callers will see the two behave differently.
    */
   @wsdlName("VsanEnablePerfNetworkDiagnosticResults")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanEnablePerfNetworkDiagnosticResults(ManagedObjectReference cluster)
      throws NotFound, InvalidArgument, VsanFault;

    /**
    * Gather and aggregate iodiagnostics data for objects in time period
    *
    * @param cluster A vSAN cluster
    * @param startTime start of time period for query
    * @param endTime end of time period for query
    * @returns IO Diagnostics gathering data for each object
    */
    @versionClass(version18.class)
    @wsdlName("VsanQueryIODiagnosticData")
    @privilege("Global.Diagnostics")
    @internal
    @list
    @faults({"NotFound", "NotSupported", "InvalidArgument"})
    void vsanQueryIODiagnosticData(
        @name("cluster")
        @versionClass(version18.class)
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster,
        @name("startTime")
        @versionClass(version18.class)
        @optional
        Calendar startTime,
        @name("endTime")
        @versionClass(version18.class)
        @optional
        Calendar endTime,
        @optional @list Future<IODiagnosticsTargetStats[]> future);

    @wsdlName("VsanQueryIODiagnosticData")
    @optional
    IODiagnosticsTargetStats[] vsanQueryIODiagnosticData(ManagedObjectReference cluster, Calendar startTime,
        Calendar endTime)
    throws NotFound, NotSupported, InvalidArgument;

}
