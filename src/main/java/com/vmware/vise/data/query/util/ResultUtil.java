package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

/**
 * Builders of the data service's results.
 */
public final class ResultUtil {
   private ResultUtil() {
   }

   /** A result that reports the error (no items). */
   public static ResultSet newErrorResultSet(Exception error) {
      ResultSet result = newEmptyResultSet();
      result.error = error;
      return result;
   }

   /** A result with no items. */
   public static ResultSet newEmptyResultSet() {
      ResultSet result = new ResultSet();
      result.items = new ResultItem[0];
      result.totalMatchedObjectCount = 0;
      return result;
   }

   public static PropertyValue newProperty(String name, Object value) {
      return newProperty(name, value, null);
   }

   /** The property of the item that has the given name, or null. */
   public static PropertyValue getPropertyValue(ResultItem item, String name) {
      if (item != null && item.properties != null) {
         for (PropertyValue property : item.properties) {
            if (name.equals(property.propertyName)) {
               return property;
            }
         }
      }
      return null;
   }

   /** The value of a property of the given object. */
   public static PropertyValue newProperty(String name, Object value, Object resourceObject) {
      PropertyValue property = new PropertyValue();
      property.propertyName = name;
      property.value = value;
      property.resourceObject = resourceObject;
      return property;
   }
}
