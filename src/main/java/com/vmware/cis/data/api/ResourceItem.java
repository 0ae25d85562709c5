package com.vmware.cis.data.api;

import java.util.Collections;
import java.util.List;

/**
 * One row of a query result: the values of the selected properties, in order.
 */
public class ResourceItem {
   private final List<String> _properties;
   private final List<Object> _values;

   public ResourceItem(List<String> properties, List<Object> values) {
      _properties = properties;
      _values = Collections.unmodifiableList(values);
   }

   public List<Object> getPropertyValues() {
      return _values;
   }

   /**
    * The value of a selected property, or null when it was not selected.
    */
   @SuppressWarnings("unchecked")
   public <T> T get(String property) {
      int index = _properties.indexOf(property);
      return index < 0 ? null : (T) _values.get(index);
   }

   /**
    * The model key of the row, when "@modelKey" was selected.
    */
   public <T> T getKey() {
      return get("@modelKey");
   }
}
