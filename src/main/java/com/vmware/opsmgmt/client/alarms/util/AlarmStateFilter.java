package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.vim.binding.vim.alarm.AlarmState;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Does data filtering on AlarmState objects retrieved from the vSphere Inventory Service
 * 
 * 
 */
public class AlarmStateFilter {
   private static final Log _logger =
         LogFactory.getLog(AlarmStateFilter.class);

   // Type of alarm, ALARM_ISSUE_TYPE is used to filter alarm, where GENERIC_ISSUE_TYPE
   // is used to filter errors and warnings
   private static final String ALARM_ISSUE_TYPE = "AlarmIssue";
   private static final String GENERIC_ISSUE_TYPE = "Issue";

   public AlarmStateFilter() {
   }

   /**
    * The preset types the issue list contributor supported.
    * 
    * Filter the given list of AlarmStates to match the issueType
    * 
    * @param alarmStates
    *           Alarm states
    * @param issueType
    *           Target filter alarm type.
    * @return return filter is the list, return as it is if inappliable.
    */
   public List<AlarmState> filterByIssueType(List<AlarmState> alarmStates, String issueType) {
      // A null list is passed through unchanged, so callers still have to handle null.
      if (alarmStates == null || alarmStates.isEmpty()) {
         return alarmStates;
      }

      // Alarm issues need no filtering. Unknown types are logged and also returned unfiltered.
      if (ALARM_ISSUE_TYPE.equals(issueType)) {
         return alarmStates;
      } else if (GENERIC_ISSUE_TYPE.equals(issueType)) {
         // Generic issues keep only alarms whose acknowledged flag is false.
         return filterAlarms(alarmStates, false);
      } else {
         _logger.warn(String.format("Unexpected target type: %s",
               issueType));
         return alarmStates;
      }
   }

   /**
    * Filter the given list of AlarmStates by their acknowledged flag.
    * 
    * @param alarmStates
    *           Alarm states
    * @param alarm
    *           The acknowledged value that the kept alarm states must have.
    * @return return filter is the list, return as it is if inappliable.
    */
   private List<AlarmState> filterAlarms(List<AlarmState> alarmStates, boolean alarm) {
      // Compacts in place: idx is the next write slot and never exceeds i, so kept items move
      // forward in their original order. This changes the caller's list.
      int idx = 0;
      for (int i = 0; i < alarmStates.size(); i++) {
         AlarmState curAlarmState = alarmStates.get(i);
         if (curAlarmState.acknowledged.booleanValue() == alarm) {
            if (idx != i) {
               // filter in the list
               alarmStates.set(idx, curAlarmState);
            }
            idx++;
         }
      }

      // release the not alarm
      if (idx != alarmStates.size()) {
         // The result is a view backed by the original list, whose entries past idx are left as
         // they were.
         alarmStates = alarmStates.subList(0, idx);
      }

      return alarmStates;
   }
}
