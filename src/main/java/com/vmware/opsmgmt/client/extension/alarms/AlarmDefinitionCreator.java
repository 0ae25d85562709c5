/*
 * Turns the alarm states declared on one managed entity into AlarmDefinition objects using batched
 * queries: one reads the declared states, one reads the info of every distinct alarm they
 * reference, and one reads the names of the entities those alarms are defined on.
 * createAlarmDefinitions runs these in order, then matches each state back to its info and
 * defined-in name by scanning the returned property values.
 */
package com.vmware.opsmgmt.client.extension.alarms;

import com.google.common.base.Optional;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The purpose of this class is to retrieve the alarms declared for a MoRef and populate
 * AlarmDefinition instances with the required information.
 */

public class AlarmDefinitionCreator {

   /**
    * Localization key for the label shown when an alarm is defined on the very entity being
    * queried.
    */
   private static final String DEFINED_IN = "definedIn.this.object";
   private static final String ALARM_INFO_ENTITY_NAME = "name";
   private static final String DECLARED_ALARMS = "declaredAlarmState";
   private static final String ALARM_INFO = "info";
   
   private final QueryExecutor _queryExecutor;
   
   public AlarmDefinitionCreator(QueryExecutor queryExecutor) {
      ValidationUtil.paramsNotNull(queryExecutor);
      _queryExecutor = queryExecutor;
   }
   
   public List<AlarmDefinition> createAlarmDefinitions(Object managedEntity, String rootFolderName)
      throws Exception {
      ValidationUtil.paramsNotNull(managedEntity);

      AlarmState[] declaredAlarms = (AlarmState[]) _queryExecutor.getProperty(managedEntity,
         DECLARED_ALARMS);
      
      // An entity with no declared alarm states gets an empty list, and none of the later queries
      // run.
      if (ArrayUtil.isNullOrEmpty(declaredAlarms)) {
         return Collections.emptyList();
      }
      
      // Deduplicates alarm references so that several states pointing at one alarm cause a single
      // info lookup.
      Set<ManagedObjectReference> alarmDefinitionMors = findAlarmInfoMors(declaredAlarms);
      PropertyValue[] alarmInfoProps = _queryExecutor.getProperty(alarmDefinitionMors.toArray(),
         ALARM_INFO);
      
      Set<ManagedObjectReference> alarmInfoEntitiyMors = findAlarmInfoEntities(alarmInfoProps);
      
      PropertyValue[] alarmEntityProps = null;
      // The name query runs only when some alarm is defined on an entity other than the root
      // folder; otherwise alarmEntityProps stays null and findDefinedInName falls back to the root
      // folder name or an empty string.
      if (!alarmInfoEntitiyMors.isEmpty()) {
         alarmEntityProps = _queryExecutor.getProperty(alarmInfoEntitiyMors.toArray(),
            ALARM_INFO_ENTITY_NAME);
      }
      
      List<AlarmDefinition> alarmDefinitions = new ArrayList<AlarmDefinition>();
      
      for (AlarmState alarmState : declaredAlarms) {
         // Making sure that a valid AlarmDefinition can only be created if the corresponding
         // AlarmInfo was retrieved successfully
         Optional<AlarmInfo> alarmInfo = findAlarmInfo(alarmInfoProps, alarmState.alarm);
         
         if (alarmInfo.isPresent()) {
            String definedInName = makeDefinedInName(managedEntity, rootFolderName,
               alarmEntityProps, alarmInfo.get());
            
            if (alarmInfo.get() != null) {
               // Clears the actions on the fetched AlarmInfo, so the definitions returned here
               // carry no action data.
               alarmInfo.get().action = null;
            }
            
            AlarmDefinition alarmDefinition = new AlarmDefinition(alarmState, alarmInfo.get(),
               definedInName);
            alarmDefinitions.add(alarmDefinition);
         }
      }
      return alarmDefinitions;
   }

   private String makeDefinedInName(Object managedEntity, String rootFolderName,
      PropertyValue[] alarmEntityProps, AlarmInfo alarmInfo) {

      // Example: querying a cluster whose alarm is defined on that same cluster yields the
      // localized DEFINED_IN label; an alarm defined on the root folder yields rootFolderName; one
      // defined on a datacenter yields the datacenter name found in alarmEntityProps.
      return managedEntity.equals(alarmInfo.entity) ? 
                Localization.getString(DEFINED_IN) :
                findDefinedInName(alarmEntityProps, alarmInfo.entity, rootFolderName);
   }
   
   private Set<ManagedObjectReference> findAlarmInfoMors(AlarmState[] declaredAlarms) {
      Set<ManagedObjectReference> alarmDefinitionMors = new HashSet<ManagedObjectReference>();
      for (AlarmState alarmInfo : declaredAlarms) {
         alarmDefinitionMors.add(alarmInfo.alarm);
      }
      return alarmDefinitionMors;
   }
   
   private String findDefinedInName(PropertyValue[] entityValues,
            ManagedObjectReference entityRef, String rootFolderName) {

      // The root folder is checked first because findAlarmInfoEntities leaves it out of the name
      // query, so its name would never be found in entityValues.
      if (ManagedObjectUtil.isRootFolder(entityRef)) {
         return rootFolderName;
      }

      if (ArrayUtil.isNullOrEmpty(entityValues)) {
         return "";
      }

      for (PropertyValue entityValue : entityValues) {
         if (entityValue.resourceObject.equals(entityRef)) {
            return (String) entityValue.value;
         }
      }

      // An entity whose name was not returned by the query gets an empty string instead of failing
      // the whole list.
      return "";
   }
   
   private Optional<AlarmInfo> findAlarmInfo(PropertyValue[] alarmInfoPropsValues,
            ManagedObjectReference alarmDefinitionRef) {
      if (ArrayUtil.isNullOrEmpty(alarmInfoPropsValues)) {
         return Optional.absent();
      }

      for (PropertyValue each : alarmInfoPropsValues) {
         // Returns the first property value whose resource object equals the alarm reference;
         // absent when nothing matches.
         if ((each.resourceObject).equals(alarmDefinitionRef)) {
            return Optional.of((AlarmInfo) each.value);
         }
      }
      
      return Optional.absent();
   }
   
   private Set<ManagedObjectReference> findAlarmInfoEntities(PropertyValue[] alarmInfoProps) {
      Set<ManagedObjectReference> entities = new HashSet<ManagedObjectReference>();
      if (ArrayUtil.isNullOrEmpty(alarmInfoProps)) {
         return entities;
      }

      for (PropertyValue alarmInfoProp : alarmInfoProps) {
         AlarmInfo alarmInfo = (AlarmInfo) alarmInfoProp.value;
         
         if (!ManagedObjectUtil.isRootFolder(alarmInfo.entity)) {
            entities.add(alarmInfo.entity);
         }
      }
      return entities;
   }
}
