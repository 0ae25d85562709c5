package com.vmware.vdi.rest.common.helper;

/**
 * Base comparator for the numeric types. The child class of this comparator will support primitive
 * types such as long, int, short, byte, as well as their wrappers (e.g. Long, Integer, ...)
 *
 * @param <T> specifies the info for which the filter will be applied on.
 */
public class NumberComparator<T> extends BaseComparator<T> {

   public NumberComparator(final String sortBy) {
      super(sortBy);
   }

   @Override
   protected int customCompare(final Object value1, final Object value2) {
      return Long.valueOf(value1.toString()).compareTo(Long.valueOf(value2.toString()));
   }
}
