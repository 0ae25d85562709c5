/*
 * Converts arrays or collections of objects into typed arrays of adapters, with one slot per input
 * in the same order. Two overloads ask each Adaptable for its own adapter, and the other two pass
 * every element to a supplied AdapterFactory. A null input gives null, and an empty input gives an
 * empty array.
 */
package com.vmware.vim.license.util;

import com.vmware.vim.license.core.Adaptable;
import com.vmware.vim.license.core.AdapterFactory;

import java.lang.reflect.Array;
import java.util.Collection;

public class AdapterUtil {
   
   public static <T> T[] getAdapter(Adaptable[] adaptableObjects, Class<T> adapterType)
   {
      if (adaptableObjects == null)
      {
         return null;
      }
      @SuppressWarnings("unchecked")
      final T[] adapters = (T[]) Array.newInstance(adapterType, adaptableObjects.length);
      int i = 0;
      for (Adaptable adaptable : adaptableObjects)
      {
         // Every element must be non-null, since its getAdapter is called directly.
         adapters[i] = adaptable.getAdapter(adapterType);
         i++;
      }
      return adapters;
   }
   
   public static <T> T[] getAdapter(Collection<? extends Adaptable> adaptableObjects, Class<T> adapterType)
   {
      if (adaptableObjects == null)
      {
         return null;
      }
      @SuppressWarnings("unchecked")
      final T[] adapters = (T[]) Array.newInstance(adapterType, adaptableObjects.size());
      int i = 0;
      for (Adaptable adaptable : adaptableObjects)
      {
         adapters[i] = adaptable.getAdapter(adapterType);
         i++;
      }
      return adapters;
   }
   
   public static final <T, E> T[] getAdapter(AdapterFactory adapterFactory, E[] adaptableObjects, Class<T> adapterType)
   {
      if (adaptableObjects == null)
      {
         return null;
      }

      @SuppressWarnings("unchecked")
      final T[] adapters = (T[]) Array.newInstance(adapterType, adaptableObjects.length);
      for (int i = 0; i < adaptableObjects.length; i++)
      {
         // The factory gets each raw element and decides its adapter.
         adapters[i] = adapterFactory.getAdapter(adaptableObjects[i], adapterType);
      }

      return adapters;
   }
   
   public static final <T, E> T[] getAdapter(AdapterFactory adapterFactory, Collection<E> adaptableObjects,
         Class<T> adapterType)
   {
      if (adaptableObjects == null)
      {
         return null;
      }
      @SuppressWarnings("unchecked")
      final T[] adapters = (T[]) Array.newInstance(adapterType, adaptableObjects.size());
      int i = 0;
      for (E adaptable : adaptableObjects)
      {
         adapters[i] = adapterFactory.getAdapter(adaptable, adapterType);
         i++;
      }
      return adapters;
   }


}
