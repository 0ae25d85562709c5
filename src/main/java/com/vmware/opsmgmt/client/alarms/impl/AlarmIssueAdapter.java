/*
 * Answers AlarmIssue queries for the issue framework in IssueAdapterBase. getIssues takes one of
 * two paths. If the constraint is an EQUALS on info.entity, it queries that single entity;
 * otherwise it queries the root folder of every vCenter in the startup linked groups. Both paths
 * go through getAllIssuesInternal, which retrieves alarm states and, for root folders only, lets
 * the service alarm retriever prune them. It then stores the adjusted total in the request context
 * and converts the states into IssueData, using alarm infos, entity names, icons and labels.
 * processResultSet later copies that stored total into the result's totalMatchedObjectCount.
 */
package com.vmware.opsmgmt.client.alarms.impl;

import com.vmware.opsmgmt.client.alarms.ServiceAlarmInfo;
import com.vmware.opsmgmt.client.alarms.util.AlarmInfoRetriever;
import com.vmware.opsmgmt.client.alarms.util.AlarmStateRetriever;
import com.vmware.opsmgmt.client.alarms.util.EntityNameRetriever;
import com.vmware.opsmgmt.client.alarms.util.IssueInfoBuilder;
import com.vmware.opsmgmt.client.alarms.util.LabelAndIconRetriever;
import com.vmware.opsmgmt.client.alarms.util.ServiceAlarmInfoRetriever;
import com.vmware.opsmgmt.client.alarms.util.Util;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.issue.impl.IssueAdapterBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Registered issue adapter for alarms.
 */
@type(value = "Issue,AlarmIssue")
public class AlarmIssueAdapter extends IssueAdapterBase {
   /**
    * Shared empty answer used when there is no usable entity or no root folders.
    */
   private static final IssueData[] _EMPTY_ISSUE_DATA = new IssueData[0];

   private DataService _dataService;
   private final AlarmStateRetriever _alarmStateRetriever;
   private final AlarmInfoRetriever _alarmInfoRetriever;
   private final IssueInfoBuilder _issueInfoBuilder;
   private final EntityNameRetriever _entityNameRetriever;
   /**
    * Set only through setServiceAlarmInfoRetriever, not by the constructor. It is used for
    * root-folder queries that return at least one alarm state.
    */
   private ServiceAlarmInfoRetriever _serviceAlarmInfoRetriever;

   public AlarmIssueAdapter(DataService dataService,
                            QuerySpecBuilder querySpecBuilder, ThreadPoolExecutor threadPoolExecutor) {
      super("AlarmIssue", threadPoolExecutor);
      _dataService = dataService;
      _alarmStateRetriever = new AlarmStateRetriever(dataService, querySpecBuilder);
      _alarmInfoRetriever = new AlarmInfoRetriever(dataService);
      _entityNameRetriever = new EntityNameRetriever(dataService);
      _issueInfoBuilder = new IssueInfoBuilder();
   }

   public void setServiceAlarmInfoRetriever(ServiceAlarmInfoRetriever serviceAlarmInfoRetriever) {
      _serviceAlarmInfoRetriever = serviceAlarmInfoRetriever;
   }

   @Override
   protected IssueData[] getIssues(QuerySpec querySpec, RequestContext requestContext) {
      // Only a PropertyConstraint with both EQUALS and info.entity takes the entity path. Every
      // other constraint, including other comparators on info.entity, falls back to all startup
      // root folders.
      if (querySpec.resourceSpec.constraint instanceof PropertyConstraint
            && isForEntity((PropertyConstraint) querySpec.resourceSpec.constraint)) {
         return getIssuesForEntity(querySpec, requestContext);
      }

      return getAllIssues(querySpec, requestContext);
   }

   @Override
   protected ResultSet processResultSet(ResultSet result, QuerySpec querySpec, RequestContext requestContext) {
      // The count is overridden only when a total was stored. The early empty returns in
      // getIssuesForEntity and getAllIssues store none, so the result then keeps its own count.
      if (requestContext.context != null) {
         result.totalMatchedObjectCount = (Integer) requestContext.context;
      }
      return result;
   }

  /**
    * Returns issues for the specified entity. QuerySpec should
    * have PropertyConstraint where propertyName is set to info.entity constant.
    */
   private IssueData[] getIssuesForEntity(QuerySpec querySpec, RequestContext requestContext) {
      // A comparable value that is not a ManagedObjectReference yields no issues.
      Object resource = extractEntityFromQuerySpec(querySpec);
      if (!(resource instanceof ManagedObjectReference)) {
         return _EMPTY_ISSUE_DATA;
      }
      ManagedObjectReference resourceMof = (ManagedObjectReference) resource;

      List<Object> resources = new ArrayList<Object>(1);
      resources.add(resource);
      // Service alarm pruning happens only when the single entity is itself a root folder.
      return getAllIssuesInternal(requestContext,
                                  resources,
                                  getTargetType(querySpec),
                                  getMaxResultCount(querySpec),
                                  getPropertySpecs(querySpec),
                                  ManagedObjectUtil.isRootFolder(resourceMof),
                                  querySpec.name);
   }

   /**
    * Returns all issues for the root folders of all startup linked vCs.
    */
   private IssueData[] getAllIssues(QuerySpec querySpec, RequestContext requestContext) {
      LinkedVcGroup[] pcsOrSelfRegisteredLinkedVcs = getStartupLinkedVcGroup();
      if (ArrayUtil.isNullOrEmpty(pcsOrSelfRegisteredLinkedVcs)) {
         return _EMPTY_ISSUE_DATA;
      }
      List<Object> roots = new ArrayList<Object>();
      for (LinkedVcGroup linkedVcGroup : pcsOrSelfRegisteredLinkedVcs) {
         // The double cast treats the returned collection as Collection<VcService> without a
         // compile-time check.
         for (VcService vcService : (Collection<VcService>) (Collection) linkedVcGroup.getVcServices()) {
            String vcGuid = vcService.getServiceGuid();
            // Adds one root folder per vCenter service in every group. Unlike
            // AlarmIssueProcessorImpl, no vCenter version is skipped here.
            ManagedObjectReference rootFolder = ManagedObjectUtil.getRootFolder(vcGuid);
            roots.add(rootFolder);
         }
      }

      if(roots.isEmpty()) {
         return _EMPTY_ISSUE_DATA;
      }

      return getAllIssuesInternal(requestContext,
                                  roots,
                                  getTargetType(querySpec),
                                  getMaxResultCount(querySpec),
                                  getPropertySpecs(querySpec),
                                  true,
                                  querySpec.name);
   }

   private IssueData[] getAllIssuesInternal(final RequestContext requestContext,
                                            final List<Object> resources,
                                            final String targetType,
                                            final Integer maxResultCount,
                                            final PropertySpec[] propertySpecs,
                                            final boolean isRootFolderRetrieved,
                                            final String querySpecName) {
      // Timings are taken and logged only when the performance logger is enabled at info level.
      boolean perfLogging = _performanceLogger.isInfoEnabled();
      long startTime = 0, endTime = 0;

      if (perfLogging) {
         startTime = System.currentTimeMillis();
      }

      AlarmStateRetriever.Result result = _alarmStateRetriever.retrieve(true,
                                                                        resources,
                                                                        targetType,
                                                                        maxResultCount);
      if (perfLogging) {
         endTime = System.currentTimeMillis();
         _performanceLogger.info(String.format("%s: AlarmsStates retrieved in %d milliseconds.", querySpecName,
                                               (endTime - startTime)));
      }
      AlarmState[] alarmStates = result.alarms;
      // The total comes from the retriever as it is and is only changed by the pruning step below.
      int totalCount = result.totalAlarms;

      // check for service alarms' restrictions only when root folders are retrieved
      Map<String, ServiceAlarmInfo> serviceAlarmInfos = Collections.emptyMap();
      // Pruning needs both at least one alarm state and a root-folder query. Otherwise
      // serviceAlarmInfos stays an empty map, and every lookup below returns null.
      if (!ArrayUtil.isNullOrEmpty(alarmStates) && isRootFolderRetrieved) {
         int originalCount = alarmStates.length;
         List<AlarmState> alarmStatesList = new ArrayList<AlarmState>(Arrays.asList(alarmStates));
         if (perfLogging) {
            startTime = System.currentTimeMillis();
         }
         // The retriever gets a mutable copy of the states. Any entries it removes from that copy
         // are dropped when the array is rebuilt.
         serviceAlarmInfos = _serviceAlarmInfoRetriever.retrieve(alarmStatesList, querySpecName);
         if (perfLogging) {
            endTime = System.currentTimeMillis();
            _performanceLogger.info(String.format("%s: ServiceAlarmInfosMap retrieved in %d ms.", querySpecName,
                                                  (endTime - startTime)));
         }
         alarmStates = alarmStatesList.toArray(new AlarmState[alarmStatesList.size()]);
         // The total goes down by the number of states removed. For example, 10 states with a
         // total of 25, of which 3 are removed, leaves 7 states and a total of 22.
         totalCount -= (originalCount - alarmStates.length);
      }

      // Kept so that processResultSet can report it as totalMatchedObjectCount.
      requestContext.context = totalCount;

      return convertToAlarmIssues(alarmStates, serviceAlarmInfos, propertySpecs, querySpecName);
   }

   private IssueData[] convertToAlarmIssues(final AlarmState[] alarmStates,
                                            final Map<String, ServiceAlarmInfo> serviceAlarmInfos,
                                            final PropertySpec[] propertySpecs,
                                            final String querySpecName) {
      boolean perfLogging = _performanceLogger.isInfoEnabled();
      long startTime = 0, endTime = 0;
      // An empty input returns right away, before any icon, label, alarm-info or name retrieval.
      if (ArrayUtil.isNullOrEmpty(alarmStates)) {
         return new IssueData[0];
      }

      // A new retriever is made for each call. Its retrieve call fills in the icon and label ids
      // handed to the issue builder below.
      final LabelAndIconRetriever iconsAndLabelRetriever =
            new LabelAndIconRetriever(_dataService);

      iconsAndLabelRetriever.retrieve(alarmStates, propertySpecs);

      if (perfLogging) {
         startTime = System.currentTimeMillis();
      }

      final Map<ManagedObjectReference, AlarmInfo> alarmInfos =
            _alarmInfoRetriever.retrieve(alarmStates);

      if (perfLogging) {
         endTime = System.currentTimeMillis();
         _performanceLogger.info(String.format("%s: AlarmInfos retrieved in %d ms.", querySpecName,
                                               (endTime - startTime)));
         // The next interval starts where the last one ended, so the entity-name timing is
         // measured from here.
         startTime = endTime;
      }

      // Entity names are looked up using the alarm infos, so this has to run after them.
      final Map<ManagedObjectReference, String> monitoredObjectNames =
            _entityNameRetriever.retrieve(alarmStates, alarmInfos);

      if (perfLogging) {
         endTime = System.currentTimeMillis();
         _performanceLogger.info(String.format("%s: EntityNames retrieved in %d ms.", querySpecName,
               (endTime - startTime)));
      }

      List<IssueData> alarmIssues = new ArrayList<IssueData>();
      for (int i = 0; i < alarmStates.length; i++) {
         AlarmState alarmState = alarmStates[i];
         // Null states are skipped, and so is any state for which the builder returns null. The
         // result can therefore be shorter than alarmStates.
         if (alarmState != null) {
            IssueInfo issueInfo = _issueInfoBuilder.build(alarmState,
                                            alarmInfos,
                                            monitoredObjectNames,
                                            iconsAndLabelRetriever.getIconIds(),
                                            iconsAndLabelRetriever.getLabelIds(),
                                            serviceAlarmInfos.get(Util.buildAlarmKey(alarmState)));
            if (issueInfo != null) {
               IssueData data = new IssueData();
               // This is the same key used above to look up the state's service alarm info.
               data.key = Util.buildAlarmKey(alarmState);
               data.issueInfo = issueInfo;
               alarmIssues.add(data);
            }
         }
      }

      return alarmIssues.toArray(new IssueData[alarmIssues.size()]);
   }

   private static boolean isForEntity(PropertyConstraint constraint) {
      if (Comparator.EQUALS.equals(constraint.comparator) && "info.entity".equals(constraint.propertyName)) {
         return true;
      }
      return false;
   }

   private static String getTargetType(QuerySpec querySpec) {
      return querySpec.resourceSpec.constraint.targetType;
   }

   private static Integer getMaxResultCount(QuerySpec querySpec) {
      return querySpec.resultSpec.maxResultCount;
   }

   private static PropertySpec[] getPropertySpecs(QuerySpec querySpec) {
      return querySpec.resourceSpec.propertySpecs;
   }

   /**
    * Same registry lookup as the base provider's helper; this class does not extend that base.
    */
   private static LinkedVcGroup[] getStartupLinkedVcGroup() {
      return VimSessionUtil.getLinkedVcGroupRegistry().getUtils().getStartupLinkedVcGroups();
   }
}
