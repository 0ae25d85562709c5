/*
 * Builds and trims result collections for paged object queries. createCollection returns an empty
 * TreeSet ordered by the paging controls' sort attribute, comparator and direction, with object ID
 * as tiebreaker. Callers fill it, then enforceLimits removes entries before the offset and past
 * the limit. Other helpers index objects by ID and expand transformed attribute definitions into
 * stored ones.
 */
package com.vmware.vdi.dal.util;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrTransform;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.logger.Logger;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class DALUtils {
   private static final Logger log = Logger.getLogger(DALUtils.class);

   private DALUtils() {
   }

   /**
    * Orders objects by one attribute, then by ID, optionally reversed; a TreeSet using it treats
    * two objects as one element only when this returns 0.
    */
   private static class AttrComparator<T> implements Comparator<DALPartialObject> {
      private final AttrDefn<T> attrDefn;
      private final Comparator<? super T> comparator;
      private final boolean descending;

      private AttrComparator(final AttrDefn<T> attrDefn, final Comparator<? super T> comparator, final boolean descending) {
         this.attrDefn = attrDefn;
         this.comparator = comparator;

         this.descending = descending;
      }

      @Override
      public int compare(final DALPartialObject object1, final DALPartialObject object2) {
         int result = 0;
         if (this.attrDefn != null) {
            final T attr1 = object1.get(this.attrDefn);
            final T attr2 = object2.get(this.attrDefn);
            if (this.comparator != null) {
               result = this.comparator.compare(attr1, attr2);
            } else if (attr1 == attr2) {
               result = 0;
            } else if (attr1 == null) {
               result = -1;
            } else if (attr2 == null) {
               result = 1;
            } else {
               // If the values are not mutually Comparable, result stays 0 and the ID decides.
               try {
                  @SuppressWarnings("unchecked")
                  final Comparable<Object> comparable1 = (Comparable<Object>) attr1;
                  result = comparable1.compareTo(attr2);
               } catch (final ClassCastException e) {
                  log.debug("Failed to compare requested attribute", e);
               }
            }
         }

         if (result == 0) {
            // Fall back to the object ID so that distinct objects never compare equal
            result = object1.getObjectId().compareTo(object2.getObjectId());
         }

         // Negated after the ID tiebreak, so descending order also reverses IDs among equal
         // attribute values.
         if (this.descending) {
            result *= -1;
         }

         return result;
      }
   }

   /**
    * Null paging means no sort attribute, comparator or direction, so elements order by object ID
    * ascending.
    */
   public static <P extends DALPartialObject> Collection<P> createCollection(final DALPagedResultControls paging) {
      final AttrDefn<?> attrDefn = paging != null ? paging.getSortAttribute() : null;
      return createSortedCollection(attrDefn, paging);
   }

   @SuppressWarnings("unchecked")
   private static <P extends DALPartialObject, T> Collection<P> createSortedCollection(final AttrDefn<T> attrDefn,
      final DALPagedResultControls paging) {
      Comparator<? super T> comparator = null;
      boolean descending = false;
      if (paging != null) {
         // Unchecked cast: the paging comparator must accept the sort attribute's value type.
         comparator = (Comparator<? super T>) paging.getAttrComparator();
         descending = paging.getSortDescending();
      }
      final Collection<P> sorted = new TreeSet<>(new AttrComparator<>(attrDefn, comparator, descending));
      return sorted;
   }

   /**
    * Trims in place through the iterator, so the collection must support remove, and its iteration
    * order decides what survives. Example: with 10 elements, offset 2 and limit 3, it removes the
    * first 2, keeps the next 3 and removes the last 5. A null offset or limit skips that step.
    */
   public static void enforceLimits(final Collection<?> returnValue, final DALPagedResultControls paging) {
      if (paging == null) {
         return;
      }

      final Iterator<?> iterator = returnValue.iterator();

      final Integer offset = paging.getStartingOffset();
      if (offset != null) {
         for (int i = 0; i < offset.intValue() && iterator.hasNext(); ++i) {
            iterator.next();
            iterator.remove();
         }
      }

      final Integer limit = paging.getLimit();
      if (limit != null) {
         for (int i = 0; i < limit.intValue() && iterator.hasNext(); ++i) {
            iterator.next();
         }
         while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
         }
      }
   }

   /**
    * A null comparator gives an unordered HashMap, otherwise a TreeMap in comparator order; a
    * later object with the same ID replaces the earlier one.
    */
   public static Map<String, DALPartialObject> buildGetMultipleResult(
      final Iterable<? extends DALPartialObject> objects,
      final Comparator<? super String> objectIdComparator) {
      final Map<String, DALPartialObject> result;

      if (objectIdComparator == null) {
         result = new HashMap<>();
      } else {
         result = new TreeMap<>(objectIdComparator);
      }

      for (final DALPartialObject partialObject : objects) {
         result.put(partialObject.getObjectId(), partialObject);
      }

      return result;
   }

   /**
    * Follows each transform down to definitions without one; null entries are skipped and the
    * caller's HashSet merges duplicates.
    */
   private static void collectStoredAttrDefns(final Collection<AttrDefn<?>> attrDefns,
      final Collection<AttrDefn<?>> storedAttrDefns) {
      for (final AttrDefn<?> attrDefn : attrDefns) {
         if (attrDefn != null) {
            final AttrTransform transform = attrDefn.getTransform();
            if (transform == null) {
               storedAttrDefns.add(attrDefn);
            } else {
               collectStoredAttrDefns(transform.getAttrDefns(), storedAttrDefns);
            }
         }
      }
   }

   public static Collection<AttrDefn<?>> getStoredAttrDefns(final Collection<AttrDefn<?>> attrDefns) {
      final Collection<AttrDefn<?>> storedAttrDefns = new HashSet<>();
      collectStoredAttrDefns(attrDefns, storedAttrDefns);
      return storedAttrDefns;
   }

   public static Collection<AttrDefn<?>> getStoredAttrDefns(final AttrDefn<?> attrDefn) {
      return getStoredAttrDefns(AttrDefn.asList(attrDefn));
   }
}
