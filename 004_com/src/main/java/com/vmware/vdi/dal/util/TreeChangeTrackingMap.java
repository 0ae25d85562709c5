package com.vmware.vdi.dal.util;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang.ObjectUtils;

/**
 * Current implementation is certainly not space conscious--requires two TreeMaps per instance.
 */
public class TreeChangeTrackingMap<K, V> extends TreeMap<K, V> implements ChangeTrackingMap<K, V> {

   private static final long serialVersionUID = 1L;
   private final Map<K, V> original;

   public TreeChangeTrackingMap() {
      /* The original map starts out empty */
      original = new TreeMap<K, V>();
   }

   public TreeChangeTrackingMap(Comparator<? super K> comparator) {
      super(comparator);
      // original shares the comparator, so containsKey matches keys the same way this map does.
      original = new TreeMap<K, V>(comparator);
   }

   public TreeChangeTrackingMap(Map<? extends K, ? extends V> map) {
      super(map);
      original = new TreeMap<K, V>(map);
   }

   /**
    * Chosen when the argument is statically a SortedMap, so both this map and original keep its
    * comparator. The Map overload uses natural ordering.
    */
   public TreeChangeTrackingMap(SortedMap<K, ? extends V> map) {
      super(map);
      original = new TreeMap<K, V>(map);
   }

   private Map<K, V> difference(Map<K, V> subject, Map<K, V> other) {
      // Uses this map's comparator so results keep the same key order. A changed value appears in
      // both adds and removes.
      Map<K, V> result = new TreeMap<K, V>(comparator());
      // collect every entry of subject that is missing or different in other.
      for (Map.Entry<K, V> entry : subject.entrySet()) {
         K key = entry.getKey();
         V value = entry.getValue();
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
