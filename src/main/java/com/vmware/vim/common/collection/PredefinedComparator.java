package com.vmware.vim.common.collection;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link Comparator} implementation that compares objects based on an
 * initially provided order. (See {@link #PredefinedComparator(boolean, List)}
 * for the constructor documentation). If the compared objects are not in
 * the predefined order, they are placed first or last depending on
 * <code>missingFirst</code>.
 * This comparator is useful for sorting elements for which this order is
 * already known and also required. (i.e. schedule days)
 * <p>
 * Here is an example:
 * <pre>
 * List<String> original = Arrays.asList("a", "b", "c", "d", "e");
 * List<String> initiallyShuffled = new ArrayList(original);
 * Collections.shuffle(initiallyShuffled);
 * Assert.assertNotEquals(original, initiallyShuffled);
 *
 * List<String> reorderedList = new ArrayList<String>(original);
 * Collections.sort(reorderedList, new PredefinedComparator<String>(true, reorderedList));
 * Assert.assertEquals(original, reorderedList);
 * </pre>
 *
 * This comparator is NOT serializable.
 *
 * @param <T> the type (in fact, the base-type) of the objects in the collection.
 */
public class PredefinedComparator<T> implements Comparator<T> {
   protected final boolean missingFirst;
   /**
    * Maps each element to its index in the predefined list; lookups use the elements' equals and
    * hashCode.
    */
   protected final Map<T, Integer> predefinedOrder;

   /**
    * Constructs a comparator that orders elements by their position in the supplied list.
    * @param missingFirst whether elements missing from the predefined list are ordered first.
    * @param predefined the predefined order of the elements.
    */
   public PredefinedComparator(boolean missingFirst, List<T> predefined) {
      this.missingFirst = missingFirst;
      // predefined must not be null.
      predefinedOrder = new HashMap<T, Integer>(predefined.size());

      for(int i=0, n=predefined.size(); i<n; ++i) {
         // A duplicate keeps the index of its last occurrence, since put overwrites, e.g. [a, b,
         // a] gives a to 2 and b to 1.
         predefinedOrder.put(predefined.get(i), i);
      }
   }

   public PredefinedComparator(List<T> predefined) {
      this(false, predefined);
   }

   public PredefinedComparator(boolean missingFirst, T... predefined) {
      // The array is only read here, so later changes to it do not alter the order.
      this(missingFirst, Arrays.asList(predefined));
   }

   public PredefinedComparator(T... predefined) {
      this(false, predefined);
   }

   /* (non-Javadoc)
    * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
    */
   @Override
   public int compare(T arg1, T arg2) {
      Integer weight1 = predefinedOrder.get(arg1);
      // An unknown first argument equals an unknown second one; otherwise, with missingFirst
      // false it sorts after and 1 is returned.
      if (weight1 == null) return predefinedOrder.get(arg2) == null ? 0 : (missingFirst ? -1 : 1);
      Integer weight2 = predefinedOrder.get(arg2);
      if (weight2 == null) return missingFirst ? 1 : -1;
      // Known elements compare by index, e.g. with [mon, tue, wed], compare(wed, mon) compares 2
      // with 0 and is positive.
      return weight1.compareTo(weight2);
   }
}
