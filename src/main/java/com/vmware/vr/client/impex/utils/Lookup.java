package com.vmware.vr.client.impex.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Delegating collection type for key-based value lookups (without defensive copying)
 */
public abstract class Lookup<T, U> {

   private final Map<T,U> _wrapped;

   /**
    * Creates a new Lookup by copying entries from another Map.
    *
    * @param toWrap Source Map to create a Lookup from
    */
   protected Lookup(Map<T,U> toWrap) {

      // Entries are copied into a new HashMap, so later changes to toWrap are not seen here.
      _wrapped = new HashMap<T,U>(toWrap);
   }

   /**
    * The wrapped Map's key set.
    *
    * @return Keys of the wrapped map.
    */
   @SuppressWarnings("WeakerAccess")
   protected Set<T> keySet() {

      // This is the HashMap's own key view, not a copy, so callers see the same data the lookup
      // uses.
      return _wrapped.keySet();
   }

   /**
    * The wrapped Map's values.
    *
    * @return Values of the wrapped map.
    */
   @SuppressWarnings("WeakerAccess")
   protected Collection<U> values() {

      // As with keySet, this is a view of the internal map rather than a copy.
      return _wrapped.values();
   }

   /**
    * Returns true if the given Key exists in the wrapped map
    *
    * @param key Key to lookup
    * @return True if the key exists
    */
   public boolean containsKey(T key) {

      return _wrapped.containsKey(key);
   }

   /**
    * Retrieves the Value associated with a Key
    *
    * @param key Key to look up
    * @return Value associated with the Key
    */
   public U get(T key) {

      return _wrapped.get(key);
   }

}
