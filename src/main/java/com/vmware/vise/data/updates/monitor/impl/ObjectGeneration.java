package com.vmware.vise.data.updates.monitor.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.query.ResultItem;

import java.util.HashMap;
import java.util.Map;

/**
 * A way to lookup generation value for each key in the generation.
 * This class is initiated from the ResultItem and stored in the cache.
 * 
 */
public class ObjectGeneration {
   
   /*
    * Default generation
    */
   public static ObjectGeneration UKNOWN = new ObjectGeneration();
   
   // Key of generation to generation value.
   private Map<String, Long> _generations = new HashMap<String, Long>();
   
   /**
    * Instances come only from UKNOWN or fromResultItem.
    */
   private ObjectGeneration() {
      super();
   }
   
   static ObjectGeneration fromResultItem(ResultItem resultItem) {
      ObjectGeneration ret = new ObjectGeneration();

      // With no generations the map stays empty, and isNewer then always returns false.
      if (resultItem.currentGenerations != null) {
         // create a map for effective lookup
         for (IdentifiableGenerationNumber idGenerationValue : resultItem.currentGenerations) {
            // For duplicate keys, the last value wins.
            ret._generations.put(idGenerationValue.key, idGenerationValue.value);
         }
      }

      return ret;
   }
   
   /*
    * compare the current generation with the given generation
    * return true if current is new compared to generation, else false
    */
   boolean isNewer(ObjectGeneration generation) {
      // Newer if any own key is missing from the other or holds a larger value; keys present only
      // in the other are ignored. For example, {a:3,b:5} is newer than {a:3,b:4}, and also newer
      // than {a:4}, because b is missing there.
      boolean isNew = false;
      for (Map.Entry<String, Long> entry : _generations.entrySet()) {
         Long value = entry.getValue();
         String key = entry.getKey();
         Long prevValue = generation._generations.get(key);
         if (null == prevValue) {
            // generation is new
            isNew = true;
         }
         else {
            isNew = value.compareTo(prevValue) > 0;
         }

         if (isNew) {
            break;
         }
      }

      return isNew;
   }
}
