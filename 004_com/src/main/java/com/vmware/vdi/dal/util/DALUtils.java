package com.vmware.vdi.dal.util;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrTransform;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class DALUtils {

   private static final Logger logger = Logger.getLogger(DALUtils.class);

   private DALUtils() { /* This constructor intentionally left blank. */ }

   /**
    * Orders partial objects by an attribute value, falling back to the object id.
    */
   private static class AttrComparator<T> implements Comparator {
      private final AttrDefn<T> defn;
      private final Comparator<? super T> comparator;
      private final boolean descending;
      private AttrComparator(AttrDefn<T> defn, Comparator<? super T> comparator, boolean descending) {
         this.defn = defn;
         this.comparator = comparator;
         this.descending = descending;
      }
      /**
       * Null attribute values sort first, then ties fall back to object id. Descending reverses
       * the whole result, including the null order and the id order.
       */
      public int comparePartial(DALObjectStore.DALPartialObject o1, DALObjectStore.DALPartialObject o2) {
         int returnValue = 0;
         if (defn != null) {
            T value1 = o1.get(defn);
            T value2 = o2.get(defn);
            if (comparator != null) {
               // A supplied comparator also receives null values.
               returnValue = comparator.compare(value1, value2);
            } else if (value1 == value2 ) {
               returnValue =  0;
            } else if (value1 == null ) {
               returnValue =  - 1;
            } else if (value2 == null ) {
               returnValue =  1;
            } else {
               try {
                  // Values that aren't mutually comparable are logged and treated as equal, which
                  // leaves the order to the object id.
                  returnValue =  ((Comparable) value1).compareTo(value2);
               } catch (ClassCastException e) {
                  logger.debug("Failed to compare requested attribute", e);
               }
            }
         }
         // The id tiebreak matters because a TreeSet keeps only one of two elements that compare
         // 0. With it, only objects sharing an id collapse into one.
         if (returnValue == 0) {
            /* fall back to id comparison if for some reason the attributes are equal or we haven't been given an attribute. */
            returnValue = o1.getObjectId().compareTo(o2.getObjectId());

         }
         if (descending) {
            returnValue *= -1;
         }
         return returnValue;
      }
      public int compare(Object o1, Object o2) {
         return comparePartial((DALObjectStore.DALPartialObject) o1, (DALObjectStore.DALPartialObject) o2);
      }
   }

   /**
    * Create a collection for collecting results, sorted according to the given controls.
    */
   public static <P extends DALObjectStore.DALPartialObject> Collection<P> createCollection(DALPagedResultControls controls) {
      AttrDefn<?> sortAttr = null;
      if (controls != null) {
         sortAttr = controls.getSortAttribute();
      }
      // With no controls the set is ordered by object id alone, ascending.
      return newSortedSet(sortAttr, controls);
   }

   private static <P extends DALObjectStore.DALPartialObject, T> Collection<P> newSortedSet(AttrDefn<T> sortAttr, DALPagedResultControls controls) {
      Comparator<? super T> comparator = null;
      boolean sortDescending = false;
      if (controls != null) {
         comparator = controls.getAttrComparator();
         sortDescending = controls.getSortDescending();
      }
      return new TreeSet<P>(new AttrComparator<T>(sortAttr, comparator, sortDescending));
   }

   /**
    * Trim a collection to the limit and offset defined by the controls.
    */
   public static void enforceLimits(Collection<?> collection, DALPagedResultControls controls) {
      if (controls == null) {
         return;
      }
      // One iterator serves both passes, so the limit counts from the first element kept after the
      // offset. The collection's iterator must support remove.
      Iterator<?> iter = collection.iterator();

      Integer startingOffset = controls.getStartingOffset();
      if (startingOffset != null) {
         for (int i=0; i < startingOffset && iter.hasNext(); i++) {
            iter.next();
            iter.remove();
         }
      }
      Integer limit = controls.getLimit();
      // Example: 10 elements, offset 3 and limit 4 leave elements 4 to 7. A limit of 0 removes
      // everything after the offset.
      if (limit != null) {
         for (int i=0; i < limit && iter.hasNext(); i++) {
            iter.next();
         }
         while (iter.hasNext()) {
            iter.next();
            iter.remove();
         }
      }
   }

   /**
    * Builds a map of object ids to objects.
    *
    * @param objects
    * @param comparator
    *           optional comparator to use to order the results
    * @return Map of ids to objects
    */
   public static Map<String, DALObjectStore.DALPartialObject> buildGetMultipleResult(Iterable<? extends DALObjectStore.DALPartialObject> objects, Comparator<? super String> comparator) {

      Map<String, DALObjectStore.DALPartialObject> result = null;

      // Without a comparator the map has no defined order. Later objects with the same id replace
      // earlier ones.
      if (comparator == null) {
         result = new HashMap<String, DALObjectStore.DALPartialObject>();
      } else {
         result = new TreeMap<String, DALObjectStore.DALPartialObject>(comparator);
      }

      for (DALObjectStore.DALPartialObject partialObject : objects) {
         result.put(partialObject.getObjectId(), partialObject);
      }
      return result;
   }

   /**
    * Follow AttrTranforms and find all stored attributes
    *
    * @param attrDefns
    *           attributes to resolve
    * @param collection
    *           result
    */
   private static void collectStoredAttrDefns(Collection<AttrDefn<?>> attrDefns,
         Collection<AttrDefn<?>> collection) {
      // Recurses through transforms down to attributes that have none, which are the stored ones.
      for (AttrDefn<?> attrDefn : attrDefns) {
         AttrTransform transform = attrDefn.getTransform();
         if (transform == null) {
            collection.add(attrDefn);
         } else {
            Collection<AttrDefn<?>> transformAttrs = transform.getAttrDefns();
            collectStoredAttrDefns(transformAttrs, collection);
         }
      }
   }

   /**
    * Follow AttrTranforms and find all stored attributes
    *
    * @param attrDefns
    *           attributes to resolve
    * @return the stored attributes
    */
   public static Collection<AttrDefn<?>> getStoredAttrDefns(
         Collection<AttrDefn<?>> attrDefns) {
      // A set, so a stored attribute reached through several transforms is listed once.
      Collection<AttrDefn<?>> results = new HashSet<AttrDefn<?>>();
      collectStoredAttrDefns(attrDefns, results);
      return results;
   }

   /**
    * Follow AttrTranforms and find all stored attributes
    *
    * @param attrDefn
    *           attribute to resolve
    * @return the stored attributes
    */
   public static Collection<AttrDefn<?>> getStoredAttrDefns(AttrDefn<?> attrDefn) {
      return DALUtils.getStoredAttrDefns(AttrDefn.asList(attrDefn));
   }

}
