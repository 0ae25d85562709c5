package com.vmware.vim.common.collection;

import com.vmware.vim.common.Pair;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.Predicate;

/**
 * This class takes as input a {@link Predicate} instance and splits the input
 * {@link List} into the two parts being separated by the specified
 * <code>splitPredicate</code>.
 * </p>
 * The first element of the resulting {@link Pair} contains the elements from the 
 * source {@link List} which have returned <code>true</code> for the specified 
 * <code>splitPredicate</code>.
 * The second element ot ht resulting {@link Pair} conatins the elements from 
 * the source {@link List} which have returned <code>false</code> for the 
 * specified <code>splitPredicate</code>.
 * {@link Predicate#evaluate(Object)} is called for each element of the
 * source {@link List}.
 * The elements of the target {@link List}s are in the same relative order as 
 * they have been in the source {@link List} 
 * </p>
 * When called with <code>null</code> input, the 
 * {@link PredicateListSplitter#split(List)} throws
 * {@link NullPointerException}.
 * 
 * @param <E> the type of the elements being inspected.
 */
public class PredicateListSplitter<E> implements ListSplitter<E> {

   /**
    * Raw commons-collections Predicate, so evaluate receives each element as Object.
    */
   private final Predicate predicate;

   
   /**
    * Constructs an instance of the predicate list splitter by the specified 
    * {@link Predicate}
    *  
    * @param splitPredicate - the {@link Predicate} which determines how the
    * splitter works.
    * 
    * @throws NullPointerException  if the specified <code>splitPredicate</code> is <code>null</code>. 
    */
   public PredicateListSplitter(Predicate splitPredicate) {
      if (splitPredicate == null) {
         throw new NullPointerException("splitPredicate is null");
      }
      this.predicate = splitPredicate;
   }

   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public Pair<List<E>,List<E>> split(List<E> list) {
      // A null list is rejected; an empty one yields two empty lists.
      if (list == null) {
         throw new NullPointerException("list is null");
      }

      
      List<E> trueList = null;
      List<E> falseList = null;
      if (list != null) {
         // New lists on every call, so results never share storage with the input or with earlier
         // results.
         trueList = new LinkedList<E>();
         falseList = new LinkedList<E>();
         
         for (E entry : list) {
            // evaluate runs once per element in list order; each element lands in one list,
            // keeping its relative order, e.g. splitting [1, 2, 3, 4] by evenness gives ([2, 4],
            // [1, 3]).
            if (predicate.evaluate(entry)) {
               trueList.add(entry);
            } else {
               falseList.add(entry);
            }
         }
      }
      
      Pair<List<E>,List<E>> result = new Pair<List<E>, List<E>>(trueList, falseList);
      return result;
    }

}
