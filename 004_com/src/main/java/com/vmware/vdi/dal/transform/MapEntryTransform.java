package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingMap;
import com.vmware.vdi.dal.util.HashChangeTrackingMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Transforms a specific map entry in an attribute map
 */
public class MapEntryTransform<K, V, S extends Map<K, V>> extends
      AbstractSingleAttrTransform<V, S> {

   private final K key;
   private final V defaultValue;
   private final Factory<S> factory;

   /**
    * Transforms the specified map key to an attribute value.
    *
    * @param storedAttr
    * @param key
    *           map key
    */
   public MapEntryTransform(AttrDefn<S> storedAttr, K key) {
      this(storedAttr, key, null, null);
   }

   /**
    * Transforms the specified map key to an attribute value, returning the specified default value
    * when the key is not found in the map.
    *
    * @param storedAttr
    * @param key
    *           map key
    * @param defaultValue
    *           return this value when key isn't found in the map
    */
   public MapEntryTransform(AttrDefn<S> storedAttr, K key, V defaultValue) {
      this(storedAttr, key, defaultValue, null);
   }

   /**
    * Transforms the specified map key to an attribute value.
    *
    * @param storedAttr
    * @param key
    *           map key
    * @param mapFactory
    *           used to create a new map with the specified key and attr value when there's no
    *           existing map for the storedValue
    */
   public MapEntryTransform(AttrDefn<S> storedAttr, K key, Factory<S> mapFactory) {
      this(storedAttr, key, null, mapFactory);
   }

   /**
    * Transforms the specified map key to an attribute value, returning the specified default value
    * when the key is not found in the map.
    *
    * @param storedAttr
    * @param key
    *           map key
    * @param defaultValue
    *           return this value when key isn't found in the map
    * @param mapFactory
    *           used to create a new map with the specified key and attr value when there's no
    *           existing map for the storedValue
    */
   public MapEntryTransform(AttrDefn<S> storedAttr, K key, V defaultValue, Factory<S> mapFactory) {
      super(storedAttr);
      this.key = key;
      this.defaultValue = defaultValue;
      this.factory = mapFactory;
   }

   /**
    * Supplies the empty map that update fills when the stored attribute has no map yet.
    */
   public interface Factory<T> {
      public T createMap();
   }

   @Override
   protected V get(S storedValue) {
      V result = null;
      // A missing map, an absent key and a key mapped to null all read as defaultValue.
      if (storedValue == null) {
         result = defaultValue;
      } else {
         result = storedValue.get(key);
         if (result == null) {
            result = defaultValue;
         }
      }
      return result;
   }

   @SuppressWarnings("unchecked")
   @Override
   protected S update(V attrValue, S storedValue) {
      if (storedValue == null) {
         // The factory is consulted only when no stored map exists. The constructors taking no
         // factory leave it null, and a hash map is created instead.
         storedValue = factory != null ? factory.createMap() : (S) new HashMap<K, V>();
      }
      // The stored map is changed in place and the same instance returned. A null attrValue is put
      // as a null entry rather than removing the key, so get then reads defaultValue.
      storedValue.put(key, attrValue);
      return storedValue;
   }

   /**
    * Implements the raw Factory so createMap can return Object. The return type of getMapFactory
    * supplies the typed view.
    */
   private static class HashMapFactory<K, V> implements Factory {
      public Map<K, V> newHashMap() {
         return new HashMap<K, V>();
      }

      @Override
      public Object createMap() {
         return newHashMap();
      }
   }

   /**
    * Return a map factory that builds hash maps
    */
   public static <K, V> Factory<Map<K, V>> getMapFactory() {
      return new HashMapFactory<K, V>();
   }

   /**
    * Maps built here start with an empty original, so every entry put through update is reported
    * as an add.
    */
   private static class ChangeTrackingMapFactory<K, V> implements Factory {
      public ChangeTrackingMap<K, V> newChangeTrackingMap() {
         return new HashChangeTrackingMap<K, V>();
      }

      @Override
      public Object createMap() {
         return newChangeTrackingMap();
      }
   }

   public static <K, V> Factory<ChangeTrackingMap<K, V>> getChangeTrackingMapFactory() {
      return new ChangeTrackingMapFactory<K, V>();
   }

}
