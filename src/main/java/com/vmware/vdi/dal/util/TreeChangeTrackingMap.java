/*
 * Sorted map that snapshots its starting contents into a second TreeMap and reports adds and
 * removes relative to it; a changed value for an existing key appears in both.
 */
package com.vmware.vdi.dal.util;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Implementation of ChangeTrackingMap.
 * Assumes consistent comparator for keys.
 *
 */
public class TreeChangeTrackingMap<K,V> extends TreeMap<K,V> implements ChangeTrackingMap<K,V> {

   private static final long serialVersionUID = 1L;

   private final Map<K, V> original;

   public TreeChangeTrackingMap() {
      this.original = new TreeMap<>();
   }

   public TreeChangeTrackingMap(final Comparator<? super K> comparator) {
      super(comparator);
      this.original = new TreeMap<>(comparator);
   }

   /**
    * A plain Map base gives natural key ordering to both this map and the snapshot; the SortedMap
    * overload keeps the base's comparator for both.
    */
   public TreeChangeTrackingMap(final Map<? extends K, ? extends V> base) {
      super(base);
      this.original = new TreeMap<>(base);
   }

   public TreeChangeTrackingMap(final SortedMap<K, ? extends V> base) {
      super(base);
      this.original = new TreeMap<>(base);
   }

   private Map<K, V> diff(final Map<K, V> present, final Map<K, V> notPresent) {
      // Results follow this map's comparator, while key lookups in the other map use that map's
      // own ordering.
      final TreeMap<K, V> diff = new TreeMap<>(this.comparator());
      for(final Map.Entry<K, V> entry : present.entrySet()) {
         final K key = entry.getKey();
         final V val = entry.getValue();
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
