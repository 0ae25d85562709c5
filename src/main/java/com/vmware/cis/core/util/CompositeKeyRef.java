package com.vmware.cis.core.util;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Helper class for creating a composite key from a list of objects and storing a reference to an
 * object whose composite key is the given list of objects. It is suitable for use in Collections
 * based on a {@link java.util.Map} or a {@link java.util.Set}.
 * <p>
 * Maintains a reference to the object on its key to avoid creating multiple objects for each
 * method call in KeyBasedSet.
 */
public class CompositeKeyRef<T> implements Serializable {
   private static final long serialVersionUID = 1L;
   private final Object[] _keys;
   private int _hash;
   private final T _t;

   /**
    * The keys array is stored without copying. Changing an element after the key is in a map or
    * set breaks lookups.
    */
   public CompositeKeyRef(T t, Object... keys) {
      if (keys == null) {
         throw new NullPointerException();
      }
      _keys = keys;
      _t = t;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      // 0 means "not computed yet". For empty keys, Arrays.hashCode gives 1, so h = 31 * 1 + 1 =
      // 32. A result of exactly 0 is recomputed on every call but stays correct.
      int h = _hash;
      if (h == 0) {
         h = 1;
         h = prime * h + Arrays.hashCode(_keys);
         _hash = h;
      }
      return h;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Exact class match: a subclass instance is never equal to a plain CompositeKeyRef.
      if (getClass() != obj.getClass()) {
         return false;
      }
      @SuppressWarnings("unchecked") CompositeKeyRef<T> other = (CompositeKeyRef<T>) obj;
      // Only the keys decide equality; the referenced object is ignored. This lets entries with
      // equal keys replace one another.
      if (!Arrays.equals(_keys, other._keys)) {
         return false;
      }
      return true;
   }

   /**
    * Getter for original object that this key was instantiated with. See comments in class javadoc
    * 
    * @return the ref
    */
   T getRef() {
      return _t;
   }
}
