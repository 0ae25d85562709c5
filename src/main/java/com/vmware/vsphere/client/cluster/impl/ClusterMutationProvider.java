/*
 * Creates, reconfigures and validates vCenter clusters: it adds clusters under a datacenter or
 * host folder, applies or cancels recommendations, sets or checks EVC modes, applies proactive HA
 * filters, validates groups and rules, restores resource pool trees from a serialized snapshot,
 * and schedules deferred DRS reconfigurations. Most public methods catch every exception and
 * convert it to a MethodFault on the returned OperationResult or ValidationResult, so callers read
 * failures from the result instead of catching them. The data service, task monitor and
 * authorization service given to the constructor are shared by all methods. The task monitor
 * blocks until EVC tasks finish. Restore and its validation both deserialize the snapshot first
 * and skip the later step when that fails.
 */
package com.vmware.vsphere.client.cluster.impl;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.action.MethodAction;
import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.cluster.EVCManager;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.InitialPlacementAction;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vise.core.model.OperationEffect;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.core.model.scheduling.ScheduledTaskSpec;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.data.query.commands.DataFetchCommandFactory;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vise.vim.tasks.TaskMonitor;
import com.vmware.vsphere.client.cluster.ClusterComputeResourceSpec;
import com.vmware.vsphere.client.cluster.ClusterEvcSpec;
import com.vmware.vsphere.client.cluster.groups.impl.GroupSpecValidator;
import com.vmware.vsphere.client.cluster.ha.proactive.FilterModel;
import com.vmware.vsphere.client.cluster.ha.proactive.impl.FilterManager;
import com.vmware.vsphere.client.cluster.ha.proactive.impl.InfraHelper;
import com.vmware.vsphere.client.cluster.rp.MorTree;
import com.vmware.vsphere.client.cluster.rp.RestoreRpTreeSpec;
import com.vmware.vsphere.client.cluster.rp.RestoreRpTreeValidationResult;
import com.vmware.vsphere.client.cluster.rp.RestoreRpTreeValidator;
import com.vmware.vsphere.client.cluster.rp.RpInfo;
import com.vmware.vsphere.client.cluster.rp.RpTreeSerDes;
import com.vmware.vsphere.client.cluster.rp.RpTreeSnapshotter;
import com.vmware.vsphere.client.cluster.rules.impl.ClusterRuleSpecValidator;
import com.vmware.vsphere.client.cluster.services.recommendations.ClusterRecommendationSpec;
import com.vmware.vsphere.client.cluster.services.recommendations.ClusterRecommendationSpecOperation;
import com.vmware.vsphere.client.cluster.util.Util;
import com.vmware.vsphere.client.common.util.SchedulingUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClusterMutationProvider implements MutationProvider {
   /**
    * Property read from a Datacenter parent to find the folder that new clusters are created in.
    */
   private static final String HOST_FOLDER_PROPERTY_NAME = "hostFolder";
   private static final Log _logger = LogFactory.getLog(ClusterMutationProvider.class);
   /**
    * Shared by property lookups, the searchable wait after creation, the group and rule
    * validators, and the data fetch commands used for resource pool trees.
    */
   private final DataService _dataService;   
   /**
    * Blocks until a server task completes and returns its TaskInfo; only the EVC configure, check
    * and disable tasks go through it.
    */
   private final TaskMonitor _taskMonitor;
   
   /**
    * Used only by the resource pool tree restore validator.
    */
   private final LegacyAuthorizationService _authorizationService;
   
   public ClusterMutationProvider(DataService dataService,
      TaskMonitor taskMonitor,
      LegacyAuthorizationService authorizationService) {
      _dataService = dataService;      
      _taskMonitor = taskMonitor;
      _authorizationService = authorizationService;
   }

   /**
    * The parent may be a Datacenter, resolved through its hostFolder property, or a Folder used
    * directly; any other type is rejected. Errors never propagate: they end up in result.error,
    * and result.result holds the new cluster reference once it has been created, even if a later
    * step fails.
    */
   public OperationResult add(ClusterComputeResourceSpec spec) {
      OperationResult result = new OperationResult();

      // Set before the null check, so a failure result still names the parent whenever one was
      // given.
      result.entity = spec != null ? spec.parent : null;
      try {
         if (spec == null || spec.parent == null) {
            throw new IllegalArgumentException("No parent specified for the cluster to add.");
         }

         Folder hostFolder;
         // Types are compared by simple class name, so a parent whose getType() returns
         // "Datacenter" takes this branch.
         if (Datacenter.class.getSimpleName().equals(spec.parent.getType())) {
            ManagedObjectReference hfMoref =
                  (ManagedObjectReference) QueryUtil.getProperty(_dataService, spec.parent,
                        HOST_FOLDER_PROPERTY_NAME);

            // A null hostFolder is reported with the localized message for a deleted parent
            // datacenter, not as a null pointer.
            if (hfMoref == null) {
               throw new Exception(Util.getLocalizedString("cluster.error.parent.dc.deleted"));
            } else {
               hostFolder = ManagedObjectUtil.getManagedObject(hfMoref);
            }
         } else if (Folder.class.getSimpleName().equals(spec.parent.getType())) {
            hostFolder = ManagedObjectUtil.getManagedObject(spec.parent);
         } else {
            throw new IllegalArgumentException("Unexpected parent type provided.");
         }

         // When the server fails this version check, the vSAN parts of configSpecEx are nulled
         // before the create call, so the request carries no vSAN settings. spec.configSpecEx must
         // be non-null here, otherwise the resulting exception becomes the returned fault.
         boolean isVsanSupported = VcServiceUtil.
            isOPVcOrLater(hostFolder._getRef().getServerGuid());

         if (!isVsanSupported) {
            spec.configSpecEx.vsanConfig = null;
            spec.configSpecEx.vsanHostConfigSpec = null;
         }

         // Create new cluster
         ManagedObjectReference newCluster =
            hostFolder.createClusterEx(spec.name, spec.configSpecEx);
         // Stored before EVC is configured, so the caller still gets the new cluster reference
         // when the EVC task fails; the cluster is not removed in that case.
         result.result = newCluster;          
            
         // An EVC failure is copied onto result.error, but the method still goes on to wait for
         // the new cluster to become searchable by its parent property.
         if (spec.evcModeKey != null) {
            ClusterComputeResource newClusterObj =
               ManagedObjectUtil.getManagedObject(newCluster);
            
            EVCManager evcManager =
               ManagedObjectUtil.getManagedObject(newClusterObj.
                     evcManager());
            
            ManagedObjectReference reconfigureTask =             
                evcManager.configureEvc(spec.evcModeKey);
            
            // Waits synchronously, so add returns only after EVC configuration has finished or
            // failed.
            TaskInfo reconfigureTaskInfo = _taskMonitor.monitorTask(reconfigureTask);
            if (reconfigureTaskInfo.error != null) {
               result.error = reconfigureTaskInfo.error;
               _logger.error("Error for configureEVC task.", reconfigureTaskInfo.error);
            }                  
         }
                           
         // Wait for server-side index of new cluster to be updated
         QueryUtil.waitUntilSearchable(_dataService, newCluster,
            new String[] { "parent" });
      } catch (Exception ex) {
         _logger.error("Could not create new cluster compute resource.", ex);
         // This also catches failures from the searchable wait, which can leave both result.result
         // and result.error set.
         result.error = MixedUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * Affected VMs are gathered before the recommendation is applied, so the delayed effect is
    * reported even when the apply call fails. rec is dereferenced outside the try block, so a null
    * recommendation throws instead of becoming a fault.
    */
   public OperationResult apply(ManagedObjectReference clusterRef, Recommendation rec) {
      OperationResult result = new OperationResult();
      List<ManagedObjectReference> affectedVms = new ArrayList<ManagedObjectReference>();
      result.entity = clusterRef;

      // search for affected VMs if there are any
      Action[] acts = rec.action;
      if (acts != null) {
         for (Action action : acts) {
            // Only initial placement actions count. For example, a recommendation with one other
            // action and two placement actions reports two affected entities.
            if (action instanceof InitialPlacementAction) {
               affectedVms.add(action.target);
            }
         }
      }

      // if there are any, a delayed effect on them is reported
      if (!affectedVms.isEmpty()) {
         result.effect = OperationEffect.newDelayedEffect();
         result.effect.affectedEntites = affectedVms
               .toArray(new ManagedObjectReference[affectedVms.size()]);
      }

      try {
         ClusterComputeResource cluster = ManagedObjectUtil.getManagedObject(clusterRef);
         // Only the recommendation key is sent; the server resolves the actions itself.
         cluster.applyRecommendation(rec.key);
      } catch (Exception ex) {
         _logger.error(ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Apply the proactive ha filter
    * 
    * @param clusterRef
    *           Cluster to apply .
    * @param filterModel
    *           The filter model to be applied.
    *           
    * @return {@link OperationResult} for the cluster, containing the error if any.
    */
   public OperationResult apply(ManagedObjectReference clusterRef, FilterModel filterModel) {
      // These asserts run only when assertions are enabled; otherwise null arguments fail inside
      // the try block and come back as a fault.
      assert clusterRef != null;
      assert filterModel != null;
      
      OperationResult result = new OperationResult();

      result.entity = clusterRef;

      try {
         // The helper must be initialized before the FilterManager built on it is used.
         InfraHelper infraHelper = new InfraHelper(clusterRef);
         infraHelper.initialize();
         FilterManager manager = new FilterManager(infraHelper);

         // Order matters: the manager is reset, then given the model's provider id, then the
         // filter is applied.
         manager.reset().setProvider(filterModel.providerId).applyFilter(filterModel);

      } catch (Exception ex) {
         // The exception is appended to the message text rather than passed as a throwable, so no
         // stack trace is logged.
         _logger.error("Exception during Applying filter" + ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }        

   /**
    * Reconfigure cluster action
    * @param clusterRef
    * @param spec
    */
   public OperationResult apply(ManagedObjectReference clusterRef,
         ClusterComputeResourceSpec spec) {
      assert clusterRef != null;
      assert spec != null;

      OperationResult result = new OperationResult();
      result.entity = clusterRef;

      try {
         ClusterComputeResource cluster =
               ManagedObjectUtil.getManagedObject(clusterRef);
         // Returns the reconfigure task reference without waiting for it, unlike the EVC paths;
         // the caller tracks the task.
         result.task = cluster.reconfigureEx(spec.configSpecEx, spec.modify);
      } catch (Exception ex) {
         _logger.error("Cannot reconfigure cluster.", ex);
         result.error = MixedUtil.getMethodFault(ex);
      }
      return result;
   }
   
   /**
    * Creates or updates Edit DRS ScheduledTask.
    */
   public OperationResult applyDeferred(
         ManagedObjectReference clusterRef, ClusterComputeResourceSpec spec,
         ScheduledTaskSpec scheduleSpec) {

      // An existing scheduledTask in scheduleSpec selects an update, otherwise a new scheduled
      // task is created. result.entity is the scheduled task reference, not the cluster, and stays
      // null on failure.
      OperationResult result = new OperationResult();
      ManagedObjectReference schTaskRef = null;

      try {
         if (scheduleSpec.scheduledTask != null) {
            schTaskRef = editScheduleTaskForEditDrsConfig(
                  clusterRef, spec, scheduleSpec);
         } else {
            schTaskRef = createScheduleTaskForEditDrsConfig(
                  clusterRef, spec, scheduleSpec);
         }

         result.entity = schTaskRef;
      } catch (Exception ex) {
         _logger.error("Could not update the scheduled task for Edit DRS", ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Apply the cluster recommendation action. This can be 'apply'/'cancel'/'refresh'
    * 
    * @param clusterRef
    *            Cluster to apply .
    * @param recommSpec
    *            The cluster recommendation spec with all data needed to perform
    *            recommendation-related operation.
    * @return {@link OperationResult} representing the result of the operation
    *         and containing the error if any.
    */
   public OperationResult apply(ManagedObjectReference clusterRef,
         ClusterRecommendationSpec recommSpec) {
      OperationResult result = new OperationResult();
      result.entity = clusterRef;
      try {
         // Apply and cancel need at least one key; refresh ignores keys. For example, a cancel
         // with an empty keys array throws here and returns the localized invalid-spec fault
         // without contacting the cluster.
         if (recommSpec.operation != ClusterRecommendationSpecOperation.refresh &&
               (recommSpec.keys == null || recommSpec.keys.length == 0)) {
            throw new IllegalArgumentException(
                  Util.getLocalizedString("error.clusterRecommSpecInvalid"));
         }
         ClusterComputeResource cluster =
               ManagedObjectUtil.getManagedObject(clusterRef);
         switch (recommSpec.operation) {
         case apply:
            // Keys are applied one call at a time in array order. A failure stops the loop, and
            // recommendations applied earlier stay applied.
            for (String key : recommSpec.keys) {
               cluster.applyRecommendation(key);
            }
            break;
         case cancel:
            // Cancellation follows the same per-key order, and a failure also stops the loop
            // partway.
            for (String key : recommSpec.keys) {
               cluster.cancelRecommendation(key);
            }
            break;
         case refresh:
            cluster.refreshRecommendation();
            break;
         }
      } catch (Exception ex) {
         _logger.error(String.format(
               "Cannot execute cluster's recommendation related operation: %s",
               recommSpec.operation.toString()), ex);
         result.error = MixedUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * Add checks the group name, remove checks whether the group is still in use, and any other
    * operation returns an empty result after logging. There is no try block, so validator
    * exceptions propagate to the caller.
    */
   public ValidationResult validate(ManagedObjectReference objRef,
         GroupSpec spec) {
      ValidationResult result;
      GroupSpecValidator validator =
            new GroupSpecValidator(_dataService, objRef, spec);

      switch (spec.operation) {
      case add:
         result = validator.checkName();
         break;
      case remove:
         result = validator.checkIfGroupIsInUse();
         break;
      default:
         result = new ValidationResult();
         _logger.error("Validation called for unexpected cluster group operation.");
      }

      return result;
   }

   /**
    * Runs the server's EVC check task rather than configuring, so the cluster is not changed.
    * result.result carries the check task's result only when the task reports no error.
    */
   public ValidationResult validate(ManagedObjectReference clusterRef, ClusterEvcSpec spec) {
      ValidationResult result = new ValidationResult();
      result.entity = clusterRef;

      try {
         // Unlike apply, a null evcModeKey is rejected here, because there is no check for
         // disabling EVC.
         if (clusterRef == null || spec == null || spec.evcModeKey == null) {
            throw new Exception(
                  "Cannot validate without cluster ref or with null spec or with null evc mode key.");
         }

         ClusterComputeResource cluster =
               ManagedObjectUtil.getManagedObject(clusterRef);

         EVCManager evcManager =
               ManagedObjectUtil.getManagedObject(cluster.evcManager());

         ManagedObjectReference task =
               evcManager.checkConfigureEvc(spec.evcModeKey);

         // Blocks until the check task finishes, so validation is synchronous.
         TaskInfo checkTaskInfo = _taskMonitor.monitorTask(task);

         if (checkTaskInfo.error != null) {
            result.error = checkTaskInfo.error;
            _logger.error("Error for checkConfigureEVC task.", checkTaskInfo.error);
         } else {
            result.result = checkTaskInfo.result;
         }
      } catch (Exception ex) {
         _logger.error("Cannot validate cluster evc.", ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * A null evcModeKey disables EVC; any other key configures that mode. The method waits for the
    * task and copies its error or result onto the returned result.
    */
   public OperationResult apply(ManagedObjectReference clusterRef, ClusterEvcSpec spec) {
      assert clusterRef != null;
      assert spec != null;

      OperationResult result = new OperationResult();
      result.entity = clusterRef;

      try {
         // Repeats the asserts because they may be disabled, so null arguments still become a
         // returned fault.
         if (clusterRef == null || spec == null) {
            throw new Exception("Cannot reconfigure with null spec.");
         }

         ClusterComputeResource cluster =
               ManagedObjectUtil.getManagedObject(clusterRef);

         EVCManager evcManager =
               ManagedObjectUtil.getManagedObject(cluster.evcManager());

         ManagedObjectReference reconfigureTask;
         if (spec.evcModeKey == null) {
            reconfigureTask = evcManager.disableEvc();
         } else {
            reconfigureTask = evcManager.configureEvc(spec.evcModeKey);
         }

         TaskInfo checkTaskInfo = _taskMonitor.monitorTask(reconfigureTask);
         if (checkTaskInfo.error != null) {
            result.error = checkTaskInfo.error;
            _logger.error("Error for disableEVC/configureEVC task.", checkTaskInfo.error);
         } else {
            result.result = checkTaskInfo.result;
         }
      } catch (Exception ex) {
         _logger.error("Cannot reconfigure cluster evc mode.", ex);
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Delegates entirely to the rule validator; any exception it throws is not caught here.
    */
   public ValidationResult validate(ManagedObjectReference clusterRef,
         RuleSpec spec) {
      ClusterRuleSpecValidator validator = 
         new ClusterRuleSpecValidator(_dataService, clusterRef, spec);
      ValidationResult result = validator.validateRuleSpec();
      return result;
   }
   
   /**
    * paramsNotNull runs outside any try block, so null arguments throw rather than returning a
    * fault. The restore happens in two phases: deserialize the snapshot, then restore the tree
    * through a snapshotter backed by a data fetch command.
    */
   public OperationResult apply(ManagedObjectReference clusterRef,
         RestoreRpTreeSpec spec) {
      ValidationUtil.paramsNotNull(clusterRef, spec);

      OperationResult result = new OperationResult();
      result.entity = clusterRef;

      MorTree<ManagedObjectReference, RpInfo> rpTree = null;
      try {
         rpTree = deserializeRpTree(spec);
      } catch (Exception e) {
         _logger.error("Error occured during deserialization of cluster rp tree", e);
         Exception localizedEx = new Exception(Util.getLocalizedString("rp.error.deserialization"), e);
         result.error = MixedUtil.getMethodFault(localizedEx);
      }

      // Success is judged only by whether the catch above set an error; rpTree is non-null only in
      // that case.
      boolean deserializationSucceded = result.error == null;

      if(deserializationSucceded) {
         DataFetchCommand dataFetchCommand = DataFetchCommandFactory.getDataFetchCommand(_dataService);
         RpTreeSnapshotter rpTreeSnapshotter = new RpTreeSnapshotter(dataFetchCommand);
         try {
            rpTreeSnapshotter.restoreRpTree(rpTree);
         } catch (MethodFault fault) {
            _logger.error("VC fault occured during restore of cluster rp tree", fault);
            result.error = fault;
         } catch (RuntimeFault fault) {
            _logger.error("VC fault occured during restore of cluster rp tree", fault);
            result.error = MixedUtil.getMethodFault(fault);
         } catch (Exception e) {
            _logger.error("Error occured during restore of cluster rp tree", e);
            Exception localizedEx = new Exception(Util.getLocalizedString("rp.error.restore.rpTree"), e);
            result.error = MixedUtil.getMethodFault(localizedEx);
         }
      }
      return result;
   }

   /**
    * Returns a ValidationResult in every case. A deserialization failure yields a
    * DESERIALIZATION_ERROR result with no error, while a validator exception yields an error with
    * a null result.
    */
   public ValidationResult validate(ManagedObjectReference clusterRef, RestoreRpTreeSpec spec) {
      ValidationUtil.paramsNotNull(clusterRef, spec);

      MorTree<ManagedObjectReference, RpInfo> rpTree = null;
      RestoreRpTreeValidationResult validationResult = null;
      Exception error = null;

      try {
         rpTree = deserializeRpTree(spec);
      } catch (Exception e) {
         _logger.error("Error occured during deserialization of cluster rp tree", e);
         validationResult = new RestoreRpTreeValidationResult(
               RestoreRpTreeValidationResult.ValidationResultType.DESERIALIZATION_ERROR);
      }

      // validationResult is still null only if deserialization did not fail.
      boolean deserializationSucceded = validationResult == null;
      if(deserializationSucceded) {
         DataFetchCommand dataFetchCommand = DataFetchCommandFactory.getDataFetchCommand(_dataService);
         RestoreRpTreeValidator validator = new RestoreRpTreeValidator(clusterRef, rpTree, dataFetchCommand,
                                                                       _authorizationService);

         try {
            validationResult = validator.validate();
         } catch (Exception e) {
            _logger.error("Error occured during validation of cluster rp tree", e);
            Exception localizedEx = new Exception(Util.getLocalizedString("rp.error.validation"), e);
            error = MixedUtil.getMethodFault(localizedEx);
         }

      }

      // Built after both phases, so entity is always the cluster, and result and error reflect
      // whichever phase ran last.
      ValidationResult result = new ValidationResult();
      result.entity = clusterRef;
      result.result = validationResult;
      result.error = error;

      return result;
   }

   /**
    * Create and Save new scheduled task for Edit DRS.
    *
    * @param clusterRef
    * @param spec
    * @param scheduleSpec
    * @return
    *    Scheduled task ref.
    * @throws Exception
    */
   private ManagedObjectReference createScheduleTaskForEditDrsConfig(
         ManagedObjectReference clusterRef, ClusterComputeResourceSpec spec,
         ScheduledTaskSpec scheduleSpec) throws Exception {
      // Shares the spec builder with the edit path, so created and updated tasks carry the same
      // reconfigure action.
      com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcTaskSpec = createDrsConfigScheduledTaskSpec(
            clusterRef, spec, scheduleSpec);

      return SchedulingUtil.createVcScheduledTask(_dataService, clusterRef,
            vcTaskSpec);
   }

   /**
    * Edit existing scheduled task for Edit DRS.
    *
    * @param clusterRef
    * @param spec
    * @param scheduleSpec
    * @return
    *    Scheduled task ref.
    * @throws Exception
    */
   private ManagedObjectReference editScheduleTaskForEditDrsConfig(
         ManagedObjectReference clusterRef, ClusterComputeResourceSpec spec,
         ScheduledTaskSpec scheduleSpec) throws Exception {
      com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcTaskSpec = createDrsConfigScheduledTaskSpec(
            clusterRef, spec, scheduleSpec);

      // Passes the UI schedule spec, which holds the existing scheduled task, together with the
      // rebuilt server spec.
      return SchedulingUtil.updateVcScheduledTask(scheduleSpec, vcTaskSpec);
   }

   /**
    * Exceptions from the deserializer propagate, and each caller handles them differently.
    */
   private MorTree<ManagedObjectReference, RpInfo> deserializeRpTree(RestoreRpTreeSpec spec) throws Exception {
      RpTreeSerDes rpTreeSerDes = new RpTreeSerDes();
      MorTree<ManagedObjectReference, RpInfo> rpTree = rpTreeSerDes.deserialize(spec.rpTreeSnapshot);
      return rpTree;
   }

   /**
    * Creates scheduled task action of type MethodAction
    * for reconfiguring cluster DRS configuration.
    *
    * @param clusterRef
    * @param spec
    * @param scheduleSpec
    * @return
    */
   private com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec createDrsConfigScheduledTaskSpec(
         ManagedObjectReference clusterRef,
         ClusterComputeResourceSpec spec,
         ScheduledTaskSpec scheduleSpec) {

      // Timing comes from the UI schedule spec. The action calls the cluster reconfigure method
      // with configSpecEx and modify, the same arguments the immediate reconfigure apply sends.
      com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcTaskSpec =
            SchedulingUtil.newVcScheduledTaskSpec(scheduleSpec);

      //Create scheduled action
      MethodAction action = SchedulingUtil.newMethodAction(
            Util.CLUSTER_RECONFIGURE_TASK_NAME,
            new Object [] {spec.configSpecEx, spec.modify});
      vcTaskSpec.action = action;

      return vcTaskSpec;
   }

}
