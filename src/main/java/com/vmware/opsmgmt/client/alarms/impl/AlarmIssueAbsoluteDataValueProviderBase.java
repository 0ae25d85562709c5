/*
 * Turns alarm issues into one batched update of alarm states for the alarms badge, for whatever
 * objects a subclass returns from getQueryObjects. getValues builds one AlarmIssue query per
 * object, matching info.entity to that object and asking for its "info" property. It sends all of
 * them in a single data-service request and merges each result set into one PartialUpdate. Query
 * specs and result sets are paired by index, and each result set finds its target object again
 * through its spec's constraint. If there are no objects, or the request returns nothing,
 * getValues returns a shared empty update instead.
 */
package com.vmware.opsmgmt.client.alarms.impl;

import com.vmware.opsmgmt.client.alarms.TriggeredAlarmDetails;
import com.vmware.opsmgmt.client.alarms.util.AlarmUtil;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Retrieves appropriate AlarmIssue data which is used to calculate absolute values for the alarms badge.
 * <p/>
 * This class provides a common base for the consumers of this data.
 */
public abstract class AlarmIssueAbsoluteDataValueProviderBase {
    /**
     * Shared by every instance and increased once per built query, so successive query names end
     * in "issue-query-1", "issue-query-2" and so on, across calls.
     */
    private static final AtomicLong ISSUES_QUERY_COUNTER = new AtomicLong(0);
    private static final String ISSUES_QUERY_NAME_PREFIX = "issue-query-";
    /**
     * The server GUID is appended to this prefix, which gives one total-count metadata entry per
     * vCenter.
     */
    private static final String _TOTAL_COUNT_PREFIX_METADATA_KEY = "totalCount_";
    private static final List<QuerySpec> _NO_QUERY_SPECS = new ArrayList<QuerySpec>(0);
    /**
     * Single shared instance that getValues returns when there is nothing to query or nothing
     * comes back.
     */
    private static final PartialUpdate<AlarmState> _NO_UPDATES = PartialUpdate.empty();

    private final DataService _dataService;
    private final QuerySpecBuilder _querySpecBuilder;

    protected AlarmIssueAbsoluteDataValueProviderBase(final DataService dataService,
                                                      final QuerySpecBuilder querySpecBuilder) {
        _dataService = dataService;
        _querySpecBuilder = querySpecBuilder;
    }

    /**
     * Gets the current alarm issues values.
     *
     * @return The current alarm issues values.
     */
    protected PartialUpdate<AlarmState> getValues() {
        // The steps run in order: build the specs, run them in one request, then merge the results
        // by index.
        List<QuerySpec> issuesQuerySpecs = getAlarmIssuesQuerySpecs();

        // With no target objects, the data service is never called.
        if (issuesQuerySpecs.isEmpty()) {
            return _NO_UPDATES;
        }

        ResultSet[] resultSets = executeQuery(issuesQuerySpecs);
        // A null result array is treated the same way as an empty one.
        if (ArrayUtil.isNullOrEmpty(resultSets)) {
            return _NO_UPDATES;
        }

        PartialUpdate<AlarmState> updates = processQueryResults(issuesQuerySpecs, resultSets);
        updates.setDestination("/topic/alarms");
        return updates;
    }

    /**
     * Builds one spec per target object, in the list's order, and processQueryResults relies on
     * that order to pair specs with result sets.
     */
    private List<QuerySpec> getAlarmIssuesQuerySpecs() {
        List<ManagedObjectReference> targetObjects = getQueryObjects();
        if (targetObjects.isEmpty()) {
            return _NO_QUERY_SPECS;
        }

        int querySpecsCount = targetObjects.size();
        List<QuerySpec> querySpecs = new ArrayList<QuerySpec>(querySpecsCount);
        for (int i = 0; i < querySpecsCount; i++) {
            ManagedObjectReference targetObject = targetObjects.get(i);
            PropertyConstraint constraint = new PropertyConstraint();
            constraint.targetType = "AlarmIssue";
            constraint.propertyName = "info.entity";
            constraint.comparator = Comparator.EQUALS;
            // The target reference itself is the comparable value, and findQueryObject reads it
            // back from here later.
            constraint.comparableValue = targetObject;
            String[] propertyNames = new String[] { "info" };
            QuerySpec querySpec = _querySpecBuilder.buildQuerySpec(constraint, propertyNames);
            querySpec.resultSpec = new ResultSpec();
            // use a fixed maximum result count of 150 for every query
            querySpec.resultSpec.maxResultCount = 150;
            // The name takes the form "<value>:<serverGuid>:issue-query-<n>", and the counter
            // keeps it distinct even when the same object is queried again.
            querySpec.name = String.format("%s:%s:%s%s", targetObject.getValue(),
                                                         targetObject.getServerGuid(),
                                                         ISSUES_QUERY_NAME_PREFIX,
                                                         ISSUES_QUERY_COUNTER.incrementAndGet());
            querySpecs.add(querySpec);
        }

        return querySpecs;
    }

    /**
     * Returns the alarm issue absolute data fetch objects, which could be any subset of the vCenter
     * inventory that is suitable for a given use case (e.g. root folders for all vCenters for the alarms
     * badge.)
     *
     * @return The alarm issue absolute data fetch objects.
     */
    protected abstract List<ManagedObjectReference> getQueryObjects();

    /**
     * Any exception from the data service, checked or unchecked, is rethrown wrapped in a
     * RuntimeException. The raw resultSet array is returned and may be null.
     */
    private ResultSet[] executeQuery(List<QuerySpec> querySpecs) {
        ResultSet[] results = null;
        try {
            RequestSpec requestSpec = new RequestSpec();
            requestSpec.querySpec = ArrayUtil.toArray(querySpecs, QuerySpec.class);
            results = _dataService.getData(requestSpec).resultSet;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return results;
    }

    /**
     * Pairs result set i with spec i, looping over the result sets. With putAll, a later set whose
     * server GUID gives the same total-count key replaces the earlier entry.
     */
    private PartialUpdate<AlarmState> processQueryResults(List<QuerySpec> querySpecs, ResultSet[] results) {
        // assumptions: query and result sets are in sync by index
        PartialUpdate<AlarmState> consolidatedResult = PartialUpdate.empty();
        for (int i = 0; i < results.length; i++) {
            QuerySpec querySpec = querySpecs.get(i);
            ResultSet currentResult = results[i];
            PartialUpdate<AlarmState> workingResult = processResultSet(querySpec, currentResult);
            consolidatedResult.updates.addAll(workingResult.updates);
            consolidatedResult.deleted.addAll(workingResult.deleted);
            consolidatedResult.metadata.putAll(workingResult.metadata);
        }

        consolidatedResult.isDelta = false;
        return consolidatedResult;
    }

    /**
     * Each property value is cast to IssueInfo, and any value whose details are not
     * TriggeredAlarmDetails is skipped. Every remaining value becomes one update item keyed on its
     * alarm state and that state's monitored entity.
     */
    private PartialUpdate<AlarmState> processResultSet(QuerySpec querySpec, ResultSet result) {
        PartialUpdate<AlarmState> workingResult = PartialUpdate.empty();
        final ManagedObjectReference targetObject = findQueryObject(querySpec);
        for (ResultItem item : result.items) {
            for (PropertyValue value : item.properties) {
                final IssueInfo issue = (IssueInfo) value.value;
                if (!(issue.details instanceof TriggeredAlarmDetails)) {
                    continue;
                }

                TriggeredAlarmDetails details = (TriggeredAlarmDetails) issue.details;
                final ManagedObjectReference monitoredObjectRef = details.alarmState.entity;

                PartialUpdateItem<AlarmState> updateItem = PartialUpdateItem.of(details.alarmState,
                                                                                monitoredObjectRef);
                // The alarm info is stored under the alarm state's own key. Fixed keys then add
                // the entity name, the VAMI-link flag, an AlarmIssue URI built from the same key,
                // and the whole IssueInfo.
                AlarmUtil.assignMetadata(updateItem, details.alarmState.key, details.alarmInfo);
                AlarmUtil.assignMetadata(updateItem, "alarmInfoName", issue.entityName);
                AlarmUtil.assignMetadata(updateItem, "showVAMILink", details.showVAMILink);
                AlarmUtil.assignMetadata(updateItem, "issueUri",
                                           DefaultUriSchemeUtil.createUri("AlarmIssue",
                                                                          details.alarmState.key));
                AlarmUtil.assignMetadata(updateItem, "issueInfo", issue);
                workingResult.updates.add(updateItem);
            }
        }

        // This is added once for every result set, even one with no items, so the root folder of
        // each queried server always shows up in deleted.
        workingResult.deleted.add(ManagedObjectUtil.getRootFolder(targetObject.getServerGuid()));
        // For example, a server GUID "g1" with 42 matched objects produces the metadata entry
        // "totalCount_g1" -> 42.
        workingResult.metadata.put(_TOTAL_COUNT_PREFIX_METADATA_KEY + targetObject.getServerGuid(),
                                   result.totalMatchedObjectCount);

        return workingResult;
    }

    /**
     * Helper for subclasses that reads the startup linked vCenter groups from the session's
     * registry.
     */
    protected static LinkedVcGroup[] getStartupLinkedVcGroup() {
        return VimSessionUtil.getLinkedVcGroupRegistry().getUtils().getStartupLinkedVcGroups();
    }

    /**
     * Reads back the reference stored as the comparable value in getAlarmIssuesQuerySpecs. It
     * throws ClassCastException if the spec's constraint is not a PropertyConstraint.
     */
    private static ManagedObjectReference findQueryObject(QuerySpec querySpec) {
        return (ManagedObjectReference) ((PropertyConstraint) querySpec.resourceSpec.constraint).comparableValue;
    }
}
