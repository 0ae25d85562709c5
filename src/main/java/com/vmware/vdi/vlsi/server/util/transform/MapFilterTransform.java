package com.vmware.vdi.vlsi.server.util.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates a new Map containing all the entries in the original Map whose keys
 * are present in a given set of keys.
 *
 * @param <V>
 *           the type of the Map value
 * @param <M>
 *           the stored attribute type
 */
public class MapFilterTransform<V, M extends Map<String, V>> extends
      AbstractReadOnlySingleAttrTransform<Map<String, V>, M> {

   /**
    * This is a private copy, so later changes to the caller's collection do not alter the filter.
    */
   private final Set<String> keys;

   /**
    * Creates a new MapFilterTransform
    *
    * @param storedAttr
    *           the stored attribute
    * @param keys
    *           the keys that will be copied
    */
   public MapFilterTransform(AttrDefn<M> storedAttr, Collection<String> keys) {
      super(storedAttr);
      // Null is rejected, but an empty collection is allowed and makes every result an empty map.
      if (keys == null) {
         throw new IllegalArgumentException("No keys specified");
      }
      this.keys = new HashSet<String>(keys);
   }

   /**
    * Creates a new MapFilterTransform using an array of enum values. Their
    * string representations will be used as keys.
    *
    * @param storedAttr
    *           the stored attribute
    * @param enumValues
    *           the values to be turned into keys
    */
   public <E extends Enum<E>> MapFilterTransform(AttrDefn<M> storedAttr,
         E[] enumValues) {
      super(storedAttr);
      this.keys = new HashSet<String>();
      // The toString() form is used as the key, so enums that override it are matched by that text
      // rather than by name().
      for (E e : enumValues) {
         keys.add(e.toString());
      }
   }

   @Override
   protected Map<String, V> get(M storedValue) {
      // A missing stored value stays null instead of becoming an empty map.
      if (storedValue == null) {
         return null;
      }

      // Copy all the entries to the new map
      Map<String, V> map = new HashMap<>();
      for (Map.Entry<String, V> entry : storedValue.entrySet()) {
         String key = entry.getKey();

         // Skip this key if it isn't in our set
         if (! keys.contains(key)) {
            continue;
         }

         // Entries with null values are kept as long as their key is in the set.
         map.put(key, entry.getValue());
      }

      return map;
   }

}
