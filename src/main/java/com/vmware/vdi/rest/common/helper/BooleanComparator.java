package com.vmware.vdi.rest.common.helper;

/**
 * Base comparator for the Boolean type. The child class of this comparator will support boolean
 * fields only.
 *
 *
 * @param <T> specifies the info for which the filter will be applied on.
 */
public class BooleanComparator<T> extends BaseComparator<T> {

   public BooleanComparator(final String sortBy) {
      super(sortBy);
   }

   @Override
   protected int customCompare(final Object value1, final Object value2) {
      // Compares string forms, so any value whose text is not "true" (ignoring case) counts as
      // false. False sorts before true.
      return Boolean.valueOf(value1.toString()).compareTo(Boolean.valueOf(value2.toString()));
   }
}
