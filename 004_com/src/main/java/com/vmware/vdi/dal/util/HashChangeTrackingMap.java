package com.vmware.vdi.dal.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 * Current implementation is certainly not space conscious--requires two HashMaps per instance.
 */
public class HashChangeTrackingMap<K, V> extends HashMap<K, V> implements ChangeTrackingMap<K, V> {

   private static final long serialVersionUID = 1L;
   /**
    * A snapshot taken at construction and not changed here, so adds and removes are measured
    * against it.
    */
   private final Map<K, V> original = new HashMap<K, V>();

   public HashChangeTrackingMap() {
      /* The original map starts out empty */
   }

   public HashChangeTrackingMap(Map<? extends K, ? extends V> map) {
      super(map);
      original.putAll(map);
   }

   private Map<K, V> difference(Map<K, V> subject, Map<K, V> other) {
      Map<K, V> result = new HashMap<K, V>();
      // collect every entry of subject that is missing or different in other.
      for (Entry<K, V> entry : subject.entrySet()) {
         K key = entry.getKey();
         V value = entry.getValue();
         // containsKey separates an absent key from one mapped to null. Example: original {a=1}
         // and current {a=2, b=null} give adds {a=2, b=null} and removes {a=1}.
         if (other.containsKey(key) && ObjectUtils.equals(other.get(key), value)) {
            continue;
         }
         // Notice that null values are preserved
         result.put(key, value);
      }
      return result;
   }

   @Override
   public Map<K, V> getAdds() {
      return difference(this, original);
   }

   @Override
   public Map<K, V> getRemoves() {
      return difference(original, this);
   }

}
