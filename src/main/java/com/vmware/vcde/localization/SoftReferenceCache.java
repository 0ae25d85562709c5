/*
 * Memoizes values computed by a subclass's retrieve in a concurrent map of soft references, so
 * entries can be reclaimed under memory pressure and are recomputed on the next get.
 */
package com.vmware.vcde.localization;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

abstract class SoftReferenceCache<KeyType, ValueType> {
   protected Map<Object, SoftReference<ValueType>> references = new ConcurrentHashMap<Object, SoftReference<ValueType>>();

   public void put(KeyType key, ValueType value)
   {
      // Null values are never stored, so a lookup that fails is retried on every get.
      if (value == null) {
         return;
      }
      SoftReference<ValueType> reference = new SoftReference<ValueType>(value);

      this.references.put(key, reference);
   }

   public Map<Object, SoftReference<ValueType>> getReferences() {
      return this.references;
   }

   public ValueType get(KeyType key) {
      if (this.references.containsKey(key)) {
         SoftReference<ValueType> reference = this.references.get(key);

         ValueType value = reference.get();

         if (value != null) {
            return value;
         }
      }

      // Either never loaded or expired; need to regenerate
      ValueType result = retrieve(key);

      // Cache it
      put(key, result);
      return result;
   }

   abstract protected ValueType retrieve(KeyType key);
}
