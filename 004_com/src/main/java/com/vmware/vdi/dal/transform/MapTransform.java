/*
 * Maps attribute values to stored values one-to-one, using two HashMaps kept as exact inverses of
 * each other. Pairs come from the constructor map or from later add calls. Reading an unknown
 * stored value returns the default, and writing an unknown attribute value throws an exception.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts between stored values and attribute values based on a per-instance map.
 */
public class MapTransform<T,S> extends AbstractSingleAttrTransform<T,S>{

   private final Map<S, T> attrByStored = new HashMap<S, T>();
   private final Map<T, S> storedByAttr = new HashMap<T, S>();

   private T defaultValue = null;

   public MapTransform(AttrDefn<S> storedAttr) {
      super(storedAttr);
   }

   /**
    * If two attribute keys share a stored value, add throws IllegalArgumentException partway
    * through, leaving the earlier entries registered.
    */
   public MapTransform(AttrDefn<S> storedAttr, Map<T,S> attrToStoredValues) {
      this(storedAttr);
      for (Map.Entry<T,S> entry : attrToStoredValues.entrySet()) {
         add(entry.getKey(), entry.getValue());
      }
   }

   public MapTransform(AttrDefn<S> storedAttr, T defaultValue) {
      super(storedAttr);
      this.defaultValue = defaultValue;
   }

   /**
    * A pair is rejected if either of its sides is already present, which keeps both maps inverse.
    * For example, after add("ON", 1), both add("OFF", 1) and add("ON", 2) throw.
    */
   public void add(T attrValue, S storedValue){
      if(attrByStored.containsKey(storedValue)){
         throw new IllegalArgumentException("Stored value " + storedValue + " already in transform.");
      }
      if(storedByAttr.containsKey(attrValue)){
         throw new IllegalArgumentException("Attr value " + attrValue + " already in transform.");
      }
      attrByStored.put(storedValue, attrValue);
      storedByAttr.put(attrValue, storedValue);
   }

   @Override
   protected T get(S s) {
      T t = attrByStored.get(s);
      // A stored value that was never added, including null, reads as defaultValue.
      return t == null ? defaultValue : t;
   }

   @Override
   protected S update(T attrValue, S s) {
      // A null attribute skips the check and writes whatever null was mapped to, which is null
      // unless null was added. The current stored value plays no part.
      if(attrValue != null && !storedByAttr.containsKey(attrValue)){
         throw new IllegalArgumentException("Invalid attribute value: " + attrValue);
      }
      return storedByAttr.get(attrValue);
   }
}
