package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.SortType;

import java.util.Comparator;

/**
 * Orders result items by the ordering properties in turn (the first property name of each): by
 * their values' natural order (text compared ignoring case), an item without the value first;
 * a DESCENDING property reverses its order.
 */
public class ResultItemComparator implements Comparator<ResultItem> {
   private final OrderingCriteria _order;

   public ResultItemComparator(OrderingCriteria order) {
      _order = order;
   }

   @Override
   public int compare(ResultItem first, ResultItem second) {
      if (_order.orderingProperties == null) {
         return 0;
      }
      for (OrderingPropertySpec spec : _order.orderingProperties) {
         if (spec == null || spec.propertyNames == null || spec.propertyNames.length == 0) {
            continue;
         }
         int result = compareValues(value(first, spec.propertyNames[0]),
               value(second, spec.propertyNames[0]));
         if (result != 0) {
            return spec.orderingType == SortType.DESCENDING ? -result : result;
         }
      }
      return 0;
   }

   private static Object value(ResultItem item, String property) {
      if (item == null || item.properties == null) {
         return null;
      }
      for (PropertyValue value : item.properties) {
         if (value != null && property.equals(value.propertyName)) {
            return value.value;
         }
      }
      return null;
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static int compareValues(Object first, Object second) {
      if (first == null || second == null) {
         return first == second ? 0 : first == null ? -1 : 1;
      }
      if (first instanceof String && second instanceof String) {
         return ((String) first).compareToIgnoreCase((String) second);
      }
      if (first instanceof Comparable && first.getClass().isInstance(second)) {
         return ((Comparable) first).compareTo(second);
      }
      return String.valueOf(first).compareToIgnoreCase(String.valueOf(second));
   }
}
