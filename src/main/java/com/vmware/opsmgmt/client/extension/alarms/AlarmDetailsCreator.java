/*
 * Builds the AlarmDetails shown for one alarm: it fetches the alarm's definition info through a
 * parameterized data-service query and its AlarmInfo through a property query, then derives
 * trigger labels, trigger condition groups, action groups and the localized monitored-object type
 * from them. The alarm configuration is parsed once in the constructor and supplies the server
 * collection passed as the query parameter on every call. When no definition info comes back, no
 * details are built and null is returned.
 */
package com.vmware.opsmgmt.client.extension.alarms;

import com.google.common.base.Optional;
import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.extension.alarms.actions.ActionGroupFactory;
import com.vmware.opsmgmt.client.extension.alarms.actions.AlarmActionWrapper;
import com.vmware.opsmgmt.client.extension.alarms.configuration.AlarmConfiguration;
import com.vmware.opsmgmt.client.extension.alarms.configuration.AlarmConfigurator;
import com.vmware.opsmgmt.client.extension.alarms.definition.actions.ActionGroup;
import com.vmware.opsmgmt.client.extension.alarms.definition.triggers.TriggerConditionFactory;
import com.vmware.opsmgmt.client.extension.alarms.definition.triggers.TriggerConditionGroup;
import com.vmware.opsmgmt.client.extension.alarms.expressions.AlarmExpressionWrapper;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmDetailsCreator {

   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _querySpecBuilder;
   private AlarmConfiguration _alarmConfig;
   
   private static final String ALARM_INFO = "info";
   private static final String ALARM_DEFINITION_INFO = "alarmDefinitionInfo";
   
   public AlarmDetailsCreator(QueryExecutor queryExecutor, QuerySpecBuilder querySpecBuilder) {
      ValidationUtil.paramsNotNull(queryExecutor);
      
      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;
      // The configuration is parsed once here and reused by every later query made through this
      // instance.
      _alarmConfig = new AlarmConfigurator().parseConfig();
   }
   
   public AlarmDetails createAlarmDetails(Object managedEntity) throws Exception {
      ValidationUtil.paramsNotNull(managedEntity);
      
      Optional<AlarmDefinitionInfo> alarmDefinitionInfoOptional = getAlarmDefinitionInfo(managedEntity);
      if (!alarmDefinitionInfoOptional.isPresent()) {
         return null;
      }
      
      AlarmDefinitionInfo alarmDefinitionInfo = alarmDefinitionInfoOptional.get();
      
      // The object's info property is read as an AlarmInfo, so the object passed in is expected to
      // be an alarm; its expression feeds the trigger texts, the condition groups and the monitor
      // type.
      AlarmInfo alarmInfo = (AlarmInfo) _queryExecutor.getProperty(managedEntity, ALARM_INFO);
      AlarmExpressionWrapper expressionWrapper = 
               new AlarmExpressionWrapper(alarmInfo.expression);
      
      List<TriggerConditionGroup> triggerConditionGroups = new TriggerConditionFactory().build(
         expressionWrapper, alarmDefinitionInfo);
      
      AlarmDetails alarmDetails = new AlarmDetails();
      
      alarmDetails.triggersBodyTxt = createTriggersBodyTxt(expressionWrapper);
      alarmDetails.triggersConditionTxt = createTriggersConditionTxt(expressionWrapper);
      alarmDetails.triggerConditionGroups = triggerConditionGroups;
      alarmDetails.actionGroups = createActionGroups(alarmDefinitionInfo, alarmInfo);
      // The monitor type comes from the first leaf of the alarm expression and ends up null when
      // that type has no localization key.
      alarmDetails.localizedMonitorType = AlarmsUtil.getLocalizedMonitorType(
         AlarmsUtil.getMonitorType(alarmInfo.expression));

      return alarmDetails;
   }
   
   @SuppressWarnings("unchecked")
   private Optional<AlarmDefinitionInfo> getAlarmDefinitionInfo(Object managedEntity)
      throws Exception {
      
      QuerySpec querySpec = _querySpecBuilder.buildQuerySpec(managedEntity,
         new String[] { ALARM_DEFINITION_INFO });
      ParameterSpec alarmDefInfoParamSpec = new ParameterSpec();
      alarmDefInfoParamSpec.propertyName = ALARM_DEFINITION_INFO;
      // The alarm configuration's server collection becomes the parameter for the
      // alarmDefinitionInfo property.
      alarmDefInfoParamSpec.parameter = _alarmConfig.getServerCollection().toArray();
      // Assumes the built spec holds the requested property in its first property spec; the
      // parameter is attached there.
      querySpec.resourceSpec.propertySpecs[0].parameters = new ParameterSpec[] { 
         alarmDefInfoParamSpec 
      };
      ResultSet resultSet = _queryExecutor.getData(querySpec);
      
      if (resultSet == null || resultSet.items == null) {
         return Optional.absent();
      }
      
      // Scans every item and returns the first non-null property named alarmDefinitionInfo,
      // skipping null items and items without properties.
      for (ResultItem resultItem : resultSet.items) {
         if (resultItem == null || resultItem.properties == null) {
            continue;
         }
         
         for (PropertyValue propertyValue : resultItem.properties) {
            if (propertyValue != null
               && ALARM_DEFINITION_INFO.equals(propertyValue.propertyName)) {
               return Optional
                  .of((AlarmDefinitionInfo) propertyValue.value);
            }
         }
      }
      return Optional.absent();
   }
   
   private List<ActionGroup> createActionGroups(AlarmDefinitionInfo alarmDefinitionInfo,
      AlarmInfo alarmInfo) {
      
      // An alarm with no actions yields an empty list without building the name map.
      if (alarmInfo.action == null) {
         return Collections.emptyList();
      }
      
      Map<ManagedObjectReference, String> objectNamesMap = buildObjectNamesMap(alarmDefinitionInfo);
      
      return new ActionGroupFactory().build(new AlarmActionWrapper(alarmInfo.action),
         objectNamesMap);
   }
   
   private Map<ManagedObjectReference, String> buildObjectNamesMap(
            AlarmDefinitionInfo alarmDefinitionInfo) {
      
      // With no definition info or no migrate action arguments, the action groups receive an empty
      // name map.
      if (alarmDefinitionInfo == null || ArrayUtil.isNullOrEmpty(alarmDefinitionInfo.migrateActionArgs)) {
         return Collections.<ManagedObjectReference, String>emptyMap();
      }
      
      Map<ManagedObjectReference, String> objectNamesMap = 
               new HashMap<ManagedObjectReference, String>();
      
      // Each argument maps its resource object reference to its name; if a reference appears
      // twice, the later name replaces the earlier one.
      for (PropertyValue propValue : alarmDefinitionInfo.migrateActionArgs) {
         ManagedObjectReference key = (ManagedObjectReference) propValue.resourceObject;
         String entityName = (String) propValue.value;
         objectNamesMap.put(key, entityName);
      }
      
      return objectNamesMap;
   }
   
   private String createTriggersConditionTxt(AlarmExpressionWrapper expressionWrapper) {
      // An AND expression gives the "all" wording and an OR expression the "any" wording; any
      // other expression gets an empty condition text. Example: an event-based OR alarm formats
      // the events label with the localized "any" word.
      if (expressionWrapper.getIsAndExpression()) {
         return createAndExpressionCondition(expressionWrapper);
      } if (expressionWrapper.getIsOrExpression()) {
         return createOrExpressionCondition(expressionWrapper);
      }
      return "";
   }

   private String createOrExpressionCondition(AlarmExpressionWrapper expressionWrapper) {
      return Localization.getFormattedString(expressionWrapper.getIsEventBased() ?
               "triggersBlock.lblAllAny.events" : "triggersBlock.lblAllAny.states",
               Localization.getString("triggers.any"));
   }

   private String createAndExpressionCondition(AlarmExpressionWrapper expressionWrapper) {
      return Localization.getFormattedString(expressionWrapper.getIsEventBased() ?
               "triggersBlock.lblAllAny.events" : "triggersBlock.lblAllAny.states",
               Localization.getString("triggers.all"));
   }

   private String createTriggersBodyTxt(AlarmExpressionWrapper expressionWrapper) {
      // Picks the event triggers row label for event-based expressions and the state triggers row
      // label otherwise.
      return Localization.getString(expressionWrapper.getIsEventBased() ? 
         "triggersBlock.eventTriggersRow.label" : "triggersBlock.stateTriggersRow.label");
   }
}
