package com.vmware.vise.util.collection;

import com.vmware.vise.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers of the host API.
 */
public final class CollectionUtil {
   private CollectionUtil() {
   }

   public static boolean isNullOrEmpty(Collection<?> collection) {
      return collection == null || collection.isEmpty();
   }

   /** The elements of the first set that are not in the second, as a new set. */
   public static <T> Set<T> minus(Set<T> set, Set<T> removed) {
      Set<T> result = new HashSet<T>(set);
      if (removed != null) {
         result.removeAll(removed);
      }
      return result;
   }

   /** The elements that pass the predicate, in their order (none for a null collection). */
   public static <T> List<T> filter(Collection<T> collection, Predicate<T> predicate) {
      List<T> result = new ArrayList<T>();
      if (collection != null) {
         for (T element : collection) {
            if (predicate.evaluate(element)) {
               result.add(element);
            }
         }
      }
      return result;
   }

   /** The elements of the first collection that are not in the second. */
   public static <T> Collection<T> minus(Collection<T> collection, Collection<T> removed) {
      List<T> result = new ArrayList<T>(collection);
      if (removed != null) {
         result.removeAll(removed);
      }
      return result;
   }

   /** The elements of the first collection that are also in the second. */
   public static <T> Collection<T> intersection(Collection<T> first, Collection<T> second) {
      List<T> result = new ArrayList<T>(first);
      result.retainAll(second);
      return result;
   }

   /** The elements of both collections, each once, in their order. */
   public static <T> Set<T> union(Collection<T> first, Collection<T> second) {
      Set<T> result = new java.util.LinkedHashSet<T>(first);
      result.addAll(second);
      return result;
   }
}
