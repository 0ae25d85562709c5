package com.vmware.vim.common.collection;

import com.vmware.vim.common.Pair;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.Predicate;

/**
 * Splits a list using a predicate that indicates whether or not a particular element
 * in the input list should be grouped in a particular output list.
 * @param <E> The element type contained in the input list.
 */
public class PredicateListSplitter <E> implements ListSplitter<E> {
   /**
    * A raw commons-collections predicate, which takes each element as a plain Object.
    */
   private final Predicate predicate;
   
   /**
    * 
    * @param splitPredicate The predicate used to split lists; must not be null.
    */
   public PredicateListSplitter(final Predicate splitPredicate) {
      if (splitPredicate == null)
      {
         throw new NullPointerException("splitPredicate is null");
      }
      this.predicate = splitPredicate;
   }
   
   /**
    * Splits a single list of contained elements into two new 
    * lists by using a predicate that is passed into this object when it is constructed.
    * @param in The list to be split
    * @return A container holding the two new lists.  The left element holds all of 
    * the elements of the input list for which the predicate returned {@code true}.
    * The right hand element holds all of the elements for which the predicate returned
    * {@code false}.  The elements in each of these two lists will be added to the lists 
    * in the same order as they are found in the input list.
    */
   @Override
   public Pair<List<E>, List<E>> split(List<E> in) 
   {
      // A null list is rejected, so a returned pair always holds two new lists, even when the
      // input is empty.
      if (in == null)
      {
         throw new NullPointerException("list is null");
      }
      List<E> success = null, failure = null;      
      if (in != null)
      {
         success = new LinkedList<E>();
         failure = new LinkedList<E>();
         // Each element is tested once and appended to exactly one list, keeping input order. If
         // the predicate throws, the exception propagates and no pair is returned.
         for(E e : in) {
            if (predicate.evaluate(e)) {
               success.add(e);
            } else {
               failure.add(e);
            }
         }
      }
      
      return new Pair<List<E>, List<E>>(success, failure);
   }
}
