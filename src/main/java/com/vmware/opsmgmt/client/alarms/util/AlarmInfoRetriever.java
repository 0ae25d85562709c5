package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves the AlarmInfo object for a given set of AlarmStates.
 * 
 */
public class AlarmInfoRetriever {

   private final static Log _logger =
      LogFactory.getLog(AlarmInfoRetriever.class);

   private final static String ALARM_INFO_PROPERTY = "info";

   private final DataService _dataService;

   public AlarmInfoRetriever(DataService dataService) {
      _dataService = dataService;
   }

   /**
    * Returns an AlarmInfo object for each AlarmState and a Map is constructed
    * that maps the alarm reference to the associated AlarmInfo object
    * 
    * @param alarmStates
    *           Array of AlarmState objects
    * @return Map that maps alarm reference to a corresponding AlarmInfo object
    */
   public Map<ManagedObjectReference, AlarmInfo> retrieve(
      AlarmState[] alarmStates) {

      // A set, so an alarm that several triggered states point to is queried only once.
      Set<ManagedObjectReference> alarmRefs =
         new HashSet<ManagedObjectReference>();
      for (AlarmState alarmState : alarmStates) {
         alarmRefs.add(alarmState.alarm);
      }

      // build map of alarm => alarm info
      Map<ManagedObjectReference, AlarmInfo> alarmInfoMap =
         new HashMap<ManagedObjectReference, AlarmInfo>();
      // Failures are logged, not thrown. The caller gets whatever entries were added before the
      // failure, possibly an empty map, so lookups must allow a missing alarm.
      try {
         PropertyValue[] alarmPropVals =
            QueryUtil.getProperty(_dataService,
               alarmRefs.toArray(new ManagedObjectReference[] {}),
               ALARM_INFO_PROPERTY);
         for (PropertyValue pv : alarmPropVals) {
            alarmInfoMap.put((ManagedObjectReference) pv.resourceObject,
               (AlarmInfo) pv.value);
         }
      } catch (Exception e) {
         _logger.error("Error retrieving alarm definitions", e);
      }

      return alarmInfoMap;
   }
}
