package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Responsible for constructing a query to retrieve AlarmState objects and
 * extracting the returned results
 */
public class AlarmStateRetriever {

   private static final Log _logger =
      LogFactory.getLog(AlarmStateRetriever.class);
   
   private static final String _TRIGGERED_ALARMS_PROPERTY = "triggeredAlarmState";
   private static final String _TRIGGERED_ALARMS_LENGTH_PROPERTY = "triggeredAlarmState._length";
   private static final String _TOP_TRIGGERED_UNACKNOWLEDGED_ALARMS_PROPERTY = "topTriggeredAndUnacknowledgedAlarmState";  
   private static final String _TOP_TRIGGERED_ACKNOWLEDGED_ALARMS_PROPERTY = "topTriggeredAndAcknowledgedAlarmState";

   private final DataService _dataService;
   private final QuerySpecBuilder _querySpecBuilder;
   private final AlarmStateComparator _alarmStateComparator;
   private final AlarmStateFilter _alarmStateFilter;

   public AlarmStateRetriever(DataService dataService, QuerySpecBuilder querySpecBuilder) {
      _dataService = dataService;
      _querySpecBuilder = querySpecBuilder;
      _alarmStateComparator = new AlarmStateComparator();
      _alarmStateFilter = new AlarmStateFilter();
   }

   /**
    * Query the alarm states for a list of target
    * 
    * @param sort Whether to sort the result in alarm priority order
    * @param targets Targets to query
    * @param issueType Target filter alarm type.
    * @param maxResultCount Used in pagination to set maximum number of expected items to return
    * @return The requested alarms and the total number of alarms.
    */
   public Result retrieve(boolean sort, List<Object> targets, String issueType, Integer maxResultCount) {
      
      // A null response or no result sets yields a Result with a null alarms array and a zero
      // total.
      Response response = queryData(targets, maxResultCount);
      if (response == null) {
         _logger.error("Error retrieving triggered alarms: null response");
         return new Result(null, 0);
      }
      
      ResultSet[] resultSets = response.resultSet;
      if (ArrayUtil.isNullOrEmpty(resultSets)) {
         return new Result(null, 0);
      }
      
      // Extract the results into lists organized per VC instance.
      ExtractVcAlarmsResult vcAlarmsResult =
         extractVcAlarms(resultSets);
      
      // total = filtered + not-fetched  
      int alarmTotalCount = 0;
      // -1 means no limit. sortAndLimitAlarms trims only for a positive limit, so 0 also disables
      // trimming.
      int maxResultCountInt = maxResultCount != null ? maxResultCount : -1;

      // Filter and sort the alarm from the each VC instance.
      for (int i = 0; i < vcAlarmsResult.alarmsPerVc.size(); i++) {
         List<AlarmState> alarms = vcAlarmsResult.alarmsPerVc.get(i);
         // Compute the total number of alarms available.
         int fetchedAlarmsCount = alarms.size();
         // From triggeredAlarmState._length when that was queried, else the number of fetched
         // alarms.
         int vcAlarmsCount = vcAlarmsResult.totalCountPerVc.get(i);
         boolean allFetched = fetchedAlarmsCount == vcAlarmsCount;

         // Compute the total number of alarms that matched
         // the filter.
         List<AlarmState> filteredAlarms =
            filterAlarms(alarms, issueType);
         // Filtered counts are exact only when every alarm was fetched; otherwise the unfiltered
         // total is counted. With issue type Issue, 40 of 40 fetched and 25 unacknowledged adds
         // 25, but 40 fetched of 300 adds 300.
         if (filteredAlarms != null && allFetched) {
            alarmTotalCount += filteredAlarms.size();
         } else {
            alarmTotalCount += vcAlarmsCount;
         }
         
         // Sort and limit the alarms for each individual VC.
         List<AlarmState> alarmsPerVc =
            sortAndLimitAlarms(filteredAlarms, sort, maxResultCountInt);
         // Each list is trimmed to the limit before merging, so the merge holds at most limit
         // times the number of lists.
         vcAlarmsResult.alarmsPerVc.set(i, alarmsPerVc);
      }
      
      // Merge the VC based alarms and sort.
      List<AlarmState> allAlarms = sortAndLimitAlarms(
            mergeAlarms(vcAlarmsResult.alarmsPerVc), sort, maxResultCountInt);
      
      // The merge is sorted and trimmed again. With sort on, three lists of 10 and a limit of 10
      // give 30 merged and 10 returned, the overall top. Without sort, the first entries in merge
      // order are kept.
      return new Result(allAlarms.toArray(new AlarmState[allAlarms.size()]), alarmTotalCount);     
      
   }

   /**
    * Query data with the alarm request.
    * 
    * @param targets Targets to query
    * @param maxResultCount The number to return in each query.
    * @return Response from the data service.
    */
   public Response queryData(List<Object> targets, Integer maxResultCount) {
      List<QuerySpec> querySpecs = null;
      // The split query is used only for a count from 0 to TOP_TRIGGERED_ALARMS_COUNT_IN_VC
      // inclusive. A null count, or one outside that range, gets a single triggeredAlarmState
      // query.
      if (isMaxResultCountOptimizable(maxResultCount)) {
         // Split the query into two:
         // 1. Leaf nodes with triggeredAlarmState.
         // 2. Folder with topTriggeredAndUnacknowledgedAlarmState,
         //    topTriggeredAndAcknowledgedAlarmState, and triggeredAlarmState length
         querySpecs = getOptimizedQuerySpec(targets, maxResultCount);
      } else {
         // construct query to specifically get the relevant Alarm States. Filter by parent / target if set
         querySpecs = getUnoptimizedQuerySpec(targets, maxResultCount);
      }

      // perform query
      RequestSpec request = new RequestSpec();
      request.querySpec = ArrayUtil.toArray(querySpecs, QuerySpec.class);
      try {
         return _dataService.getData(request);
      } catch (Exception e) {
         throw new IllegalStateException("Triggered alarms could not be read", e);
      }
   }

   /**
    * Extracts the AlarmState objects from a response from the vSphere Inventory Service. Response
    * is structured with one ResultSet per VC instance and items of each ResultSet are 
    * split by folder objects and other objects(i.e.: VM, host).
    * 
    * The extracted AlarmStates are organized into a list, categorized by 
    * the VC instance.
    * 
    * @param resultSets Array of result sets from the vCenter instances.
    * 
    * @return An ExtractVcAlarmsResult object
    */
   @SuppressWarnings("unchecked")
   private static ExtractVcAlarmsResult extractVcAlarms(final ResultSet[] resultSets) {
      List<List<AlarmState>> alarmsPerVc = new ArrayList<List<AlarmState>>();
      List<Integer> totalCountPerVc = new ArrayList<Integer>();

      for (ResultSet result : resultSets) {
         if (result == null) {
            continue;
         }
         ResultItem[] items = result.items;
         if (ArrayUtil.isNullOrEmpty(result.items)) {
            continue;
         }
         for (ResultItem item : items) {
            PropertyValue[] propVals = item.properties;
            if (ArrayUtil.isNullOrEmpty(propVals)) {
               continue;
            }

            // One list and one count are added per result item, so alarmsPerVc and totalCountPerVc
            // stay index-aligned.
            List<AlarmState> alarms = new ArrayList<AlarmState>();
            int totalCount = -1; // -1 means the field has not been fetched yet.
            for (PropertyValue propVal : propVals) {
               if (propVal == null) {
                  continue;
               }
               
               // Folder items carry both top lists, unacknowledged and acknowledged, which are
               // appended into one list. Other items carry triggeredAlarmState.
               if (_TRIGGERED_ALARMS_PROPERTY.equals(propVal.propertyName) ||
                   _TOP_TRIGGERED_UNACKNOWLEDGED_ALARMS_PROPERTY.equals(propVal.propertyName) ||
                   _TOP_TRIGGERED_ACKNOWLEDGED_ALARMS_PROPERTY.equals(propVal.propertyName)) {
                  AlarmState[] currentAlarms = (AlarmState[]) (propVal.value);
                  if (!ArrayUtil.isNullOrEmpty(currentAlarms)) {
                     alarms.addAll(Arrays.asList(currentAlarms));
                  }
               }
               
               if (_TRIGGERED_ALARMS_LENGTH_PROPERTY.equals(propVal.propertyName)) {
                  // The length value is cast to Integer, so any other type fails here.
                  totalCount = (Integer) propVal.value;
               }
            }

            // result items in the target list are independent of each
            // other (e.g.: same items may or may not be returned when
            // multiple requests are made).
            alarmsPerVc.add(alarms);
            // Get the total count for current VC.
            totalCountPerVc.add(totalCount < 0 ? alarms.size() : totalCount);
         }
      }

      return new ExtractVcAlarmsResult(alarmsPerVc, totalCountPerVc);
   }
   
   /**
    * Filter the given list of {@link AlarmState} objects using the supplied issue type.
    * 
    * @param alarmStates Unfiltered List of {@link AlarmState} objects.
    * @param issueType Target filter alarm type.
    * @return Return the filtered list.
    */
   private List<AlarmState> filterAlarms(
         final List<AlarmState> alarmStates,
         final String issueType) {
      return _alarmStateFilter.filterByIssueType(alarmStates, issueType);
   }

   /**
    * Given a list of AlarmStates, if sort is true sort the alarms in priority order.
    * Otherwise return the list of alarm states as it is.
    * 
    * @param alarmStates
    *           Alarm state to sort.
    * @param sort
    *           Whether need to sort the given list.
    * @param limit Used to calculate how many alarms to return
    * @return Return the sorted and limited list of alarm states if there are more 
    * alarms than the limit, others return original list.
    */
   private List<AlarmState> sortAndLimitAlarms(
         List<AlarmState> alarmStates,
         final boolean sort,
         final int limit) {
      
      if (sort) {
         // Sort the alarms using the alarm state comparator.
         Collections.sort(alarmStates, _alarmStateComparator);
      }
      
      // If we see more alarm than the limit, trim them out.
      if (limit > 0 && limit < alarmStates.size()) {
         alarmStates = alarmStates.subList(0, limit);
      }
      return alarmStates;
   }
   
   private List<AlarmState> mergeAlarms(
         final List<List<AlarmState>> perVcAlarms) {
      // A new mutable list, so later sorting and trimming work on an empty input.
      if (perVcAlarms.isEmpty()) {
         return new ArrayList<AlarmState>();
      }
 
      // The single list is returned without copying, so later sorting reorders that same list.
      if (perVcAlarms.size() == 1) {
         // No merge is required, return early.
         return perVcAlarms.get(0);
      }
      
      // Compute the number of alarms in order to size the
      // merged list up front.
      int alarmCount = 0;
      for (List<AlarmState> alarms : perVcAlarms) {
         alarmCount += alarms.size();
      }
      
      // Actual work to merge the lists.
      List<AlarmState> mergedAlarms =
         new ArrayList<AlarmState>(alarmCount);
      for (List<AlarmState> alarms : perVcAlarms) {
         mergedAlarms.addAll(alarms);
      }
      
      return mergedAlarms;
   }

   /**
    * Determine whether the maxResultCount is in expected bound.
    * @param maxResultCount The number to be queried.
    * @return Whether it's a query we very like to optimize.
    */
   private static boolean isMaxResultCountOptimizable(final Integer maxResultCount) {
      // Optimizable range is 0 to TOP_TRIGGERED_ALARMS_COUNT_IN_VC inclusive. For example, 150
      // qualifies while 151 or null does not.
      if (maxResultCount == null || 
          maxResultCount < 0 ||
          // The maximum of maxResultCount supported in optimization.
          maxResultCount > AlarmUtil.TOP_TRIGGERED_ALARMS_COUNT_IN_VC) {
            return false;
          }
      return true;
   }

   /**
    * Builds one spec over all targets joined with OR, fetching only triggeredAlarmState. The count
    * is set even when it is null.
    */
   private List<QuerySpec> getUnoptimizedQuerySpec(List<Object> targets, Integer maxResultCount) {
      Constraint[] constraints = new Constraint[targets.size()];
      for (int i = 0; i < targets.size(); i++) {
         Object subject = targets.get(i);
         // Build direct object constraints for targets (no recursive query)
         ObjectIdentityConstraint objectConstraint =
            new ObjectIdentityConstraint();
         objectConstraint.target = subject;
         constraints[i] = objectConstraint;
      }
      CompositeConstraint compositeConstraint = new CompositeConstraint();
      compositeConstraint.nestedConstraints = constraints;
      compositeConstraint.conjoiner = Conjoiner.OR;

      QuerySpec querySpec =
         _querySpecBuilder.buildQuerySpec(compositeConstraint, 
                                          new String[] { _TRIGGERED_ALARMS_PROPERTY });

      querySpec.resultSpec = new ResultSpec();
      querySpec.resultSpec.maxResultCount = maxResultCount;

      List<QuerySpec> querySpecs = new ArrayList<QuerySpec>(1);
      querySpecs.add(querySpec);
      return querySpecs;
   }

   private List<QuerySpec> getOptimizedQuerySpec(List<Object> targets,
                                                 Integer maxResultCount) {
      List<Constraint> unoptimizedConstraints = new ArrayList<Constraint>();
      List<Constraint> optimizedConstraints = new ArrayList<Constraint>();

      for (int i = 0; i < targets.size(); i++) {
         Object obj = targets.get(i);
         ObjectIdentityConstraint objectConstraint = 
            new ObjectIdentityConstraint();
         objectConstraint.target = obj;

         // Only references to folders on 6.5-or-later VCs go to the folder spec. Anything else,
         // including targets that are not references, uses triggeredAlarmState.
         if (obj instanceof ManagedObjectReference) {
            ManagedObjectReference moRef = (ManagedObjectReference) obj;
            // The folder alarm optimization is only supported
            // for VC 6.5 or later.            
            if (VcServiceUtil.is65VcOrLaterByServerGuid(moRef.getServerGuid(), true) 
               && ManagedObjectUtil.isOfType(moRef, Folder.class)) {
               optimizedConstraints.add(objectConstraint);
               continue;
            }
         }
         unoptimizedConstraints.add(objectConstraint);
      }
      
      // Yields zero, one or two specs; an empty target list gives none.
      List<QuerySpec> querySpecs = new ArrayList<QuerySpec>(2);
      
      if (!unoptimizedConstraints.isEmpty()) {
         CompositeConstraint compositeConstraint = new CompositeConstraint();
         compositeConstraint.nestedConstraints = 
            ArrayUtil.toArray(unoptimizedConstraints, Constraint.class);
         compositeConstraint.conjoiner = Conjoiner.OR;
   
         QuerySpec querySpec =
            _querySpecBuilder.buildQuerySpec(compositeConstraint, 
                                             new String[] { _TRIGGERED_ALARMS_PROPERTY });
   
         querySpec.resultSpec = new ResultSpec();
         querySpec.resultSpec.maxResultCount = maxResultCount;    

         querySpecs.add(querySpec);
      }
      
      if (!optimizedConstraints.isEmpty()) {
         CompositeConstraint optimizedCompositeConstraint = new CompositeConstraint();
         optimizedCompositeConstraint.nestedConstraints = 
            ArrayUtil.toArray(optimizedConstraints, Constraint.class);
         optimizedCompositeConstraint.conjoiner = Conjoiner.OR;
         QuerySpec optimizedQuerySpec =
            _querySpecBuilder.buildQuerySpec(
                  optimizedCompositeConstraint, 
                  new String[] {
                     _TOP_TRIGGERED_UNACKNOWLEDGED_ALARMS_PROPERTY,
                     _TOP_TRIGGERED_ACKNOWLEDGED_ALARMS_PROPERTY,
                     _TRIGGERED_ALARMS_LENGTH_PROPERTY });
         optimizedQuerySpec.resultSpec = new ResultSpec();
         // The top lists hold at most TOP_TRIGGERED_ALARMS_COUNT_IN_VC entries, which is why
         // larger counts are not optimized. The _length property supplies the full count.
         optimizedQuerySpec.resultSpec.maxResultCount = maxResultCount;
         querySpecs.add(optimizedQuerySpec);
      }
      
      return querySpecs;
   }
    
   /**
    * Both lists are index-aligned: entry i of totalCountPerVc counts the alarms behind entry i of
    * alarmsPerVc.
    */
   private static class ExtractVcAlarmsResult {
      // Alarms (a list of result items up to max alarm number) under
      // the targets, organized by VC instance
      public List<List<AlarmState>> alarmsPerVc;
      
      // Count of all alarms whose MOREF is that of a target or a descendant
      // entity of a target, organized by VC instance
      public List<Integer> totalCountPerVc;

      public ExtractVcAlarmsResult(List<List<AlarmState>> alarmsPerVc, List<Integer> totalCountPerVc) {
         this.alarmsPerVc = alarmsPerVc;
         this.totalCountPerVc = totalCountPerVc;
      }
   }
   
   /**
    * alarms is null when nothing came back. totalAlarms can exceed alarms.length because of
    * trimming and partial fetches.
    */
   public static class Result {
      public AlarmState[] alarms;
      
      public int totalAlarms;

      public Result() {
      }
      
      public Result(final AlarmState[] alarms, final int totalAlarms) {
         this.alarms = alarms;
         this.totalAlarms = totalAlarms;
      }
   }
}
