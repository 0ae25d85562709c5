package com.vmware.vim.common.collection;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A comparator for elements that are given in predefined order.
 * 
 * @param <T> The type of compared objects.
 */
public class PredefinedComparator<T> implements Comparator<T> {

   protected final boolean missingFirst;
   protected final Map<T, Integer> predefinedOrder;

   /**
    * Constructs a <code>PredefinedComparator</code>.
    * 
    * @param missingFirst a flag whether elements that do not appear in
    *           <code>predefinedOrder</code> should be first to sort.
    * @param predefinedOrder the predefined order of the elements.
    */
   public PredefinedComparator(boolean missingFirst, List<T> predefinedOrder) {
      // Builds a lookup from each element to its index. The map uses equals and hashCode of the
      // elements, and if an element appears twice its later index wins.
      this.missingFirst = missingFirst;
      this.predefinedOrder = new HashMap<T, Integer>(predefinedOrder.size());
      int size = predefinedOrder.size();
      for (int msgIndex = 0; msgIndex < size; msgIndex++) {
         this.predefinedOrder.put(predefinedOrder.get(msgIndex), msgIndex);
      }
   }

   /**
    * Constructs a <code>PredefinedComparator</code>, where elements that do not appear in
    * <code>predefinedOrder</code> should be last to sort.
    * @param predefinedOrder the predefined order of the elements.
    */
   public PredefinedComparator(List<T> predefinedOrder) {
      this(false, predefinedOrder);
   }

   /**
    * Constructs a <code>PredefinedComparator</code>.
    * 
    * @param missingFirst a flag whether elements that do not appear in
    *           <code>predefinedOrder</code> should be first to sort.
    * @param predefinedOrder the predefined order of the elements.
    */
   public PredefinedComparator(boolean missingFirst, T... predefinedOrder) {
      this(missingFirst, Arrays.asList(predefinedOrder));
   }

   /**
    * Constructs a <code>PredefinedComparator</code>, where elements that do not appear in
    * <code>predefinedOrder</code> should be last to sort.
    * 
    * @param predefinedOrder the predefined order of the elements.
    */
   public PredefinedComparator(T... predefinedOrder) {
      this(false, predefinedOrder);
   }

   /**
    * Listed elements sort by their index. Unlisted elements sort before or after all listed ones
    * and compare equal to each other, so a stable sort keeps their input order. For example, with
    * order ("b", "a") and missingFirst false, [a, x, b] sorts to [b, a, x].
    */
   @Override
   public int compare(T o1, T o2) {
      Integer order1 = predefinedOrder.get(o1);
      if (order1 == null) {
         // two elements missing from the predefined order are equal
         if (predefinedOrder.get(o2) == null) {
            return 0;
         }
         return missingFirst ? -1 : 1;
      }
      Integer order2 = predefinedOrder.get(o2);
      if (order2 == null) {
         return missingFirst ? 1 : -1;
      }

      return order1.compareTo(order2);
   }
}
