/*
 * Serves derived cluster properties to the client's data layer, each public getter taking a
 * cluster reference and returning one computed value. Some getters query related host or VM
 * properties through QueryUtil on the shared DataService and aggregate them, while others call the
 * managed objects directly through ManagedObjectUtil or the vCenter service found by the
 * reference's server GUID. Three optional helpers are injected by setters after construction; the
 * getters that use them return empty defaults while they are unset. The host HA summary groups
 * per-property values by host and then passes each host through private counter updates, and the
 * HA config issue list merges cluster and per-host events.
 */
package com.vmware.vsphere.client.cluster.impl;

import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.vim.binding.vim.Capability;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskHistoryCollector;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasFailoverLevelAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasFdmAvailabilityState;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.ResourceUsageSummary;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.data.query.commands.DataFetchCommandFactory;
import com.vmware.vise.data.query.type;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.cluster.HaConfigIssue;
import com.vmware.vsphere.client.cluster.HaFailoverLevelPrecheckResult;
import com.vmware.vsphere.client.cluster.HostHaObject;
import com.vmware.vsphere.client.cluster.HostHaRuntimeInfo;
import com.vmware.vsphere.client.cluster.VmHaRuntimeInfo;
import com.vmware.vsphere.client.cluster.VmStateAndSlotInfo;
import com.vmware.vsphere.client.cluster.groups.GroupsFilterByNameSpec;
import com.vmware.vsphere.client.cluster.ha.AutoResourcePercentage;
import com.vmware.vsphere.client.cluster.ha.HeartbeatDatastoreCandidatesRetriever;
import com.vmware.vsphere.client.cluster.ha.VmcpPrecheckResult;
import com.vmware.vsphere.client.cluster.ha.VmcpPreflighChecker;
import com.vmware.vsphere.client.cluster.ha.proactive.FilterModel;
import com.vmware.vsphere.client.cluster.ha.proactive.ProviderModel;
import com.vmware.vsphere.client.cluster.ha.proactive.impl.FilterManager;
import com.vmware.vsphere.client.cluster.ha.proactive.impl.InfraHelper;
import com.vmware.vsphere.client.cluster.ha.proactive.impl.ProviderManager;
import com.vmware.vsphere.client.cluster.ha.vmcp.InaccessibleDatastoreInfo;
import com.vmware.vsphere.client.cluster.ha.vmcp.InaccessibleDatastoreInfoRetriever;
import com.vmware.vsphere.client.cluster.rp.MorTree;
import com.vmware.vsphere.client.cluster.rp.RpInfo;
import com.vmware.vsphere.client.cluster.rp.RpTreeSerDes;
import com.vmware.vsphere.client.cluster.rp.RpTreeSnapshotter;
import com.vmware.vsphere.client.cluster.rules.RuleInfoEx;
import com.vmware.vsphere.client.cluster.rules.impl.ClusterRuleSpecValidator;
import com.vmware.vsphere.client.cluster.util.EventUtil;
import com.vmware.vsphere.client.cluster.util.Util;
import com.vmware.vsphere.client.common.util.ObjectNamesRetriever;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each getter answers one property of a ClusterComputeResource, or of a Folder or Datacenter for
 * the unique cluster name. Most methods log and return null on a null reference or an unreachable
 * service object, but a few throw IllegalArgumentException instead, so callers must handle both
 * outcomes.
 */
public class ClusterServicePropertyProvider implements PropertyProviderBean {

   /**
    * Task description id that getLastDrsRun matches against each TaskInfo from the cluster's task
    * history.
    */
   private static final String DRS_RUN                        = "ClusterComputeResource.refreshRecommendation";

   /**
    * Page size passed to each readNext call on the task history collector.
    */
   private static final int NUM_TASKS                         = 10;

   /**
    * Property path to the cluster's group array; getClusterGroups casts the value read here to
    * GroupInfo[].
    */
   private final static String PROPERTY_CLUSTER_GROUPS        = "configurationEx[@type='ClusterConfigInfoEx'].group";

   private final static String DAS_VM_PROTECTION_PROPERTY     = "summary.runtime.dasVmProtection";

   private final static String VIRTUAL_MACHINE                = "VirtualMachine";

   private static final String VM_PROPERTY                    = "vm";

   private static final String NAME_PROPERTY                  = "name";

   private static final String HOST_PROPERTY                  = "host";

   private static final String CONFIG_ISSUE_PROPERTY          = "configIssue";

   /**
    * Read as a String and returned unchanged by getDefaultHardwareVersionKey, so it may be null.
    */
   private static final String DEFAULT_HARDWARE_VERSION_KEY   = "configurationEx.defaultHardwareVersionKey";

   private static final String CLUSTER_TO_HOST_RELATION       = "host";

   private static final String HOST_SYSTEM                    = "HostSystem";

   /**
    * Per-host vFlash capacity that getAggregatedVFlashCapacity sums across the cluster's hosts.
    */
   private static final String VFLASH_CAPACITY                = "runtime.vFlashResourceRuntimeInfo.capacity";

   /**
    * Shared by both admission control type checks, which differ only in the policy subtype they
    * accept.
    */
   private static final String ADMISSION_CONTROL_POLICY_PROPERTY =
      "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy";

   /**
    * Type name used to restrict the name lookup in getAllDsClusterNames to clusters.
    */
   private final static String CLUSTER_TYPE                   = ClusterComputeResource.class.getSimpleName();

   /**
    * Compared as a string prefix of the service version in getVmcpSupported.
    */
   private static final String VC_VERSION_5_1                 = "5.1";

   private static final Log logger                            = LogFactory.getLog(
                                                                 ClusterServicePropertyProvider.class);

   /**
    * Memory reservation per host; the value is cast to Long and summed in getAutoComputeValues.
    */
   private static final String PROP_HOST_MEMORY               =
      "systemResources.config.memoryAllocation.reservation";

   /**
    * CPU reservation per host, collected and summed the same way as memory.
    */
   private static final String PROP_HOST_CPU                  =
      "systemResources.config.cpuAllocation.reservation";

   private static final String PROP_HOST_CONNECTION_STATE     = "runtime.connectionState";

   private static final String PROP_HOST_IN_MAINTENANCE       = "runtime.inMaintenanceMode";

   private static final String PROP_HOST_STANDBY              = "runtime.standbyMode";

   private static final String PROP_HOST_NAME                 = "name";

   private static final String PROP_HOSTS                     = "host";

   private static final int SIZE_IN_MB                        = 1024 * 1024;

   private static final String PROP_HOST_COUNT                = PROP_HOSTS + "._length";

   /**
    * Set only by the constructor and used by every QueryUtil call in this class.
    */
   private DataService _dataService;

   /**
    * Optional; while null, getHbDatastoreCandidates returns an empty array instead of calling it.
    */
   private HeartbeatDatastoreCandidatesRetriever _hbDatastoreCandidatesRetriever;

   /**
    * Optional; while null, getVmcpPrecheckResult returns a freshly built, unfilled
    * VmcpPrecheckResult.
    */
   private VmcpPreflighChecker _vmcpPreflighChecker;

   /**
    * Optional; while null, getInaccessibleDatastoreInfo returns an empty array.
    */
   private InaccessibleDatastoreInfoRetriever _inaccessibleDatastoreInfoRetriever;

   /**
    * Only the data service is required at construction; the three helpers are supplied later
    * through their setters.
    */
   public ClusterServicePropertyProvider(DataService dataService) {
      this._dataService = dataService;
   }

   public void setHbDatastoreCandidatesRetriever(
         HeartbeatDatastoreCandidatesRetriever hbDatastoreCandidatesRetriever) {
      this._hbDatastoreCandidatesRetriever = hbDatastoreCandidatesRetriever;
   }

   public void setVmcpPreflighChecker(VmcpPreflighChecker vmcpPreflighChecker) {
      this._vmcpPreflighChecker = vmcpPreflighChecker;
   }

   public void setInaccessibleDatastoreInfoRetriever(
         InaccessibleDatastoreInfoRetriever inaccessibleDatastoreInfoRetriever) {
      this._inaccessibleDatastoreInfoRetriever = inaccessibleDatastoreInfoRetriever;
   }

   /**
    * Returns the existing rules of the cluster that are in conflict.
    *
    * @param clusterRef
    *           Cluster whose rules are checked.
    * @return RuleInfoEx[] containing the conflicting rules.
    */
   @type("ClusterComputeResource")
   @PropertyProvider("ClusterComputeResource/ruleConflictInfo")
   public RuleInfoEx[] getRuleConflictInfo(ManagedObjectReference clusterRef) throws Exception {
      // The validator is built on the shared data service and the cluster, with its third argument
      // passed as null.
      ClusterRuleSpecValidator validator =
         new ClusterRuleSpecValidator(_dataService, clusterRef, null);
      return validator.getConflictsForExistingRules();
   }

   /**
    * Follows the chain from the cluster's server GUID to VcService, ServiceInstance and
    * Capability, logging and returning null at the first missing link. The EVC modes come from the
    * vCenter capability, not from the cluster itself, so every cluster under the same server gets
    * the same array.
    */
   @type("ClusterComputeResource")
   public EVCMode[] getSupportedEvcMode(ManagedObjectReference clusterRef) {
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      VcService service = VimSessionUtil.getService(clusterRef.getServerGuid());
      if (service == null) {
         logger.error("Could not retrieve VcService");
         return null;
      }

      ServiceInstance si = service.getServiceInstance();
      if (si == null) {
         logger.error("Could not retrieve service instance");
         return null;
      }

      Capability caps = si.getCapability();
      if (caps == null) {
         logger.error("Could not retrieve instance caps");
         return null;
      }

      return caps.supportedEVCMode;
   }

   /**
    * Returns {@link DasAdvancedRuntimeInfo} for a specific cluster
    *
    * @param clusterRef
    *           - a reference to the cluster for which to retrieve the DAS
    *           runtime info
    * @return DasAdvancedRuntimeInfo
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public DasAdvancedRuntimeInfo getDasAdvancedRuntimeInfo(ManagedObjectReference clusterRef)
         throws Exception {
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      // Resolves the reference to a live binding so the runtime info can be fetched by a direct
      // server call rather than through the data service.
      ClusterComputeResource cluster =
         (ClusterComputeResource) ManagedObjectUtil.getManagedObject(clusterRef);
      if (cluster == null) {
         logger.error("Could not retrieve ClusterComputeResource");
         return null;
      }
      // The server call's exceptions are not caught here and propagate to the caller.
      return cluster.retrieveDasAdvancedRuntimeInfo();
   }

   /**
    * Returns the DRS run/refresh time for a given cluster
    *
    * @param clusterRef
    *           - a reference to the cluster for which to retrieve the DRS run
    *           time
    * @return Returns the completion time of a refreshRecommendation task on
    *         the cluster - if there is such. Null if no such task is found or
    *         any error was encountered during retrieval.
    */
   @type("ClusterComputeResource")
   public Date getLastDrsRun(ManagedObjectReference clusterRef) throws Exception {
      // Only null checks and collector creation return early; failures while reading pages are
      // logged and end in a null result.
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      VcService service = VimSessionUtil.getService(clusterRef.getServerGuid());
      if (service == null) {
         logger.error("Could not retrieve VcService");
         return null;
      }

      ServiceInstanceContent serviceContent = service.getServiceContent();
      if (serviceContent == null) {
         logger.error("Could not retrieve ServiceInstanceContent");
         return null;
      }
      // The task manager is found through the service content of the cluster's own vCenter,
      // matching the server that owns the reference.
      TaskManager tm =
         (TaskManager) ManagedObjectUtil.getManagedObject(serviceContent.getTaskManager());
      if (tm == null) {
         logger.error("Could not retrieve TaskManager");
         return null;
      }

      // The filter restricts the history to tasks whose entity is the cluster itself; recursion
      // self leaves out tasks on hosts, VMs or resource pools below it.
      TaskFilterSpec tfs = new TaskFilterSpec();
      tfs.entity = new TaskFilterSpec.ByEntity();
      tfs.entity.entity = clusterRef;
      tfs.entity.recursion = TaskFilterSpec.RecursionOption.self;

      ManagedObjectReference thcRef = null;
      try {
         // A creation failure is logged and yields null without rethrowing, the same as an absent
         // result.
         thcRef = tm.createCollector(tfs);
      } catch (Exception e) {
         logger.error("Could not create Collector", e);
         return null;
      }

      TaskHistoryCollector thc =
         (TaskHistoryCollector) ManagedObjectUtil.getManagedObject(thcRef);
      if (thc == null) {
         logger.error("Could not get TaskHistoryCollector");
         return null;
      }

      try {
         // read the task history in pages of NUM_TASKS tasks
         TaskInfo[] tasks = thc.readNext(NUM_TASKS);
         // readNext returns null once the history is exhausted, which ends the loop; the first
         // task in collector order whose descriptionId matches is the one whose completion time is
         // returned.
         while (tasks != null) {
            for (TaskInfo task : tasks) {
               // Null entries inside a page are skipped rather than stopping the scan.
               if (task != null && DRS_RUN.equals(task.descriptionId)) {
                  return task.completeTime.getTime();
               }
            }
            tasks = thc.readNext(NUM_TASKS);
         }
      } catch (Exception e) {
         logger.error("Error while retrieveing task history", e);
      } finally {
         // Runs on the matching return, on normal exhaustion and after a caught exception, so the
         // server-side collector is removed on each of these paths.
         thc.remove();
      }
      return null;
   }

   /**
    * Returns the HA groups in a cluster.
    *
    * @param clusterRef
    *           A reference to the cluster which HA groups to return.
    * @param filterSpec
    *           A spec which group names to return.
    * @return The HA groups of the input cluster that have the name specified in
    *         the filter spec.
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public GroupInfo[] getClusterGroups(ManagedObjectReference clusterRef,
         GroupsFilterByNameSpec filterSpec) throws Exception {
      // Reads all groups first (an empty array when the cluster has none), then narrows them to
      // the requested names.
      GroupInfo[] clusterGroups;

      clusterGroups = getClusterGroups(clusterRef);
      // Passing true lets the filter stop scanning once every requested name has matched once.
      clusterGroups = filterGroupsByName(clusterGroups, filterSpec, true);

      return clusterGroups;
   }

   /**
    * Returns the HA host's runtime info in a cluster.
    *
    * @param clusterRef
    *           A reference to the cluster for which HostHaRuntimeInfo is
    *           returned.
    * @return The HA host's runtime info of the cluster.
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public HostHaRuntimeInfo getHostHaRuntimeInfo(ManagedObjectReference clusterRef)
         throws Exception {
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      // The result holds one PropertyValue per host per requested property, so three hosts yield
      // up to fifteen entries, not ordered by host.
      PropertyValue[] pv =
         QueryUtil.getPropertiesForRelatedObjects(_dataService, clusterRef,
               CLUSTER_TO_HOST_RELATION, HOST_SYSTEM, new String[] { "name",
                     "summary.runtime.dasHostState", "summary.runtime.connectionState",
                     "summary.runtime.standbyMode", "summary.runtime.inMaintenanceMode" });

      HostHaRuntimeInfo hostInfo = new HostHaRuntimeInfo();
      Map<ManagedObjectReference, HostHaObject> hostsMap =
         new HashMap<ManagedObjectReference, HostHaObject>();

      // Groups the flat values by host reference, creating one HostHaObject on a host's first
      // value and feeding each later value for that host into the same object.
      for (PropertyValue propertyValue : pv) {
         if (hostsMap.get(propertyValue.resourceObject) == null) {
            hostsMap.put((ManagedObjectReference) propertyValue.resourceObject,
                  new HostHaObject());
         }
         hostsMap.get(propertyValue.resourceObject).set(propertyValue);
      }

      // The four updates run independently, so one host can raise several counters, for example
      // both the disconnected count and the maintenance count.
      for (HostHaObject host : hostsMap.values()) {
         updateHostAvailabilityState(hostInfo, host);
         updateDisconnectedFromVcCount(hostInfo, host);
         updateStandbyModeCount(hostInfo, host);
         updateInMaintenanceModeCount(hostInfo, host);
      }
      // Counts only hosts that returned at least one property, and the not-connected count below
      // is derived from this number.
      int numOfHostsInCluster = hostsMap.size();
      udpateHostsNotConnectedCount(hostInfo, numOfHostsInCluster);
      return hostInfo;
   }

   /**
    * Returns the HA VM's runtime info in a cluster. For now only the VMs
    * protection is returned.
    *
    * @param clusterRef
    *           A reference to the cluster for which VmHaRuntimeInfo is
    *           returned.
    * @return The HA vm's runtime info of the cluster.
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public VmHaRuntimeInfo getVmHaRuntimeInfo(ManagedObjectReference clusterRef)
         throws Exception {
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      // Only the protection state is requested, following the cluster's vm relation to its
      // VirtualMachine objects.
      PropertyValue[] pv =
         QueryUtil.getPropertiesForRelatedObjects(_dataService, clusterRef, VM_PROPERTY,
               VIRTUAL_MACHINE, new String[] { DAS_VM_PROTECTION_PROPERTY });
      VmHaRuntimeInfo vmInfo = new VmHaRuntimeInfo();
      // Values with any other property name are ignored; null protection states are skipped inside
      // updateVmDasCount.
      for (PropertyValue p : pv) {
         if (p.propertyName.equals(DAS_VM_PROTECTION_PROPERTY)) {
            updateVmDasCount(vmInfo, (RuntimeInfo.DasProtectionState) p.value);
         }
      }

      return vmInfo;
   }

   /**
    * Returns the HA configuration errors for vSphere HA
    *
    * @param clusterRef
    *           A reference to the cluster for which HA config errors are
    *           returned.
    * @return The HA config errors for the cluster including the host that are
    *         part of the cluster.
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public HaConfigIssue[] getHaConfigIssues(ManagedObjectReference clusterRef) throws Exception {
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      // The cluster's own issues are read with its name, while the host query adds dasHostState so
      // each host issue can be tagged with a master or slave role.
      PropertyValue[] clusterProperties = QueryUtil.getProperties(_dataService, clusterRef,
            new String[] { CONFIG_ISSUE_PROPERTY, NAME_PROPERTY });

      PropertyValue[] hostProperties = QueryUtil.getPropertiesForRelatedObjects(_dataService,
            clusterRef, CLUSTER_TO_HOST_RELATION, HOST_SYSTEM, new String[] {
                  CONFIG_ISSUE_PROPERTY, NAME_PROPERTY,
                  "summary.runtime.dasHostState" });

      // These lists stay null when a query returned nothing, and the count below treats null as
      // zero.
      List<HaConfigIssue> clusterConfigIssues = null;
      List<HaConfigIssue> hostsConfigIssues = null;

      if (clusterProperties != null && clusterProperties.length > 0) {
         clusterConfigIssues = getConfigIssuesForEntity(clusterRef, clusterProperties);
      }

      if (hostProperties != null && hostProperties.length > 0) {
         hostsConfigIssues = getConfigIssuesForHosts(hostProperties);
      }

      int issuesCount = (clusterConfigIssues == null ? 0 : clusterConfigIssues.size())
            + (hostsConfigIssues == null ? 0 : hostsConfigIssues.size());
      // No issues at all gives null rather than an empty array.
      if (issuesCount == 0) {
         return null;
      }

      // Cluster issues come first, followed by host issues in the order getConfigIssuesForHosts
      // produced.
      List<HaConfigIssue> configIssues = new ArrayList<HaConfigIssue>(issuesCount);
      if (clusterConfigIssues != null) {
         configIssues.addAll(clusterConfigIssues);
      }
      if (hostsConfigIssues != null) {
         configIssues.addAll(hostsConfigIssues);
      }

      return ArrayUtil.toArray(configIssues, HaConfigIssue.class);
   }

   @type("ClusterComputeResource")
   public HaFailoverLevelPrecheckResult getReconfigureHaFailoverLevelPrecheckResult(
         ManagedObjectReference clusterRef, DasConfigInfo dasConfigInfo) throws Exception {
      // Unlike most getters here, invalid input throws IllegalArgumentException instead of
      // returning null, and each check also logs its message.
      if (clusterRef == null) {
         logger.error("Null cluster moref encountered.");
         throw new IllegalArgumentException("Null cluster moref encountered.");
      }

      if (dasConfigInfo == null) {
         logger.error("Null dasConfigInfo specified.");
         throw new IllegalArgumentException("Null dasConfigInfo specified.");
      }

      if (dasConfigInfo.admissionControlPolicy == null) {
         logger.error("Null admissionControlPolicy specified.");
         throw new IllegalArgumentException("Null admissionControlPolicy specified.");
      }

      // Only the failover-level policy is accepted because the result below is read as
      // DasFailoverLevelAdvancedRuntimeInfo.
      if (!(dasConfigInfo.admissionControlPolicy instanceof FailoverLevelAdmissionControlPolicy)) {
         logger.error("The admissionControlPolicy must be instance of FailoverLevelAdmissionControlPolicy.");
         throw new IllegalArgumentException(
               "The admissionControlPolicy must be instance of FailoverLevelAdmissionControlPolicy.");
      }

      ClusterComputeResource cluster =
         (ClusterComputeResource) ManagedObjectUtil.getManagedObject(clusterRef);

      // The admission part of the cluster's reconfigure check carries the advanced runtime info,
      // and its type is verified before the cast.
      DasAdvancedRuntimeInfo advancedRuntimeInfo =
         cluster.checkReconfigureDas(dasConfigInfo, true).getAdmission()
         .getAdvancedInfo();

      if (!(advancedRuntimeInfo instanceof DasFailoverLevelAdvancedRuntimeInfo)) {
         logger.error("The expected DasAdvancedRuntimeInfo is not an instance of DasFailoverLevelAdvancedRuntimeInfo");
         throw new IllegalStateException(
               "The expected DasAdvancedRuntimeInfo is not an instance of DasFailoverLevelAdvancedRuntimeInfo");
      }

      DasFailoverLevelAdvancedRuntimeInfo failoverLevelAdvancedRuntimeInfo =
         (DasFailoverLevelAdvancedRuntimeInfo) advancedRuntimeInfo;
      DasFailoverLevelAdvancedRuntimeInfo.VmSlots[] vmSlots =
         failoverLevelAdvancedRuntimeInfo.getVmsRequiringMultipleSlots();

      HaFailoverLevelPrecheckResult precheckResult = new HaFailoverLevelPrecheckResult();
      // totalVms is filled even when no VM needs more than one slot.
      precheckResult.totalVms = failoverLevelAdvancedRuntimeInfo.totalVms;

      // With no VMs needing multiple slots, vmsRequiringMultipleSlots is left unset on the result.
      if (vmSlots != null && vmSlots.length > 0) {
         // vmInfos and vmMors are filled at the same index, so position i in both refers to the
         // same VM.
         VmStateAndSlotInfo[] vmInfos = new VmStateAndSlotInfo[vmSlots.length];
         ManagedObjectReference[] vmMors = new ManagedObjectReference[vmSlots.length];

         for (int i = 0; i < vmSlots.length; i++) {
            vmMors[i] = vmSlots[i].vm;
            vmInfos[i] = new VmStateAndSlotInfo();
            vmInfos[i].vmMor = vmSlots[i].vm;
            vmInfos[i].requiredSlots = vmSlots[i].slots;
         }

         // One batched query fetches six properties for all listed VMs instead of one query per
         // VM.
         PropertyValue[] vmsProperties =
            QueryUtil.getProperties(_dataService, vmMors, new String[] { "name", "overallStatus",
                  "runtime.powerState", "runtime.question", "runtime.faultToleranceState",
                  "ftRole" });

         // Matches each returned value to its VM by reference; four VMs with six properties each
         // give 24 values and 96 comparisons. Property names outside the six handled ones are
         // ignored.
         for (PropertyValue pv : vmsProperties) {
            for (VmStateAndSlotInfo vmInfo : vmInfos) {
               if (pv.resourceObject.equals(vmInfo.vmMor)) {
                  if (pv.propertyName.equals("name")) {
                     vmInfo.vmName = (String)pv.value;
                  } else if (pv.propertyName.equals("overallStatus")) {
                     vmInfo.overallStatus = (ManagedEntity.Status) pv.value;
                  } else if (pv.propertyName.equals("runtime.powerState")) {
                     vmInfo.powerState = (VirtualMachine.PowerState) pv.value;
                  } else if (pv.propertyName.equals("runtime.question")) {
                     vmInfo.questionInfo = (QuestionInfo) pv.value;
                  } else if (pv.propertyName.equals("runtime.faultToleranceState")) {
                     vmInfo.ftState = (VirtualMachine.FaultToleranceState) pv.value;
                  } else if (pv.propertyName.equals("ftRole")) {
                     vmInfo.ftRole = (Integer) pv.value;
                  }
               }
            }
         }

         precheckResult.vmsRequiringMultipleSlots = vmInfos;
      }

      return precheckResult;
   }

   @type("ClusterComputeResource")
   public String getVcVersion(ManagedObjectReference clusterRef) {
      if (clusterRef == null) {
         logger.error("Null cluster moref encountered.");
         throw new IllegalArgumentException("Null cluster moref encountered.");
      }

      // Finds the linked group that holds the cluster's server GUID and then that server's
      // service, whose version string is returned as reported.
      LinkedVcGroupRegistry registry =
         VimSessionUtil.getLinkedVcGroupRegistry(null);
      LinkedVcGroup group = registry.getLinkedGroupByServiceUuid(clusterRef.getServerGuid());
      VcService vcService = group.getVcService(clusterRef.getServerGuid());

      return vcService.getServiceVersion();
   }

   /**
    * Works by a prefix test on the version string: "5.1.0" gives false and "6.5.0" gives true. An
    * exception from getVcVersion, such as the one thrown for a null reference, reaches the caller.
    */
   @type("ClusterComputeResource")
   public boolean getVmcpSupported(ManagedObjectReference clusterRef) {
      // VMCP is not supported by vCenter versions starting with 5.1.
      return !getVcVersion(clusterRef).startsWith(VC_VERSION_5_1);
   }

   /*
    * Returns serialized rp tree snapshot for given cluster
    */
   @type("ClusterComputeResource")
   public byte[] getRpTreeSnapshot(ManagedObjectReference clusterRef) throws Exception {
      // Rejects a null reference through ValidationUtil before any data is fetched.
      ValidationUtil.paramsNotNull(clusterRef);

      DataFetchCommand dataFetchCommand = DataFetchCommandFactory.getDataFetchCommand(_dataService);
      RpTreeSnapshotter rpTreeSnapshoter = new RpTreeSnapshotter(dataFetchCommand);

      MorTree<ManagedObjectReference, RpInfo> rpTree;

      // Snapshotting and serialization each wrap their failure in an exception with its own
      // localized message and keep the original as the cause, so the two stages can be told apart.
      try {
         rpTree = rpTreeSnapshoter.snaphotRpTree(clusterRef);
      } catch (Exception e) {
         logger.error("Error occured during retrieving of cluster rp tree", e);
         Exception localizedEx =
               new Exception(Util.getLocalizedString("rp.error.retrieve.rpTreeSnapshot"), e);

         throw localizedEx;
      }

      RpTreeSerDes rpTreeSerDes = new RpTreeSerDes();
      try {
         byte[] rpTreeBytes = rpTreeSerDes.serialize(rpTree);

         return rpTreeBytes;
      } catch (Exception e) {
         logger.error("Error occured during serialization of cluster rp tree", e);
         Exception localizedEx =
               new Exception(Util.getLocalizedString("rp.error.serialization"), e);

         throw localizedEx;
      }
   }

   /**
    * Returns the list of Heartbeat datastores candidates which can be used in
    * HA Datastore heartbeating section for a target cluster.
    *
    * @param clusterRef
    *           A reference to the cluster for which the candidates are
    *           returned.
    * @return The heartbeat datastore candidates, or an empty array if no
    *         retriever is set.
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public ManagedObjectReference[] getHbDatastoreCandidates(ManagedObjectReference clusterRef)
         throws Exception {
      // The empty default lets callers iterate the result without a null check when no retriever
      // is set.
      ManagedObjectReference[] datastores = new ManagedObjectReference[0];

      if (this._hbDatastoreCandidatesRetriever != null) {
         datastores = this._hbDatastoreCandidatesRetriever.getHeartbeatDatastoreCandidates(
               clusterRef);
      }

      return datastores;
   }

   /**
    * Getter for the total vflash (flash read cache) available in the cluster.
    * It is calculated via retrieving the total vflash capacity from the
    * underlying hosts and calculating the sum.
    *
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public Long getAggregatedVFlashCapacity(ManagedObjectReference clusterRef) throws Exception {
      // Starts at zero, so a cluster with no hosts reports 0 rather than null.
      Long totalVFlashCapacity = 0L;
      PropertyValue[] pv =
         QueryUtil.getPropertiesForRelatedObjects(_dataService, clusterRef,
               CLUSTER_TO_HOST_RELATION, HOST_SYSTEM,
               new String[]{VFLASH_CAPACITY});

      // Hosts that report no capacity are skipped; capacities of 100, 200 and null add up to 300,
      // in the unit the hosts report.
      for (PropertyValue propertyValue : pv) {
         Long hostVFlashCapacity = (Long)propertyValue.value;
         if (hostVFlashCapacity != null) {
            totalVFlashCapacity += hostVFlashCapacity;
         }
      }

      return totalVFlashCapacity;
   }

   /**
    * Returns the resources usage for the cluster
    *
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public ResourceUsageSummary getResourceUsage(ManagedObjectReference clusterRef) throws Exception {

      // Asks the cluster binding directly for its resource usage, without the data service and
      // without a null check on the reference.
      ClusterComputeResource cluster =
         (ClusterComputeResource) ManagedObjectUtil.getManagedObject(clusterRef);

      ResourceUsageSummary usage = cluster.getResourceUsage();
      return usage;
   }

   @type("ClusterComputeResource")
   public boolean getIsLevelAdmissionControlPolicy(ManagedObjectReference clusterRef)
         throws Exception {
      // Returns true only when the configured policy is the failover-level subtype; a missing HA
      // configuration or any other policy type gives false.
      Object policy =
         QueryUtil.getProperty(_dataService, clusterRef,
               ADMISSION_CONTROL_POLICY_PROPERTY);

      if (policy != null && policy instanceof FailoverLevelAdmissionControlPolicy) {
         return true;
      }

      return false;
   }

   @type("ClusterComputeResource")
   public String getDefaultHardwareVersionKey(ManagedObjectReference clusterRef) throws Exception {
      // The cast expects a String and passes the value through unchanged.
      String defaultHardwareVersionKey =
            (String)QueryUtil.getProperty(_dataService, clusterRef, DEFAULT_HARDWARE_VERSION_KEY);

      return defaultHardwareVersionKey;
   }

   @type("ClusterComputeResource")
   public boolean getIsResourcesAdmissionControlPolicy(ManagedObjectReference clusterRef)
         throws Exception {
      // Mirror of the level check, returning true only for the failover-resources subtype, so at
      // most one of the two checks can be true for a cluster.
      Object policy =
         QueryUtil.getProperty(_dataService, clusterRef,
               ADMISSION_CONTROL_POLICY_PROPERTY);

      if (policy != null && policy instanceof FailoverResourcesAdmissionControlPolicy) {
         return true;
      }

      return false;
   }

   /**
    * Returns the result of a pre-flight VMCP check for settings set on the
    * DasConfig.
    *
    * @param clusterRef
    *           A reference to the cluster for which VMCP settings pre-flight
    *           check is returned.
    * @param dasConfigInfo
    *           The DasConfig which VMCP settings are to be applied.
    * @return The result of the pre-flight VMCP check.
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public VmcpPrecheckResult getVmcpPrecheckResult(ManagedObjectReference clusterRef,
         DasConfigInfo dasConfigInfo) throws Exception {
      // The default result carries no check data and is replaced only when a checker has been
      // injected.
      VmcpPrecheckResult precheckResult = new VmcpPrecheckResult();

      if (this._vmcpPreflighChecker != null) {
         precheckResult =
            this._vmcpPreflighChecker.runVmcpPreflightCheck(clusterRef, dasConfigInfo);
      }

      return precheckResult;
   }

   @type("ClusterComputeResource")
   public InaccessibleDatastoreInfo[] getInaccessibleDatastoreInfo(
         ManagedObjectReference clusterRef) throws Exception {
      // An empty array rather than null is returned while no retriever is injected.
      InaccessibleDatastoreInfo[] inaccessibleDsInfos = new InaccessibleDatastoreInfo[0];

      if (this._inaccessibleDatastoreInfoRetriever != null) {
         inaccessibleDsInfos =
               this._inaccessibleDatastoreInfoRetriever.getInaccessibleDatastoreInfo(clusterRef);
      }

      return inaccessibleDsInfos;
   }

   /**
    * Returns the health update providers registered on a cluster.
    *
    * @param clusterRef
    *           A reference to the cluster for which providers are requested.
    * @return The providers registered on a cluster.
    * @throws Exception
    */
   @type("ClusterComputeResource")
   public ProviderModel[] getHealthUpdateProviders(ManagedObjectReference clusterRef)
         throws Exception {
      // Both InfraHelper and ProviderManager must be initialized before the providers are read,
      // since the manager works through the initialized helper.
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      InfraHelper controller = new InfraHelper(clusterRef);
      controller.initialize();

      ProviderManager manager = new ProviderManager(controller);
      return manager.initialize().getValidProviders();
   }

   /**
    * Provides the Filter of a health update provider for a cluster.
    *
    * @param clusterRef
    *           cluster moRef.
    * @param providerId
    *           designated health update provider id.
    * @return The Filter of the provider.
    */

   @type("ClusterComputeResource")
   public FilterModel getFilterForProvider(ManagedObjectReference clusterRef,
         String providerId) throws Exception {
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      // Both null and empty provider ids are rejected with a null result.
      if (Strings.isNullOrEmpty(providerId)) {
         logger.error("Null providerId encountered.");
         return null;
      }

      // The helper is initialized, then the filter manager is reset and set to the given provider
      // before getFilter is called; any exception in these steps is logged and turned into null.
      try {
         InfraHelper infraHelper = new InfraHelper(clusterRef);
         infraHelper.initialize();
         FilterManager manager = new FilterManager(infraHelper);
         return manager.reset().setProvider(providerId).getFilter();
      } catch (Exception ex) {
         logger.error("Exception occurred while fetching the FilterList" + ex);
         return null;
      }
   }

   /**
    * Provides an approximate maximum amount of resource percentage can be
    * utilized for host and memory for a given host failure cluster tolerate for
    * a cluster.
    *
    * @param clusterRef
    *           cluster moRef.
    * @param hfctValue
    *           Host failure cluster tolerate value.
    * @return AutoResourcePercentage memory and cpu resource percentage, or
    *         null in case of an error.
    */
   @type("ClusterComputeResource")
   public AutoResourcePercentage getAutoComputeValues(ManagedObjectReference clusterRef,
         int hfctValue) throws Exception {
      if (clusterRef == null) {
         logger.error("Null moref encountered.");
         return null;
      }

      // One query fetches the name, both reservations and the three health states for every host
      // of the cluster.
      PropertyValue[] hostProperties =
         QueryUtil.getPropertiesForRelatedObjects(this._dataService, clusterRef,
               CLUSTER_TO_HOST_RELATION, HostSystem.class.getSimpleName(),
               new String[] { NAME_PROPERTY, PROP_HOST_CPU, PROP_HOST_MEMORY,
                     PROP_HOST_CONNECTION_STATE, PROP_HOST_IN_MAINTENANCE,
                     PROP_HOST_STANDBY });

      if (hostProperties == null) {
         logger.error("hostInfo is null.");
         return null;
      }

      ArrayList<Long> hostCPU = new ArrayList<Long>();
      ArrayList<Long> hostMemory = new ArrayList<Long>();
      long clusterTotalCPU = 0;
      long clusterTotalMemory = 0;

      // The hosts may include disconnected ones or ones in maintenance or
      // standby mode; those are skipped on HFCT computation.
      try {
         // After filtering, only values of hosts that are connected, outside maintenance and in
         // standby mode none remain, so one CPU and one memory reservation are collected per
         // remaining host.
         hostProperties = skipBadHAHosts(hostProperties);

         // The CPU and memory lists grow together per host but are sorted separately below, so the
         // i-th CPU and i-th memory entries may come from different hosts.
         for (PropertyValue pv : hostProperties) {
            if (PROP_HOST_CPU.equals(pv.propertyName)) {
               Long cpu =  (Long) pv.value;
               hostCPU.add(cpu);
               clusterTotalCPU += cpu;
            } else if (PROP_HOST_MEMORY.equals(pv.propertyName)) {
               Long mem = (Long) pv.value;
               hostMemory.add(mem);
               clusterTotalMemory += mem;
            }
         }
      } catch (Exception ex) {
         logger.error("error while retrieving the host summary data");
         return null;
      }

      // When the cluster reports resource usage, its capacity replaces the summed reservations
      // whenever the two differ, so usage becomes the divisor; the sums are kept only when usage
      // is null.
      ClusterComputeResource cluster =
         (ClusterComputeResource) ManagedObjectUtil.getManagedObject(clusterRef);

      ResourceUsageSummary usage = cluster.getResourceUsage();
      if (usage != null && clusterTotalCPU != usage.cpuCapacityMHz) {
         clusterTotalCPU = usage.cpuCapacityMHz;
      }

      if (usage != null && clusterTotalMemory != usage.memCapacityMB) {
         clusterTotalMemory = usage.memCapacityMB;
      }

      AutoResourcePercentage resultAutoCompute = new AutoResourcePercentage();
      // Tolerating at least as many failures as there are hosts reserves all
      // resources.
      if (hfctValue >= hostCPU.size()) {
         resultAutoCompute.percentCPU = 100;
         resultAutoCompute.percentMemory = 100;
         return resultAutoCompute;
      }

      // Sorting in descending order makes the loop add the largest hosts first, the worst-case set
      // of hfctValue host failures.
      Collections.sort(hostCPU, Collections.reverseOrder());
      Collections.sort(hostMemory, Collections.reverseOrder());

      long hfctCPU = 0;
      long hfctMemory = 0;

      // A zero or negative hfctValue skips the loop and leaves both sums at 0, giving 0 percent.
      for (int i = 0; i < hfctValue; i++) {
         hfctCPU += hostCPU.get(i);
         hfctMemory += hostMemory.get(i);
      }

      // Integer division truncates: CPU values of 4000, 3000 and 2000 MHz with a capacity of 9000
      // and hfctValue 1 give 4000*100/9000 = 44.
      resultAutoCompute.percentCPU = (int) (hfctCPU * 100 / clusterTotalCPU);
      resultAutoCompute.percentMemory = (int) (hfctMemory * 100 / clusterTotalMemory);
      return resultAutoCompute;
   }

   /**
    * Removes bad HA hosts from input list of hosts
    *
    * @param input
    *           -property collection of hosts
    * @return -output array has the properties of the hosts for which
    * 1) connection state is not disconnected
    * 2) in maintenance mode is false
    * 3) stand by mode is none
    */
   private PropertyValue[] skipBadHAHosts(PropertyValue[] input) {
      // A host is kept only if at least one of its state values puts it on the white list and none
      // puts it on the black list; one bad state drops every value of that host.
      HashSet<Object> whiteList = new HashSet<Object>();
      HashSet<Object> blackList = new HashSet<Object>();

      for (PropertyValue pv : input) {
         Object host = pv.resourceObject;
         String name = pv.propertyName;
         Object value = pv.value;

         if (PROP_HOST_CONNECTION_STATE.equals(name)) {
            HostSystem.ConnectionState connection = (HostSystem.ConnectionState) value;
            // compareTo returns 0 only for the same enum constant, so any state other than
            // disconnected whitelists the host.
            if (HostSystem.ConnectionState.disconnected.compareTo(connection) == 0) {
               blackList.add(host);
            } else {
               whiteList.add(host);
            }
         } else if (PROP_HOST_IN_MAINTENANCE.equals(name)) {
            Boolean maintenance = (Boolean) value;
            if (!maintenance) {
               whiteList.add(host);
            } else {
               blackList.add(host);
            }
         } else if (PROP_HOST_STANDBY.equals(name)) {
            // The standby value is compared to the name of the none constant; any other value
            // blacklists the host.
            String standby = (String) value;
            String none = HostSystem.StandbyMode.none.name();
            if (none.equals(standby)) {
               whiteList.add(host);
            } else {
               blackList.add(host);
            }
         }
      }

      ArrayList<PropertyValue> output = new ArrayList<PropertyValue>();
      // Surviving hosts keep all of their properties, including name and state values, which the
      // caller ignores by property name.
      for (PropertyValue pv : input) {
         Object host = pv.resourceObject;

         // Hosts that returned no state property at all are on neither list and are therefore
         // dropped too.
         if (blackList.contains(host) || (!whiteList.contains(host))) {
            continue;
         }

         output.add(pv);
      }

      PropertyValue[] dummy = new PropertyValue[0];
      PropertyValue[] retVal = output.toArray(dummy);

      return retVal;
   }

   /**
    * Returns the groups of a cluster
    *
    * @param clusterRef A reference to the cluster for which the information is requesting.
    * @return All the groups of a cluster, or an empty array if there are none.
    * @throws Exception
    */
   private GroupInfo[] getClusterGroups(ManagedObjectReference clusterRef) throws Exception {
      // A cluster without groups yields an empty array, so the name filter never receives null
      // from here.
      GroupInfo[] clusterGroups = (GroupInfo[]) QueryUtil.getProperty(_dataService, clusterRef, PROPERTY_CLUSTER_GROUPS);
      return clusterGroups != null ? clusterGroups : new GroupInfo[0];
   }

   /**
    * Filter groups by name
    *
    * @param clusterGroups
    *           VM groups
    * @param filterSpec
    *           the spec that should be applied on VM group names
    * @return The filtered clusterGroups.
    */
   private GroupInfo[] filterGroupsByName(GroupInfo[] clusterGroups, GroupsFilterByNameSpec filterSpec,
         Boolean areGroupsUniqueByName) {
      // With no names or no groups, the input array is returned unchanged, so a missing spec means
      // no filtering at all.
      if (filterSpec == null || ArrayUtil.isNullOrEmpty(filterSpec.names)
            || ArrayUtil.isNullOrEmpty(clusterGroups)) {
         return clusterGroups;
      }

      ArrayList<GroupInfo> resultGroups = new ArrayList<GroupInfo>();

      // Counts requested names still unmatched; each match lowers it by one.
      int numberOfGroupsSearched = filterSpec.names.length;

      // With names A and B over groups A, C, B, D, the count reaches 0 at B and the labeled break
      // skips D; when the flag is false, the scan runs to the end and repeated names are all
      // returned.
      groupsLabel: for (GroupInfo group : clusterGroups) {
         for (String name : filterSpec.names) {
            if (group.name.equals(name)) {
               resultGroups.add(group);
               numberOfGroupsSearched--;

               if (areGroupsUniqueByName && numberOfGroupsSearched == 0) {
                  // There may be only one group with same name but we already found it.
                  // So there is no need of further searching.
                  break groupsLabel;
               }
            }
         }
      }

      GroupInfo[] result = resultGroups.toArray(new GroupInfo[resultGroups.size()]);

      return result;
   }

   /**
    * Each HA availability state raises at most one counter, and the master records its name
    * instead of raising a count. A host without a das state is skipped, and states not listed
    * here, such as uninitializationError, raise no counter in this method.
    */
   private void updateHostAvailabilityState(HostHaRuntimeInfo hostInfo, HostHaObject host)
         throws Exception {
      if (hostInfo == null) {
         logger.error("hostInfo is null.");
         return;
      }

      if (host.getDasState() == null) {
         logger.error("dasState is null.");
         return;
      }

      DasFdmAvailabilityState availabilityState = host.getHaState();

      if (availabilityState == DasFdmAvailabilityState.master) {
         hostInfo.masterName = (String) host.get(NAME_PROPERTY);
      } else if (availabilityState == DasFdmAvailabilityState.connectedToMaster) {
         ++hostInfo.hostsConnectedCount;
      } else if (availabilityState == DasFdmAvailabilityState.networkPartitionedFromMaster) {
         ++hostInfo.networkPartitionedCount;
      } else if (availabilityState == DasFdmAvailabilityState.networkIsolated) {
         ++hostInfo.networkIsolatedCount;
      } else if (availabilityState == DasFdmAvailabilityState.fdmUnreachable) {
         ++hostInfo.agentUnreachableCount;
      } else if (availabilityState == DasFdmAvailabilityState.hostDown) {
         ++hostInfo.hostsUnreachableCount;
      } else if (availabilityState == DasFdmAvailabilityState.initializationError) {
         ++hostInfo.configErrorCount;
      } else if (availabilityState == DasFdmAvailabilityState.election
            || availabilityState == DasFdmAvailabilityState.uninitialized) {
         ++hostInfo.agentInitializingCount;
      }
   }

   /**
    * Counts hosts that vCenter reports as disconnected, and among those the ones whose HA state is
    * uninitializationError; a host with no connection state is skipped.
    */
   private void updateDisconnectedFromVcCount(HostHaRuntimeInfo hostInfo, HostHaObject host) {
      if (hostInfo == null) {
         logger.error("hostInfo is null.");
         return;
      }
      if (host.getConnectionState() == null) {
         logger.error("connectionState is null.");
         return;
      }

      if (host.getConnectionState() == HostSystem.ConnectionState.disconnected) {
         ++hostInfo.hostsDisconnectedFromVcCount;

         if (host.getHaState() == DasFdmAvailabilityState.uninitializationError) {
            ++hostInfo.hostsDisconnectedWithUninitError;
         }
      }
   }

   /**
    * Only standby mode in is counted, with a separate sub-count for hosts whose HA state is
    * uninitializationError.
    */
   private void updateStandbyModeCount(HostHaRuntimeInfo hostInfo, HostHaObject host) {
      if (hostInfo == null) {
         logger.error("hostInfo is null.");
         return;
      }
      if (host.getStandbyMode() == null) {
         logger.error("standbyMode is null.");
         return;
      }

      if (host.getStandbyMode() == HostSystem.StandbyMode.in) {
         ++hostInfo.hostsInStandByCount;

         if (host.getHaState() == DasFdmAvailabilityState.uninitializationError) {
            ++hostInfo.hostsInStandByWithUninitError;
         }
      }
   }

   /**
    * The Boolean is checked for null before unboxing, so a host with no maintenance value is
    * skipped instead of causing an exception.
    */
   private void updateInMaintenanceModeCount(HostHaRuntimeInfo hostInfo, HostHaObject host) {
      if (hostInfo == null) {
         logger.error("hostInfo is null.");
         return;
      }
      if (host.isInMaitenanceMode() == null) {
         logger.error("maintenanceMode is null.");
         return;
      }
      if (host.isInMaitenanceMode()) {
         ++hostInfo.hostsInMaitenanceModeCount;

         if (host.getHaState() == DasFdmAvailabilityState.uninitializationError) {
            ++hostInfo.hostsInMaintenanceWithUninitError;
         }
      }
   }

   // The master host is not included in hostsConnectedCount, so it is
   // subtracted separately.
   private void udpateHostsNotConnectedCount(HostHaRuntimeInfo hostInfo, int numOfHostsInCluster) {
      // For 5 hosts with 3 connected to the master, the count is 5 - (3 + 1) = 1; with no hosts
      // the field keeps its default.
      if (numOfHostsInCluster > 0) {
         hostInfo.hostsNotConnectedCount = numOfHostsInCluster - (hostInfo.hostsConnectedCount + 1);
      }
   }

   /**
    * A null state is logged and skipped; every other state adds one to either the protected or the
    * unprotected count.
    */
   private void updateVmDasCount(VmHaRuntimeInfo vmInfo,
         RuntimeInfo.DasProtectionState protectionState) throws Exception {
      if (vmInfo == null) {
         logger.error("vmInfo is null.");
         return;
      }
      if (protectionState == null) {
         logger.error("protectionState is null.");
         return;
      }

      if (protectionState.isDasProtected()) {
         ++vmInfo.protectedVmsCount;
      } else {
         ++vmInfo.notProtectedVmCount;
      }
   }

   /**
    * Serves both the cluster, whose query has no dasHostState so hostRole stays unset, and each
    * host; if a property name repeats, its last value wins.
    */
   private static List<HaConfigIssue> getConfigIssuesForEntity(ManagedObjectReference entity,
         PropertyValue[] properties) {
      String name = null;
      String hostState = null;
      Event[] issues = null;

      for (PropertyValue property : properties) {
         if (property.propertyName.equals(NAME_PROPERTY)) {
            name = (String) property.value;
         }
         if (property.propertyName.equals("summary.runtime.dasHostState")) {
            hostState = ((DasFdmHostState) property.value).state;
         }
         if (property.propertyName.equals(CONFIG_ISSUE_PROPERTY)) {
            issues = (Event[]) property.value;
         }
      }

      // A null or empty issue array gives an empty list, never null.
      int issueCount = (issues == null ? 0 : issues.length);
      List<HaConfigIssue> configIssues = new ArrayList<HaConfigIssue>(issueCount);

      if (issueCount > 0) {
         // The service is looked up once per entity and reused to categorize each of its events.
         VcService service = VimSessionUtil.getService(entity.getServerGuid());
         for (Event issue : issues) {
            HaConfigIssue haConfigIssue = new HaConfigIssue();
            haConfigIssue.entity = entity;
            haConfigIssue.entityName = name;
            haConfigIssue.issueCategory = EventUtil.getEventCategory(issue, service);
            haConfigIssue.issue = issue;
            if (hostState != null) {
               // Enum.valueOf throws IllegalArgumentException when the state string matches no
               // constant name; every state other than master is tagged slave.
               DasFdmAvailabilityState hostFdmState = Enum.valueOf(DasFdmAvailabilityState.class,
                     hostState);
               if (hostFdmState == DasFdmAvailabilityState.master) {
                  haConfigIssue.hostRole = HaConfigIssue.HostRole.master;
               } else {
                  haConfigIssue.hostRole = HaConfigIssue.HostRole.slave;
               }
            }
            configIssues.add(haConfigIssue);
         }
      }

      return configIssues;
   }

   /**
    * Regroups the flat per-property values by host so each host can be treated like a single
    * entity; hosts follow HashMap iteration order, not query order.
    */
   private static List<HaConfigIssue> getConfigIssuesForHosts(PropertyValue[] properties) {
      Map<ManagedObjectReference, List<PropertyValue>> propertiesPerHost =
         new HashMap<ManagedObjectReference, List<PropertyValue>>();

      for (PropertyValue property : properties) {
         if (propertiesPerHost.get(property.resourceObject) == null) {
            propertiesPerHost.put((ManagedObjectReference) property.resourceObject,
                  new ArrayList<PropertyValue>());
         }
         propertiesPerHost.get(property.resourceObject).add(property);
      }

      List<HaConfigIssue> configIssues = new ArrayList<HaConfigIssue>();

      for (Map.Entry<ManagedObjectReference, List<PropertyValue>> entry : propertiesPerHost.entrySet()) {
         List<PropertyValue> propertyList = entry.getValue();
         configIssues.addAll(getConfigIssuesForEntity(entry.getKey(),
               propertyList.toArray(new PropertyValue[propertyList.size()])));
      }

      return configIssues;
   }

   /**
    * Returns a new cluster name that is not clashing with any other cluster
    * name under the specified context node.
    *
    * @param context
    *           the context node.
    */
   @type("Folder,Datacenter")
   public String getNewUniqueClusterName(ManagedObjectReference context) {
      // Builds, from the localized default name, an indexed string that is not already among the
      // existing names, using a space as the separator.
      ArrayList<String> existingNames = getAllDsClusterNames(context);
      String defaultName = Util.getLocalizedString("cluster.defaultName");
      String newUniqueDsClusterName =
         StringUtil.getIndexedString(existingNames, defaultName, " ");
      return newUniqueDsClusterName;
   }

   /**
    * A lookup failure is logged and leaves the result null, and that null is handed on to
    * getIndexedString.
    */
   private ArrayList<String> getAllDsClusterNames(ManagedObjectReference context) {
      ArrayList<String> existingNames = null;
      String defaultName = Util.getLocalizedString("cluster.defaultName");
      try {
         existingNames =
            ObjectNamesRetriever.getNamesOfAllObjectsWithinDatacenter(this._dataService, context,
                  CLUSTER_TYPE, defaultName);
      } catch (Exception e) {
         logger.error(e);
      }
      return existingNames;
   }
}
