package com.vmware.vdi.rest.common.helper;

import com.vmware.vdi.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.Comparator;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Base comparator abstract class.
 * Implementing child comparators can be specialized to a generic type representing the info which
 * the comparators will be used on.
 * @param <T> specifies the info for which the filter will be applied on.
 */
public abstract class BaseComparator<T> implements Comparator<T> {

   private static final Logger LOG = Logger.getLogger(BaseComparator.class);
   protected final String sortBy;

   protected BaseComparator(final String sortBy) {
      this.sortBy = sortBy;
   }

   /**
    * Called only with two non-null attribute values.
    */
   protected abstract int customCompare(final Object value1, final Object value2);

   /**
    * A null attribute, including one whose getter failed, sorts before a non-null value, so
    * customCompare never sees null.
    */
   @Override
   public int compare(final T o1, final T o2) {
      Object value1 = getAttribute(o1, sortBy);
      Object value2 = getAttribute(o2, sortBy);

      // Check for nulls
      if (value1 == null) {
         return value2 == null ? 0 : -1;
      }
      if (value2 == null) {
         return 1;
      }
      return customCompare(value1, value2);
   }

   /**
    * Dotted names such as a.b walk nested getters. Getter failures are logged at trace level and
    * treated as a null attribute.
    */
   protected Object getAttribute(final T info, final String attributeName) {
      Object attribute = null;
      try {
         if (attributeName.contains(".")) {
            attribute = PropertyUtils.getNestedProperty(info, attributeName);
         } else {
            attribute = PropertyUtils.getProperty(info, attributeName);
         }

      } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
         LOG.trace("Error invoking getter for " + attributeName + " on the info object", e);
      }

      return attribute;
   }
}
