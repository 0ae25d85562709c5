/*
 * Answers data-service queries for scheduled tasks, either by task identity or by the relation
 * "scheduledTask" from an inventory object. getData sends each QuerySpec through processQuery,
 * which routes identity queries to per-property readers and relational queries to
 * getScheduledTasks followed by a batched "info" fetch. Results are converted from vim scheduler
 * types into the client model ScheduledTaskInfo and ScheduledTaskExecutionInfo. Queries this
 * provider does not handle yield a null ResultSet rather than an empty one. Execution history
 * comes from short-lived task history collectors that are created and removed for each task.
 */
package com.vmware.vsphere.client.scheduling.impl;

import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskHistoryCollector;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.scheduling.ScheduledTaskExecutionInfo;
import com.vmware.vise.core.model.scheduling.ScheduledTaskInfo;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vsphere.client.common.util.SchedulingUtil;
import com.vmware.vsphere.client.task.TaskSearchHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Search Provider for ScheduledTasks supporting retrieving all ScheduledTasks
 * for a given ManagedEntity.
 */
public class ScheduledOpsSearchProvider implements DataProviderAdapter {

   private static final Log _logger = LogFactory
         .getLog(ScheduledOpsSearchProvider.class);

   /**
    * Property names of a Datacenter that point to its host, VM, network and datastore folders;
    * used only to build the relational query in getScheduledTaskForDCInventoryFolders.
    */
   private static String PROPERTY_HOST_FOLDER = "hostFolder";
   private static String PROPERTY_VM_FOLDER = "vmFolder";
   private static String PROPERTY_NETWORK_FOLDER = "networkFolder";
   private static String PROPERTY_STORAGE_FOLDER = "datastoreFolder";
   /**
    * Property that lists the scheduled tasks defined on an inventory object; also the property
    * requested from each datacenter folder.
    */
   private static String PROPERTY_SCHEDULED_TASK = "scheduledTask";
   /**
    * Caps how many history entries are returned per scheduled task; with a latest page of 8 task
    * infos, only the first 5 are converted.
    */
   private static final long MAX_EXECUTION_INFO_LENGTH = 5;

   /**
    * Backs every property lookup and query this provider makes; assigned after the constructor
    * registers the provider.
    */
   private DataService _dataService = null;
   private final TaskSearchHelper _taskSearchHelper;

   /**
    * Instantiates a new ScheduledTask search provider. Registers itself with
    * the registry for all types that it is able to handle.
    *
    * @param registry
    *    The DataServiceExtensionRegistry with which the new provider should register.
    * @param searchService
    *    The DataService to be used to fetch additional data from Server.
    */
   public ScheduledOpsSearchProvider(
         DataServiceExtensionRegistry registry,
         DataService searchService,
         TaskSearchHelper taskSearchHelper) {

      // Registers this provider for both "vsphere:ScheduledTask" and "ScheduledTask" target types.
      registry.registerDataAdapter(this, getProvidedTypes());
      _logger.debug("Instance created");

      _dataService = searchService;
      _taskSearchHelper = taskSearchHelper;
   }

   @Override
   public Response getData(RequestSpec request) {
      ValidationUtil.paramsNotNull(request);

      // Result sets are placed by index, so rs[i] always answers querySpecs[i].
      QuerySpec[] querySpecs = request.querySpec;
      ResultSet rs[] = new ResultSet[querySpecs.length];

      for (int i = 0; i < querySpecs.length; i++) {
         QuerySpec querySpec = querySpecs[i];
         // Each query is isolated: an exception is logged and turned into an error result set, and
         // the remaining queries still run.
         try {
            rs[i] = processQuery(querySpec);
         } catch (Exception e) {
            _logger.error("Error retrieving scheduled operation info:", e);
            rs[i] = processException(e);
         } finally {
            // A null entry means the query was not handled; it stays null in the response and gets
            // no name.
            if (rs[i] != null) {
               rs[i].queryName = querySpec.name;
            }
         }
      }

      Response response = new Response();
      response.resultSet = rs;
      return response;
   }

   /**
    * Get the managed object type for which this search provider supports.
    */
   private String[] getProvidedTypes() {
      return new String[] {
            "vsphere:ScheduledTask",
            "ScheduledTask"
      };
   }

   /**
    * The error result reports zero matches and carries the exception for the caller.
    */
   private ResultSet processException(Exception e) {
      ResultSet rs = new ResultSet();
      rs.totalMatchedObjectCount = 0;
      rs.error = e;
      return rs;
   }

   private ResultSet processQuery(QuerySpec querySpec) throws Exception {
      // A null here stands for "not handled"; newEmptyResultSet returns null.
      if (querySpec.resourceSpec == null) {
         return newEmptyResultSet();
      }

      Constraint constraint = querySpec.resourceSpec.constraint;
      // Only identity and relational constraints are served; any other constraint type returns
      // null.
      if (constraint instanceof ObjectIdentityConstraint) {
         return processObjectIdentityQuery(querySpec);
      } else if (constraint instanceof RelationalConstraint) {
         return processRelationalQuery(querySpec);
      } else {
         return null;
      }
   }

   ResultSet processObjectIdentityQuery(QuerySpec querySpec) throws Exception {
      ObjectIdentityConstraint constraint = (ObjectIdentityConstraint) querySpec.resourceSpec.constraint;

      // The target must be a managed object reference to be resolvable on the server.
      if (!(constraint.target instanceof ManagedObjectReference)) {
         return newEmptyResultSet();
      }

      ManagedObjectReference target = (ManagedObjectReference) constraint.target;
      PropertySpec[] propertySpecs = querySpec.resourceSpec.propertySpecs;

      // Only the exact type "vsphere:ScheduledTask" is accepted here, so an identity query
      // targeting "ScheduledTask" returns null even though that name is registered.
      if (!"vsphere:ScheduledTask".equals(querySpec.resourceSpec.constraint.targetType)) {
         return newEmptyResultSet();
      }

      return processScheduledTaskQuery(target, propertySpecs);
   }

   @SuppressWarnings({"unchecked"})
   private List<ManagedObjectReference> getScheduledTasks(
         ManagedObjectReference target) throws Exception {
      // Collects Object values first, because both the property read and the root-folder search
      // return untyped values; they are copied into the typed list at the end.
      List<ManagedObjectReference> scheduledTasks = new ArrayList();
      List<Object> tasks = new ArrayList<Object>();

      // For the root folder, every scheduled task on the same server is returned; otherwise only
      // tasks attached to the target itself are returned.
      if (ManagedObjectUtil.isRootFolder(target)) {
         tasks = getAllVcScheduledTasks(target.getServerGuid());
      } else {
         Object[] scheduledTasksForTarget = (Object[]) QueryUtil.getProperty(_dataService,
               target, PROPERTY_SCHEDULED_TASK);
         ArrayUtil.append(tasks, scheduledTasksForTarget);
      }

      // A datacenter also owns the tasks defined on its four inventory folders, so those are added
      // after the datacenter's own tasks.
      if (ManagedObjectUtil.isOfType(target, Datacenter.class)) {
         // The datacenter has 4 inventory folder -> host, vm, network and
         // datastore folder. Get all scheduled tasks defined for those
         // inventory folders.
         ResultSet result =
               getScheduledTaskForDCInventoryFolders(target);
         // Each result item is one folder, and each of its property values holds that folder's
         // array of scheduled task references.
         for (ResultItem resultItem : result.items) {
            for (PropertyValue pv : resultItem.properties) {
               // Append each array
               Object[] value = (Object[]) pv.value;
               ArrayUtil.append(tasks, value);
            }
         }
      }

      ArrayUtil.append(scheduledTasks, tasks);
      return scheduledTasks;
   }

   private ResultSet getScheduledTaskForDCInventoryFolders(
         ManagedObjectReference target) throws Exception {
      // The datacenter has 4 inventory folder -> host, vm, network and
      // datastore folder. Get all scheduled tasks defined for those
      // inventory folders.
      ObjectIdentityConstraint oic = QueryUtil
            .createObjectIdentityConstraint(target);

      // Each constraint matches the Folder reached from the datacenter through one folder
      // property; OR-ing the four returns all of them in one query.
      RelationalConstraint hostConstraint = QueryUtil
            .createRelationalConstraint(PROPERTY_HOST_FOLDER, oic, true,
                  Folder.class.getSimpleName());

      RelationalConstraint vmConstraint = QueryUtil
            .createRelationalConstraint(PROPERTY_VM_FOLDER, oic, true,
                  Folder.class.getSimpleName());

      RelationalConstraint networkConstraint = QueryUtil
            .createRelationalConstraint(PROPERTY_NETWORK_FOLDER, oic, true,
                  Folder.class.getSimpleName());

      RelationalConstraint storageConstraint = QueryUtil
            .createRelationalConstraint(PROPERTY_STORAGE_FOLDER, oic, true,
                  Folder.class.getSimpleName());

      Constraint orConstraint = QueryUtil
            .combineIntoSingleConstraint(new Constraint[] { hostConstraint,
                  vmConstraint, networkConstraint, storageConstraint },
                  Conjoiner.OR);

      // Only the scheduledTask property is requested, so each item's properties hold just that
      // array.
      QuerySpec querySpec = QueryUtil.buildQuerySpec(orConstraint,
            new String[] { PROPERTY_SCHEDULED_TASK });
      return QueryUtil.getData(_dataService, querySpec);
   }

   private List<Object> getAllVcScheduledTasks(String vcInstanceGuid) throws Exception {
      List<Object> scheduledTasks = new ArrayList<Object>();

      // An untyped Constraint with only a target type matches every ScheduledTask the data service
      // knows about, which can span several servers.
      Constraint constraint = new Constraint();
      constraint.targetType = "ScheduledTask";

      // "name" is requested only so that items come back; just their resourceObject is used.
      QuerySpec querySpec = QueryUtil.buildQuerySpec(constraint, new String[] { "name" });
      ResultSet result = QueryUtil.getData(_dataService, querySpec);
      // A null result, no items, or a null first item yields an empty list.
      if (result != null && result.items != null
            && result.items.length > 0 && result.items[0] != null) {
         for (ResultItem ri : result.items) {
            ManagedObjectReference scheduledTask =
                  (ManagedObjectReference) ri.resourceObject;
            // Keeps only tasks whose server GUID matches the root folder's server, so one server's
            // root does not list another server's tasks.
            if (scheduledTask.getServerGuid().equals(vcInstanceGuid)) {
               scheduledTasks.add(scheduledTask);
            }
         }
      }

      return scheduledTasks;
   }

   @SuppressWarnings("deprecation")
   private ScheduledTaskInfo newPlatformScheduledTaskInfo(
         com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo ti) {
      // Converts a vim scheduler info into the client model.
      ScheduledTaskInfo clientTaskInfo = new ScheduledTaskInfo();
      // The vim entity name carries escaped special characters; they are unescaped for display.
      clientTaskInfo.name = MixedUtil
            .unescapeVimEntityNameSpecialChars(ti.name);
      clientTaskInfo.description = ti.description;
      clientTaskInfo.enabled = ti.enabled;
      clientTaskInfo.notification = ti.notification;
      // Optional times stay null when absent.
      if (ti.nextRunTime != null) {
         clientTaskInfo.nextRunTime = ti.nextRunTime.getTime();
      }
      ScheduledTaskExecutionInfo lastRunInfo = null;
      // Only the previous run's start time and the task's current state are recorded here; end
      // time and results come from the execution-info path instead.
      if (ti.prevRunTime != null) {
         lastRunInfo = new ScheduledTaskExecutionInfo();
         lastRunInfo.startTime = ti.prevRunTime.getTime();
         lastRunInfo.state = SchedulingUtil.toExecutionState(ti.state);
      }
      clientTaskInfo.lastRunInfo = lastRunInfo;
      clientTaskInfo.scheduledTask = ti.scheduledTask;
      clientTaskInfo.lastModifiedUser = ti.lastModifiedUser;
      // Unlike nextRunTime and prevRunTime, lastModifiedTime is read without a null check, so the
      // source info must carry it.
      clientTaskInfo.lastModifiedTime = ti.lastModifiedTime.getTime();
      clientTaskInfo.recurrence = SchedulingUtil
            .toPlatformScheduler(ti.scheduler);
      // Action and task object are each wrapped in a one-element array, as the client model holds
      // arrays.
      clientTaskInfo.spec = new Object[] { ti.action };
      clientTaskInfo.object = new Object[] { ti.taskObject };

      return clientTaskInfo;
   }

   /**
    * Returns null, not an empty ResultSet: callers and getData treat null as "this provider has no
    * answer".
    */
   private ResultSet newEmptyResultSet() {
      return null;
   }

   /**
    * Process query for the first requested property of the specified
    * scheduled task reference.
    */
   private ResultSet processScheduledTaskQuery(ManagedObjectReference moRef,
         PropertySpec[] propertySpecs) throws Exception {
      // Requires at least one property name in the first spec; otherwise it returns null.
      if (propertySpecs == null || propertySpecs.length == 0
            || propertySpecs[0].propertyNames == null
            || propertySpecs[0].propertyNames.length == 0) {
         return newEmptyResultSet();
      }

      List<ResultItem> list = null;
      // Only the first name of the first spec is served; for names {"name", "scheduledTaskInfo"}
      // only "name" is answered.
      String propertyName = propertySpecs[0].propertyNames[0];
      if (propertyName.equals("scheduledTaskInfo")) {
         list = getScheduledOpeartionInfo(moRef);
      } else if (propertyName.equals("name")) {
         list = getScheduledOperationName(moRef);
      } else if (propertyName.equals("scheduledTaskExecutionInfo")) {
         list = getScheduledOperationExecutionInfo(moRef);
      }

      // An unknown property name leaves list null and falls through to null.
      if (list != null) {
         ResultSet rs = new ResultSet();
         rs.totalMatchedObjectCount = list.size();
         rs.items = ArrayUtil.toArrayOrNull(list, ResultItem.class);
         return rs;
      }

      return newEmptyResultSet();
   }

   private ResultSet processRelationalQuery(QuerySpec querySpec) throws Exception {
      RelationalConstraint constraint = (RelationalConstraint) querySpec.resourceSpec.constraint;

      // safety check just in case
      if (!"vsphere:ScheduledTask".equals(constraint.targetType)) {
         return newEmptyResultSet();
      }

      // If relation is not correct, return null (provider do not handle this kind of query)
      if (!"scheduledTask".equals(constraint.relation)) {
         return newEmptyResultSet();
      }

      // If constraint on related object of the given relation is not
      // ObjectIdentityConstraint, return null (provider do not handle this
      // kind of query)
      if (!(constraint.constraintOnRelatedObject instanceof ObjectIdentityConstraint)) {
         return newEmptyResultSet();
      }

      ObjectIdentityConstraint oc = (ObjectIdentityConstraint) constraint.constraintOnRelatedObject;

      if (!(oc.target instanceof ManagedObjectReference)) {
         return newEmptyResultSet();
      }

      PropertySpec[] propertySpecs = querySpec.resourceSpec.propertySpecs;
      if (propertySpecs == null || propertySpecs.length == 0
            || propertySpecs[0].propertyNames == null
            || propertySpecs[0].propertyNames.length == 0) {
         return newEmptyResultSet();
      }

      // Get the property name specified
      String propertyName = querySpec.resourceSpec.propertySpecs[0].propertyNames[0];
      // If property is not scheduled task info return null.
      if (!propertyName.equals("scheduledTaskInfo")) {
         return newEmptyResultSet();
      }

      List<ManagedObjectReference> tasks =
            getScheduledTasks((ManagedObjectReference) oc.target);
      // A target with no scheduled tasks gives null rather than a zero-count result set.
      if (tasks.size() == 0) {
         return newEmptyResultSet();
      }

      List<ResultItem> list = getScheduledOperationInfo(tasks);

      ResultSet rs = new ResultSet();
      rs.totalMatchedObjectCount = list.size();
      rs.items = ArrayUtil.toArrayOrNull(list, ResultItem.class);
      return rs;
   }

   private List<ResultItem> getScheduledOperationInfo(
         List<ManagedObjectReference> tasks) throws Exception {
      List<ResultItem> list = new ArrayList<ResultItem>();

      // All task infos are fetched in one batched property read instead of one call per task.
      ManagedObjectReference[] taskArray = ArrayUtil.toArray(
            tasks, ManagedObjectReference.class);
      List<PropertyValue> pvList = Arrays.asList(QueryUtil.getProperty(_dataService,
            taskArray,
            "info"));

      for (PropertyValue pv : pvList) {
         // Each returned value is keyed by its task reference, which is reused as both the item's
         // and the property's resource object.
         ManagedObjectReference key = (ManagedObjectReference) pv.resourceObject;
         com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo ti =
               (com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo) pv.value;
         ScheduledTaskInfo tiPlatform = newPlatformScheduledTaskInfo(ti);
         PropertyValue propVal = new PropertyValue();
         propVal.resourceObject = key;
         // The vim "info" property is re-exposed under the client name "scheduledTaskInfo" with
         // the converted value.
         propVal.propertyName = "scheduledTaskInfo";
         propVal.value = tiPlatform;
         ResultItem ri = new ResultItem();
         ri.resourceObject = key;
         ri.properties = new PropertyValue[] { propVal };
         list.add(ri);
      }
      return list;
   }

   /**
    * Wraps a single reference so identity queries reuse the batched list path.
    */
   private List<ResultItem> getScheduledOpeartionInfo(
         ManagedObjectReference moRef) throws Exception {
      List<ManagedObjectReference> scheduledTaskList = new ArrayList<ManagedObjectReference>();
      scheduledTaskList.add(moRef);
      return getScheduledOperationInfo(scheduledTaskList);
   }

   private List<ResultItem> getScheduledOperationName(
         List<ManagedObjectReference> tasks) throws Exception {
      List<ResultItem> list = new ArrayList<ResultItem>();

      ManagedObjectReference[] taskArray =
            ArrayUtil.toArray(tasks, ManagedObjectReference.class);
      // Reads the nested "info.name" directly, so the task's full info is not transferred; the
      // name is returned as stored, without the unescaping done in newPlatformScheduledTaskInfo.
      List<PropertyValue> pvList = Arrays.asList(QueryUtil.getProperty(_dataService,
            taskArray, "info.name"));

      for (PropertyValue pv : pvList) {
         ManagedObjectReference key =
               (ManagedObjectReference) pv.resourceObject;
         String opName = (String) pv.value;
         PropertyValue propVal = new PropertyValue();
         propVal.resourceObject = key;
         propVal.propertyName = "name";
         propVal.value = opName;
         ResultItem ri = new ResultItem();
         ri.resourceObject = key;
         ri.properties = new PropertyValue[] { propVal };
         list.add(ri);
      }
      return list;
   }

   private List<ResultItem> getScheduledOperationName(
         ManagedObjectReference moRef) throws Exception {
      List<ManagedObjectReference> scheduledTaskList = new ArrayList<ManagedObjectReference>();
      scheduledTaskList.add(moRef);
      return getScheduledOperationName(scheduledTaskList);
   }

   private List<ResultItem> getScheduledOperationExecutionInfo(
         List<ManagedObjectReference> scheduledTasks) throws Exception {
      List<ResultItem> list = new ArrayList<ResultItem>();

      ManagedObjectReference[] stArray = ArrayUtil.toArray(scheduledTasks,
            ManagedObjectReference.class);

      // An empty input returns an empty list before stArray[0] is read.
      if (stArray.length == 0) {
         return list;
      }

      // Get task manager instance
      ServiceInstanceContent serviceContent = VimSessionUtil.getService(stArray[0].getServerGuid())
            .getServiceContent();
      ManagedObjectReference taskManagerRef = serviceContent
            .getTaskManager();
      // Create local proxy for taskmanager
      TaskManager taskManager = (TaskManager) ManagedObjectUtil
            .getManagedObject(taskManagerRef);

      for (ManagedObjectReference scheduledTask : stArray) {
         // The filter limits the collector's history to runs of this one scheduled task.
         TaskFilterSpec filterSpec = new TaskFilterSpec();
         filterSpec.scheduledTask = scheduledTask;
         // Create local proxy for task collector
         TaskHistoryCollector collector =
               (TaskHistoryCollector) ManagedObjectUtil
                     .getManagedObject(taskManager
                           .createCollector(filterSpec));

         // Only the collector's latest page is read; older pages are never requested.
         TaskInfo[] tasks = collector.getLatestPage();

         PropertyValue propValue = new PropertyValue();
         propValue.resourceObject = scheduledTask;
         propValue.propertyName = "scheduledTaskExecutionInfo";

         List<ScheduledTaskExecutionInfo> taskExecutionInfos = new ArrayList<ScheduledTaskExecutionInfo>();
         for (TaskInfo taskInfo : tasks) {
            ScheduledTaskExecutionInfo scheduledTaskExecutionInfo = new ScheduledTaskExecutionInfo();
            // Missing start or completion times become null rather than failing.
            scheduledTaskExecutionInfo.startTime = taskInfo.startTime != null ? taskInfo.startTime.getTime()
                  : null;
            scheduledTaskExecutionInfo.endTime = taskInfo.completeTime != null ? taskInfo.completeTime.getTime()
                  : null;
            scheduledTaskExecutionInfo.state = SchedulingUtil.toExecutionState(taskInfo.state);
            OperationResult result = new OperationResult();
            // Each history entry carries the client view of its TaskInfo, wrapped in a one-element
            // OperationResult array.
            result.result = _taskSearchHelper.getClientTaskInfo(taskInfo);
            scheduledTaskExecutionInfo.result = new OperationResult[] { result };
            taskExecutionInfos.add(scheduledTaskExecutionInfo);
            // Stops after MAX_EXECUTION_INFO_LENGTH entries; the check follows the add, so exactly
            // 5 are kept when more exist.
            if (taskExecutionInfos.size() >= MAX_EXECUTION_INFO_LENGTH) {
               break;
            }
         }

         propValue.value = ArrayUtil.toArray(taskExecutionInfos, ScheduledTaskExecutionInfo.class);

         // Add the property value to the result item
         ResultItem ri = new ResultItem();
         ri.resourceObject = scheduledTask;
         ri.properties = new PropertyValue[] { propValue };
         list.add(ri);
         // Destroy task history collector
         collector.remove();
      }
      return list;
   }

   private List<ResultItem> getScheduledOperationExecutionInfo(
         ManagedObjectReference moRef) throws Exception {
      // Single-reference wrapper over the list version, used by identity queries for
      // "scheduledTaskExecutionInfo".
      List<ManagedObjectReference> scheduledTaskList = new ArrayList<ManagedObjectReference>();
      scheduledTaskList.add(moRef);

      return getScheduledOperationExecutionInfo(scheduledTaskList);
   }
}
