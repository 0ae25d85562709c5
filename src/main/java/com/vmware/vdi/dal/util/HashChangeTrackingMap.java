/*
 * Map that remembers its starting contents and reports how its current entries differ from them.
 * Both diffs are recomputed from the snapshot copy on each call.
 */
package com.vmware.vdi.dal.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Implementation of ChangeTrackingMap.
 * Assumes consistent hashcode and equals for keys and values.
 *
 */
public class HashChangeTrackingMap<K, V> extends HashMap<K, V> implements ChangeTrackingMap<K, V> {

   private static final long serialVersionUID = 1L;

   private final Map<K, V> original = new HashMap<>();

   public HashChangeTrackingMap() {
   }

   public HashChangeTrackingMap(final Map<? extends K, ? extends V> base) {
      super(base);
      this.original.putAll(base);
   }

   private Map<K, V> diff(final Map<K, V> present, final Map<K, V> notPresent) {
      final Map<K, V> diff = new HashMap<>();
      for(final Map.Entry<K, V> entry : present.entrySet()) {
         final K key = entry.getKey();
         final V val = entry.getValue();
         // An entry counts only if its key is absent or maps to a different value, so changing key
         // a from 1 to 2 gives adds {a=2} and removes {a=1}.
         if (notPresent.containsKey(key) && ObjectUtils.equals(notPresent.get(key), val)) continue;
         diff.put(key, val);
      }
      return diff;
   }

   @Override
   public Map<K, V> getAdds() {
      return diff(this, this.original);
   }

   @Override
   public Map<K, V> getRemoves() {
      return diff(this.original, this);
   }
}
