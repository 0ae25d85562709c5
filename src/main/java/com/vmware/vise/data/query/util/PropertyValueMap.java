package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.PropertyValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Property values by the uid of their object and the property name.
 */
public class PropertyValueMap {
   private final Map<String, Map<String, PropertyValue>> _values =
         new HashMap<String, Map<String, PropertyValue>>();

   public void putProperty(String uid, PropertyValue value) {
      _values.computeIfAbsent(uid, k -> new HashMap<String, PropertyValue>())
            .put(value.propertyName, value);
   }

   /** The value of the object's property, or null. */
   public PropertyValue getProperty(String uid, String propertyName) {
      Map<String, PropertyValue> values = _values.get(uid);
      return values == null ? null : values.get(propertyName);
   }
}
