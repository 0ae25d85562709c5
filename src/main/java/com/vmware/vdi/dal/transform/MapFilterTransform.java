package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Read-only filter for map attributes. It can either be constructed with a collection of strings
 * for the keys to filter on, or with an enum passed as a type parameter and values for the enum
 * keys to filter on.
 */
public class MapFilterTransform<V, M extends Map<String, V>> extends AbstractReadOnlySingleAttrTransform<Map<String, V>, M> {
   /**
    * Stored as a copy, so later changes to the caller's collection do not affect the filter.
    */
   private final Set<String> keys;

   public MapFilterTransform(AttrDefn<M> attr, Collection<String> keys) {
      super(attr);
      if (keys == null) {
         // A null collection is rejected; an empty one is allowed and makes every result an empty
         // map.
         throw new IllegalArgumentException("No keys specified");
      }
      this.keys = new HashSet<>(keys);
   }

   public <E extends Enum<E>> MapFilterTransform(AttrDefn<M> attr, final E[] keys) {
      super(attr);
      this.keys = new HashSet<>();
      for (E key : keys) {
         // Enum keys are matched by toString, which is the constant name unless the enum overrides
         // it.
         this.keys.add(key.toString());
      }
   }

   @Override
   protected Map<String, V> get(M map) {
      // A missing map gives null rather than an empty map.
      if (map == null) {
         return null;
      }

      // A new map is returned, so the stored map is never modified.
      Map<String, V> filteredMap = new HashMap<>();

      for (Map.Entry<String, V> me : map.entrySet()) {
         String key = me.getKey();
         if (keys.contains(key)) {
            filteredMap.put(key, me.getValue());
         }
      }

      return filteredMap;
   }

}
