package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.dal.util.HashChangeTrackingMap;

import java.util.HashMap;
import java.util.Map;

/**
 * This transform is used to manage a single entry of a map attribute.
 */
public class MapEntryTransform<K,V,S extends Map<K,V>> extends AbstractSingleAttrTransform<V,S> {
   /**
    * The one entry this transform reads and writes; all other entries of the map are left as they
    * are.
    */
   private final K key;
   /**
    * Default returned for a missing map, a missing key, or a key mapped to null.
    */
   private final V value;
   /**
    * Used only to create a map when none is stored yet.
    */
   private final Factory<S> factory;

   /**
    * Constructs the transform to return the value of the map entry associated with the given key.
    * If no such entry exists, null is returned.
    * 
    * @param attr The underlying attribute to fetch the map entry from.
    * @param key The key of the entry to process
    */
   public MapEntryTransform(AttrDefn<S> attr, K key) {
      // No default value and no factory, so the first write to an attribute that holds no map
      // creates a hash map.
      this(attr, key, null, null);
   }

   /**
    * Constructs the transform to return the value of the map entry associated with the given key.
    * If no such entry exists, the default value is returned.
    * 
    * @param attr The underlying attribute to fetch the map entry from.
    * @param key The key of the entry to process
    * @param value The default value to return in case no such key entry is found
    */
   public MapEntryTransform(AttrDefn<S> attr, K key, V value) {
      this(attr, key, value, null);
   }

   /**
    * Constructs the transform to return the value of the map entry associated with the given key.
    * If no such entry exists, null is returned.
    * 
    * @param attr The underlying attribute to fetch the map entry from.
    * @param key The key of the entry to process
    * @param factory custom map factory
    */
   public MapEntryTransform(AttrDefn<S> attr, K key, Factory<S> factory) {
      this(attr, key, null, factory);
   }

   /**
    * Constructs the transform to return the value of the map entry associated with the given key.
    * If no such entry exists, the default value is returned.
    * 
    * @param attr The underlying attribute to fetch the map entry from.
    * @param key The key of the entry to process
    * @param value The default value to return in case no such key entry is found
    * @param factory custom map factory
    */
   public MapEntryTransform(AttrDefn<S> attr, K key, V value, Factory<S> factory) {
      super(attr);
      this.key = key;
      this.value = value;
      this.factory = factory;
   }

   @SuppressWarnings("unchecked")
   @Override
   protected V get(S map) {
      if (map == null) {
         return value;
      } else {
         Object entry = map.get(key);
         if (entry == null) {
            return value;
         } else {
            // Unchecked cast; the entry's type is trusted to be V.
            return (V) entry;
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   protected S update(V updatedValue, S map) {
      // A map is created only when none is stored, a hash map when no factory was given; otherwise
      // the stored map is modified in place and returned.
      if (map == null) {
         map = factory != null ? factory.createMap() : (S) new HashMap<K, V>();
      }

      // A null value is stored as an entry, not removed, and it reads back as the default value.
      map.put(key, updatedValue);

      return map;
   }

   /**
    * Creates the empty map used when the attribute holds no map yet.
    */
   public static interface Factory<T> {
      T createMap();
   }

   private static class HashMapFactory<K, V> implements Factory<Map<K, V>> {

      public Map<K, V> newHashMap() {
         return new HashMap<>();
      }

      @Override
      public Map<K, V> createMap() {
         return newHashMap();
      }

   }

   /**
    * Gives a plain hash map factory, for attributes whose type is exactly Map.
    */
   public static <K, V> Factory<Map<K, V>> getMapFactory() {
      return new HashMapFactory<>();
   }

   private static class ChangeTrackingMapFactory<K, V> implements Factory<ChangeTrackingMap<K, V>> {

      public ChangeTrackingMap<K, V> newChangeTrackingMap() {
         return new HashChangeTrackingMap<>();
      }

      @Override
      public ChangeTrackingMap<K, V> createMap() {
         return newChangeTrackingMap();
      }
   }

   /**
    * Gives a factory for change-tracking maps, for attributes declared with that map type.
    */
   public static <K, V> Factory<ChangeTrackingMap<K, V>> getChangeTrackingMapFactory() {
      return new ChangeTrackingMapFactory<>();
   }
}
