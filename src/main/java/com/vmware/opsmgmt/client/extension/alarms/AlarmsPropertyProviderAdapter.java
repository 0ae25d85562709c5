/*
 * Serves two computed alarm properties to the data service: alarmDefinitions for objects of any
 * type and alarmDetails for alarm objects, with construction itself registering the adapter for
 * those types. For each requested object, getProperties asks the PropertyFacade for whichever of
 * the two properties the request names and wraps each result in its own ResultItem. Failures are
 * collected per object rather than aborting the request, so one result can hold both items and a
 * composite error.
 */
package com.vmware.opsmgmt.client.extension.alarms;

import com.google.common.base.Optional;
import com.vmware.vim.binding.vim.alarm.Alarm;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.MixedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Identifies the requested properties and delegates the creation of the property bag for them to
 * models. Each model creates the corresponding property values for the corresponding resource
 * objects.
 *
 * </pre>
 */
public class AlarmsPropertyProviderAdapter implements PropertyProviderAdapter {

   // Aggregated AlarmDefinitions associated to a ManagedObject
   private static final String ALARM_DEFINITIONS = "alarmDefinitions";

   // Aggregated AlarmDetails associated to a ManagedObject
   private static final String ALARM_DETAILS = "alarmDetails";
   
   private final PropertyFacade _propertyFacade;

   public AlarmsPropertyProviderAdapter(DataServiceExtensionRegistry registry,
      PropertyFacade propertyFacade) {
      
      ValidationUtil.paramsNotNull(registry);
      registry.registerDataAdapter(this, getProvidedTypeInfos());
      _propertyFacade = propertyFacade;
   }
   
   private TypeInfo[] getProvidedTypeInfos() {
      
      TypeInfo generalProperties = new TypeInfo();
      // The wildcard type makes alarmDefinitions available on every object type, while
      // alarmDetails is offered only on the Alarm type.
      generalProperties.type = "*";
      generalProperties.properties = new String[] { ALARM_DEFINITIONS };

      TypeInfo alarmDefinitionProperties = new TypeInfo();
      alarmDefinitionProperties.type = Alarm.class.getSimpleName();
      alarmDefinitionProperties.properties = new String[] { ALARM_DETAILS };

      return new TypeInfo[]
      {generalProperties, alarmDefinitionProperties };
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      
      ValidationUtil.paramsNotNull(propertyRequest);
      
      Object[] objects = propertyRequest.objects;
      PropertySpec[] propertySpecs = propertyRequest.properties;
      
      // An empty request returns null rather than an empty result set.
      if (objects == null || objects.length == 0 || propertySpecs == null || propertySpecs.length == 0) {
         return null;
      }
      
      ResultSet result = new ResultSet();
      
      List<ResultItem> items = new ArrayList<ResultItem>();
      List<Throwable> faults = new ArrayList<Throwable>();
      for (Object object : objects) {
         // A failure for one object is converted to a method fault and recorded, and the loop
         // moves on to the next object; if alarmDefinitions was already added for that object
         // before alarmDetails failed, its item stays in the result.
         try {
            if (isPropertyRequested(ALARM_DEFINITIONS, propertySpecs)) {
               ResultItem alarmDefResultItem = createAlarmDefResult(object, _propertyFacade.createAlarmDefinitions(object));
               items.add(alarmDefResultItem);
            }
            if (isPropertyRequested(ALARM_DETAILS, propertySpecs)) {
               Optional<AlarmDetails> alarmDetails = _propertyFacade.createAlarmDetails(object);
               // No item is added when the facade returns no details for the object.
               if (alarmDetails.isPresent()) {
                  items.add(createAlarmDetailsResult(object, alarmDetails.get()));
               }
            }
         } catch (Exception e) {
            faults.add(MixedUtil.getMethodFault(e));
         }
      }
      
      if (!faults.isEmpty()) {
         // All per-object faults are reported together as one CompositeException alongside the
         // items that did succeed.
         result.error = new CompositeException(faults);
      }

      result.items = items.toArray(new ResultItem[]{});
      return result;
   }

   private ResultItem createAlarmDetailsResult(Object object, AlarmDetails alarmDetails) {
      return createResultItem(object, alarmDetails, ALARM_DETAILS);
   }

   private ResultItem createAlarmDefResult(Object object,
      List<AlarmDefinition> alarmDefinitionViewModels) {
      return createResultItem(object, alarmDefinitionViewModels, ALARM_DEFINITIONS);
   }
   
   /**
    * Each item carries exactly one property, so an object asked for both properties appears in two
    * separate items.
    */
   private ResultItem createResultItem(Object object, Object returnValue, String propName) {
      PropertyValue propValue = new PropertyValue();
      propValue.resourceObject = object;
      propValue.propertyName = propName;
      propValue.value = returnValue;

      ResultItem resultItem = new ResultItem();
      resultItem.resourceObject = object;
      resultItem.properties = new PropertyValue[] { propValue };

      return resultItem;

   }
   
   private boolean isPropertyRequested(String requestedPropName, PropertySpec[] propertySpecs) {
      // Matches the property name against the names of every property spec in the request,
      // returning true at the first match.
      for (PropertySpec propertySpec : propertySpecs) {
         String[] propertyNames = propertySpec.propertyNames;
         for (String propName : propertyNames) {
            if (requestedPropName.equals(propName)) {
               return true;
            }
         }
      }
      return false;
   }
}
