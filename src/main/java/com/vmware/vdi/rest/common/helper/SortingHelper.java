package com.vmware.vdi.rest.common.helper;

import com.vmware.vdi.rest.common.model.SortingContext;
import com.vmware.vdi.rest.common.model.SortingEnums;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * Turns the sorting context of a list call into a comparator of its models: on the field the call
 * sorts by (a dotted name walks nested fields), as a boolean, a number or else by the natural order
 * of the value (strings, enums, dates), descending where the call asks so. Without a sorting
 * context the models keep their order.
 */
@Component
public class SortingHelper<T> {

   public Comparator<T> createComparator(Optional<SortingContext> sortingContext) {
      if (sortingContext.isEmpty()) {
         return (first, second) -> 0;
      }
      SortingContext context = sortingContext.get();
      Field field = context.getField();
      Class<?> type = field == null ? Object.class : field.getType();
      Comparator<T> comparator;
      if (Boolean.class.equals(type) || boolean.class.equals(type)) {
         comparator = new BooleanComparator<>(context.getSortBy());
      } else if (Number.class.isAssignableFrom(type) || (type.isPrimitive() && !boolean.class.equals(type))) {
         comparator = new NumberComparator<>(context.getSortBy());
      } else {
         comparator = new BaseComparator<T>(context.getSortBy()) {
            @Override
            @SuppressWarnings({ "unchecked", "rawtypes" })
            protected int customCompare(Object value1, Object value2) {
               if (value1 instanceof Comparable && value1.getClass().isInstance(value2)) {
                  return ((Comparable) value1).compareTo(value2);
               }
               return value1.toString().compareTo(value2.toString());
            }
         };
      }
      return context.getOrderBy() == SortingEnums.OrderBy.DESC ? comparator.reversed() : comparator;
   }
}
