package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.HashMap;
import java.util.Map;

/**
 * This transform is intended to be used with a single attribute that holds a value that maps to one
 * of a finite number of possible values (i.e., the transform acts as an enum mapper).
 * 
 * @param <T> The Value type.
 * @param <S> The underlying attribute type.
 */
public class MapReadOnlyTransform<T, S> extends AbstractReadOnlySingleAttrTransform<T, S> {
   /**
    * Keyed by the stored value, so lookups go from stored value to returned value.
    */
   private final Map<S, T> map = new HashMap<>();

   /**
    * Constructs a read only map transform for the given attribute.
    * @param attr the attribute to transform.
    */
   public MapReadOnlyTransform(AttrDefn<S> attr) {
      super(attr);
   }

   /**
    * Constructs a read only map transform for the given attribute.
    * @param attr the attribute to transform.
    * @param entries the inverse mapping entries.
    */
   public MapReadOnlyTransform(AttrDefn<S> attr, Map<T, S> entries) {
      this(attr);
      // The entries run from returned value to stored value and are inverted here; two entries
      // with the same stored value throw.
      for (Map.Entry<T, S> me : entries.entrySet()) {
         add(me.getKey(), me.getValue());
      }
   }

   /**
    * Adds a mapping entry.
    * 
    * @param val a value.
    * @param removeValue the stored value that is translated to the given value.
    */
   public void add(T val, S removeValue) {
      // Each stored value may be added only once, but several stored values may share one returned
      // value.
      if (this.map.containsKey(removeValue)) {
         throw new IllegalArgumentException("Stored value " + removeValue + " already in transform.");
      }
      this.map.put(removeValue, val);
   }

   @Override
   protected T get(S value) {
      // A stored value that was never added, including null unless it was added, reads as null.
      return map.get(value);
   }
}
