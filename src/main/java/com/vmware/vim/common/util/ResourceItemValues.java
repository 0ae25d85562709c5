/*
 * Turns data-service resource items into lookups by property name. Each item's values are matched
 * to the requested property names by position and stored under those names. The model key and type
 * values are taken out to build the item's managed object reference. The list overloads apply
 * fromDsResourceItem to each item in turn and keep the input order. Callers then read single
 * values through getProperty or all of them through getPropertyValues.
 */
package com.vmware.vim.common.util;

import com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResourceItem;
import com.vmware.vapi.data.DataValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The values of a resource item, keyed by property name, together with the
 * item's model key and type.
 */
public class ResourceItemValues {

   private final ManagedObjectReference modelKey;
   private final String type;
   /**
    * Keyed by property name, so if a name appears twice in the requested list, only the value at
    * its last position is kept.
    */
   private final Map<String, PropertyValue> propertyValues;

   private ResourceItemValues(ManagedObjectReference modelKey, String type, Map<String, PropertyValue> propertyValues) {
      this.modelKey = modelKey;
      this.type = type;
      this.propertyValues = propertyValues;
   }

   public static List<ResourceItemValues> fromDsResourceItems(List<ResourceItem> items, String... properties) {
      return fromDsResourceItems(items, Arrays.asList(properties));
   }

   public static List<ResourceItemValues> fromDsResourceItems(List<ResourceItem> items, List<String> properties) {
      final List<ResourceItemValues> resourceItemValues = new ArrayList<ResourceItemValues>();
      for (ResourceItem ri : items) {
         resourceItemValues.add(fromDsResourceItem(ri, properties));
      }
      return resourceItemValues;
   }

   public static ResourceItemValues fromDsResourceItem(ResourceItem item, List<String> properties) {
      // These checks run only when assertions are enabled; the loop below relies on value i
      // belonging to property name i.
      assert(properties.size() > 2);
      assert(item.getPropertyValues() != null);
      assert(item.getPropertyValues().size() == properties.size());
      final List<DataValue> itemValues = item.getPropertyValues();
      final Map<String, PropertyValue> propertyValues = new HashMap<String, PropertyValue>();
      DataValue id = null;
      String type = null;
      for (int i = 0; i < properties.size(); i++) {
         final String property = properties.get(i);
         final DataValue value = itemValues.get(i);
         if (EntityPropertyConstants.MODEL_KEY.equals(property)) {
            id = value;
         } else if (EntityPropertyConstants.TYPE.equals(property)) {
            // The type is the string form of the DataValue, and it is also passed to the id
            // conversion below.
            type = value.toString();
         }
         propertyValues.put(property, new PropertyValue(property, value));
      }
      // If the model key was not among the requested properties, id is still null here and this
      // call throws NullPointerException.
      final ManagedObjectReference modelKey = CisIdConverter.fromGlobalCisId(id.toString(), type);
      return new ResourceItemValues(modelKey, type, propertyValues);
   }

   public ManagedObjectReference getId() {
      return modelKey;
   }

   public String getType() {
      return type;
   }

   public Collection<PropertyValue> getPropertyValues() {
      // Iteration order follows the HashMap, not the order of the requested properties.
      return propertyValues.values();
   }

   public DataValue getProperty(String property) {
      final PropertyValue propertyValue = propertyValues.get(property);
      // A name that was not requested has no entry, so the caller gets null rather than an
      // exception.
      if (propertyValue == null) {
         return null;
      }
      return propertyValue.getValue();
   }

   public static class PropertyValue {
      private final String property;
      private final DataValue value;
      public PropertyValue(String property, DataValue value) {
         super();
         this.property = property;
         this.value = value;
      }
      public String getProperty() {
         return property;
      }
      public DataValue getValue() {
         return value;
      }
   }

}
