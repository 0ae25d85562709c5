/*
 * Converts a vise query Response into evdatix result sets by walking its nested arrays, from
 * result sets to items to property values, with one private method per level. Each method hands
 * its elements to the next level down and collects the results in a list. A reverse map from vise
 * property name to the fully qualified evdatix name is built once per call from the requested
 * property spec and passed unchanged down to every property value. Raw values go through
 * toDataValue, and any property name or value that cannot be mapped aborts the whole conversion
 * with ConversionException.
 */
package com.vmware.cis.data.legacysvc.interop;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.cis.data.legacysvc.exception.ConversionException;
import com.vmware.cis.data.legacysvc.util.PropertyInfo;
import com.vmware.cis.data.legacysvc.util.PropertyUtil;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.is.converter.Converter;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts a vise query Response into evdatix result sets. Every level keeps its input order and
 * length: a null array becomes a null list, and a null element becomes a null entry at the same
 * index rather than being dropped.
 */
public class EvdatixResponseConverter {
   /**
    * Every property name in the response must come from evdatixPropertySpec, or the whole call fails
    * with ConversionException. With a null spec the map is empty, so only responses whose items
    * carry no property values convert.
    */
   static public List<ResourceModelTypes.ResultSet> toEvdatixResponse(Response viseResponse,
                                                 List<String> evdatixPropertySpec)
         throws ConversionException
   {
      // A missing response gives null rather than an empty list, so callers must check for null
      // before iterating.
      if (viseResponse == null) {
         return null;
      }

      List<ResourceModelTypes.ResultSet> evdatixResultSets =
            toEvdatixResultSets(viseResponse.resultSet, evdatixPropertySpec);
      return evdatixResultSets;
   }

   //----------------------------------------------------------------------------
   // Private methods
   //----------------------------------------------------------------------------
   private static List<ResourceModelTypes.ResultSet> toEvdatixResultSets(ResultSet[] viseResultSets,
                                                                List<String> evdatixPropertySpec)
         throws ConversionException {
      // This check comes before the map is built, so a null result-set array skips spec parsing
      // and its duplicate-property check.
      if (viseResultSets == null) {
         return null;
      }

      // Create reverse PropertyInfo map. Needed to map property back from (type + propName)
      // to fully qualified propName.
      Map<String, String> evdatixByViseProperty = createEvdatixByVisePropertyMap(evdatixPropertySpec);

      // The reverse map is built once here and shared, read-only, by every result set, item and
      // property in this response.
      int total = viseResultSets.length;
      List<ResourceModelTypes.ResultSet> evdatixResultSets = new ArrayList<ResourceModelTypes.ResultSet>(total);
      for (int i = 0; i < total; i ++) {
         ResourceModelTypes.ResultSet evdatixResultSet = toEvdatixResultSet(viseResultSets[i], evdatixByViseProperty);
         evdatixResultSets.add(evdatixResultSet);
      }

      return evdatixResultSets;
   }

   private static ResourceModelTypes.ResultSet toEvdatixResultSet(
         ResultSet viseResultSet, Map<String, String> evdatixByViseProperty)
         throws ConversionException {
      if (viseResultSet == null) {
         return null;
      }

      List<ResourceModelTypes.ResourceItem> evdatixResourceDataList = toEvdatixResourceItemList(
            viseResultSet.items, evdatixByViseProperty);

      ResourceModelTypes.ResultSet evdatixResultSet = new ResourceModelTypes.ResultSet();
      evdatixResultSet.setItems(evdatixResourceDataList);
      // The total count is copied from the vise result set and not computed from the size of the
      // converted item list.
      evdatixResultSet.setTotalItemCount(viseResultSet.totalMatchedObjectCount.longValue());

      return evdatixResultSet;
   }

   private static List<ResourceModelTypes.ResourceItem> toEvdatixResourceItemList(ResultItem[] viseResultItems,
                                                                      Map<String, String> evdatixByViseProperty)
         throws ConversionException {
      if (viseResultItems == null) {
         return null;
      }

      int total = viseResultItems.length;
      List<ResourceModelTypes.ResourceItem> evdatixResourceItemList =
            new ArrayList<ResourceModelTypes.ResourceItem>(total);
      // Each item is converted in turn, so the first item with an unknown property name aborts the
      // whole response and no partial list is returned.
      for (int i = 0; i < total; i ++) {
         ResourceModelTypes.ResourceItem evdatixResourceItem =
               toEvdatixResourceItem(viseResultItems[i], evdatixByViseProperty);
         evdatixResourceItemList.add(evdatixResourceItem);
      }

      return evdatixResourceItemList;
   }

   private static ResourceModelTypes.ResourceItem toEvdatixResourceItem(ResultItem viseResultItem,
                                                                    Map<String, String> evdatixByViseProperty)
         throws ConversionException {
      if (viseResultItem == null) {
         return null;
      }

      // Converting the resource object to a typed ID is left entirely to ResourceIdConverter, and
      // its result is stored as is.
      ResourceModelTypes.TypedID resourceId = ResourceIdConverter
            .toEvdatixTypedID(viseResultItem.resourceObject);
      List<ResourceModelTypes.PropertyValue> evdatixPropertyValueList = toEvdatixPropertyValueList(
            viseResultItem.properties, evdatixByViseProperty);

      ResourceModelTypes.ResourceItem evdatixResourceItem = new ResourceModelTypes.ResourceItem();
      evdatixResourceItem.setResourceId(resourceId);
      evdatixResourceItem.setPropertyValues(evdatixPropertyValueList);

      return evdatixResourceItem;
   }

   private static List<ResourceModelTypes.PropertyValue> toEvdatixPropertyValueList(
         PropertyValue[] visePropertyValues,
         Map<String, String> evdatixByViseProperty)
         throws ConversionException {
      if (visePropertyValues == null) {
         return null;
      }

      int total = visePropertyValues.length;
      List<ResourceModelTypes.PropertyValue> evdatixPropertyValueList =
            new ArrayList<ResourceModelTypes.PropertyValue>(total);
      // The output list is built with the input length, so index i of the output always matches
      // index i of the input.
      for (int i = 0; i < total; i ++) {
         ResourceModelTypes.PropertyValue evdatixPropertyValue =
               toEvdatixPropertyValue(visePropertyValues[i], evdatixByViseProperty);
         evdatixPropertyValueList.add(evdatixPropertyValue);
      }

      return evdatixPropertyValueList;
   }

   private static ResourceModelTypes.PropertyValue toEvdatixPropertyValue(
         PropertyValue visePropertyValue,
         Map<String, String> evdatixByViseProperty)
         throws ConversionException {
      if (visePropertyValue == null) {
         return null;
      }

      // The name is mapped before the value is converted, so an unknown property name fails even
      // when its value would have converted.
      String propertyName =
            toEvdatixPropertyName(visePropertyValue.propertyName, evdatixByViseProperty);

      ResourceModelTypes.PropertyValue evdatixPropertyValue = new ResourceModelTypes.PropertyValue();
      evdatixPropertyValue.setProperty(propertyName);
      DataValue o = toDataValue(visePropertyValue.value);
      // When toDataValue yields null, an empty OptionalValue is stored instead, so a non-null
      // evdatix property value never carries a null value.
      if (o == null) {
         o = new OptionalValue();
      }

      evdatixPropertyValue.setValue(o);

      return evdatixPropertyValue;
   }

   /**
    * Returns null for null input, returns a value that is already a DataValue unchanged, and
    * passes anything else to Converter.convert.
    */
   static DataValue toDataValue(Object value) throws ConversionException {
      if (value == null) {
         return null;
      }

      if (value instanceof DataValue) {
         return (DataValue) value;
      }

      DataValue primitiveValue = null;
      try {
         // Any exception from the converter is wrapped, with the offending value's text, in a
         // ConversionException so callers only handle one checked type.
         primitiveValue = Converter.convert(value);
      } catch (Exception e) {
         throw new ConversionException("Cannot convert to Evdatix2 value " + value, e);
      }
      return primitiveValue;
   }

   public static String toEvdatixPropertyName(String propertyName,
                                            Map<String, String> evdatixByViseProperty)
         throws ConversionException {
      // Example: if the spec entry "X" resolves to vise name "n", then an incoming "n" returns
      // "X", while an incoming "m" has no entry and throws.
      String evdatixProperty = evdatixByViseProperty.get(propertyName);
      if (evdatixProperty == null) {
         throw new ConversionException("Unexpected property name in result set: " + propertyName);
      }

      return evdatixProperty;
   }

   /**
    * Maps each vise property name to the evdatix property it was requested as.
    *
    * @param evdatixPropertySpec - list of requested evdatix1 properties in fully qualified form
    * @return map from vise property name to evdatix property, empty if no spec is given
    * @throws ConversionException if a property is requested for multiple resource types
    */
   static Map<String, String> createEvdatixByVisePropertyMap(List<String> evdatixPropertySpec)
         throws ConversionException {
      // With no spec the map is empty and immutable, so every later name lookup throws and only
      // property-free items convert.
      if (evdatixPropertySpec == null) {
         return Collections.emptyMap();
      }

      Map<String, String> viseToEvdatixProperty = new HashMap<>();
      for (String evdatixProperty : evdatixPropertySpec) {
         // PropertyUtil splits the fully qualified name, and only its property part becomes the
         // key, so the resource type is dropped from the lookup.
         PropertyInfo propertyInfo = PropertyUtil.getPropertyInfo(evdatixProperty);
         String viseProperty = propertyInfo.getProperty();
         // put returns the previous mapping, which is how a repeated vise name is detected in the
         // same step that inserts it.
         String old = viseToEvdatixProperty.put(viseProperty, evdatixProperty);
         // The check fails for two entries of different types that share a property name, and also
         // for the same spec string listed twice, because the earlier value is non-null either
         // way.
         if (old != null) {
            throw new ConversionException(
                  String.format("Property '%s' is requested for multiple resource types: '%s' and '%s'",
                              viseProperty, old, evdatixProperty)
            );
         }
      }

      // The returned map holds exactly one entry per distinct vise property name in the spec.
      return viseToEvdatixProperty;
   }
}
