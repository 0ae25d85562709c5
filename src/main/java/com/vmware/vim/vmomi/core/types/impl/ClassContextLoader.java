/*
 * Builds an EvdatixContextLoader for a package from a class named "<package>.$ContextMetadata",
 * which is found through the current class loader. load creates a metadata instance reflectively
 * and turns its parallel name and type arrays into maps with mapFrom. It then loads the version
 * classes with evdatixVersionContext and finally calls the metadata's applyTo on the loader. A
 * missing class surfaces as ClassNotFoundException; bad metadata surfaces as
 * UnexpectedLoadFailure.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.util.ClassUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ClassContextLoader {

   static class UnexpectedLoadFailure extends Exception {
      public UnexpectedLoadFailure(String msg) {
         super(msg);
      }
      public UnexpectedLoadFailure(String msg, Throwable t) {
         super(msg, t);
      }
   }

   static EvdatixContextLoader load(String evdatixPackage)
         throws ClassNotFoundException, UnexpectedLoadFailure {
      String metadataClassName = evdatixPackage + ".$ContextMetadata";

      ClassLoader classLoader = ClassUtil.getCurrentClassLoader();
      Class<?> metadataClass = classLoader.loadClass(metadataClassName);
      EvdatixContextMetadata metadata = metadata(metadataClass);

      EvdatixContextLoader loader = new EvdatixContextLoader();
      loader.setHideMoRef(metadata.hideMoRef);
      loader.setWsdlNameContext(mapFrom(metadata.wsdlNames, metadata.types));
      loader.setEvdatixDataObjects(mapFrom(metadata.dataObjectNames, metadata.dataObjectTypes));
      loader.setEvdatixVersionContext(evdatixVersionContext(metadata.versions), metadata.namespace);

      // Called after every field has been copied, so the metadata's extra settings are applied to
      // a loader that is already populated.
      metadata.applyTo(loader);

      return loader;
   }

   private static EvdatixContextMetadata metadata(Class<?> clazz)
         throws UnexpectedLoadFailure {
      try {
         // Needs a public no-arg constructor; any failure to construct, including the class not
         // being a EvdatixContextMetadata, becomes UnexpectedLoadFailure.
         return (EvdatixContextMetadata) clazz.getConstructor().newInstance();
      } catch (NoSuchMethodException | SecurityException | InstantiationException |
            IllegalAccessException | IllegalArgumentException | InvocationTargetException |
            ClassCastException e) {
         throw new UnexpectedLoadFailure("Unable to instantiate " + clazz, e);
      }
   }

   static Map<String, String> mapFrom(String[] keys, String[] values)
         throws UnexpectedLoadFailure {
      // Either array being null yields a null map, not an empty one. Arrays of different lengths
      // throw instead.
      if (keys == null || values == null) {
         return null;
      }

      int length = keys.length;
      if (values.length != length) {
         throw new UnexpectedLoadFailure("Keys and values differ in length");
      }

      // The map is sized up front so it does not need to rehash while it is being filled.
      Map<String, String> result = new HashMap<String, String>(
            mapCapacity(length));
      for (int i = 0; i < length; i++) {
         String key = keys[i];
         if (key == null || key.length() == 0) {
            throw new UnexpectedLoadFailure("Null or empty key at index " + i);
         }

         @SuppressWarnings("null")
         String value = values[i];
         if (value == null || value.length() == 0) {
            throw new UnexpectedLoadFailure("Null or empty value at index " + i);
         }

         // Null and empty values are rejected above, so a non-null result from put can only mean
         // the key was already present.
         if (result.put(key, value) != null) {
            throw new UnexpectedLoadFailure("Identical keys: " + keys[i]);
         }
      }
      return result;
   }

   /**
    * A null array yields null. Otherwise names are loaded in order, and the first unknown name
    * throws ClassNotFoundException. The result is a fixed-size list backed by the array.
    */
   static List<Class<?>> evdatixVersionContext(String[] versions)
         throws ClassNotFoundException {
      if (versions == null) {
         return null;
      }

      int length = versions.length;
      ClassLoader classLoader = ClassUtil.getCurrentClassLoader();
      Class<?>[] classes = new Class<?>[length];
      for (int i = 0; i < length; i++) {
         classes[i] = classLoader.loadClass(versions[i]);
      }

      return Arrays.asList(classes);
   }

   /**
    * Sizes a HashMap with the default 0.75 load factor so it does not resize. For example, size 2
    * gives 3, and size 6 gives 6 / 0.75 + 1 = 9.
    */
   private static int mapCapacity(final int size) {
      if (size < 3) {
         return size + 1;
      }
      return (int) ((float) size / 0.75f + 1.0F);
   }
}
