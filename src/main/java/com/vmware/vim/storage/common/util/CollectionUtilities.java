package com.vmware.vim.storage.common.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Utility functions for collections
 */
public class CollectionUtilities {

   /**
    *  A static constant of type empty Object[]
    */
   public static final Object[] EMPTY_OBJECTS = new Object[0];

   /**
    * Converts a null object to an empty object counterpart
    * @param objects
    * @return {@code objects} if not-null else an empty {@code Object[]}
    */
   @SuppressWarnings("unchecked")
   public static <T> T[] nullToEmpty(T[] objects) {
      // The shared empty array is an Object[] at runtime. If null was passed, assigning the result
      // to a concrete array type such as String[] throws ClassCastException.
      return objects == null ? (T[]) EMPTY_OBJECTS : objects;
   }

   /**
    * Allocates a target list type. 
    * Can be used with varaiable arguments
    * 
    * @param x - a collection of arguments of type <X>.
    * @return a target list of type <Y>
    */
   public static <X,Y> List<Y> newTargetTypeList(X[] x) {
      boolean noInput = ((x == null) || (x.length == 0));
      // With no input, the list is immutable and adding throws UnsupportedOperationException.
      // Otherwise it is an empty ArrayList pre-sized to x.length.
      return noInput ? Collections.<Y>emptyList() : new ArrayList<Y>(x.length);
   }

   /**
    * Convert any objects array to a list of the corresponding target type
    * @param tArray
    * @return the corresponding list of the {@code tArray} elements
    */
   public static <T> List<T> toList(T[] tArray) {
      boolean noInput = (tArray == null || tArray.length == 0);
      // Arrays.asList is fixed-size and writes go through to tArray. The empty case is immutable.
      return noInput ? Collections.<T> emptyList() : Arrays.asList(tArray);
   }

   /*
    * A generic static list partitioner driven by a Predicate
    */
   public static class ListPartitioner<T> {
      protected final Predicate<T> predicate;

      /**
       * Allocates the Partitioner object
       *
       * @param predicate
       */
      public ListPartitioner(Predicate<T> predicate) {
         this.predicate = predicate;
      }

      /**
       * Splices matched items into the {@code matched}
       * collection.
       *
       * Returns the remaining residue in the {@code residue} collection.
       *
       * @param source - the ref collection that is split.
       * @param matched - holds the matched elements.
       * @param residue - contains the left over
       */
      public void splice(List<T> source, List<T> matched, List<T> residue) {
         // matched and residue are appended to, not cleared.
         Assertions.checkNotNulls(residue, matched);
         // Matched elements keep their source order.
         matched.addAll(Collections2.<T> filter(source, this.predicate));
         // subtract removes one source occurrence per element in matched. Elements already in
         // matched before the call are removed from residue too.
         residue.addAll(CollectionUtils.subtract(source, matched));
      }
   }
}
