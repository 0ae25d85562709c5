package com.vmware.cis.data.api;

import java.util.Collections;
import java.util.List;

/**
 * The rows a query returned.
 */
public class ResultSet {
   private final List<String> _properties;
   private final List<ResourceItem> _items;
   private final Integer _totalCount;

   public ResultSet(List<String> properties, List<ResourceItem> items, Integer totalCount) {
      _properties = Collections.unmodifiableList(properties);
      _items = Collections.unmodifiableList(items);
      _totalCount = totalCount;
   }

   public List<String> getProperties() {
      return _properties;
   }

   public List<ResourceItem> getItems() {
      return _items;
   }

   public Integer getTotalCount() {
      return _totalCount;
   }
}
