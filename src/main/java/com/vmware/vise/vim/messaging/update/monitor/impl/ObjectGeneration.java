package com.vmware.vise.vim.messaging.update.monitor.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.query.ResultItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps track of the last generation numbers received for a certain change set
 * and object per logical grouping key.
 *
 */
public class ObjectGeneration {
   /**
    * Holds no keys, so any object with at least one key is newer than it, and it is never newer
    * than another object with keys.
    */
   public static ObjectGeneration UNKNOWN = new ObjectGeneration();

   private Map<String, Long> _generations = new HashMap<>();

   private ObjectGeneration() {
   }

   /**
    * Creates ObjectGeneration object from a result item that contains a object
    * and its generation numbers.
    */
   static ObjectGeneration fromResultItem(ResultItem item) {
      ObjectGeneration generation = new ObjectGeneration();
      if (item.currentGenerations != null) {
         for (IdentifiableGenerationNumber p : item.currentGenerations) {
            // If a key repeats, its last value wins.
            generation._generations.put(p.key, p.value);
         }
      }
      return generation;
   }

   /**
    * Compares two object generations. For each generation number in the
    * current object, if the same key is missing in the argument object or
    * the current value is greater than the argument's one, then returns true
    * and the rest of the pairs are not compared, otherwise false is returned.
    *
    * @param generation
    *           the other object generation to compare with
    * @return true if the other generation is UNKNOWN, if any of its generation
    *         numbers is missing or if any of the current numbers is newer,
    *         otherwise false
    */
   boolean isNewer(ObjectGeneration generation) {
      if (generation != null && generation == UNKNOWN) {
         return true;
      }

      boolean ret = false;
      // Keys present only in the argument are ignored. With no own keys the result is false.
      // Example: {a:3, b:1} against {a:3} is true because b is missing; {a:3} against {a:5} is
      // false.
      for (Map.Entry<String, Long> it : _generations.entrySet()) {
         Long myGen = it.getValue();
         String key = it.getKey();

         Long remoteGen = generation._generations.get(key);
         if (remoteGen == null) {
            ret = true;
         } else {
            // Equal values give false, so the loop moves on to the next key.
            ret = myGen.compareTo(remoteGen) > 0;
         }
         if (ret) {
            break;
         }
      }
      return ret;
   }
}
